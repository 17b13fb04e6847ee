/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a system notification, then
 * signals the rest of the app with a broadcast. onMessageReceived drops messages with no non-empty
 * body and passes the body plus the title (or an empty string) to sendMyNotification. It then
 * sends a "BookingStatusUpdate" broadcast carrying getNotification=true. sendMyNotification builds
 * a notification that opens Splash and posts it on the channel named by the
 * default_notification_channel_id resource. Every step sits inside catch-all handlers that only
 * log, so failures never propagate to the messaging framework.
 */
package com.lorbetix.app.ui.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.startup.Splash;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    public static final String NOTIFICATION_CHANNEL_ID = "10001";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // Any missing link in the chain (message, notification, body) or an empty body ends
            // handling here, so no notification and no broadcast are produced.
            if (remoteMessage == null || remoteMessage.getNotification() == null || remoteMessage.getNotification().getBody() == null || remoteMessage.getNotification().getBody().isEmpty()) {
                return;
            } else {
                Log.e("TAG", "notificationResponse: body " + remoteMessage.getNotification().getBody());

                if (remoteMessage.getNotification().getTitle() == null || remoteMessage.getNotification().getTitle().isEmpty()) {
                    // An absent title becomes "", which fails the "http" test in
                    // sendMyNotification and selects the big-text style.
                    sendMyNotification(Objects.requireNonNull(remoteMessage.getNotification()).getBody(), "");
                } else {
                    Log.e("TAG", "notificationResponse: title " + remoteMessage.getNotification().getTitle());
                    // The title is passed as the url argument, so a title containing "http" is
                    // fetched as an image rather than shown as text.
                    sendMyNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
                }

                // The broadcast goes out only after the notification has been posted or its error
                // logged; a receiver registered for this action string can refresh booking data.
                Intent intent = new Intent("BookingStatusUpdate");
                intent.putExtra("getNotification", true);
                sendBroadcast(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

    }

    private void sendMyNotification(String messageBody, String url) {
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), getResources().getString(R.string.default_notification_channel_id));

            Intent intent = new Intent(getApplicationContext(), Splash.class);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, updated in place; FLAG_IMMUTABLE is required on Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            builder.setSmallIcon(R.drawable.app_icon);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            // The contains("http") test accepts both http and https addresses.
            if (url != null && !url.isEmpty() && url.contains("http")) {
                Bitmap bit = null;
                try {
                    // submit().get() blocks until Glide has decoded the image; this works because
                    // FCM calls onMessageReceived off the main thread.
                    bit = Glide.with(this).asBitmap().load(url).submit().get();
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.setBigContentTitle(getApplicationContext().getResources().getString(R.string.app_name));
                    bigPictureStyle.setSummaryText(Html.fromHtml(messageBody).toString());
                    bigPictureStyle.bigPicture(bit);
                    builder.setStyle(bigPictureStyle);
                    Log.e("TAG", "image notification called ");
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            } else {
                NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                s.bigText(Html.fromHtml(messageBody).toString());
                s.setBigContentTitle(getApplicationContext().getResources().getString(R.string.app_name));
                builder.setStyle(s);
                Log.e("TAG", "test notification called ");
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from Android O, where a notification on a channel
            // that was never created is not shown; recreating an existing channel is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = getResources().getString(R.string.default_notification_channel_id);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getApplicationContext().getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The fixed id 0 means each new message replaces the previously shown notification
            // instead of stacking.
            notificationManager.notify(0, builder.build());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
