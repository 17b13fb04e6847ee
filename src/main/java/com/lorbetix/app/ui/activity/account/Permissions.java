/*
 * Shows two switches, for promotional email and promotional messages, each mirrored to a stored
 * string in shared preferences. When the screen opens, each switch is set from its stored value.
 * From then on, every toggle writes the new state straight back: an empty string when on, "false"
 * when off. The back button hides the keyboard and closes the screen.
 */
package com.lorbetix.app.ui.activity.account;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityPermissionsBinding;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;

public class Permissions extends AppCompatActivity {

    String TAG = "PasswordSecurity";
    ActivityPermissionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions);
        Log.e(TAG, "PasswordSecurity onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Permissions.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // An empty stored value means the promo option is enabled
            binding.mSwitchEmail.setChecked(SharedPref.getPromoEmail(Permissions.this).equalsIgnoreCase(""));
            binding.mSwitchMessage.setChecked(SharedPref.getPromoMessage(Permissions.this).equalsIgnoreCase(""));

            // Listeners are attached only after the initial setChecked calls, so loading the saved
            // state does not write it back again.
            binding.mSwitchEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    if (isChecked)
                        SharedPref.setPromoEmail(Permissions.this, "");
                    else
                        SharedPref.setPromoEmail(Permissions.this, "false");
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mSwitchMessage.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    if (isChecked)
                        SharedPref.setPromoMessage(Permissions.this, "");
                    else
                        SharedPref.setPromoMessage(Permissions.this, "false");
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
