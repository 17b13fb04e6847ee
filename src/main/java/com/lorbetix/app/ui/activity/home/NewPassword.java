/*
 * Lets the user set a new password for the account in the static mUserId. The two password fields
 * are checked in order for empty, length and match before any request is sent. On success the
 * server's message is toasted and the login screen opens; on failure the message is shown in an
 * alert.
 */
package com.lorbetix.app.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityNewPasswordBinding;
import com.lorbetix.app.ui.activity.startup.ForgotPassword;
import com.lorbetix.app.ui.activity.startup.Login;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.Map;

/*********************************************************************
 * New Password Activity Generate new Password
 *********************************************************************/

public class NewPassword extends AppCompatActivity {

    private static final String TAG = NewPassword.class.getSimpleName();
    ActivityNewPasswordBinding binding;
    /**
     * Must be set by the launching code before this screen opens; it is sent as userId.
     */
    public static String mUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_password);
        Log.e(TAG, "NewPassword onCreate called...");

        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    // Back opens ForgotPassword as a new activity instead of finishing, so this
                    // screen stays on the back stack beneath it.
                    startActivity(new Intent(this, ForgotPassword.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // set password
            binding.mResetPass.setOnClickListener(v -> {
                try {

                    // The checks stop at the first failure, each with its own toast. For example,
                    // "abc12" typed in both fields passes both empty checks but fails the length
                    // check, since 5 is less than 6.
                    if (binding.mNewPass.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(NewPassword.this, "Please fill new password", Toast.LENGTH_SHORT).show();
                    } else if (binding.mConfirmPass.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(NewPassword.this, "Please confirm password", Toast.LENGTH_SHORT).show();
                    } else if (binding.mConfirmPass.getText().toString().length() < 6 ||
                            binding.mNewPass.getText().toString().length() < 6) {
                        Toast.makeText(NewPassword.this, "Password must be 6 digits", Toast.LENGTH_SHORT).show();
                    } else if (!binding.mConfirmPass.getText().toString().equals(binding.mNewPass.getText().toString())) {
                        // equals is case-sensitive, so "Secret1" and "secret1" are reported as not
                        // matching.
                        Toast.makeText(this, "Password does not match", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(NewPassword.this, v);
                        // The request is sent only after every check has passed.
                        callGeneratePasswordAPI();
                    }

                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /******************************************
     *            GENERATE PASSWORD           *
     *******************************************/

    /**
     * Create parameters for GENERATE PASSWORD API
     *
     * @return request parameters
     */

    private Map<String, String> getGeneratePasswordRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("userId", mUserId);
            // Sends the confirm field's text, which by this point is equal to the new-password
            // field.
            params.put("password", binding.mConfirmPass.getText().toString());

            // log only the keys so the password stays out of the log
            Log.e(TAG, "Request...." + params.keySet());

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Calling GENERATE PASSWORD API
     */
    public void callGeneratePasswordAPI() {
        try {
            AppUtils.showProgressDialog(this);

            WebService.executeAPI(this, WebService.getApiMethods(this).generatePassword(getGeneratePasswordRequest()), (isSuccess, response, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // isSuccess is tested first, and the body must be neither empty nor the text
                    // "null"; otherwise the server's message is shown in an alert.
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {

                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        // Opens Login without finishing this screen, which stays below it on the
                        // back stack.
                        startActivity(new Intent(this, Login.class));

                    } else {
                        AppUtils.showAlert(this, message);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

}
