/*
 * Shows a fixed reward-policy web page in a WebView with JavaScript enabled, plus a back button
 * that hides the keyboard and closes the screen.
 */
package com.lorbetix.app.ui.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityRewardTandcBinding;
import com.lorbetix.app.utils.AppUtils;

public class RewardTandC extends AppCompatActivity {

    ActivityRewardTandcBinding binding;
    private static final String TAG = RewardTandC.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reward_tandc);
        Log.e(TAG, "FeedBack onCreate called...");

        try {
            binding.mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Hiding the keyboard first keeps it from staying open after this screen
                        // finishes.
                        AppUtils.hideKeyboardOnClick(RewardTandC.this, v);
                        finish();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
            // The setting is applied before loadUrl, so scripts on the page run from the first
            // load.
            binding.mWebView.getSettings().setJavaScriptEnabled(true);
            // The page address is fixed here, and the page is loaded once per onCreate.
            binding.mWebView.loadUrl("https://api.appvendor.example/reward_policy.html");
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
