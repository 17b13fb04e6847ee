/*
 * Runs the sign-up screen, where a user can register by email or fill the form from Facebook and
 * can also sign in with Google. onCreate wires every button, starts the FCM token fetch and the
 * Play install-referrer lookup, and may prefill name and email from Facebook data passed in the
 * intent. Register checks the form and posts it, then passes the returned user id to
 * RegistrationVerifyOtp through a static field. Facebook and Google results come back through
 * onActivityResult, and Google sign-in goes straight to HomeActivity after storing the session in
 * SharedPref.
 */
package com.lorbetix.app.ui.activity.startup;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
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
import com.lorbetix.app.databinding.ActivityRegistrationBinding;
import com.lorbetix.app.pojo.Data;
import com.lorbetix.app.pojo.FacebookResponse;
import com.lorbetix.app.pojo.LoginResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.account.Terms;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class Registration extends AppCompatActivity
{
    String TAG = "Registration";
    ActivityRegistrationBinding binding;

    /**
     * Holds the Facebook profile, filled either from the facebookData intent extra or from the
     * Graph callback. setFaceBookDetails copies it into the form and getRegisterRequest sends its
     * id; it stays null when Facebook was never used.
     */
    FacebookResponse facebookResponse = null;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Receives Facebook login results only because onActivityResult forwards every result to it.
     */
    private CallbackManager mCallbackManager;
    /**
     * Stays empty until the FCM token task succeeds. A Google login made before then, or after a
     * failed fetch, sends an empty deviceToken.
     */
    String mDeviceToken = "";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        // Shows the keyboard on entry and resizes the layout so the form stays visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Log.e(TAG, "Registration onCreate called...");

        // Asks for the email scope so the account handed to handleSignInResult can supply the
        // email that callGetLoginWithGmailAPI sends.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mCallbackManager = CallbackManager.Factory.create();


        // The extra is JSON for FacebookResponse. When present, the Facebook button is hidden and
        // the profile fills name and email at once, so getRegisterRequest will include
        // facebookToken.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("facebookData"))
        {
            facebookResponse = new Gson().fromJson(getIntent().getStringExtra("facebookData"), FacebookResponse.class);
            binding.mFacebookReg.setVisibility(View.GONE);
            setFaceBookDetails();
        }

        // Terms.mType is a static field read by the Terms screen; "privacy" and "terms" select
        // which text it shows.
        binding.mPrivacy.setOnClickListener(view ->
        {
            try
            {
                AppUtils.hideKeyboardOnClick(this, view);
                startActivity(new Intent(this, Terms.class));
                Terms.mType = "privacy";
            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception: ", e);
            }
        });


        binding.mTerms.setOnClickListener(view ->
        {
            try
            {
                AppUtils.hideKeyboardOnClick(this, view);
                startActivity(new Intent(this, Terms.class));
                Terms.mType = "terms";

            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception: ", e);
            }
        });

        // Back and the login link both just finish, returning to whichever screen opened
        // registration.
        binding.mBack.setOnClickListener(view ->
        {
            try
            {
                AppUtils.hideKeyboardOnClick(this, view);
                finish();
            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception: ", e);
            }
        });


        binding.mLogin.setOnClickListener(view ->
        {
            try
            {
                AppUtils.hideKeyboardOnClick(this, view);
                finish();
            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception: ", e);
            }
        });

        binding.mDOB.setOnClickListener(view ->
        {
            try
            {
                AppUtils.hideKeyboardOnClick(this, view);
                Log.e(TAG, "Date of birth cliked...");

                // The picker opens on today's date, and setMaxDate on the same calendar blocks
                // future birth dates.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(Registration.this, R.style.CustomDatePickerDialog, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                    {
                        // monthOfYear is zero-based, so one is added. For example, day 5 and
                        // monthOfYear 0 give "05-01-" followed by the four-digit year, the
                        // dd-MM-yyyy text later sent as dob.
                        binding.mDOB.setText(String.format("%02d", dayOfMonth) + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + year);

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception: ", e);
            }
        });

        // Checks run in a fixed order and only the first failure shows a toast. Nothing is sent
        // until every field passes: name, mobile of at least 10 characters, email matching the
        // platform pattern after trimming, password of at least 6 characters, and a chosen birth
        // date.
        binding.mRegister.setOnClickListener(view ->
        {
            try
            {
                if (Objects.requireNonNull(binding.mName.getText()).toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(Registration.this, "Please enter your full name.", Toast.LENGTH_SHORT).show();
                }
                else if (Objects.requireNonNull(binding.mMobile.getText()).toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(Registration.this, "Please enter your mobile number.", Toast.LENGTH_SHORT).show();
                }
                else if (Objects.requireNonNull(binding.mMobile.getText()).toString().length() < 10)
                {
                    Toast.makeText(Registration.this, "Please enter your valid mobile number.", Toast.LENGTH_SHORT).show();
                }
                else if (Objects.requireNonNull(binding.mEmail.getText()).toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(this, "Please enter your email address.", Toast.LENGTH_SHORT).show();
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher(binding.mEmail.getText().toString().trim()).matches())
                {
                    Toast.makeText(this, "Please enter valid email address.", Toast.LENGTH_SHORT).show();
                }
                else if (Objects.requireNonNull(binding.mPassword.getText()).toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(this, "Please enter your password.", Toast.LENGTH_SHORT).show();
                }
                else if (binding.mPassword.getText().length() < 6)
                {
                    Toast.makeText(this, "Password length must be 6 digit or more.", Toast.LENGTH_SHORT).show();
                }
                else if (Objects.requireNonNull(binding.mDOB.getText()).toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(this, "Please select your date of birth.", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    AppUtils.hideKeyboardOnClick(this, view);
                    callGetRegisterAPI();
                }
            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception: ", e);
            }
        });

        binding.mFacebookReg.setOnClickListener(view ->
        {
            try
            {
                AppUtils.hideKeyboardOnClick(this, view);
                facebookLoginClick();
            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception: ", e);
            }
        });

        binding.mGoogle.setOnClickListener(view ->
        {
            try
            {
                AppUtils.hideKeyboardOnClick(this, view);
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                // The sign-in screen reports back through onActivityResult, which recognises it by
                // RC_SIGN_IN.
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
            catch (Exception e)
            {
                Log.e(TAG, "Exception: ", e);
            }
        });


        // The token arrives asynchronously and is only stored for later Google logins. On failure
        // the exception text is shown and mDeviceToken keeps its empty value.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task ->
                {
                    try
                    {

                        if (!task.isSuccessful())
                        {
                            Toast.makeText(Registration.this, Objects.requireNonNull(task.getException()).toString(), Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        mDeviceToken = task.getResult();

                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "Exception: ", e);
                    }
                });


        // The referrer lookup is asynchronous, so setRefererText first shows any value already
        // stored. The lookup calls it again after it stores a new referrer.
        getPlayStoreReferer();
        setRefererText();

    }

    private void facebookLoginClick()
    {
        try
        {
            // Logging out first forces a fresh Facebook login instead of reusing an earlier
            // session.
            LoginManager.getInstance().logOut();
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));

            // The callback is registered on the shared manager on every click. It only fires once
            // onActivityResult passes the login result into mCallbackManager.
            LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>()
            {
                @Override
                public void onSuccess(LoginResult loginResult)
                {
                    Log.e(TAG, "Facebook Login Success called: ");

                    // A result without a token string ends the flow silently, leaving the form
                    // unchanged.
                    if (loginResult != null && loginResult.getAccessToken() != null && loginResult.getAccessToken().getToken() != null)
                    {
                        try
                        {
                            // newMeRequest asks for the current user's profile. The JSON reply is
                            // parsed into facebookResponse and copied into the form, which also
                            // supplies the id sent later as facebookToken. If the reply object is
                            // null, toString throws, the catch prints it, and the form stays as it
                            // was.
                            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback()
                            {

                                @Override
                                public void onCompleted(JSONObject object, GraphResponse response)
                                {
                                    try
                                    {
                                        facebookResponse = new Gson().fromJson(object.toString(), FacebookResponse.class);
                                        setFaceBookDetails();
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            Bundle parameters = new Bundle();
                            // Only these three fields are requested, matching what
                            // setFaceBookDetails and getRegisterRequest read.
                            parameters.putString("fields", "name,email,id");
                            request.setParameters(parameters);
                            request.executeAsync();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                }

                // Cancelling the Facebook dialog leaves the form as it was, with no message.
                @Override
                public void onCancel()
                {

                }

                @Override
                public void onError(FacebookException exception)
                {
                    try
                    {
                        Toast.makeText(Registration.this, exception.toString(), Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Appending "" turns a null name or email into the literal text "null" in the field. A null
     * facebookResponse throws inside the try and is only printed.
     */
    private void setFaceBookDetails()
    {
        try
        {
            binding.mName.setText(facebookResponse.getName() + "");
            binding.mEmail.setText(facebookResponse.getEmail() + "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Shows the referral code kept by SharedPref so it is sent as referralBy. It is called both at
     * start-up and after the Play referrer is saved.
     */
    private void setRefererText()
    {
        try
        {
            binding.mReferral.setText(SharedPref.getReferer(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Connects to the Play install-referrer service and, on OK, reads the referrer string.
     * FEATURE_NOT_SUPPORTED and SERVICE_UNAVAILABLE do nothing, so the referral field keeps its
     * current text.
     */
    private void getPlayStoreReferer()
    {
        try
        {
            InstallReferrerClient referrerClient;

            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener()
            {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode)
                {
                    switch (responseCode)
                    {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try
                            {
                                // Connection established
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                response.getInstallReferrer();
                                response.getReferrerClickTimestampSeconds();
                                response.getInstallBeginTimestampSeconds();
                                response.getGooglePlayInstantParam();
                                // Referrer strings containing "utm_source" are not stored, so only
                                // other referrer values replace the saved one. The value goes into
                                // default SharedPreferences under REFERRER_DATA, and
                                // setRefererText then redisplays the referrer through SharedPref.
                                if (!response.getInstallReferrer().contains("utm_source"))
                                {
                                    PreferenceManager.getDefaultSharedPreferences(Registration.this).edit().putString("REFERRER_DATA", response.getInstallReferrer()).apply();
                                    Log.e(TAG, "Recieved Data is :  " + SharedPref.getReferer(Registration.this));
                                    setRefererText();
                                }

                            }
                            catch (Exception ignored)
                            {
                                ignored.printStackTrace();
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            // API not available on the current Play Store app
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // Connection couldn't be established
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected()
                {

                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // API request
    private Map<String, String> getRegisterRequest()
    {
        // Starts from the common request map from AppUtils and adds the form fields, each trimmed.
        // If a read throws partway, the catch returns the map with only the fields added so far.
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try
        {
            params.put("email", binding.mEmail.getText().toString().trim());
            params.put("password", binding.mPassword.getText().toString().trim());
            params.put("phone", binding.mMobile.getText().toString().trim());
            params.put("name", binding.mName.getText().toString().trim());
            params.put("dob", binding.mDOB.getText().toString().trim());
            params.put("referralBy",binding.mReferral.getText().toString().trim());

            // facebookToken carries the Facebook user id and is added only when a Facebook profile
            // with an id was loaded.
            if (facebookResponse != null && facebookResponse.getId()!=null)
                params.put("facebookToken", facebookResponse.getId() + "");

            // Keep the password out of the log
            Map<String, String> loggedParams = new HashMap<>(params);
            // The copy is what gets logged. The map that is sent still holds the real password.
            loggedParams.put("password", "***");
            Log.e(TAG, "Request...." + loggedParams);
            return params;
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception: ", e);
            return params;
        }
    }

    /**
     * Shows a progress dialog that the response callback dismisses first, whatever the outcome.
     * Success needs the flag b true and a body s that is neither empty nor the text "null"; any
     * other reply shows message in an alert.
     */
    public void callGetRegisterAPI()
    {
        try
        {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this,
                    WebService.getApiMethods(this).getRegister(getRegisterRequest()),
                    (b, s, message) ->
                    {

                        try
                        {
                            AppUtils.dismissProgressDialog();

                            if (b && !s.isEmpty() && !s.equalsIgnoreCase("null"))
                            {
                                try
                                {
                                    // The stored referrer is cleared only after a successful
                                    // registration, so a failed attempt keeps it for the next try.
                                    // A failure to clear is printed and does not stop the OTP
                                    // step.
                                    SharedPref.clearReferer(this);
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }

                                LoginResponse loginResponse = new Gson().fromJson(s, LoginResponse.class);
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                                // RegistrationVerifyOtp reads these static fields, so they must be
                                // set before the activity is started. isNewUser is false on this
                                // path.
                                RegistrationVerifyOtp.mUserId = loginResponse.getUserId();
                                RegistrationVerifyOtp.isNewUser = false;
                                startActivity(new Intent(this, RegistrationVerifyOtp.class));
                            }
                            else
                            {
                                AppUtils.showAlert(this, message);
                            }

                        }
                        catch (Exception e)
                        {
                            Log.e(TAG, "Exception: ", e);
                        }

                    });
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private Map<String, String> getLoginWithGmailRequest(String token, String email, String name)
    {
        // Builds the Google login body. loginType "gmail" marks the kind of login, and deviceToken
        // is whatever FCM has delivered so far, possibly empty.
        Map<String, String> params = AppUtils.getAPIRequest(this);

        try
        {
            params.put("email", email);
            params.put("gmailToken", token);
            params.put("name", name);
            params.put("loginType", ("gmail"));
            params.put("deviceToken", mDeviceToken);

            Log.e(TAG, "Request...." + params);
            return params;
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception: ", e);
            return params;
        }
    }

    /**
     * Success needs b true, a body s that is neither empty nor "null", and a non-null data object.
     * The user id, access token, login flag and verify flag "yes" are then saved in SharedPref
     * before HomeActivity opens. A reply without data shows the generic exception alert, and any
     * other failure shows message.
     */
    public void callGetLoginWithGmailAPI(String token, String email, String name)
    {
        try
        {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this,
                    WebService.getApiMethods(this).getLoginWithGmail(getLoginWithGmailRequest(token, email, name)),
                    (b, s, message) ->
                    {

                        try
                        {
                            AppUtils.dismissProgressDialog();

                            if (b && !s.isEmpty() && !s.equalsIgnoreCase("null"))
                            {
                                LoginResponse loginResponse = new Gson().fromJson(s, LoginResponse.class);
                                Data data = loginResponse.getData();
                                if (data != null)
                                {
                                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                                    SharedPref.setUserId(this, loginResponse.getUserId());
                                    SharedPref.setAccessToken(this, data.getAccessToken());
                                    SharedPref.setIsLogin(this, true);
                                    SharedPref.setVerifyCheck(this, "yes");
                                    startActivity(new Intent(this, HomeActivity.class));
                                }
                                else
                                    AppUtils.showExceptionAlert(this);
                            }
                            else
                            {
                                AppUtils.showAlert(this, message);
                            }
                        }
                        catch (Exception e)
                        {
                            Log.e(TAG, "Exception: ", e);
                        }

                    });
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Request code given to the Google sign-in intent and matched in onActivityResult to tell its
     * result apart from others.
     */
    private static final int RC_SIGN_IN = 9001;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        try
        {
            // Every result goes to the Facebook manager first so it can finish a login it started.
            // Only RC_SIGN_IN results are then treated as Google sign-in.
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
            if (requestCode == RC_SIGN_IN)
            {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled; that is only logged, so
     * the user stays on this screen. On success the account id is sent as the gmailToken value,
     * together with the email and display name.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask)
    {
        try
        {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            callGetLoginWithGmailAPI(account.getId(), account.getEmail(), account.getDisplayName());
        }
        catch (ApiException e)
        {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
