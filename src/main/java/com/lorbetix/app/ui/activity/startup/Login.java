/*
 * Signs a user in by one of three routes: an OTP login by mobile number, Facebook, or Google. Each
 * route builds a request map on top of AppUtils.getAPIRequest, sends it through WebService, and on
 * a usable response either stores the session in SharedPref and opens HomeActivity, or hands off
 * to an OTP or registration screen. onCreate wires the click handlers, starts an asynchronous
 * fetch of the FCM device token into mDeviceToken, and reads the Play install referrer into shared
 * preferences. Later requests read both values. Facebook and Google results come back through
 * onActivityResult.
 */
package com.lorbetix.app.ui.activity.startup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityLoginBinding;
import com.lorbetix.app.pojo.Data;
import com.lorbetix.app.pojo.FacebookResponse;
import com.lorbetix.app.pojo.LoginResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.account.Terms;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class Login extends AppCompatActivity {
    /**
     * mDeviceToken starts empty and is filled later by the FCM token callback. A login sent before
     * that callback completes, or after it fails, sends an empty deviceToken.
     */
    String TAG = "Login", mDeviceToken = "";
    ActivityLoginBinding binding;
    /**
     * Both clients are created in onCreate. The click handlers use them, and onActivityResult
     * routes results back through them.
     */
    GoogleSignInClient mGoogleSignInClient;
    CallbackManager mCallbackManager;
    /**
     * Request code that marks the Google sign-in result in onActivityResult.
     */
    final static int RC_SIGN_IN = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Log.e(TAG, "Login onCreate called...");
        try {

            // Requesting email here is what makes account.getEmail() available for the Gmail login
            // request.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            mGoogleSignInClient = GoogleSignIn.getClient(Login.this, gso);
            // The callback manager must exist before any Facebook login, because onActivityResult
            // forwards every result to it.
            mCallbackManager = CallbackManager.Factory.create();

            binding.mPrivacy.setOnClickListener( v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Login.this, v);
                    startActivity( new Intent(  Login.this, Terms.class ) );
                    // Terms reads this static field to pick which document to show: "privacy"
                    // here, "terms" in the next handler.
                    Terms.mType = "privacy";
                } catch (Exception e) {
                    Log.e( TAG, "Exception: ", e );
                }
            } );

            binding.mTerms.setOnClickListener( v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Login.this, v);
                    startActivity( new Intent(  Login.this, Terms.class ) );
                    Terms.mType = "terms";
                } catch (Exception e) {
                    Log.e( TAG, "Exception: ", e );
                }
            } );

            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Login.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mForgotPass.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Login.this, v);
                    startActivity(new Intent(Login.this, ForgotPassword.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mLogin.setOnClickListener(v -> {
                try {
                    // The field bound as mEmail holds the mobile number. The checks run in order:
                    // blank, fewer than 10 raw characters, no network. Only input that passes all
                    // three is sent. A null text value makes requireNonNull throw, and the catch
                    // below logs it.
                    if (Objects.requireNonNull(binding.mEmail.getText()).toString().equalsIgnoreCase("")) {
                        Toast.makeText(Login.this, "Please enter your mobile number.", Toast.LENGTH_SHORT).show();
                    } else if (Objects.requireNonNull(binding.mEmail.getText()).toString().length() < 10) {
                        Toast.makeText(Login.this, "Please enter your valid mobile number.", Toast.LENGTH_SHORT).show();
                    } else if (!AppUtils.isNetworkAvailable(Login.this)) {
                        Toast.makeText(Login.this, getResources().getString(R.string.txt_networkAlert), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(Login.this, v);
                        callGetLoginWithEmailPasswordAPI();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mRegister.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Login.this, v);
                    startActivity(new Intent(Login.this, Registration.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mFacebook.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Login.this, v);
                    facebookLoginClick();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mGoogle.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(Login.this, v);
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    // The result arrives in onActivityResult under RC_SIGN_IN, which passes it to
                    // handleSignInResult.
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // The token arrives asynchronously. On failure the exception text is shown as a toast
            // and mDeviceToken keeps its previous value.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                try {
                    if (!task.isSuccessful()) {
                        Toast.makeText( Login.this, Objects.requireNonNull( task.getException( ) ).toString(), Toast.LENGTH_SHORT ).show();
                        Log.e(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    mDeviceToken = task.getResult();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Starts the referrer lookup. It runs again each time onCreate runs.
            getPlayStoreReferer();

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void getPlayStoreReferer() {
        try {
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            // The connection is asynchronous. Only the OK response code is handled; other codes
            // and a service disconnect do nothing, so no referrer is stored.
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:

                            try {
                                ReferrerDetails response = referrerClient.getInstallReferrer();

                                String referrerUrl = response.getInstallReferrer();
                                long referrerClickTime = response.getReferrerClickTimestampSeconds();
                                long appInstallTime = response.getInstallBeginTimestampSeconds();
                                boolean instantExperienceLaunched = response.getGooglePlayInstantParam();

                                // Store the referrer only when it is not a UTM campaign string
                                if (!response.getInstallReferrer().contains("utm_source")) {
                                    // Saved under the key "REFERRER_DATA" in the default shared
                                    // preferences. The log line reads it back through
                                    // SharedPref.getReferer, which also supplies referralBy in the
                                    // OTP login request.
                                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Login.this);
                                    sharedPreferences.edit().putString("REFERRER_DATA", response.getInstallReferrer()).apply();
                                    Log.e("Registration", "Recieved Data is :  "+ SharedPref.getReferer(Login.this));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void facebookLoginClick() {
        try {
            // Logging out first clears any current Facebook session before the new login. The
            // callback is registered after the login call because results only reach it later,
            // when onActivityResult passes them to mCallbackManager.
            LoginManager.getInstance().logOut();
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
            LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Log.e(TAG, "Facebook Login Success called: ");

                    // The Graph request goes out only when the result, its access token and the
                    // token string are all non-null. Otherwise the success callback ends with no
                    // request and no message.
                    if( loginResult != null ){
                        try {
                            if( loginResult.getAccessToken( ) != null ){
                                if( loginResult.getAccessToken( ).getToken( ) != null ){
                                    GraphRequest graphRequest = GraphRequest.newMeRequest(
                                            loginResult.getAccessToken(),
                                            new GraphRequest.GraphJSONObjectCallback() {
                                                @Override
                                                public void onCompleted(JSONObject object, GraphResponse response) {
                                                    try {
                                                        FacebookResponse model = new Gson().fromJson( object.toString(), FacebookResponse.class);
                                                        handleFacebookSignInResult( model );
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                    Bundle parameters = new Bundle();
                                    // Limits the response to name, email and id. Gson maps these
                                    // into FacebookResponse, and the id is later sent as
                                    // facebookToken.
                                    parameters.putString("fields", "name,email,id");
                                    graphRequest.setParameters(parameters);
                                    graphRequest.executeAsync();
                                }
                            }
                        }catch (Exception ex ){
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    // Cancel does nothing, while an error only shows its text as a toast. Neither
                    // path calls the login API.
                    try {
                        Toast.makeText( Login.this, error.toString(), Toast.LENGTH_SHORT ).show();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
        }catch ( Exception ex ){
            ex.printStackTrace();
        }

    }

    private void handleFacebookSignInResult(FacebookResponse model) {
        try {
            callGetLoginWithFacebookAPI(model);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Builds the Facebook login request: the profile email and name, the profile id as
     * "facebookToken", loginType "facebook", and the current device token.
     */
    private Map<String, String> getLoginWithFaceBookRequest( FacebookResponse model) {
        Map<String, String> request = AppUtils.getAPIRequest(Login.this);
        try {
            request.put("email", model.getEmail());
            request.put("facebookToken", model.getId());
            request.put("name", model.getName());
            request.put("loginType", "facebook");
            request.put("deviceToken", mDeviceToken);

            Log.e( TAG, "Request...." + request );

            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return request;
    }

    public void callGetLoginWithFacebookAPI( FacebookResponse model) {
        try {
            AppUtils.showProgressDialog(Login.this);
            WebService.executeAPI(Login.this, WebService.getApiMethods(Login.this).getLoginWithFacebook(getLoginWithFaceBookRequest(  model )), (success, response, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // Same usable-response test as the other routes: the flag must be true and the
                    // body neither empty nor "null".
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        Data data = new Gson().fromJson(response, LoginResponse.class).getData();
                        if (data != null) {
                            // A registered user gets a stored session and goes to HomeActivity. An
                            // unregistered user is sent to Registration instead, with the Facebook
                            // profile serialized to JSON in the "facebookData" extra.
                            if( data.getIsRegistered( ) ){
                                Toast.makeText(Login.this, message, Toast.LENGTH_SHORT).show();
                                Log.e(TAG, "SocketLogs userId: " + data.getUserId());
                                SharedPref.set_name(Login.this, data.getName());
                                SharedPref.setUserId(Login.this, data.getUserId());
                                SharedPref.setAccessToken(Login.this, data.getAccessToken());
                                SharedPref.setIsLogin(Login.this, true);
                                SharedPref.setVerifyCheck( Login.this, "yes" );
                                // Every route that stores a session also writes this fixed country
                                // id together with the name "India".
                                SharedPref.setCountryId( Login.this, "62c80cd663fffa707f67dd07" );
                                SharedPref.setCountryName( Login.this, "India" );
                                AppUtils.sendFirebaseEvent( this, "1", "Login", "Login" );
                                startActivity(new Intent(Login.this, HomeActivity.class));
                            }else{
                                Intent intent = new Intent(Login.this, Registration.class);
                                intent.putExtra("facebookData", ""+new Gson().toJson(model) );
                                startActivity(intent);
                            }
                        } else {
                            AppUtils.showExceptionAlert(Login.this);
                        }
                    } else {
                        AppUtils.showAlert(Login.this, message);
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
     * Builds the OTP login request: isOtpLogin "true" with an empty password. The trimmed mobile
     * number goes under the "email" key, referralBy comes from the stored referrer, and the device
     * token is added.
     */
    private Map<String, String> getLoginWithEmailPasswordRequest() {
        Map<String, String> request = AppUtils.getAPIRequest(Login.this);
        try {
            request.put("referralBy", SharedPref.getReferer( Login.this ));
            request.put( "isOtpLogin", "true" );
            request.put("password", "");
            request.put("email", binding.mEmail.getText().toString().trim());
            request.put("loginType", "direct");
            request.put("deviceToken", mDeviceToken);

            Log.e(TAG, "Request...." + request);
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return request;
    }

    public void callGetLoginWithEmailPasswordAPI() {
        try {
            AppUtils.showProgressDialog(Login.this);
            WebService.executeAPI(Login.this, WebService.getApiMethods(Login.this).getLoginWithEmailPassword(getLoginWithEmailPasswordRequest()), (success, response, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        LoginResponse response1 = new Gson().fromJson(response, LoginResponse.class);
                        Data data = response1.getData();

                        try {
                            // The referrer is cleared after any usable response, before the data
                            // check, so it is sent with OTP logins only until the first one
                            // succeeds. A failure here is caught on its own so the rest of the
                            // flow still runs.
                            SharedPref.clearReferer( Login.this );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (data != null) {
                            // The next screen is chosen by the exact message text, compared
                            // without regard to case. "OTP sent to your registered number" opens
                            // RegistrationVerifyOtp; any other message with non-null data logs in
                            // directly and opens HomeActivity.
                            if( message.equalsIgnoreCase( "OTP sent to your registered number" ) ) {
                                SharedPref.set_profile_pic(Login.this, data.getProfileImage());
                                Toast.makeText(Login.this, message, Toast.LENGTH_SHORT).show();
                                // The user id here comes from the top level of the response, not
                                // from data. These static fields are read by
                                // RegistrationVerifyOtp, so they are set before startActivity.
                                RegistrationVerifyOtp.mUserId = response1.getUserId();
                                RegistrationVerifyOtp.isNewUser = data.getIsNewUser();
                                RegistrationVerifyOtp.isNewUser = data.getIsNewUser();
                                RegistrationVerifyOtp.mobileNo = binding.mEmail.getText().toString().trim();
                                Intent intent = new Intent(Login.this, RegistrationVerifyOtp.class);
                                startActivity(intent);
                            }else{
                                Toast.makeText(Login.this, message, Toast.LENGTH_SHORT).show();
                                Log.e(TAG, "SocketLogs userId: " + data.getUserId());
                                SharedPref.set_name(Login.this, data.getName());
                                SharedPref.setUserId(Login.this, data.getUserId());
                                SharedPref.setAccessToken(Login.this, data.getAccessToken());
                                SharedPref.set_profile_pic(Login.this, data.getProfileImage());
                                SharedPref.setIsLogin(Login.this, true);
                                SharedPref.setVerifyCheck( Login.this, "yes" );
                                SharedPref.setCountryId( Login.this, "62c80cd663fffa707f67dd07" );
                                SharedPref.setCountryName( Login.this, "India" );
                                startActivity(new Intent(Login.this, HomeActivity.class));
                            }
                        } else {
                            AppUtils.showExceptionAlert(Login.this);
                        }
                    } else {
                        AppUtils.showAlert(Login.this, message);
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
     * Builds the Google login request. The account id goes under "gmailToken", alongside email,
     * name, loginType "gmail" and the device token.
     */
    private Map<String, String> getLoginWithGmailRequest( String gmailToken, String email, String name ) {
        Map<String, String> request = AppUtils.getAPIRequest(Login.this);
        try {
            request.put("email", email);
            request.put("gmailToken", gmailToken );
            request.put("name", name);
            request.put("loginType", "gmail");
            request.put("deviceToken", mDeviceToken);

            Log.e( TAG, "Request...." + request );
            return request;
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return request;
    }

    public void callGetLoginWithGmailAPI(  String gmailToken, String email, String name ) {
        try {
            AppUtils.showProgressDialog(Login.this);
            WebService.executeAPI(Login.this, WebService.getApiMethods(Login.this).getLoginWithGmail(getLoginWithGmailRequest(  gmailToken, email, name )), (success, response, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        Data data = new Gson().fromJson(response, LoginResponse.class).getData();
                        // Unlike the Facebook route, there is no registration check: any non-null
                        // data stores the session and opens HomeActivity.
                        if (data != null) {
                            Toast.makeText(Login.this, message, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "SocketLogs userId: " + data.getUserId());
                            SharedPref.set_name(Login.this, data.getName());
                            SharedPref.setUserId(Login.this, data.getUserId());
                            SharedPref.setAccessToken(Login.this, data.getAccessToken());
                            SharedPref.setIsLogin(Login.this, true);
                            SharedPref.setVerifyCheck( Login.this, "yes" );
                            SharedPref.setCountryId( Login.this, "62c80cd663fffa707f67dd07" );
                            SharedPref.setCountryName( Login.this, "India" );
                            startActivity(new Intent(Login.this, HomeActivity.class));
                        } else {
                            AppUtils.showExceptionAlert(Login.this);
                        }
                    } else {
                        AppUtils.showAlert(Login.this, message);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result goes to the Facebook callback manager first; that is how the registered
            // FacebookCallback receives onSuccess, onCancel or onError. Only results with
            // RC_SIGN_IN are treated as Google sign-in.
            mCallbackManager.onActivityResult( requestCode, resultCode, data );
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws when sign-in failed or was cancelled. The catch logs it and no
            // login request is sent.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            callGetLoginWithGmailAPI(account.getId(), account.getEmail(), account.getDisplayName());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
