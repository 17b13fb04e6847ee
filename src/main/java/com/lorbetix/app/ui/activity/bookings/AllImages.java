/*
 * Shows the gallery of one outlet: a large preview image on top and a four-column grid of
 * thumbnails below. Each time the screen resumes, it asks the server for the outlet's image
 * addresses, shows the first one in the preview and hands the whole list to the inner adapter.
 * Tapping a thumbnail copies its loaded picture into the preview, and tapping the preview opens it
 * full screen in a dialog with a close button. The outlet id is read from a static field, so it
 * must be set before the screen resumes.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityAllImagesBinding;
import com.lorbetix.app.pojo.AllImage.AllImagesResponse;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class AllImages extends AppCompatActivity {

    GridLayoutManager gridLayoutManager;
    /**
     * This is static, so it keeps the last outlet value until another is assigned, and it is sent
     * as it is, even when empty.
     */
    public static String mOutletId = "";
    private static final String TAG = "AllImages";
    ActivityAllImagesBinding binding;
    ImageAdapter mImageAdapter;
    /**
     * Empty until a successful response replaces it with the server's list.
     */
    ArrayList<String> mAllImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_images);
        Log.e(TAG, "AllImages onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllImages.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mImage.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllImages.this, v);
                    // The preview drawable stays null until Glide has loaded the first image, so a
                    // tap before then only shows the wait message.
                    if (binding.mImage.getDrawable() != null)
                        showImageDialog(binding.mImage.getDrawable());
                    else
                        Toast.makeText(this, "Please wait we are retrieving image.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void showImageDialog(Drawable drawable) {
        try {
            if (drawable != null) {
                final Dialog customDialog = new Dialog(this, R.style.DialogTheme);
                customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is not cancelable, so the back key does not close it; only the close
                // view does.
                customDialog.setCancelable(false);
                // The window fills the screen in both directions so the picture is shown at full
                // screen size.
                Objects.requireNonNull(customDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                customDialog.setContentView(R.layout.rating_image_viewer);
                ImageView mImage = customDialog.findViewById(R.id.mImage);
                mImage.setImageDrawable(drawable);
                LinearLayout mClose = customDialog.findViewById(R.id.mClose);
                mClose.setOnClickListener(view -> customDialog.dismiss());
                customDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // This runs on every resume, not only on creation, so returning to the screen fetches the
        // gallery again and rebuilds the grid.
        super.onResume();
        try {
            callGetAllOutletGalleryAPI();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private Map<String, String> getAllOutletGalleryRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("outletId", mOutletId);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    //Get outlet gallery images
    public void callGetAllOutletGalleryAPI() {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(AllImages.this,
                    WebService.getApiMethods(this).getAllOutletGallery(getAllOutletGalleryRequest()), (isSuccess, response, message) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            // An empty body or the text "null" counts as failure even when the
                            // success flag is set, and leads to the alert instead.
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {

                                AllImagesResponse mGalleryResponse = new Gson().fromJson(response, AllImagesResponse.class);
                                binding.mAllImageRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                // The four-column grid replaces the linear manager set just
                                // before, so the list shows four thumbnails per row.
                                gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
                                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                binding.mAllImageRecycle.setLayoutManager(gridLayoutManager);

                                // With an empty list nothing changes: the preview and any earlier
                                // grid stay as they were, and no message is shown.
                                if (!mGalleryResponse.getData().isEmpty()) {
                                    try {
                                        Glide.with(this)
                                                .load(mGalleryResponse.getData().get(0))
                                                .fitCenter()
                                                .into(binding.mImage);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    mAllImages = (ArrayList<String>) mGalleryResponse.getData();
                                    // A new adapter is built on every successful response, so the
                                    // grid always reflects the latest fetch.
                                    mImageAdapter = new ImageAdapter(mAllImages, AllImages.this);
                                    binding.mAllImageRecycle.setAdapter(mImageAdapter);
                                    mImageAdapter.notifyDataSetChanged();
                                }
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

    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        ArrayList<String> arrayList;
        Context context;

        public ImageAdapter(ArrayList<String> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_images_gallery, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // Each address loads asynchronously. The thumbnail's drawable stays null until the
                // picture arrives, which the click handler below checks.
                Glide.with(context)
                        .load(arrayList.get(position))
                        .fitCenter()
                        .into(holder.mImage);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                    return;
                }
            }

            try {
                // A new listener is set on every bind, replacing the one left from the holder's
                // previous position.
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllImages.this, v);
                        // Copies the already loaded drawable instead of loading the address again,
                        // so the preview changes at once.
                        if (holder.mImage.getDrawable() != null)
                            binding.mImage.setImageDrawable(holder.mImage.getDrawable());
                        else
                            Toast.makeText(context, "Please wait we are retrieving image.", Toast.LENGTH_SHORT).show();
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

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int i) {
            // Returning the position makes every row its own view type, so a holder created for
            // one position is never reused for another.
            return i;
        }

        /**
         * Finds the thumbnail view once, when the row is inflated, so binding does not search the
         * layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mImage = itemView.findViewById(R.id.mImage);
            }
        }
    }
}
