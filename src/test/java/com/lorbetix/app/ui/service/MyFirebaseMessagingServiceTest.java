/*
 * Tests that the messaging service turns an incoming push into a posted notification only when the
 * push has a body. Each message is built from the raw gcm.n.* bundle keys that RemoteMessage reads
 * its notification part from. Each one is handed to the service on a separate thread that the test
 * joins, so assertions run after the handler finishes. The test checks the posted notification's
 * big text and that its tap intent targets Splash. It also checks that a "BookingStatusUpdate"
 * broadcast goes out with the notification and never for a dropped message.
 */
package com.lorbetix.app.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.lorbetix.app.BackendTest;
import com.lorbetix.app.ui.activity.startup.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

public class MyFirebaseMessagingServiceTest extends BackendTest {

    /** A message as the messaging host delivers it, with a notification part. */
    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        // A fresh message id per call keeps each built message distinct.
        data.putString("google.message_id", "m-" + System.nanoTime());
        // Setting gcm.n.e to "1" marks the bundle as carrying a notification part even when title
        // or body is absent.
        data.putString("gcm.n.e", "1");
        if (title != null) data.putString("gcm.n.title", title);
        if (body != null) data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    /** The host hands each message to the service on its own worker thread. */
    private static void deliver(MyFirebaseMessagingService service, RemoteMessage message) throws Exception {
        // Joining right after start makes delivery synchronous for the test while the handler
        // still runs off the main thread.
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        worker.join();
    }

    @Test
    public void messagePostsANotificationThatOpensSplashAndOneWithoutBodyIsDropped() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        // Both dropped cases lack a usable body: one has an empty body and no title, the other a
        // title and no body.
        deliver(service, message(null, ""));
        deliver(service, message("Order update", null));
        assertEquals(0, notifications.size());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        // A body without a title is enough to post a notification.
        deliver(service, message(null, "Your table at Sea Breeze is confirmed."));
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Your table at Sea Breeze is confirmed.", posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The saved intent is the one wrapped in the PendingIntent, so its component shows which
        // activity a tap opens.
        assertEquals(Splash.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("BookingStatusUpdate", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
