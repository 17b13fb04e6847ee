/*
 * Verifies a four-digit one-time code typed across four single-character fields, then saves the
 * session and sends the user on. onCreate starts an asynchronous messaging token fetch and wires
 * the fields so that typing moves focus forward and delete moves it back. The Continue button
 * joins the digits and, when there are exactly four, calls callGetRegisterVerifyOTPAPI. That call
 * builds its body from the static mUserId, the code and mDeviceToken, and on a non-empty success
 * saves the access token, user id, verify flag and country into SharedPref. isNewUser then picks
 * LoginProfile, which is handed mobileNo, or HomeActivity on a fresh task.
 */
package com.lorbetix.app.ui.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityVerifyRegOtpBinding;
import com.lorbetix.app.pojo.LoginResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.util.Map;
import java.util.Objects;

public class RegistrationVerifyOtp extends AppCompatActivity {

    String TAG = RegistrationVerifyOtp.class.getSimpleName();
    ActivityVerifyRegOtpBinding binding;
    /**
     * Public static, so its value outlives any single instance; this class only reads it, copying
     * it into LoginProfile.mobileNo for new users after a successful verify.
     */
    public static String mobileNo;
    /**
     * Filled by the token callback in onCreate; until that callback succeeds it stays empty, and
     * the empty value is what the request then sends.
     */
    String mDeviceToken = "";
    /**
     * Sent as userId in the verify request and saved with SharedPref.setUserId on success; this
     * class never assigns it.
     */
    public static String mUserId = "";
    /**
     * Read only after a successful verify: true leads to LoginProfile with login stored as false,
     * false leads to HomeActivity with login stored as true.
     */
    public static boolean isNewUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives every listener below its access to the four code fields and the
        // buttons.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify__reg_otp);

        Log.e(TAG, "RegistrationVerifyOtp onCreate called...");
        try {

            //<-------------------------------------------- Get Device Token --------------------------------------->
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        try {
                            // This listener runs after onCreate returns, so a quick tap on
                            // Continue can build the request before mDeviceToken has been set.
                            if (!task.isSuccessful()) {
                                // If the failed task carries no exception, requireNonNull throws
                                // and the catch below logs that instead of showing a toast.
                                Toast.makeText(RegistrationVerifyOtp.this, Objects.requireNonNull(task.getException()).toString(), Toast.LENGTH_SHORT).show();
                                Log.e(TAG, "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // notes - Get new FCM registration token
                            mDeviceToken = task.getResult();

                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    });


            //<-------------------------------------------- Focus Change on OTP editText --------------------------------------->
            binding.mOne.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Focus moves on only when the field holds exactly one character; mOne
                        // gets no key listener, so delete there only edits this field.
                        if (binding.mOne.getText().toString().length() == 1) {
                            binding.mTwo.requestFocus();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });

            //<-------------------------------------------- Focus Change on OTP editText --------------------------------------->
            binding.mTwo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The key listener is installed again, replacing the last one, on each
                        // text change, so delete-to-previous starts only once mTwo has changed at
                        // least once. Returning true consumes the delete key, so the field is
                        // emptied by setText rather than by the key itself.
                        binding.mTwo.setOnKeyListener((v, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                //Clear two
                                binding.mTwo.setText("");
                                //Move to previous
                                binding.mOne.requestFocus();
                                return true;
                            }
                            return false;
                        });

