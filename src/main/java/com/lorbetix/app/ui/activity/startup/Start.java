/*
 * Entry screen with four buttons: Register opens Registration, Login opens Login, and Privacy and
 * Terms both open Terms, with its static mType set to privacy or terms. Back closes every activity
 * in the task through finishAffinity.
 */
package com.lorbetix.app.ui.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityStartBinding;
import com.lorbetix.app.ui.activity.account.Terms;
import com.lorbetix.app.utils.AppUtils;

public class Start extends AppCompatActivity {

    String TAG = WalkThrough.class.getSimpleName();
    ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        Log.e(TAG, "Start onCreate called...");

        try {
            //<-------------------------------------------- Register Button <-------------------------------------------->
            binding.mRegister.setOnClickListener(view -> {
                try {
                    // Each button hides the keyboard from the tapped view before it changes
                    // screen.
                    AppUtils.hideKeyboardOnClick(this, view);
                    startActivity(new Intent(this, Registration.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mLogin.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);
                    startActivity(new Intent(this, Login.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mPrivacy.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);
                    startActivity(new Intent(this, Terms.class));
                    // mType is set after startActivity and still takes effect, because the new
                    // activity is only created after this click handler returns on the main
                    // thread.
                    Terms.mType = "privacy";
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mTerms.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);
                    startActivity(new Intent(this, Terms.class));
                    Terms.mType = "terms";
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    //<-------------------------------------------- On Back Pressed <-------------------------------------------->
    @Override
    public void onBackPressed() {
        // finishAffinity also finishes the activities below this one with the same affinity, so
        // back here leaves the app instead of returning to an earlier screen.
        super.onBackPressed();
        finishAffinity();
    }
}
