/*
 * Shows a web page in a WebView, loading the URL that the launching intent passes under eventURL.
 * The back button only finishes the activity.
 */
package com.lorbetix.app.ui.activity.home;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityCustomEventsBinding;
import com.lorbetix.app.utils.AppUtils;

/***********************************************************************
 * EventCustomPage Activity shows an event page in a WebView
 ***********************************************************************/

public class EventCustomPage extends AppCompatActivity {

    private static final String TAG = EventCustomPage.class.getSimpleName();
    ActivityCustomEventsBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_events);
        Log.e(TAG, "FeedBack onCreate called...");

        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // JavaScript is turned on before loadUrl, so the page's scripts can run from the first
            // load. The URL is read once here from the intent extra named eventURL.
            binding.mWebView.getSettings().setJavaScriptEnabled(true);
            binding.mWebView.loadUrl(getIntent().getStringExtra("eventURL"));

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

}
