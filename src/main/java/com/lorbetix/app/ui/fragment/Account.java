/*
 * Shows the account screen: it inflates the layout through data binding, wires each menu row to
 * open another screen or a dialog, and on every resume fetches the profile to fill in the name,
 * email and picture and to keep the phone number. Logout and account deletion run the same
 * sign-out sequence: clear the stored preferences, log out of the Facebook login manager, sign out
 * the Google client, then start Login on a cleared task and finish the host activity. The Google
 * client and the binding are created in onCreateView, so the click handlers and the profile
 * callback rely on that having run first. Deletion sends whatever phone the last profile fetch
 * stored, or the empty string from the constructor if none has arrived yet. Most handlers catch
 * Exception and only log it, so a failure leaves the screen unchanged.
 */
package com.lorbetix.app.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.FragmentAccountBinding;
import com.lorbetix.app.pojo.FetchProfile.FetchProfileResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.account.EditProfile;
import com.lorbetix.app.ui.activity.account.PasswordSecurity;
import com.lorbetix.app.ui.activity.account.Permissions;
import com.lorbetix.app.ui.activity.account.Terms;
import com.lorbetix.app.ui.activity.home.NewsFeeds;
import com.lorbetix.app.ui.activity.home.Notifications;
import com.lorbetix.app.ui.activity.home.Rewards;
import com.lorbetix.app.ui.activity.home.WalletActivity;
import com.lorbetix.app.ui.activity.startup.Login;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.util.Map;
import java.util.Objects;

public class Account extends Fragment {
    /**
     * Assigned in onCreateView and read later by the profile callback, which writes the fetched
     * name and email into it.
     */
    FragmentAccountBinding binding;
    private static final String TAG = "Account";
    /**
     * Null until onCreateView builds it; both logout and the delete callback call signOut on it.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Starts empty and is replaced by the phone from each successful profile response;
     * getDeleteUserRequest sends it as the account key.
     */
    String phone;

    public Account() {
        phone = "";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the Fragment itself attaches the returned root view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        Log.e(TAG, "Fragment Account onCreateView called...");

        // A single outer try covers all the listener setup, so an exception partway through leaves
        // the later rows unwired, but the root view is still returned.
        try {

            AppUtils.sendFirebaseEvent(requireActivity(), "8", "AccountDetails", "AccountDetails");
            // Sets HomeActivity's static page marker to "3" and its static context to this
            // activity each time the view is created.
            HomeActivity.mPage = "3";
            HomeActivity.mContext = requireActivity();

            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            // Builds the label from the installed package, e.g. versionName "2.1" and versionCode
            // 15 give "Version: v2.1 build 15"; if the package lookup fails, a fixed v1.0 build 1
            // label is shown instead.
            try {
                PackageInfo pInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
                binding.mVersion.setText("Version: v" + pInfo.versionName + " build " + pInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                binding.mVersion.setText("Version: v1.0 build 1");
                Log.e(TAG, "Exception: ", e);
            }
            // Build a GoogleSignInClient with the options specified by gso.
            mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
            binding.mEditProfile.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), EditProfile.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mPasswordChange.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), PasswordSecurity.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mDeleteUser.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    // Only the Delete button calls callDeleteUserAPI; Cancel has a null listener,
                    // so it just closes the dialog and nothing is sent.
                    new AlertDialog.Builder(requireActivity())
                            .setMessage("Are you sure you want to delete your account? This cannot be undone.")
                            .setPositiveButton("Delete", (dialog, which) -> callDeleteUserAPI())
                            .setNegativeButton("Cancel", null)
                            .show();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mLogout.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    // Local state is cleared before navigating so the Login screen starts with no
                    // stored session.
                    SharedPref.clearLogoutSP();
                    LoginManager.getInstance().logOut();
                    // signOut runs asynchronously and its completion listener is empty, so
                    // navigation to Login does not wait for it to finish.
                    mGoogleSignInClient.signOut()
                            .addOnCompleteListener(requireActivity(), task -> {
                            });
                    Intent intent = new Intent(requireActivity(), Login.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, and finish also
                    // closes the host activity, so Back cannot return to the signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    requireActivity().finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mWallet.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), WalletActivity.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mRewards.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), Rewards.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mNotification.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), Notifications.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mPermissions.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), Permissions.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mRateNow.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    // A plain Dialog with no title bar holding the ratings layout; Submit
                    // dismisses it, and so does a touch outside it.
                    Dialog mDialogRatings = new Dialog(requireContext());
                    mDialogRatings.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialogRatings.setCancelable(false);
                    mDialogRatings.setContentView(R.layout.ratings);
                    RatingBar mRatingBars = mDialogRatings.findViewById(R.id.mRatingBars);
                    mRatingBars.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    });
                    mDialogRatings.setCanceledOnTouchOutside(true);
                    Button mSubmit = mDialogRatings.findViewById(R.id.mSubmit);

