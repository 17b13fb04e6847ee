/*
 * Validates name and email in order and stops at the first empty or malformed field with a toast;
 * only then does it send name, email and the locked mobile number through callUpdateProfileAPI. On
 * an accepted reply it stores the three values in SharedPref, sets the login flag and replaces the
 * whole task with HomeActivity. On any other reply it stays here and shows the server message in
 * an alert, so the user can retry.
 */
package com.lorbetix.app.ui.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityLoginProfileBinding;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.util.Map;
import java.util.Objects;

/**
 * Profile step for a new user after OTP login: collects name and email for the verified mobile
 * number, saves them through the profile update call, marks the user logged in and opens
 * HomeActivity.
 */
public class LoginProfile extends AppCompatActivity {

    /**
     * Tag taken from the class name, used by every log call here.
     */
    String TAG = LoginProfile.class.getSimpleName();
    ActivityLoginProfileBinding binding;
    /**
     * Set by RegistrationVerifyOtp before this activity starts; the number the OTP was verified
     * for.
     */
    public static String mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_profile);

        Log.e(TAG, "LoginProfile onCreate called...");
        try {
            // The verified number is shown but not editable, so the profile stays on that number.
            binding.mMobile.setText(mobileNo);
            binding.mMobile.setEnabled(false);

            binding.mBack.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mContinue.setOnClickListener(view -> {
                try {
                    // Trimming first means a name of only spaces, such as "   ", counts as empty.
                    // requireNonNull throws on a null Editable, and the surrounding catch logs
                    // that.
                    if (Objects.requireNonNull(binding.mName.getText()).toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter your full name.", Toast.LENGTH_SHORT).show();
                    } else if (Objects.requireNonNull(binding.mEmail.getText()).toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter your email address.", Toast.LENGTH_SHORT).show();
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.mEmail.getText().toString().trim()).matches()) {
                        Toast.makeText(this, "Please enter valid email address.", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(this, view);
                        callUpdateProfileAPI();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    //<-------------------------------------------- Update Profile Api Call <-------------------------------------------->
    private Map<String, String> getUpdateProfileRequest() {
        // Adds the three profile fields to the common request map from AppUtils.getAPIRequest;
        // each value is trimmed, as in validation.
        Map<String, String> map = AppUtils.getAPIRequest(this);
        try {
            map.put("name", binding.mName.getText().toString().trim());
            map.put("email", binding.mEmail.getText().toString().trim());
            // The phone is read back from the disabled field, which holds mobileNo as set in
            // onCreate.
            map.put("phone", binding.mMobile.getText().toString().trim());

            Log.e(TAG, "Request...." + map);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return map;
    }

    public void callUpdateProfileAPI() {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(
                this,
                WebService.getApiMethods(this).getUpdateProfile(getUpdateProfileRequest()),
                (isSuccess, response, message) -> {
                    try {
                        AppUtils.dismissProgressDialog();
                        // Success needs the success flag plus a body that is neither empty nor the
                        // literal text "null"; the same server message is then shown as a toast.
                        if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                            // The fields are read again here instead of being reused from the
                            // request, which gives the same values because the activity stays on
                            // screen until the reply.
                            SharedPref.set_name(this, binding.mName.getText().toString().trim());
                            SharedPref.set_Email(this, binding.mEmail.getText().toString().trim());
                            SharedPref.set_Mobile(this, binding.mMobile.getText().toString().trim());
                            // RegistrationVerifyOtp left the login flag false for a new user; the
                            // profile is complete now, so Splash routes to home from here on.
                            SharedPref.setIsLogin(this, true);

                            // notes - Move to home screen
                            Intent intent = new Intent(this, HomeActivity.class);
                            // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back
                            // from home cannot return to the login screens; finish ends this one
                            // as well.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            AppUtils.showAlert(this, message);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            );

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