                        // Example: typing 7 into mTwo makes its length 1, so focus moves to
                        // mThree.
                        if (binding.mTwo.getText().toString().length() == 1) {
                            binding.mThree.requestFocus();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });

            //<-------------------------------------------- Focus Change on OTP editText --------------------------------------->
            binding.mThree.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Same pattern as mTwo: delete empties mThree and returns focus to mTwo.
                        binding.mThree.setOnKeyListener((v, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                //Clear Three
                                binding.mThree.setText("");
                                //Move to previous
                                binding.mTwo.requestFocus();
                                return true;
                            }
                            return false;
                        });

                        if (binding.mThree.getText().toString().length() == 1) {
                            binding.mFour.requestFocus();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });

            //<-------------------------------------------- Focus Change on OTP editText --------------------------------------->
            binding.mFour.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Delete on the last field empties it and steps back to mThree.
                        binding.mFour.setOnKeyListener((v, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                //Clear Four
                                binding.mFour.setText("");
                                //Move to previous
                                binding.mThree.requestFocus();
                                return true;
                            }
                            return false;
                        });

                        // The last field hides the keyboard instead of moving focus, so Continue
                        // is the next step.
                        if (binding.mFour.getText().toString().length() == 1) {
                            hideSoftKeyboard();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });

            //<-------------------------------------------- Resend OTP Button <-------------------------------------------->
            binding.mResend.setOnClickListener(view -> {
                try {
                    Toast.makeText(this, "OTP has been sent to your registered mobile number.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });


            //<-------------------------------------------- Continue Button Click <-------------------------------------------->
            binding.mContinue.setOnClickListener(view -> {
                try {
                    //Combine into One
                    String code = binding.mOne.getText().toString() +
                            binding.mTwo.getText().toString() +
                            binding.mThree.getText().toString() +
                            binding.mFour.getText().toString();

                    // Example: fields 1, 2, empty and 4 join to 124, length 3, so the toast shows
                    // and no request is sent.
                    if (code.length() == 4) {
                        AppUtils.hideKeyboardOnClick(this, view);
                        callGetRegisterVerifyOTPAPI(code);
                    } else {
                        Toast.makeText(this, "Please fill valid OTP", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Hides the keyboard using the window token of the focused view; when no view has focus there
     * is no token and nothing happens.
     */
    public void hideSoftKeyboard() {
        try {
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    //<-------------------------------------------- Register Verify OTP Api Call <-------------------------------------------->
    private Map<String, String> getRegisterVerifyOTPRequest(String code) {
        // Starts from the common request map returned by AppUtils.getAPIRequest and adds userId,
        // otp and deviceToken to it.
        Map<String, String> map = AppUtils.getAPIRequest(this);
        try {
            map.put("userId", mUserId);
            map.put("otp", code);
            map.put("deviceToken", mDeviceToken);

            // notes - Only the keys are logged, the values hold the OTP and tokens
            Log.e(TAG, "Request...." + map.keySet());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        // The map is returned even if a put throws, so the request then carries only the keys
        // added before the failure.
        return map;
    }

    /**
     * Shows a progress dialog, sends the verify request through WebService and handles the reply
     * in the callback.
     */
    public void callGetRegisterVerifyOTPAPI(String code) {

        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(
                this,
                WebService.getApiMethods(this).getRegisterVerifyOTP(getRegisterVerifyOTPRequest(code)),
                (isSuccess, response, message) -> {
                    try {
                        // Dismissed before any branch, so the dialog clears on success and on
                        // failure alike.
                        AppUtils.dismissProgressDialog();
                        // A success flag alone is not enough: an empty body or the literal text
                        // null goes to the alert branch along with failures.
                        if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {

                            // The body is parsed as a LoginResponse, and only its access token is
                            // used.
                            LoginResponse mRes = new Gson().fromJson(response, LoginResponse.class);
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                            SharedPref.setAccessToken(this, mRes.getData().getAccessToken());
                            SharedPref.setUserId(this, mUserId);
                            // Splash.moveToNextScreen compares this yes, ignoring case, to treat
                            // verification as done on later launches.
                            SharedPref.setVerifyCheck(this, "yes");

                            // Country id and name are stored as fixed values, not read from the
                            // response.
                            SharedPref.setCountryId(this, "62c80cd663fffa707f67dd07");
                            SharedPref.setCountryName(this, "India");

                            // notes - Check whether the user is new
                            if (isNewUser) {
                                // With login false and verify yes, a later launch through Splash
                                // goes to Login rather than HomeActivity.
                                SharedPref.setIsLogin(this, false);

                                // notes - Move to login profile screen with the mobile number
                                LoginProfile.mobileNo = RegistrationVerifyOtp.mobileNo;
                                startActivity(new Intent(this, LoginProfile.class));
                                finish();
                            } else {
                                SharedPref.setIsLogin(this, true);

                                // notes - Move to home screen
                                Intent intent = new Intent(this, HomeActivity.class);
                                // Clearing the task removes this screen and the earlier startup
                                // screens, so back from HomeActivity cannot return here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // A failure shows the server message in an alert and leaves the user
                            // on this screen to try again.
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