                    mSubmit.setOnClickListener(v1 -> mDialogRatings.dismiss());
                    mDialogRatings.show();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mFeedback.setOnClickListener(v -> {
                try {
                    // The feedback form is forced to fill the screen: setupFullHeight stretches
                    // the sheet to the window height, and the window is set to MATCH_PARENT with a
                    // transparent background.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.DialogTheme);
                    bottomSheetDialog.setContentView(R.layout.feedback_pop);
                    setupFullHeight(bottomSheetDialog);
                    Objects.requireNonNull(bottomSheetDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    Objects.requireNonNull(bottomSheetDialog.getWindow()).setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));

                    EditText mName = (EditText) bottomSheetDialog.findViewById(R.id.mName);
                    EditText mEmail = (EditText) bottomSheetDialog.findViewById(R.id.mEmail);
                    EditText mMessage = (EditText) bottomSheetDialog.findViewById(R.id.mMessage);

                    // Prefills the form from the name and email the profile fetch put on screen;
                    // both stay empty if that fetch has not yet succeeded.
                    mName.setText(binding.mName.getText());
                    mEmail.setText(binding.mEmail.getText());

                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    Button mSubmit = (Button) bottomSheetDialog.findViewById(R.id.mSubmit);
                    Button mBack = bottomSheetDialog.findViewById(R.id.mBack);
                    mBack.setOnClickListener(v12 -> bottomSheetDialog.dismiss());

                    mSubmit.setOnClickListener(v1 -> {
                        try {
                            // The fields are checked in order (name, email, message), and the
                            // first empty one shows its toast while the sheet stays open. For
                            // example, name "A", email "" and message "hi" give "Please fill your
                            // email!". Whitespace-only text counts as filled.
                            if (mName.getText().toString().equalsIgnoreCase("")) {
                                Toast.makeText(requireActivity(), "Please fill your name!", Toast.LENGTH_SHORT).show();
                            } else if (mEmail.getText().toString().equalsIgnoreCase("")) {
                                Toast.makeText(requireActivity(), "Please fill your email!", Toast.LENGTH_SHORT).show();
                            } else if (mMessage.getText().toString().equalsIgnoreCase("")) {
                                Toast.makeText(requireActivity(), "Please fill your message!", Toast.LENGTH_SHORT).show();
                            } else {
                                // When all three fields are filled, this branch shows a thank-you
                                // toast, hides the keyboard and closes the sheet.
                                Toast.makeText(requireActivity(), "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
                                AppUtils.hideKeyboardOnClick(requireActivity(), v);
                                bottomSheetDialog.dismiss();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    });
                    bottomSheetDialog.show();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mPrivacy.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    // mType is assigned after startActivity, but startActivity returns before the
                    // launch is carried out, so the value is set before Terms is created.
                    startActivity(new Intent(requireActivity(), Terms.class));
                    Terms.mType = "privacy";
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mTerms.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), Terms.class));
                    // Same Terms screen as the privacy row, but it is told to show the terms
                    // content.
                    Terms.mType = "terms";
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mAboutUs.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), Terms.class));
                    // Same Terms screen again, this time with the about content.
                    Terms.mType = "about";
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mNews.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), NewsFeeds.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Refetching on every resume keeps the shown profile current, for example after returning
        // from EditProfile.
        super.onResume();
        try {
            callGetProfileAPI();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Starts from the common request map that AppUtils builds and adds the phone plus an empty
     * deletedReason. If no profile has loaded yet, the phone sent is "".
     */
    private Map<String, String> getDeleteUserRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(requireActivity());
        try {
            params.put("phone", phone);
            params.put("deletedReason", "");
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }


    /**
     * Shows the progress dialog, sends the delete request and dismisses the dialog in the
     * callback. Only a success flag together with a non-empty response that is not the literal
     * "null" signs the user out; any other result shows the returned error in an alert.
     */
    public void callDeleteUserAPI() {
        try {
            AppUtils.showProgressDialog(requireActivity());
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).deleteUser(getDeleteUserRequest()),
                    (success, response, error) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            // This acceptance test is the same one callGetProfileAPI uses: a body
                            // of "null" in any letter case counts as failure even when success is
                            // true.
                            if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                // This repeats the logout handler's sequence, because the deleted
                                // account's stored session must not survive.
                                SharedPref.clearLogoutSP();
                                LoginManager.getInstance().logOut();
                                mGoogleSignInClient.signOut()
                                        .addOnCompleteListener(requireActivity(), task -> {
                                        });
                                Intent intent = new Intent(requireActivity(), Login.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                requireActivity().finish();
                            } else {
                                // Status is false
                                AppUtils.showAlert(requireActivity(), error);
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
     * Fetches the profile, shows a progress dialog until the callback runs, and parses the
     * response with Gson into FetchProfileResponse. A success updates the picture, the cached
     * picture and name in SharedPref, the on-screen name and email, and the phone field used for
     * deletion; a failure shows the error in an alert.
     */
    public void callGetProfileAPI() {
        try {
            AppUtils.showProgressDialog(requireActivity());
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getProfile(),
                    (success, response, error) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                FetchProfileResponse profileResponse = new Gson().fromJson(response, FetchProfileResponse.class);
                                try {
                                    // The image load has its own try so that a Glide failure only
                                    // prints a stack trace and the name, email and phone are still
                                    // updated below.
                                    Glide.with(requireActivity()).load(profileResponse.getData().getImage()).fitCenter().into(binding.mProfilePicture);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SharedPref.set_profile_pic(requireActivity(), profileResponse.getData().getImage());
                                SharedPref.set_name(requireActivity(), profileResponse.getData().getName());
                                binding.mName.setText(profileResponse.getData().getName());
                                binding.mEmail.setText(profileResponse.getData().getEmail());
                                // Kept so a later delete request carries this account's phone
                                // number.
                                phone = profileResponse.getData().getPhone();
                            } else {
                                // Status is false
                                AppUtils.showAlert(requireActivity(), error);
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
     * Called after setContentView, so Material's design_bottom_sheet container exists and can be
     * looked up. It sets the container to the full window height and expands the sheet; any
     * exception is logged and the sheet keeps its default size.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        try {
            LinearLayout bottomSheet = (LinearLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int windowHeight = getWindowHeight();
            // When the container has no layout params, the height is left unchanged and only the
            // expanded state is applied.
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Returns the default display's height in pixels, e.g. 2340 on a 1080×2340 screen, which
     * setupFullHeight uses as the sheet height.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        (requireActivity()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
}
