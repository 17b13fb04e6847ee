/*
 * Shows one of several web pages inside a web view, with a matching heading. The page is chosen by
 * the static type string, which must be set before the screen is created. Three types load fixed
 * pages, and the track-order type loads whatever address is held in the static URL field. The back
 * button hides the keyboard and closes the screen.
 */
package com.lorbetix.app.ui.activity.account;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityTermsBinding;
import com.lorbetix.app.utils.AppUtils;

public class Terms extends AppCompatActivity {

    /**
     * Both fields are static, so they keep their last values between openings of this screen until
     * something reassigns them.
     */
    public static String mType = "", URL = "";
    String TAG = "Terms";
    ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        Log.e(TAG, "Terms onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Terms.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Matching ignores case, so "Privacy" also selects this branch. A type that matches
            // none of the branches leaves the web view empty and the heading as the layout defines
            // it.
            if (mType.equalsIgnoreCase("privacy")) {
                binding.mHeading.setText("Privacy Policy");
                binding.mWebView.getSettings().setJavaScriptEnabled(true);
                binding.mWebView.loadUrl("https://company.example/privacy_policy.html");

            } else if (mType.equalsIgnoreCase("terms")) {
                binding.mHeading.setText("Terms & Conditions");
                binding.mWebView.getSettings().setJavaScriptEnabled(true);
                binding.mWebView.loadUrl("https://company.example/terms_conditions.html");

            } else if (mType.equalsIgnoreCase("about")) {
                binding.mHeading.setText("About Us");
                binding.mWebView.getSettings().setJavaScriptEnabled(true);
                binding.mWebView.loadUrl("https://company.example/about_us.html");

            } else if (mType.equalsIgnoreCase("Track Order")) {
                binding.mHeading.setText("Track Order");
                binding.mWebView.getSettings().setJavaScriptEnabled(true);
                binding.mWebView.loadUrl(URL);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
