/*
 * Collects a four-digit OTP from four single-character boxes and sends it with a stored user id to
 * a password-OTP verification call, then opens the new-password screen on success. Each box's text
 * watcher moves focus forward once the box holds one character, and boxes two to four also install
 * a delete-key handler that clears the box and steps focus back. Continue joins the four boxes and
 * only calls the API when the joined text is exactly four characters long. The user id arrives
 * through the static mUserId field and is passed on to NewPassword through its own static field.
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

import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityEmailSentBinding;
import com.lorbetix.app.pojo.LoginResponse;
import com.lorbetix.app.ui.activity.home.NewPassword;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.Map;

public class VerifyOtp extends AppCompatActivity {
    
    ActivityEmailSentBinding binding;
    String TAG = "VerifyOtp";
    /**
     * Static so another screen can set it before starting this activity; it is read only when the
     * request is built, so it must be set before Continue is pressed.
     */
    public static String mUserId = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_sent);
        Log.e(TAG, "VerifyOtp onCreate called...");
        try {
            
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
                        String mString = binding.mOne.getText().toString();
                        // Focus moves only when the box holds exactly one character, so clearing a
                        // box to empty leaves focus where it is.
                        if (mString.length() == 1) {
                            binding.mTwo.requestFocus();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
            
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
                
                        // This handler is installed only after the box's text first changes, and
                        // each later change replaces it with an identical one; until then, Delete
                        // in this box falls through to the default handling.
                        binding.mTwo.setOnKeyListener((v, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                // Returning true consumes the key, so the default delete is
                                // skipped and the cleared box hands focus back to the previous
                                // box.
                                binding.mTwo.setText("");
                                binding.mOne.requestFocus();
                                return true;
                            }
                            return false;
                        });
                
                        // A character typed here sends focus to the third box.
                        String mString = binding.mTwo.getText().toString();
                        if (mString.length() == 1) {
                            binding.mThree.requestFocus();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
            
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
                
                        binding.mThree.setOnKeyListener((v, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                binding.mThree.setText("");
                                binding.mTwo.requestFocus();
                                return true;
                            }
                            return false;
                        });
                
                        // A character typed here sends focus to the last box.
                        String mString = binding.mThree.getText().toString();
                        if (mString.length() == 1) {
                            binding.mFour.requestFocus();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
            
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
                
                        // Same delete handling as the earlier boxes, stepping focus back to the
                        // third box.
                        binding.mFour.setOnKeyListener((v, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                binding.mFour.setText("");
                                binding.mThree.requestFocus();
                                return true;
                            }
                            return false;
                        });
                
                        // The last box has no box to move to, so a filled box closes the keyboard
                        // instead.
                        String mString = binding.mFour.getText().toString();
                        if (mString.length() == 1) {
                            hideSoftKeyboard();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
            
            binding.mResend.setOnClickListener(view ->
                    Toast.makeText(this, "OTP has been successfully sent to your mobile number", Toast.LENGTH_SHORT).show());
            
            binding.mContinue.setOnClickListener(view -> {
                
                try {
                    // The digits are joined in box order, and empty boxes add nothing: boxes "1",
                    // "2", "" and "4" give "124", which has length 3 and gets the "Please fill
                    // valid OTP" toast.
                    String mOTP = binding.mOne.getText().toString() + binding.mTwo.getText().toString() + binding.mThree.getText().toString() + binding.mFour.getText().toString();
                    if (mOTP.length() == 4) {
                        AppUtils.hideKeyboardOnClick(this, view);
                        callGetVerifyPasswordOTPAPI(mOTP);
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
     * Starts from the shared base request that AppUtils builds for this context and adds the user
     * id and the entered OTP.
     */
    private Map<String, String> getVerifyOTPRequest(String mOTP) {
        Map<String, String> mRequest = AppUtils.getAPIRequest(this);
        try {
            mRequest.put("userId", mUserId);
            mRequest.put("otp", mOTP);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return mRequest;
    }
    
    public void callGetVerifyPasswordOTPAPI(String mOTP) {
        try {
            AppUtils.showProgressDialog(this);
            // The progress dialog is shown before the call and dismissed first thing in the
            // callback, so it closes on both the success and the failure branch.
            WebService.executeAPI(this, WebService.getApiMethods(this).getVerifyPasswordOTP(getVerifyOTPRequest(mOTP)), (isStatus, response, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // Success needs the status flag, a non-empty body, and a body that is not the
                    // literal text "null"; anything else shows the server message in an alert.
                    if (isStatus && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        LoginResponse mResponse = new Gson().fromJson(response, LoginResponse.class);
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        // The user id from the parsed response is stored on NewPassword before
                        // startActivity, so it is in place when that screen starts.
                        NewPassword.mUserId = mResponse.getData().getUserId();
                        startActivity(new Intent(this, NewPassword.class));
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
    
    public void hideSoftKeyboard() {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
