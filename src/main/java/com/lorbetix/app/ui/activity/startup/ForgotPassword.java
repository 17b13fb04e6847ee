/*
 * Lets a user request a password-reset OTP for a mobile number. The submit handler checks the
 * field, and callGetForgotOTPAPI then shows a progress dialog and sends the map built by
 * getForgotOTPRequest through WebService. On a usable response, the returned user id goes into the
 * static VerifyOtp.mUserId before VerifyOtp is opened. Every click handler catches and logs its
 * own exceptions, so a failure leaves the user on this screen.
 */
package com.lorbetix.app.ui.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityForgotPasswordBinding;
import com.lorbetix.app.pojo.LoginResponse;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.Map;

public class ForgotPassword extends AppCompatActivity {

    /**
     * Log tag shared by every Log.e call in this activity.
     */
    String TAG = "ForgotPassword";
    ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        Log.e(TAG, "ForgotPassword onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(ForgotPassword.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mSubmit.setOnClickListener(v -> {
                try {
                    // The blank check runs first so empty input gets its own message. The length
                    // check counts raw, untrimmed characters, so 9 characters shows the "valid
                    // number" toast and nothing is sent, while any 10 or more characters passes.
                    if (binding.mMobile.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(ForgotPassword.this, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                    } else if (binding.mMobile.getText().toString().length() < 10) {
                        Toast.makeText(ForgotPassword.this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(ForgotPassword.this, v);
                        callGetForgotOTPAPI();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mLogin.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(ForgotPassword.this, v);
                    startActivity(new Intent(ForgotPassword.this, Login.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Adds the trimmed phone to the common request map from AppUtils.getAPIRequest. Both return
     * paths hand back the same map, so if reading the field throws, the map is still returned,
     * just without "phone".
     */
    private Map<String, String> getForgotOTPRequest() {
        Map<String, String> request = AppUtils.getAPIRequest(ForgotPassword.this);
        try {
            request.put("phone", binding.mMobile.getText().toString().trim());

            Log.e( TAG, "Request...." + request );
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return request;
    }

    public void callGetForgotOTPAPI() {
        try {
            AppUtils.showProgressDialog(ForgotPassword.this);
            // The request map is built once, when the call is set up. The callback receives a
            // success flag, the raw response body and a server message.
            WebService.executeAPI( ForgotPassword.this, WebService.getApiMethods( ForgotPassword.this).getForgotOTP( getForgotOTPRequest() ), (success, response, message) -> {
                try {
                    // The dialog is dismissed before branching so it closes on success and on
                    // failure alike.
                    AppUtils.dismissProgressDialog();
                    // A response counts as usable only when the flag is true and the body is
                    // neither empty nor the literal text "null". Anything else shows the server
                    // message in an alert.
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        LoginResponse model = new Gson().fromJson(response, LoginResponse.class);
                        Toast.makeText(ForgotPassword.this, message, Toast.LENGTH_SHORT).show();
                        // VerifyOtp reads the user id from this static field, so it must be
                        // assigned before the activity is started.
                        VerifyOtp.mUserId = model.getData().getUserId();
                        Intent intent = new Intent(ForgotPassword.this, VerifyOtp.class);
                        startActivity(intent);
                    } else {
                        AppUtils.showAlert(ForgotPassword.this, message);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            } );
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
