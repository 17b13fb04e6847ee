/*
 * Full-screen page that shows the cancellation policy: onCreate wires the back button to close the
 * screen and loads a fixed HTML page into the web view.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityCancellationPolicyBinding;
import com.lorbetix.app.utils.AppUtils;

public class CancellationPolicy extends AppCompatActivity {

    ActivityCancellationPolicyBinding binding;
    private static final String TAG = "CancellationPolicy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_policy);
        Log.e(TAG, "FeedBack onCreate called...");
        try {
            // An exception while handling the back tap is only logged, leaving the screen open.
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    finish();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            // JavaScript is switched on before loading so the page's scripts can run.
            binding.mWebView.getSettings().setJavaScriptEnabled(true);
            binding.mWebView.loadUrl("https://api.app.example/cancellation_policy.html");
        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }
}
