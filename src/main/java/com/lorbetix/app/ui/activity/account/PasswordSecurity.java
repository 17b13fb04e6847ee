/*
 * Lets the user change their password. The update button checks the three fields in a fixed order
 * and shows a short toast for the first problem it finds. Only when every check passes does it
 * send the old and new passwords to the server. The request map starts from the shared API
 * parameters, and the response callback either closes the screen on success or shows the server's
 * message in an alert. The back button hides the keyboard and closes the screen without saving.
 */
package com.lorbetix.app.ui.activity.account;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityPasswordSecurityBinding;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.Map;
import java.util.Objects;

public class PasswordSecurity extends AppCompatActivity {

    String TAG = "PasswordSecurity";
    ActivityPasswordSecurityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the listeners below are attached, because each of them
        // reads fields from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_security);
        Log.e(TAG, "PasswordSecurity onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(PasswordSecurity.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mUpdate.setOnClickListener(v -> {
                try {
                    // Checks run top to bottom and stop at the first failure, so an empty new
                    // password is reported before a short one. Comparing with an empty string only
                    // catches a field with no characters at all.
                    if (Objects.requireNonNull(binding.mOldPass.getText()).toString().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter your old password.", Toast.LENGTH_SHORT).show();
                    } else if (Objects.requireNonNull(binding.mNewPass.getText()).toString().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter your new password.", Toast.LENGTH_SHORT).show();
                    } else if (binding.mNewPass.getText().length() < 6) {
                        Toast.makeText(this, "Password length must be 6 digit or more.", Toast.LENGTH_SHORT).show();
                    } else if (Objects.requireNonNull(binding.mConfirmPass.getText()).toString().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter confirm password.", Toast.LENGTH_SHORT).show();
                    } else if (!binding.mNewPass.getText().toString().equals(binding.mConfirmPass.getText().toString())) {
                        Toast.makeText(this, "Confirm password doesn't match.", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(PasswordSecurity.this, v);
                        mUpdatePassword();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private Map<String, String> getUpdatePasswordRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("oldPassword", binding.mOldPass.getText().toString().trim());
            // The confirm field is sent as the new password. The check above has already made it
            // equal to the new field; both are compared untrimmed and only trimmed here.
            params.put("newPassword", binding.mConfirmPass.getText().toString().trim());
            // Only the keys are logged so passwords never reach the log
            Log.e(TAG, "Request...." + params.keySet());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    //Update Password Api
    public void mUpdatePassword() {
        try {
            // The dialog is dismissed first thing in the callback, whatever the outcome.
            AppUtils.showProgressDialog(PasswordSecurity.this);
            WebService.executeAPI(this,
                    WebService.getApiMethods(this).updatePassword(getUpdatePasswordRequest()), (isSuccess, response, message) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            // The success flag alone is not enough: an empty body or the text
                            // "null" counts as failure and falls through to the alert with the
                            // server message.
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                Toast.makeText(this, "Password has been updated successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            } else
                                AppUtils.showAlert(this, message);

                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

}
