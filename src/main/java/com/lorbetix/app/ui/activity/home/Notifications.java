/*
 * Shows a list of notifications fetched from the server, together with a switch that stores a
 * notification preference through SharedPref. Each resume calls callGetNotificationAPI, which
 * sends the common request map with one extra entry and shows a progress dialog until the
 * callback. The callback parses the reply with Gson as a NewsFeedResponse, then either binds its
 * items to NotificationAdapter or shows the no-data view. Tapping a row's image opens a
 * full-screen dialog showing that image, looked up by the holder's position at the moment of the
 * click.
 */
package com.lorbetix.app.ui.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityNotificationsBinding;
import com.lorbetix.app.pojo.NewsFeedPojo.DataItem;
import com.lorbetix.app.pojo.NewsFeedPojo.NewsFeedResponse;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class Notifications extends AppCompatActivity {

    ActivityNotificationsBinding binding;
    private static final String TAG = Notifications.class.getSimpleName();
    /**
     * Holds the items last bound to the list. Each successful response replaces it rather than
     * adding to it.
     */
    ArrayList<DataItem> mNotificationList = new ArrayList<>();
    /**
     * Null until a non-empty response arrives, then recreated on each such response.
     */
    NotificationAdapter mNotificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        Log.e(TAG, "Notifications onCreate called...");
        try {
            binding.mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AppUtils.hideKeyboardOnClick(Notifications.this, v);
                        finish();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
            // The layout manager must be set before the callback attaches an adapter, or no rows
            // are laid out.
            binding.mNotificationRecycler.setLayoutManager(new LinearLayoutManager(Notifications.this, LinearLayoutManager.VERTICAL, false));
            // The switch starts checked only when the stored preference equals the same value the
            // listener below writes on checking. Any other stored value, including false, starts
            // it unchecked.
            binding.mSwitch.setChecked(SharedPref.get_notification(Notifications.this).equalsIgnoreCase(""));
            // Each toggle writes the preference at once, so there is no separate save step and the
            // next opening reads the latest state.
            binding.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    if (isChecked) {
                        SharedPref.setNotification(Notifications.this, "");
                    } else {
                        SharedPref.setNotification(Notifications.this, "false");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Reloads on each return to the foreground, so the list is fetched again every time the screen
     * becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            callGetNotificationAPI("all");
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /*
     * Json Request Body
     * */
    private Map<String, String> getNotificationRequest(String mId) {
        // Built on the shared map from AppUtils.getAPIRequest, with the id added under the key
        // used below. If adding it throws, the exception is logged and the base map is returned.
        Map<String, String> map = AppUtils.getAPIRequest(Notifications.this);
        try {
            map.put("", mId);
            Log.e(TAG, "Request...." + map);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return map;
    }

    /*
     * Api Calling
     * */
    public void callGetNotificationAPI(String mId) {
        try {
            // The callback dismisses this dialog first, whatever the status.
            AppUtils.showProgressDialog(Notifications.this);
            WebService.executeAPI(Notifications.this, WebService.getApiMethods(Notifications.this).getNotification(getNotificationRequest(mId)), (status, responseString, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (status) {
                        // An empty body, or the text null in any letter case, is treated as no
                        // data, and the server's message is shown in an alert.
                        if (responseString.isEmpty() || responseString.equalsIgnoreCase("null")) {
                            binding.mNoData.setVisibility(View.VISIBLE);
                            binding.mNotificationRecycler.setVisibility(View.GONE);
                            AppUtils.showAlert(Notifications.this, message);
                        } else {
                            // The reply has the same shape as the news feed, so the same response
                            // and item classes are reused. Parse or cast failures are caught below
                            // and only logged.
                            NewsFeedResponse notificationResponse = new Gson().fromJson(responseString, NewsFeedResponse.class);
                            mNotificationList = new ArrayList<>();
                            // For zero items the body never runs, so an adapter from an earlier
                            // response stays attached while the branch below hides the list.
                            for (int i = 0; i < notificationResponse.getData().size(); i++) {
                                mNotificationList = (ArrayList<DataItem>) notificationResponse.getData();
                                mNotificationAdapter = new NotificationAdapter(mNotificationList, Notifications.this);
                                binding.mNotificationRecycler.setAdapter(mNotificationAdapter);
                                mNotificationAdapter.notifyDataSetChanged();
                            }
                            // A non-empty list shows the rows; an empty one shows the no-data view
                            // and hides the list.
                            if (!notificationResponse.getData().isEmpty()) {
                                binding.mNoData.setVisibility(View.GONE);
                                binding.mNotificationRecycler.setVisibility(View.VISIBLE);
                            } else {
                                binding.mNoData.setVisibility(View.VISIBLE);
                                binding.mNotificationRecycler.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        // A failed call hides the list, shows the no-data view and shows the
                        // server's message.
                        binding.mNoData.setVisibility(View.VISIBLE);
                        binding.mNotificationRecycler.setVisibility(View.GONE);
                        AppUtils.showAlert(Notifications.this, message);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Binds each DataItem to a notification_layout row. The only click action in a row is on its
     * image.
     */
    public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        ArrayList<DataItem> arrayList;
        Context context;

        /**
         * The stored context is later used to build the image dialog and the toast.
         */
        public NotificationAdapter(ArrayList<DataItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_layout, parent, false);
            ViewHolder viewHolder = new NotificationAdapter.ViewHolder(view);
            return viewHolder;
        }

        /**
         * The image load has its own try, so a Glide failure still fills in the text, and the
         * noimages drawable shows while the load is in progress.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull NotificationAdapter.ViewHolder holder, int position) {
            try {
                try {
                    Glide.with(holder.itemView)
                            .load(arrayList.get(position).getImage())
                            .fitCenter()
                            .placeholder(R.drawable.noimages)
                            .into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.mTime.setText(arrayList.get(position).getDate());
                // Topic and message pass through Home.capitalize, while the date is shown as
                // received.
                holder.mTitle.setText(Home.capitalize(arrayList.get(position).getTopic()));
                holder.mMessage.setText(Home.capitalize(arrayList.get(position).getMessage()));
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Ids equal positions, so an item's id changes when its place in the list changes.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each position gets its own view type, so a holder is reused only for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mImage;
            TextView mTitle, mMessage, mTime;

            public ViewHolder(View v) {
                super(v);
                mImage = v.findViewById(R.id.mImage);
                mTitle = v.findViewById(R.id.mTitle);
                mMessage = v.findViewById(R.id.mMessage);
                mTime = v.findViewById(R.id.mTime);

                // The listener is attached once per holder and reads getPosition when clicked, so
                // it follows whichever item the holder is bound to at that moment.
                mImage.setOnClickListener(v1 -> {
                    try {
                        AppUtils.hideKeyboardOnClick(Notifications.this, v1);
                        // A null or empty image URL shows a toast instead of the viewer dialog.
                        if (arrayList.get(getPosition()).getImage() != null && !arrayList.get(getPosition()).getImage().isEmpty()) {
                            Dialog dialog = new Dialog(NotificationAdapter.this.context, R.style.DialogTheme);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // A non-cancelable dialog ignores back presses and outside touches, so
                            // only the mClose view dismisses it.
                            dialog.setCancelable(false);
                            // The window is sized to fill the screen. requireNonNull makes a
                            // missing window throw into the catch below.
                            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            dialog.setContentView(R.layout.rating_image_viewer);
                            ImageView mImage = dialog.findViewById(R.id.mImage);
                            // The same URL is loaded again into the dialog's own image view, with
                            // the same placeholder.
                            Glide.with(Notifications.this)
                                    .load(arrayList.get(getPosition()).getImage())
                                    .fitCenter()
                                    .placeholder(R.drawable.noimages)
                                    .into(mImage);
                            mImage.setImageDrawable(mImage.getDrawable());
                            LinearLayout mClose = dialog.findViewById(R.id.mClose);
                            mClose.setOnClickListener(v2 -> dialog.dismiss());
                            dialog.show();
                        } else {
                            Toast.makeText(context, "Please wait we are retrieving image.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
            }
        }
    }
}
