/*
 * Shows one event's details taken from static fields that the launching code must fill before this
 * activity starts. These cover banner images in an auto-scrolling slider, the name, date, address
 * and an HTML description. One icon opens the Uber app or its store page, and another opens map
 * directions to mLatitude and mLongitude.
 */
package com.lorbetix.app.ui.activity.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityEventsBinding;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;

import java.util.ArrayList;

/***********************************************************************
 * Events Activity Display of one particular event
 ***********************************************************************/

public class Events extends AppCompatActivity {

    private static final String TAG = Events.class.getSimpleName();
    ActivityEventsBinding binding;
    /**
     * These statics are read once in onCreate. Being static, they keep the previous event's values
     * until the launching code overwrites them.
     */
    public static ArrayList<String> mSliderBanners;
    public static String mImage = "";
    public static String mAddress = "";
    public static String mDate = "";
    public static String mHead = "";
    public static String mDescription = "";
    public static String mLatitude = "";
    public static String mLongitude = "";
    public static int catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_events);
        Log.e(TAG, "Events onCreate called...");

        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // hide the date-time layout for category 1
            if (catId == 1)
                binding.layoutDateTime.setVisibility(View.GONE);
            else
                binding.layoutDateTime.setVisibility(View.VISIBLE);

            /**
             * Setting Slider Img
             */
            try {
                // Slider setup has its own try, so a failure here is only printed and the text
                // fields below are still filled.
                SliderAdapter adapter = new SliderAdapter(this, mSliderBanners);
                // Direction 1 and three seconds per slide, with auto-cycling switched on and
                // started at once.
                binding.slider.setAutoCycleDirection(1);
                binding.slider.setSliderAdapter(adapter);
                binding.slider.setScrollTimeInSec(3);
                binding.slider.setAutoCycle(true);
                binding.slider.startAutoCycle();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // mHead fills both the outlet name and the heading.
            binding.mOutletName.setText(Home.capitalize(mHead));
            binding.mHeading.setText(Home.capitalize(mHead));
            // The date is shown exactly as stored, without capitalizing.
            binding.mDate.setText(mDate);
            binding.mAddress.setText(Home.capitalize(mAddress));


            binding.imageViewCar.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);

                    // open uber, or its store page when not installed
                    goToUberApp(this);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.imageViewMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // daddr sets only the destination, as latitude and longitude joined by a
                        // comma, and leaves the starting point to the map app.
                        String uri = "http://maps.google.com/maps?&daddr=" + mLatitude + "," + mLongitude;
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // Reached when no installed app can handle the map link.
                        Toast.makeText(Events.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }

                }
            });

            // description
            binding.mMessage.setText(Html.fromHtml(mDescription, Html.FROM_HTML_MODE_COMPACT));
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Slider adapter showing the banner images
     */

    public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {
        /**
         * Holds the list of image URLs by reference; getCount and binding read it directly.
         */
        private final ArrayList<String> mSliderItems;

        public SliderAdapter(Context context, ArrayList<String> sliderItems) {
            this.mSliderItems = sliderItems;
        }

        @Override
        public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_items, null);
            return new SliderAdapterViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
            try {
                // Glide loads the URL at this position into the holder's image, scaled by
                // fitCenter to fit inside the view.
                Glide.with(viewHolder.itemView)
                        .load(mSliderItems.get(position))
                        .fitCenter()
                        .into(viewHolder.imageViewBackground);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            return mSliderItems.size();
        }

        class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
            View itemView;
            ImageView imageViewBackground;

            public SliderAdapterViewHolder(View itemView) {
                super(itemView);
                imageViewBackground = itemView.findViewById(R.id.mImage);
                this.itemView = itemView;
            }
        }
    }


    /**
     * Go to Uber App
     *
     * @param context
     */
    public void goToUberApp(Context context) {

        PackageManager pm = context.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity. In that case the store page intent is used instead.
        Intent launchIntent = pm.getLaunchIntentForPackage("com.ubercab");
        if (launchIntent == null) {
            launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setData(Uri.parse("market://details?id=com.ubercab"));
        }
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the given context is not an
        // Activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles the store link, startActivity throws ActivityNotFoundException. This
        // reaches the click handler's catch, which logs it.
        context.startActivity(launchIntent);
    }

}
