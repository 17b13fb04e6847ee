/*
 * Loads the profile into the form when the screen opens, then sends edits back in two independent
 * paths. The Update button validates the text fields and sends them with callUpdateProfileAPI,
 * which saves the sent values through SharedPref and closes the screen. A tap on the picture or
 * the upload button opens the gallery, showCropDialog crops the photo, writes it as a JPEG into
 * the cache directory and hands the file to callUpdateProfileImageAPI, which reloads the profile
 * after a successful upload. Every request shows the progress dialog, and each callback dismisses
 * it before anything else.
 */
package com.lorbetix.app.ui.activity.account;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityEditProfileBinding;
import com.lorbetix.app.databinding.FinalImageBinding;
import com.lorbetix.app.pojo.FetchProfile.FetchProfileResponse;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen for editing the profile: loads the current profile, saves name, mobile, email and an
 * optional password change, and uploads a new picture cropped to a square.
 */
public class EditProfile extends AppCompatActivity {

    String TAG = "EditProfile";
    /**
     * Set at the top of onCreate; every listener and callback reaches the views through it.
     */
    ActivityEditProfileBinding binding;

    // notes - Gallery picker; the picked photo opens in the cropper
    private final ActivityResultLauncher<String> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(),
                    uri -> {
                        try {
                            if (uri != null) {
                                // A cancelled picker delivers a null uri, so nothing opens.
                                showCropDialog(uri);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners below are attached, since they all reach
        // their views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        Log.e(TAG, "EditProfile onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(EditProfile.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            // The upload button and the picture itself open the same gallery picker, limited to
            // image MIME types.
            binding.mUploadPicture.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(EditProfile.this, v);
                    pickImageLauncher.launch("image/*");
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mProfilePicture.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(EditProfile.this, v);
                    pickImageLauncher.launch("image/*");
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mUpdate.setOnClickListener(v -> {
                try {
                    // Checks run in order and stop at the first failure. The password pair is
                    // optional: it is checked only when either field holds text.
                    if (Objects.requireNonNull(binding.mName.getText()).toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter your full name.", Toast.LENGTH_SHORT).show();
                    } else if (Objects.requireNonNull(binding.mMobile.getText()).toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter your mobile number.", Toast.LENGTH_SHORT).show();
                    } else if (binding.mMobile.getText().toString().trim().length() < 10) {
                        Toast.makeText(this, "Please enter your valid mobile number.", Toast.LENGTH_SHORT).show();
                    } else if (Objects.requireNonNull(binding.mEmail.getText()).toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter your email address.", Toast.LENGTH_SHORT).show();
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.mEmail.getText().toString().trim()).matches()) {
                        Toast.makeText(this, "Please enter valid email address.", Toast.LENGTH_SHORT).show();
                    } else if (isPasswordChange() && binding.mOldPass.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(this, "Please enter your old password.", Toast.LENGTH_SHORT).show();
                    } else if (isPasswordChange() && binding.mNewPass.getText().toString().trim().length() < 6) {
                        Toast.makeText(this, "Password length must be 6 digit or more.", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(EditProfile.this, v);
                        // The keyboard is hidden only when every check passes; a failed check
                        // leaves it open so the user can correct the field.
                        callUpdateProfileAPI();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Loads the current values on every onCreate; when the reply arrives it overwrites
            // whatever is in the fields at that moment.
            callGetProfileAPI();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * True when either password field holds text after trimming, so spaces alone count as empty.
     * Validation and request building both call it, so the keys sent follow the same rule as the
     * checks.
     */
    private boolean isPasswordChange() {
        return !binding.mOldPass.getText().toString().trim().isEmpty() || !binding.mNewPass.getText().toString().trim().isEmpty();
    }

    /**
     * Full-screen cropper for the picked photo with a square crop window. Save uploads the crop;
     * back and cancel drop it.
     */
    private void showCropDialog(Uri uri) {
        try {
            final Dialog dialog = new Dialog(EditProfile.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key leaves it open; only mBack, mCancel or a successful
            // save closes it.
            dialog.setCancelable(false);
            FinalImageBinding finalImageBinding = FinalImageBinding.inflate(getLayoutInflater());
            dialog.setContentView(finalImageBinding.getRoot());
            // The window is sized after setContentView so the cropper fills the screen.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The crop window keeps a 1:1 ratio, e.g. 300 by 300, whatever the photo's own shape.
            finalImageBinding.cropImageView.setAspectRatio(1, 1);
            // Loads in the background, so Save can be tapped before the photo is ready; the save
            // handler below guards that case.
            finalImageBinding.cropImageView.setImageUriAsync(uri);

            finalImageBinding.mBack.setOnClickListener(v -> dialog.dismiss());
            finalImageBinding.mCancel.setOnClickListener(v -> dialog.dismiss());
            finalImageBinding.mSave.setOnClickListener(v -> {
                try {
                    // Null until the cropper has finished loading the picked photo.
                    Bitmap cropped = finalImageBinding.cropImageView.getCroppedImage();
                    if (cropped != null) {
                        // The preview shows the crop at once, before the upload is sent.
                        binding.mProfilePicture.setImageBitmap(cropped);
                        // A fixed name in the app cache directory, so each save overwrites the
                        // previous crop before uploading it.
                        File file = new File(getCacheDir(), "profile_image.jpg");
                        FileOutputStream outputStream = new FileOutputStream(file);
                        // JPEG at quality 90 of 100; the stream is closed before the upload so the
                        // file is complete when it is read.
                        cropped.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        outputStream.close();
                        // The dialog closes only after the file is written; if writing throws, the
                        // catch logs it and the cropper stays open.
                        dialog.dismiss();
                        callUpdateProfileImageAPI(file);
                    } else {
                        Toast.makeText(EditProfile.this, "Please wait we are retrieving image.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            dialog.show();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Shows the progress dialog, fetches the profile and fills the picture and the three text
     * fields; the password fields are never filled.
     */
    public void callGetProfileAPI() {
        try {
            AppUtils.showProgressDialog(EditProfile.this);
            WebService.executeAPI(this, WebService.getApiMethods(this).getProfile(),
                    (isSuccess, response, message) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            // A reply counts only when the call succeeded and the body is neither
                            // empty nor the text "null"; otherwise the message goes to an alert.
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                FetchProfileResponse profileResponse = new Gson().fromJson(response, FetchProfileResponse.class);
                                // Its own try, so a failed image load still lets the fields below
                                // be filled.
                                try {
                                    Glide.with(EditProfile.this).load(profileResponse.getData().getImage()).fitCenter().into(binding.mProfilePicture);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The picture address is stored through SharedPref even when the
                                // Glide load above threw.
                                SharedPref.set_profile_pic(this, profileResponse.getData().getImage());
                                binding.mName.setText(profileResponse.getData().getName());
                                binding.mMobile.setText(profileResponse.getData().getPhone());
                                binding.mEmail.setText(profileResponse.getData().getEmail());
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

    /**
     * Builds the request on top of the common API parameters; the password keys are added only
     * for a password change.
     */
    private Map<String, String> getUpdateProfileRequest() {
        // Starts from the common AppUtils request map; the values are trimmed exactly as the
        // validation trimmed them.
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("name", binding.mName.getText().toString().trim());
            params.put("phone", binding.mMobile.getText().toString().trim());
            params.put("email", binding.mEmail.getText().toString().trim());
            if (isPasswordChange()) {
                params.put("oldPassword", binding.mOldPass.getText().toString().trim());
                params.put("newPassword", binding.mNewPass.getText().toString().trim());
            }
            // Only the keys are logged so passwords never reach the log
            Log.e(TAG, "Request...." + params.keySet());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        // Returned even after an exception, carrying whatever keys were added before it.
        return params;
    }

    public void callUpdateProfileAPI() {
        try {
            AppUtils.showProgressDialog(EditProfile.this);
            // The request map is built here, when the call starts, from the fields as they are at
            // that moment.
            WebService.executeAPI(this, WebService.getApiMethods(this).getUpdateProfile(getUpdateProfileRequest()),
                    (isSuccess, response, message) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                // Saves the values just sent, read again from the fields, through
                                // SharedPref; the reply body is not parsed.
                                SharedPref.set_name(this, binding.mName.getText().toString().trim());
                                SharedPref.set_Mobile(this, binding.mMobile.getText().toString().trim());
                                SharedPref.set_Email(this, binding.mEmail.getText().toString().trim());
                                Toast.makeText(this, "Profile has been updated successfully", Toast.LENGTH_SHORT).show();
                                // The screen closes only on success; a failure keeps the form as
                                // typed.
                                finish();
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

    public void callUpdateProfileImageAPI(File file) {
        try {
            AppUtils.showProgressDialog(EditProfile.this);
            // One multipart part under the form key "image", named after the file, with a JPEG
            // media type matching what the cropper wrote.
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file));
            WebService.executeAPI(this, WebService.getApiMethods(this).updateProfileImage(image),
                    (isSuccess, response, message) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                // Shows the server's message rather than a fixed text.
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                                // Reloads the profile so the stored picture address is the new one.
                                callGetProfileAPI();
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
