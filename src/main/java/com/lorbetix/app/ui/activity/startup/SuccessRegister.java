/*
 * Confirmation screen whose only action, the Continue button, opens HomeActivity on a cleared task
 * and finishes itself.
 */
package com.lorbetix.app.ui.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivitySuccessRegisterBinding;
import com.lorbetix.app.ui.activity.HomeActivity;

public class SuccessRegister extends AppCompatActivity {

    String TAG = SuccessRegister.class.getSimpleName();
    ActivitySuccessRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_success_register);

        Log.e(TAG, "SuccessRegister onCreate called...");
        try {
            //<-------------------------------------------- Continue on home Button Click <-------------------------------------------->
            binding.mContinue.setOnClickListener(view -> {
                try {
                    // notes - Move to home screen
                    Intent intent = new Intent(this, HomeActivity.class);
                    // Clearing the task drops this screen and the registration screens before it,
                    // so back from HomeActivity cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
