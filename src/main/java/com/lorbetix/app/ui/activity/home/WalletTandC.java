/*
 * Displays the wallet terms page: onCreate binds the layout, makes the back button close the
 * screen, and loads a fixed remote page into the WebView with scripts allowed.
 */
package com.lorbetix.app.ui.activity.home;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityWalletTandcBinding;
import com.lorbetix.app.utils.AppUtils;

/**
 * Shows the wallet terms in a WebView, inflated from activity_wallet_tandc.
 */
public class WalletTandC extends AppCompatActivity {
    private static final String TAG = WalletTandC.class.getSimpleName();
    ActivityWalletTandcBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_tandc);
        Log.e(TAG, "FeedBack onCreate called...");
        // Errors during setup are logged and swallowed, which leaves a blank or partial page
        // instead of closing the activity.
        try {

            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(WalletTandC.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Scripts are enabled before loadUrl so the setting applies to the page as it loads;
            // without it the page renders with JavaScript turned off.
            binding.mWebView.getSettings().setJavaScriptEnabled(true);
            binding.mWebView.loadUrl("https://api.app-host.example/wallet_policy.html");

        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }
}
