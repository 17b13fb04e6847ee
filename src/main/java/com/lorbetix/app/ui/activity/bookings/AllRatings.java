/*
 * Shows one outlet's rating summary and its list of user reviews, where each review can carry
 * pictures, an admin answer and a thread of comments that can be voted on and replied to. onCreate
 * reads the public static outlet fields once, so they must hold the outlet's values before the
 * activity is created; it fills the header from them and then calls callGetReviewsAPI, which draws
 * the per-category stars and builds RatingsAdapter. Each review row builds its own ImageAdapter
 * and CommentsAdapter. A reply tap in either adapter stores the target in mReviewId and mToUserId
 * and opens the shared chat box, whose send button posts through callAddUserReviewReplyAPI and
 * then reloads everything. Like and dislike taps change the item's flags and counts on the spot
 * and only then send the vote, while mPosition and mPosition2 keep the expanded review row and the
 * replied comment across reloads.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityAllRatingsBinding;
import com.lorbetix.app.pojo.Comments.CommentResponse;
import com.lorbetix.app.pojo.RatingsPojo.CommentsItem;
import com.lorbetix.app.pojo.RatingsPojo.RatingResponse;
import com.lorbetix.app.pojo.RatingsPojo.UserReviewItem;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class AllRatings extends AppCompatActivity {
    /**
     * Tag for every Log.e call in this activity and in its inner adapters.
     */
    private static final String TAG = AllRatings.class.getSimpleName();
    ActivityAllRatingsBinding binding;
    /**
     * Request code passed when asking for CALL_PHONE; onRequestPermissionsResult matches it and
     * places the call again once the permission is granted.
     */
    int REQUEST_CALL = 1;
    /**
     * Outlet details read by onCreate, getReviewRequest and the call button. mRatings goes through
     * Float.parseFloat in callGetReviewsAPI, so a non-numeric value there throws, and the catch
     * skips the rest of that rendering. An empty mPhone makes the call button show a toast instead
     * of dialing.
     */
    public static String mOutletId = "",mOutletName = "",mAddress = "",mRatings = "",mPhone = "";
    /**
     * Five bar values, each used both as a progress value and, turned into text, as the figure
     * next to its bar.
     */
    public static int mPE = 0, mPVG = 0, mPG = 0, mPA = 0, mPP = 0;
    RatingsAdapter mRatingsAdapter;
    /**
     * Reassigned for every bound row that shows pictures, so it refers to whichever row was bound
     * most recently.
     */
    ImageAdapter mImageAdapter;
    /**
     * Request code that onRequestPermissionsResult answers with a granted or denied toast.
     */
    static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Overwritten with the picture list of the last row bound with pictures; each ImageAdapter
     * keeps its own reference to the list it was given.
     */
    ArrayList<String> mImageList = new ArrayList<>();
    CommentsAdapter mCommentsAdapter;
    /**
     * Overwritten with the comment list of the last row bound with comments, the same way
     * mImageList is.
     */
    ArrayList<CommentsItem> mCommentsItems = new ArrayList<>();
    /**
     * Replaced on every successful fetch and handed to RatingsAdapter as the same object, so flag
     * and count changes the adapter makes are stored here until the next fetch.
     */
    ArrayList<UserReviewItem> mRatingsList = new ArrayList<>();
    /**
     * mPosition is the review row whose comments are open or that was last replied to, -1 for
     * none; callGetReviewsAPI reopens that row after a reload. mPosition2 is the comment index
     * last replied to; once set it stays, and every bound row that has comments scrolls its
     * comment list to that index.
     */
    int mPosition = -1,mPosition2 = -1;
    /**
     * Current reply target, all empty when no reply is open. mReviewId holds a review id after a
     * review reply tap, or a comment id after a comment reply tap; either way it is sent as
     * "reviewId".
     */
    String mReviewId = "",mToUserId = "",mUserName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and exposes its views as typed fields of binding.
        binding = DataBindingUtil.setContentView(AllRatings.this, R.layout.activity_all_ratings);
        Log.e(TAG, "AllRatings onCreate called...");

        // A single try covers the whole setup, so an exception in any step skips every later
        // listener and the first fetch.
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllRatings.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // The header is filled from the static outlet fields, with names and addresses passed
            // through Home.capitalize.
            binding.mOutletName.setText(Home.capitalize(mOutletName));
            binding.mAddress.setText(Home.capitalize(mAddress));
            binding.mRatings.setText(mRatings);
            binding.mProgressExcellent.setProgress(mPE);
            binding.mProgressVeryGood.setProgress(mPVG);
            binding.mProgressGood.setProgress(mPG);
            binding.mProgressAverage.setProgress(mPA);
            binding.mProgressPoor.setProgress(mPP);

            // Concatenating with an empty string turns the int into text; passing the bare int to
            // setText would make it be read as a string resource id.
            binding.mExcellentRate.setText(""+mPE);
            binding.mVeryGoodRate.setText(""+mPVG);
            binding.mGoodRate.setText(""+mPG);
            binding.mAverageRate.setText(""+mPA);
            binding.mPoorRate.setText(""+mPP);

            // Toggles the full category breakdown, and the button label follows the state:
            // "Collapse" while it is open, "View More" while it is hidden.
            binding.mViewMore.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                    if(binding.mAllRates.getVisibility() == View.GONE){
                        binding.mAllRates.setVisibility(View.VISIBLE);
                        binding.mViewMore.setText("Collapse");
                    }else {
                        binding.mAllRates.setVisibility(View.GONE);
                        binding.mViewMore.setText("View More");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // An empty mPhone gets a toast; any other value goes to makePhoneCall, which also
            // deals with the permission.
            binding.mCall.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                    if(mPhone.equalsIgnoreCase("")){
                        Toast.makeText(AllRatings.this, "No Number Found", Toast.LENGTH_SHORT).show();
                    }else {
                        makePhoneCall(mPhone);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Tapping the "Reply to" label cancels the reply: it hides the label and the chat box
            // and clears the target, so a later send carries empty ids.
            binding.mToUser.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                    binding.mToUser.setVisibility(View.GONE);
                    binding.mChatBox.setVisibility(View.GONE);
                    mReviewId = "";
                    mToUserId = "";
                    mUserName = "";
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Text that is empty or only whitespace is rejected, while other text is sent
            // untrimmed together with the current reply target.
            binding.mSendMessage.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                    if(binding.mTextMessage.getText().toString().trim().isEmpty()){
                        Toast.makeText(AllRatings.this, "Please write something.", Toast.LENGTH_SHORT).show();
                    }else {
                        callAddUserReviewReplyAPI(mReviewId, binding.mTextMessage.getText().toString(), mToUserId);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // The first load runs after every listener is attached.
            callGetReviewsAPI();

            // The pull-to-refresh spinner is stopped right after the request is issued, not when
            // it returns; the progress dialog covers the wait.
            binding.mRefreshPage.setOnRefreshListener(() -> {
                try {
                    callGetReviewsAPI();
                    binding.mRefreshPage.setRefreshing(false);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Starts from the shared base map given by AppUtils.getAPIRequest and adds outletId; the map
     * is returned even if adding to it throws.
     */
    private Map<String, String> getReviewRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("outletId", mOutletId);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Shows a progress dialog, which the callback dismisses before anything else. A response
     * counts as success only when isSuccess is true and the body is neither empty nor the literal
     * text "null"; anything else shows the error string in an alert.
     */
    public void callGetReviewsAPI() {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(AllRatings.this, WebService.getApiMethods(this).getReviews(getReviewRequest()), (isSuccess, response, error) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        // Gson maps the JSON body onto RatingResponse, whose feedback object
                        // carries one rating string per category.
                        RatingResponse ratingResponse = new Gson().fromJson(response, RatingResponse.class);
                        // The overall stars come from the static mRatings, not from the response.
                        // Each category string is parsed, for example "4.5" gives four and a half
                        // stars; a single null or non-numeric value throws, and the catch then
                        // skips the later categories and the review list, so the old list stays on
                        // screen.
                        binding.mOverAllRate.setRating(Float.parseFloat(mRatings));
                        binding.mCleaningRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getCleaningAndHygiene()));
                        binding.mFoodTastelRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getFoodAndTaste()));
                        binding.mServiceStandardRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getServicesStandard()));
                        binding.mServiceBehaviourRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getBehaviour()));
                        binding.mProffRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getProfessionalism()));
                        binding.mSpeedServiceRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getSpeedOfService()));
                        binding.mAtmosRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getAtmosphere()));
                        binding.mSecurityRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getSecurity()));
                        binding.mPrivacyRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getPrivacy()));
                        binding.mOutletTemperatureRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getOutletTemprature()));
                        binding.mParkingRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getParkingServices()));
                        binding.mBillingRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getBillingEfficiency()));
                        binding.mWelcomeRcogRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getRecognition()));
                        binding.mCompaintResoRate.setRating(Float.parseFloat(ratingResponse.getFeedback().getComplaintResolution()));

                        // When the response has no review list, the previous adapter and rows stay
                        // in place.
                        if (ratingResponse.getUserReview() != null) {
                            binding.mRatingsRecycle.setLayoutManager(new LinearLayoutManager(AllRatings.this, LinearLayoutManager.VERTICAL, false));
                            // The cast works because Gson fills List fields with an ArrayList by
                            // default.
                            mRatingsList = (ArrayList<UserReviewItem>) ratingResponse.getUserReview();

                            // Reopens the row remembered in mPosition by setting its flag to "1"
                            // before the adapter binds it. If the new list is shorter than that
                            // index, get throws and the list is not rebuilt.
                            if (mPosition != -1) {
                                mRatingsList.get(mPosition).setVisibility("1");
                                mRatingsAdapter = new RatingsAdapter(mRatingsList, AllRatings.this);
                                binding.mRatingsRecycle.setAdapter(mRatingsAdapter);
                                mRatingsAdapter.notifyDataSetChanged();
                                // The scroll is posted 200 ms later so it runs after the new
                                // adapter has laid out its rows; with mPosition 3 it scrolls to
                                // index 4, the row after the reopened one.
                                new Handler().postDelayed(() -> {
                                    binding.mRatingsRecycle.scrollToPosition(mPosition + 1);
                                }, 200);
                            } else {
                                // With no remembered row, a fresh adapter is built over the new
                                // list as it arrived.
                                mRatingsAdapter = new RatingsAdapter(mRatingsList, AllRatings.this);
                                binding.mRatingsRecycle.setAdapter(mRatingsAdapter);
                                mRatingsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Shows the error string passed back by WebService.
                        AppUtils.showAlert(AllRatings.this, error);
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
     * Same base map as getReviewRequest, plus the review or comment id, the message text and the
     * user being answered.
     */
    private Map<String, String> addUserReviewReplyRequest(String reviewId, String message, String toUserId) {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("outletId", mOutletId);
            params.put("reviewId", reviewId);
            params.put("message", message);
            params.put("toUserId", toUserId);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Posts a reply. On success it hides the chat box and the "Reply to" label, clears mReviewId,
     * resets the hint and reloads the reviews so the new comment shows. On failure it also hides
     * the chat box, and the typed text stays in the field until the next reply tap clears it.
     */
    public void callAddUserReviewReplyAPI(String reviewId, String message, String toUserId) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(AllRatings.this, WebService.getApiMethods(this).addUserReviewReply(addUserReviewReplyRequest(reviewId, message, toUserId)), (isSuccess, response, error) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        CommentResponse commentResponse = new Gson().fromJson(response, CommentResponse.class);
                        binding.mChatBox.setVisibility(View.GONE);
                        mReviewId = "";
                        binding.mToUser.setVisibility(View.GONE);
                        binding.mTextMessage.setHint("Add Comment");
                        callGetReviewsAPI();
                        Toast.makeText(AllRatings.this, "Comment added successfully.", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.mChatBox.setVisibility(View.GONE);
                        AppUtils.showAlert(AllRatings.this, error);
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
     * Builds the vote body as an org.json object, then reparses its text into a Gson JsonObject,
     * the type the API method takes. If building fails, the empty JsonObject made first is
     * returned.
     */
    private JsonObject getLikeDislikeReviewRequest(String reviewId, String type) {
        JsonObject object = new JsonObject();
        try {
            JSONObject params = new JSONObject();
            params.put("reviewId", reviewId);
            params.put("type", type);
            params.put("device", "android");
            Log.e(TAG, "Request...." + params);
            object = (JsonObject) new JsonParser().parse(params.toString());
            Log.e(TAG, "Request...." + object);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return object;
    }

    /**
     * Vote on a comment, called only from CommentsAdapter. The reply is not used to redraw: the
     * counts the tap handler already set stay on screen, even after an error alert, until the next
     * fetch.
     */
    public void callLikeDislikeReviewAPI(String reviewId, String type) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(AllRatings.this, WebService.getApiMethods(this).likeDislikeReviews(getLikeDislikeReviewRequest(reviewId, type)), (isSuccess, response, error) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        CommentResponse commentResponse = new Gson().fromJson(response, CommentResponse.class);
                    } else {
                        AppUtils.showAlert(AllRatings.this, error);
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
     * Vote on a top-level review, called only from RatingsAdapter, with the same request body and
     * the same handling of the reply as callLikeDislikeReviewAPI.
     */
    public void callLikeDislikeParentReviewAPI(String reviewId, String type) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(AllRatings.this, WebService.getApiMethods(this).likeDislikeParentReview(getLikeDislikeReviewRequest(reviewId, type)), (isSuccess, response, error) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        CommentResponse commentResponse = new Gson().fromJson(response, CommentResponse.class);
                    } else {
                        AppUtils.showAlert(AllRatings.this, error);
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
     * Binds review rows. Its list is the same object as mRatingsList, so the flag and count
     * changes made here last until the next fetch replaces the list.
     */
    public class RatingsAdapter extends RecyclerView.Adapter<RatingsAdapter.ViewHolder> {
        ArrayList<UserReviewItem> arrayList;
        Context context;

        public RatingsAdapter(ArrayList<UserReviewItem> list, Context context) {
            arrayList = list;
            this.context = context;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Caches the views of one ratings_items row, so binding does not look them up again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mProfilePicture, mAdminPicture;
            TextView mName, mDate, mReviews, mLikeCount, mDislikeCount, mAddress;
            LinearLayout mReply, mSend, mLikeComment, mDislikeComment,mAdminView;
            RecyclerView mRecyclerView, mCommentsRecycle;
            ImageView mLikeImage, mDislikeImage;
            TextView mAdminName, mAdminDate, mAdminReply, mShowHide;
            EditText mAddReply;
            RatingBar mRatings;

            public ViewHolder(View view) {
                super(view);

                mLikeComment = view.findViewById(R.id.mLikeComment);
                mDislikeComment = view.findViewById(R.id.mDislikeComment);
                mLikeImage = view.findViewById(R.id.mLikeImage);
                mDislikeImage = view.findViewById(R.id.mDislikeImage);
                mDislikeCount = view.findViewById(R.id.mDislikeCount);
                mLikeCount = view.findViewById(R.id.mLikeCount);
                mReply = view.findViewById(R.id.mReply);
                mRecyclerView = view.findViewById(R.id.mRecyclerView);
                mCommentsRecycle = view.findViewById(R.id.mCommentsRecycle);
                mName = view.findViewById(R.id.mName);
                mShowHide = view.findViewById(R.id.mShowHide);
                mAddReply = view.findViewById(R.id.mAddReply);
                mSend = view.findViewById(R.id.mSend);
                mDate = view.findViewById(R.id.mDate);
                mAddress = view.findViewById(R.id.mAddress);
                mRatings = view.findViewById(R.id.mRatings);
                mReviews = view.findViewById(R.id.mReviews);
                mProfilePicture = view.findViewById(R.id.mProfilePicture);
                mAdminPicture = view.findViewById(R.id.mAdminPicture);
                mAdminName = view.findViewById(R.id.mAdminName);
                mAdminDate = view.findViewById(R.id.mAdminDate);
                mAdminReply = view.findViewById(R.id.mAdminReply);
                mAdminView = view.findViewById(R.id.mAdminView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent for correct layout params without attaching, which
            // RecyclerView does by itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ratings_items, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try {
                // Whether the picture strip shows is decided by the user image string being
                // non-empty, while the strip's content comes from getUploadedPictures.
                if (!arrayList.get(position).getUserImage().isEmpty()) {
                    holder.mRecyclerView.setVisibility(View.VISIBLE);
                    holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(AllRatings.this, LinearLayoutManager.HORIZONTAL, false));
                    mImageList = (ArrayList<String>) arrayList.get(position).getUploadedPictures();
                    mImageAdapter = new ImageAdapter(mImageList, context);
                    holder.mRecyclerView.setAdapter(mImageAdapter);
                    mImageAdapter.notifyDataSetChanged();
                } else {
                    holder.mRecyclerView.setVisibility(View.GONE);
                }

                // When there are comments, the list is built hidden, and the visibility flag then
                // decides: an empty flag keeps it collapsed with a label such as "Show all reviews
                // (3)" for three comments, and any other value, such as "1", opens it.
                if (!arrayList.get(position).getComments().isEmpty()) {
                    holder.mCommentsRecycle.setVisibility(View.GONE);
                    holder.mCommentsRecycle.setLayoutManager(new LinearLayoutManager(AllRatings.this, LinearLayoutManager.VERTICAL, false));
                    mCommentsItems = (ArrayList<CommentsItem>) arrayList.get(position).getComments();
                    mCommentsAdapter = new CommentsAdapter(mCommentsItems, context);
                    holder.mCommentsRecycle.setAdapter(mCommentsAdapter);
                    mCommentsAdapter.notifyDataSetChanged();

                    // Brings the comment at mPosition2 into view after a comment reply and reload.
                    if(mPosition2 != -1){
                        holder.mCommentsRecycle.smoothScrollToPosition(mPosition2);
                    }

                    if (arrayList.get(position).getVisibility().equalsIgnoreCase("")) {
                        holder.mShowHide.setText("Show all reviews (" + arrayList.get(position).getComments().size() + ")");
                        holder.mCommentsRecycle.setVisibility(View.GONE);
                    } else {
                        holder.mShowHide.setText("Hide all reviews");
                        holder.mCommentsRecycle.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.mShowHide.setText("No reviews");
                    holder.mCommentsRecycle.setVisibility(View.GONE);
                }

                try {
                    // Has its own try so that a failed image request does not stop the rest of the
                    // row; the user drawable stands in until the image loads.
                    Glide.with(holder.itemView).load(arrayList.get(position).getUserImage()).fitCenter().placeholder(R.drawable.user).into(holder.mProfilePicture);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The per-review rating string is parsed to a float, e.g. "3" shows three stars.
                holder.mRatings.setRating(Float.parseFloat(arrayList.get(position).getRating()));
                holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));
                holder.mDate.setText(arrayList.get(position).getDate());
                holder.mReviews.setText(arrayList.get(position).getMessage());
                // The admin block is shown and filled from getAdminResponse only when isIsAdmin is
                // true; otherwise it is hidden.
                if(arrayList.get(position).isIsAdmin()){
                    holder.mAdminView.setVisibility(View.VISIBLE);
                    try {
                        Glide.with(holder.itemView).load(arrayList.get(position).getAdminResponse().getAdminImage()).fitCenter()
                                .placeholder(R.drawable.user).into(holder.mAdminPicture);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.mAdminName.setText(Home.capitalize(arrayList.get(position).getAdminResponse().getAdminName()));
                    holder.mAdminDate.setText(arrayList.get(position).getAdminResponse().getDate());
                    holder.mAdminReply.setText(arrayList.get(position).getAdminResponse().getAdminMessage());
                }else {
                    holder.mAdminView.setVisibility(View.GONE);
                }

                holder.mSend.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                        if(holder.mAddReply.getText().toString().trim().isEmpty()){
                            Toast.makeText(context, "Please write something.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // The icons are set from the flags in two steps, and the dislike check runs last,
                // so when both flags are true the dislike icon is on and the like icon is off.
                if (arrayList.get(position).isLike()) {
                    holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_off_alt_24));
                    holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_24));
                } else {
                    holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_off_alt_24));
                }

                if (arrayList.get(position).isDislike()) {
                    holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_24));
                    holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_off_alt_24));
                } else {
                    holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_off_alt_24));
                }

                // An empty count string is shown as "0".
                if(arrayList.get(position).getTotalLike().equalsIgnoreCase("")){
                    holder.mLikeCount.setText("0");
                }else {
                    holder.mLikeCount.setText(arrayList.get(position).getTotalLike());
                }

                if(arrayList.get(position).getTotalDislike().equalsIgnoreCase("")){
                    holder.mDislikeCount.setText("0");
                }else {
                    holder.mDislikeCount.setText(arrayList.get(position).getTotalDislike());
                }

                // Like tap: the icons switch at once and the dislike flag is cleared. Only when
                // the review was not already liked is the like set, the like count raised (an
                // empty count is first made "0", so "" becomes "1"), a previous dislike taken off
                // and the vote sent. A second tap on a liked review changes only the icons.
                holder.mLikeComment.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                        holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_off_alt_24));
                        holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_24));
                        // Read before the next line clears the flag, since after that isDislike is
                        // false.
                        boolean wasDisliked = arrayList.get(position).isDislike();
                        arrayList.get(position).setDislike(false);
                        if (!arrayList.get(position).isLike()) {
                            arrayList.get(position).setLike(true);
                            if(arrayList.get(position).getTotalLike().equalsIgnoreCase("")){
                                arrayList.get(position).setTotalLike("0");
                            }
                            // parseInt throws on a count that is not a number, and the catch then
                            // leaves the flags already changed with no request sent.
                            arrayList.get(position).setTotalLike("" + (Integer.parseInt(arrayList.get(position).getTotalLike()) + 1));
                            holder.mLikeCount.setText(arrayList.get(position).getTotalLike());

                            // A dislike the user had is taken off its count unless it is already
                            // "0", e.g. "2" becomes "1".
                            if(wasDisliked && !arrayList.get(position).getTotalDislike().equalsIgnoreCase("0")){
                                arrayList.get(position).setTotalDislike("" + (Integer.parseInt(arrayList.get(position).getTotalDislike()) - 1));
                                holder.mDislikeCount.setText(arrayList.get(position).getTotalDislike());
                            }

                            if(arrayList.get(position).isDislike()){
                                if(arrayList.get(position).getTotalDislike().equalsIgnoreCase("")){
                                    arrayList.get(position).setTotalDislike("0");
                                }
                                arrayList.get(position).setTotalDislike("" + (Integer.parseInt(arrayList.get(position).getTotalDislike()) - 1));
                                holder.mDislikeCount.setText(arrayList.get(position).getTotalDislike());
                            }

                            // The server is told "like" for this review's id.
                            callLikeDislikeParentReviewAPI(arrayList.get(position).getReviewId(), "like");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Dislike tap, the mirror of the like handler: for a liked review with "5" likes
                // and "2" dislikes, the counts become "4" and "3" and "dislike" is sent. A second
                // tap on a disliked review changes only the icons.
                holder.mDislikeComment.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                        holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_24));
                        holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_off_alt_24));
                        // Read before the like flag is cleared on the next line.
                        boolean wasLiked = arrayList.get(position).isLike();
                        arrayList.get(position).setLike(false);
                        if (!arrayList.get(position).isDislike()) {
                            arrayList.get(position).setDislike(true);
                            if(arrayList.get(position).getTotalDislike().equalsIgnoreCase("")){
                                arrayList.get(position).setTotalDislike("0");
                            }

                            // A like the user had is taken off its count unless it is "0", e.g.
                            // "5" becomes "4". After that, dislike goes up by one.
                            if(wasLiked && !arrayList.get(position).getTotalLike().equalsIgnoreCase("0")){
                                arrayList.get(position).setTotalLike("" + (Integer.parseInt(arrayList.get(position).getTotalLike()) - 1));
                                holder.mLikeCount.setText(arrayList.get(position).getTotalLike());
                            }
                            // Raises the dislike count after an empty value was made "0" above, so
                            // "" becomes "1".
                            arrayList.get(position).setTotalDislike("" + (Integer.parseInt(arrayList.get(position).getTotalDislike()) + 1));
                            holder.mDislikeCount.setText(arrayList.get(position).getTotalDislike());

                            if(arrayList.get(position).isLike()){
                                if(arrayList.get(position).getTotalLike().equalsIgnoreCase("")){
                                    arrayList.get(position).setTotalLike("0");
                                }
                                arrayList.get(position).setTotalLike("" + (Integer.parseInt(arrayList.get(position).getTotalLike()) - 1));
                                holder.mLikeCount.setText(arrayList.get(position).getTotalLike());
                            }
                            callLikeDislikeParentReviewAPI(arrayList.get(position).getReviewId(), "dislike");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Reply on a review: stores the row in mPosition so the reload after posting
                // reopens it, clears and shows the shared chat box, and aims the reply at the
                // review id and its author's id.
                holder.mReply.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                        mPosition = position;
                        binding.mTextMessage.setText("");
                        binding.mChatBox.setVisibility(View.VISIBLE);
                        mReviewId = arrayList.get(position).getReviewId();
                        mToUserId = arrayList.get(position).getUserIdId();
                        binding.mToUser.setVisibility(View.VISIBLE);
                        binding.mToUser.setText("Reply to " + arrayList.get(position).getName());
                        binding.mTextMessage.setHint("Add comment");
                        binding.mTextMessage.requestFocus();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Works from the label text. A "Show all reviews (n)" label sets the flag to "1",
                // stores the row in mPosition and rebinds all rows. Any other label clears the
                // flag and mPosition. The label "No reviews" does nothing. The rebind sets the
                // final visibility from the flag, whatever the lines before it set.
                holder.mShowHide.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                        if (!holder.mShowHide.getText().toString().equalsIgnoreCase("No reviews")) {
                            if (holder.mShowHide.getText().toString().contains("Show all reviews")) {
                                holder.mCommentsRecycle.setVisibility(View.GONE);
                                arrayList.get(position).setVisibility("1");
                                mPosition = position;
                                notifyDataSetChanged();
                            } else {
                                mPosition = -1;
                                arrayList.get(position).setVisibility("");
                                holder.mCommentsRecycle.setVisibility(View.VISIBLE);
                                notifyDataSetChanged();
                            }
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
        public int getItemCount() {
            // Size of the shared review list, which is empty until the first successful fetch
            // fills it.
            return arrayList.size();
        }
    }

    /**
     * Horizontal strip of one review's pictures, each string handed straight to Glide as the image
     * to load.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        ArrayList<String> arrayList;
        Context context;

        public ImageAdapter(ArrayList<String> imageArrayList, Context context) {
            this.arrayList = imageArrayList;
            this.context = context;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // One view type per position, as in RatingsAdapter, so holders are not shared between
            // positions.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mImage;

            public ViewHolder(View view) {
                super(view);
                mImage = view.findViewById(R.id.mImage);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_image_itame, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try {
                try {
                    // The noimages drawable is shown until the picture loads, and a failed request
                    // is only logged.
                    Glide.with(holder.itemView).load(arrayList.get(position)).fitCenter().placeholder(R.drawable.noimages).into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A tap opens a full-screen dialog that reuses the drawable the thumbnail holds at
                // that moment, with nothing reloaded. A null drawable gets a toast instead.
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, v);
                        if (holder.mImage.getDrawable() != null) {
                            Dialog mDialog = new Dialog(context, R.style.DialogTheme);
                            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Not cancelable, so the back key does not close it; the mClose view
                            // in its layout is the way out.
                            mDialog.setCancelable(false);
                            // Sizes the dialog window to fill the screen; requireNonNull turns a
                            // missing window into an exception caught below.
                            Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            mDialog.setContentView(R.layout.rating_image_viewer);

                            ImageView mImage = mDialog.findViewById(R.id.mImage);
                            mImage.setImageDrawable(holder.mImage.getDrawable());
                            LinearLayout mClose = mDialog.findViewById(R.id.mClose);
                            mClose.setOnClickListener(view -> mDialog.dismiss());
                            mDialog.show();
                        } else {
                            Toast.makeText(context, "Please wait we are retrieving image.", Toast.LENGTH_SHORT).show();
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
        public int getItemCount() {
            return arrayList.size();
        }
    }

    /**
     * Binds the comments under one review. Voting works as in RatingsAdapter but sends through
     * callLikeDislikeReviewAPI, and replying aims at the comment rather than the review.
     */
    public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {
        ArrayList<CommentsItem> arrayList;
        Context context;

        public CommentsAdapter(ArrayList<CommentsItem> list, Context context) {
            arrayList = list;
            this.context = context;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // As in the other adapters, each position gets its own view type.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mUserPicture;
            TextView mDate, mLikeCount, mDislikeCount, mUserReply,mUserName;
            LinearLayout mLikeComment, mDislikeComment,mReply;
            ImageView mLikeImage, mDislikeImage;

            public ViewHolder(View view) {
                super(view);
                mLikeComment = view.findViewById(R.id.mLikeComment);
                mDislikeComment = view.findViewById(R.id.mDislikeComment);
                mLikeImage = view.findViewById(R.id.mLikeImage);
                mDislikeImage = view.findViewById(R.id.mDislikeImage);
                mDislikeCount = view.findViewById(R.id.mDislikeCount);
                mLikeCount = view.findViewById(R.id.mLikeCount);
                mUserName = view.findViewById(R.id.mUserName);
                mReply = view.findViewById(R.id.mReply);

                mDate = view.findViewById(R.id.mDate);
                mUserReply = view.findViewById(R.id.mUserReply);
                mUserPicture = view.findViewById(R.id.mUserPicture);

            }
        }

        @Override
        public CommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates comments_items for each comment row without attaching it to the parent.
            return new CommentsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_items, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull CommentsAdapter.ViewHolder holder, final int position) {
            try {
                try {
                    Glide.with(holder.itemView).load(arrayList.get(position).getUserImage()).fitCenter()
                            .placeholder(R.drawable.user).into(holder.mUserPicture);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mUserName.setText(Home.capitalize(arrayList.get(position).getUserName()));
                holder.mDate.setText(arrayList.get(position).getDate());
                // The "@name" prefix is colored over its full length, e.g. "@Ann" covers
                // characters 0 to 4; the message is then appended after a space in the default
                // color, and the prefix keeps its span.
                String text = "@"+arrayList.get(position).getToUserName();
                int length = text.length();
                SpannableString mess = new SpannableString(text);
                mess.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AllRatings.this, R.color.redish)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mUserReply.setText(mess);
                holder.mUserReply.append(" "+arrayList.get(position).getUserMessage());

                // Same icon logic as the review rows: when both flags are true, the dislike check
                // runs last and wins.
                if (arrayList.get(position).isLike()) {
                    holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_off_alt_24));
                    holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_24));
                } else {
                    holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_off_alt_24));
                }

                if (arrayList.get(position).isDislike()) {
                    holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_24));
                    holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_off_alt_24));
                } else {
                    holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_off_alt_24));
                }

                if(arrayList.get(position).getTotalLike().equalsIgnoreCase("")){
                    holder.mLikeCount.setText("0");
                }else {
                    holder.mLikeCount.setText(arrayList.get(position).getTotalLike());
                }

                if(arrayList.get(position).getTotalDislike().equalsIgnoreCase("")){
                    holder.mDislikeCount.setText("0");
                }else {
                    holder.mDislikeCount.setText(arrayList.get(position).getTotalDislike());
                }

                // Like tap on a comment, with the same steps and count arithmetic as the review
                // like handler; the id sent is the comment's getReviewId value.
                holder.mLikeComment.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                        holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_off_alt_24));
                        holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_24));
                        // Read before the dislike flag is cleared on the next line.
                        boolean wasDisliked = arrayList.get(position).isDislike();
                        arrayList.get(position).setDislike(false);
                        if (!arrayList.get(position).isLike()) {
                            arrayList.get(position).setLike(true);
                            if(arrayList.get(position).getTotalLike().equalsIgnoreCase("")){
                                arrayList.get(position).setTotalLike("0");
                            }

                            arrayList.get(position).setTotalLike("" + (Integer.parseInt(arrayList.get(position).getTotalLike()) + 1));
                            holder.mLikeCount.setText(arrayList.get(position).getTotalLike());

                            if(wasDisliked && !arrayList.get(position).getTotalDislike().equalsIgnoreCase("0")){
                                arrayList.get(position).setTotalDislike("" + (Integer.parseInt(arrayList.get(position).getTotalDislike()) - 1));
                                holder.mDislikeCount.setText(arrayList.get(position).getTotalDislike());
                            }

                            if(arrayList.get(position).isDislike()){
                                if(arrayList.get(position).getTotalDislike().equalsIgnoreCase("")){
                                    arrayList.get(position).setTotalDislike("0");
                                }
                                arrayList.get(position).setTotalDislike("" + (Integer.parseInt(arrayList.get(position).getTotalDislike()) - 1));
                                holder.mDislikeCount.setText(arrayList.get(position).getTotalDislike());
                            }

                            callLikeDislikeReviewAPI(arrayList.get(position).getReviewId(), "like");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Dislike tap on a comment, the mirror of the like handler: a previous like is
                // taken off unless its count is "0", then the dislike count goes up by one.
                holder.mDislikeComment.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                        holder.mDislikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_down_24));
                        holder.mLikeImage.setImageDrawable(ContextCompat.getDrawable(AllRatings.this, R.drawable.ic_baseline_thumb_up_off_alt_24));
                        boolean wasLiked = arrayList.get(position).isLike();
                        arrayList.get(position).setLike(false);
                        if (!arrayList.get(position).isDislike()) {
                            arrayList.get(position).setDislike(true);
                            if(arrayList.get(position).getTotalDislike().equalsIgnoreCase("")){
                                arrayList.get(position).setTotalDislike("0");
                            }

                            if(wasLiked && !arrayList.get(position).getTotalLike().equalsIgnoreCase("0")){
                                arrayList.get(position).setTotalLike("" + (Integer.parseInt(arrayList.get(position).getTotalLike()) - 1));
                                holder.mLikeCount.setText(arrayList.get(position).getTotalLike());
                            }
                            arrayList.get(position).setTotalDislike("" + (Integer.parseInt(arrayList.get(position).getTotalDislike()) + 1));
                            holder.mDislikeCount.setText(arrayList.get(position).getTotalDislike());

                            if(arrayList.get(position).isLike()){
                                if(arrayList.get(position).getTotalLike().equalsIgnoreCase("")){
                                    arrayList.get(position).setTotalLike("0");
                                }
                                arrayList.get(position).setTotalLike("" + (Integer.parseInt(arrayList.get(position).getTotalLike()) - 1));
                                holder.mLikeCount.setText(arrayList.get(position).getTotalLike());
                            }
                            // The server is told "dislike" for this comment's getReviewId value.
                            callLikeDislikeReviewAPI(arrayList.get(position).getReviewId(), "dislike");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Reply on a comment: stores the index in mPosition2 and aims the reply at the
                // comment id and that comment's user. mPosition is left as it was, so after
                // posting the parent row reopens only if an earlier tap set it.
                holder.mReply.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllRatings.this, view);
                        mPosition2 = position;
                        binding.mTextMessage.setText("");
                        binding.mChatBox.setVisibility(View.VISIBLE);
                        mReviewId = arrayList.get(position).getCommentId();
                        mToUserId = arrayList.get(position).getUserId();
                        mUserName = arrayList.get(position).getToUserName();
                        binding.mToUser.setVisibility(View.VISIBLE);
                        binding.mToUser.setText("Reply to " + arrayList.get(position).getUserName());
                        binding.mTextMessage.setHint("Add comment");
                        binding.mTextMessage.requestFocus();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            // Number of comments given to this adapter by the review row that built it.
            return arrayList.size();
        }
    }

    /**
     * A blank number does nothing. Without the CALL_PHONE permission, this only asks for it, and
     * the call is placed later from onRequestPermissionsResult once it is granted.
     */
    private void makePhoneCall(String number) {
        try {
            if (!number.trim().isEmpty()) {
                if (ContextCompat.checkSelfPermission(AllRatings.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AllRatings.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);
                } else {
                    // Builds a tel URI, e.g. "0123" gives "tel:0123"; ACTION_CALL starts the call
                    // directly instead of opening the dialer.
                    String dial = "tel:" + number;
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(dial)));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // The storage request code only produces a granted or denied toast.
            if (requestCode == STORAGE_PERMISSION_CODE) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
            }
            // An empty grantResults array, which Android gives when the request is interrupted, is
            // treated as a denial; a grant retries the call with the current mPhone.
            if (requestCode == REQUEST_CALL) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall(mPhone);
                } else {
                    Toast.makeText(AllRatings.this, "Permission DENIED", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
