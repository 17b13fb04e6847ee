/*
 * Collects the review inputs and posts them in one multipart request. Tapping a photo slot stores
 * its index in mSelectedImage and opens the gallery picker; the picker callback reads that index
 * to decide which slot the returned photo fills. Submitting requires a non-zero overall rating,
 * then reads every rating bar, both yes/no pairs, the review text, the picked photos and the
 * static outlet and booking ids into request parts. A progress dialog stays up until the web
 * service callback, which either shows a toast and closes the screen or shows an alert.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityFeedBackBinding;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Rates an outlet after a booking: an overall rating, one rating per service aspect, two yes/no
 * questions, a written review and up to three photos, all sent in one multipart review request.
 */
public class FeedBack extends AppCompatActivity {

    String TAG = "FeedBack";
    ActivityFeedBackBinding binding;
    /**
     * Static hand-off fields set by the caller before the activity starts.
     */
    public static String mOutletId = "", mBookingId = "", mFrom = "";

    /**
     * Photos picked for the three image slots; a null entry is an empty slot.
     */
    Uri[] mImageUris = new Uri[3];
    /**
     * Index 0 to 2 of the slot waiting for a picker result; pickImage sets it before launching,
     * and the callback reads it later, so it must not change in between.
     */
    int mSelectedImage = 0;

    // notes - Gallery picker; the picked photo fills the slot that was tapped
    private final ActivityResultLauncher<String> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(),
                    uri -> {
                        // A null uri means the picker was dismissed, so the slot keeps whatever
                        // photo it already had.
                        try {
                            if (uri != null) {
                                mImageUris[mSelectedImage] = uri;
                                getImageView(mSelectedImage).setImageURI(uri);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every listener below reads views from binding, so the layout has to be bound before they
        // are registered.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        Log.e(TAG, "FeedBack onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Skip hides the keyboard and closes the screen without sending anything, just as the
            // back button does.
            binding.mSkip.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    closeFeedBack();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Slot indices 0, 1 and 2 line up with the positions in mImageUris and the cases in
            // getImageView.
            binding.mImage1.setOnClickListener(v -> pickImage(0));
            binding.mImage2.setOnClickListener(v -> pickImage(1));
            binding.mImage3.setOnClickListener(v -> pickImage(2));

            binding.mSubmitReview.setOnClickListener(v -> {
                try {
                    // Only the overall rating is checked here; a zero rating counts as not given.
                    // Aspect bars left at zero are still sent, as "0.0".
                    if (binding.mOverAllRate.getRating() == 0) {
                        Toast.makeText(this, "Please give your overall rating.", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(this, v);
                        callAddReviewAPI();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void pickImage(int index) {
        try {
            mSelectedImage = index;
            pickImageLauncher.launch("image/*");
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Any index other than 0 or 1 falls through to the third view.
     */
    private ImageView getImageView(int index) {
        if (index == 0) return binding.mImage1;
        else if (index == 1) return binding.mImage2;
        else return binding.mImage3;
    }

    private void closeFeedBack() {
        finish();
    }

    private RequestBody getTextPart(String value) {
        // A null value becomes an empty string, so each text field is still sent as a part.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    private RequestBody getRatePart(MaterialRatingBar ratingBar) {
        // getRating returns a float, so four stars is sent as "4.0" and three and a half as "3.5".
        return getTextPart(String.valueOf(ratingBar.getRating()));
    }

    /**
     * One "images" part per picked photo, read whole from the content resolver.
     */
    private MultipartBody.Part[] getImageParts() {
        // Parts are added only for filled slots, so with no photos picked this returns an empty
        // array.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < mImageUris.length; i++) {
            if (mImageUris[i] != null) {
                try {
                    // Each photo is copied into memory in 8192-byte chunks, so the whole image is
                    // held as a byte array before it is sent.
                    InputStream inputStream = getContentResolver().openInputStream(mImageUris[i]);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                    inputStream.close();
                    String type = getContentResolver().getType(mImageUris[i]);
                    RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/*"), outputStream.toByteArray());
                    // Every part shares the field name "images", and its file name comes from the
                    // slot number, for example "image2.jpg" for slot index 1, whatever the real
                    // format is.
                    parts.add(MultipartBody.Part.createFormData("images", "image" + (i + 1) + ".jpg", body));
                } catch (Exception e) {
                    // A photo that fails to read is logged and skipped, and the remaining photos
                    // are still sent.
                    Log.e(TAG, "Exception: ", e);
                }
            }
        }
        return parts.toArray(new MultipartBody.Part[0]);
    }

    public void callAddReviewAPI() {
        try {
            // The dialog opens before the photos are read, so it is also shown while the parts are
            // being built; the response callback dismisses it.
            AppUtils.showProgressDialog(this);
            // Each answer comes from a yes/no pair of buttons; "yes" wins if checked, otherwise
            // "no", and an empty string when neither is checked.
            String comeAgain = binding.mYes.isChecked() ? "yes" : binding.mNo.isChecked() ? "no" : "";
            String willRefer = binding.mRYes.isChecked() ? "yes" : binding.mRNo.isChecked() ? "no" : "";
            Log.e(TAG, "Request.... outletId " + mOutletId + " bookingId " + mBookingId + " rating " + binding.mOverAllRate.getRating());
            // Java passes these arguments by position, so their order must follow the parameter
            // order of addReviews.
            WebService.executeAPI(this,
                    WebService.getApiMethods(this).addReviews(getImageParts(),
                            getTextPart(binding.mReview.getText().toString().trim()),
                            getRatePart(binding.mOverAllRate),
                            getTextPart(mBookingId),
                            getTextPart(mOutletId),
                            getRatePart(binding.mCleaningRate),
                            getRatePart(binding.mFoodTastelRate),
                            getRatePart(binding.mServiceStandardRate),
                            getRatePart(binding.mProffRate),
                            getRatePart(binding.mSpeedServiceRate),
                            getRatePart(binding.mServiceBehaviourRate),
                            getRatePart(binding.mAtmosRate),
                            getRatePart(binding.mSecurityRate),
                            getRatePart(binding.mPrivacyRate),
                            getRatePart(binding.mOutletTemperatureRate),
                            getRatePart(binding.mParkingRate),
                            getRatePart(binding.mBillingRate),
                            getRatePart(binding.mWelcomeRcogRate),
                            getRatePart(binding.mCompaintResoRate),
                            getRatePart(binding.mAboutSortifyRate),
                            getTextPart(comeAgain),
                            getTextPart(willRefer)),
                    (isSuccess, response, message) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            // Success needs the flag to be true and a response that is neither
                            // empty nor the literal text "null". Any other result keeps the screen
                            // open and shows the server message in an alert.
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                                closeFeedBack();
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
