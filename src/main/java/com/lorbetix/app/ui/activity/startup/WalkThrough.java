/*
 * Runs a four-page onboarding pager with a row of dot indicators and a single action button, then
 * hands off to the login screen. Startup order matters: the item list builds the adapter that the
 * pager, the dot row and the highlight step all read, so it has to run first. Page changes repaint
 * the dots and relabel the button. Pressing the button on the last page records a "yes" verify
 * flag in SharedPref, opens Login and finishes this screen.
 */
package com.lorbetix.app.ui.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lorbetix.app.R;
import com.lorbetix.app.pojo.OnBoardingItem;
import com.lorbetix.app.ui.adapter.OnboardingAdapter;
import com.lorbetix.app.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class WalkThrough extends AppCompatActivity {
    
    String TAG = "WalkThrough";
    
    /**
     * Built by setOnboardingItem; it stays null if that method fails, and the later steps in
     * onCreate would then throw into the outer catch.
     */
    private OnboardingAdapter onboardingAdapter;
    private LinearLayout layoutOnboardingIndicator;
    private MaterialButton buttonOnboardingAction;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_through);
        Log.e(TAG, "WalkThrough onCreate called...");
        
        try {
            
            layoutOnboardingIndicator = findViewById(R.id.layoutOnboardingIndicators);
            buttonOnboardingAction = findViewById(R.id.buttonOnBoardingAction);
            
            setOnboardingItem();
            ViewPager2 onboardingViewPager = findViewById(R.id.onboardingViewPager);
            onboardingViewPager.setAdapter(onboardingAdapter);
            setOnBoardingIndicator();
            // Highlights the first dot and sets the button label, since the page callback may not
            // have fired yet when the screen first appears.
            setCurrentOnboardingIndicators(0);
            
            onboardingViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    try {
                        setCurrentOnboardingIndicators(position);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                    
                }
            });
            
            buttonOnboardingAction.setOnClickListener(view -> {
                try {
                    // With four items, a press on page index 2 gives 2 + 1 < 4 and advances to
                    // index 3; a press on index 3 gives 4 < 4, which is false, so the flag is
                    // saved and Login opens.
                    if (onboardingViewPager.getCurrentItem() + 1 < onboardingAdapter.getItemCount()) {
                        onboardingViewPager.setCurrentItem(onboardingViewPager.getCurrentItem() + 1);
                    } else {
                        SharedPref.setVerifyCheck(this, "yes");
                        startActivity(new Intent(getApplicationContext(), Login.class));
                        // Finishing removes the walkthrough from the back stack, so Back from
                        // Login does not return here.
                        finish();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
                
            });
            
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        
    }
    
    private void setOnBoardingIndicator() {
        try {
            // One dot per adapter item, all drawn inactive at first; the active dot is chosen
            // later in setCurrentOnboardingIndicators.
            ImageView[] indicators = new ImageView[onboardingAdapter.getItemCount()];
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // setMargins takes pixels, so the dot spacing is 8 px on each side and does not scale
            // with screen density.
            layoutParams.setMargins(8, 0, 8, 0);
            for (int i = 0; i < indicators.length; i++) {
                indicators[i] = new ImageView(getApplicationContext());
                indicators[i].setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(),
                        R.drawable.onboarding_indicator_inactive
                ));
                indicators[i].setLayoutParams(layoutParams);
                layoutOnboardingIndicator.addView(indicators[i]);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        
    }
    
    private void setCurrentOnboardingIndicators(int index) {
        try {
            int childCount = layoutOnboardingIndicator.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // The cast relies on the indicator layout holding only the ImageViews added by
                // setOnBoardingIndicator.
                ImageView imageView = (ImageView) layoutOnboardingIndicator.getChildAt(i);
                if (i == index) {
                    // These "_two" drawables replace the initial inactive drawable on every dot,
                    // including on the first call with index 0.
                    imageView.setImageDrawable(
                            ContextCompat.getDrawable(getApplicationContext(), R.drawable.onboarding_indicator_active_two)
                    );
                } else {
                    imageView.setImageDrawable(
                            ContextCompat.getDrawable(getApplicationContext(), R.drawable.onboarding_indicator_inactive_two)
                    );
                }
            }
            // With four items, index 3 is the last page and gets "Get Started"; every other index
            // gets "Next".
            if (index == onboardingAdapter.getItemCount() - 1) {
                buttonOnboardingAction.setText("Get Started");
            } else {
                buttonOnboardingAction.setText("Next");
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        
    }
    
    private void setOnboardingItem() {
        try {
            List<OnBoardingItem> onboardingItems = new ArrayList<>();
            OnBoardingItem itemOne = new OnBoardingItem();
            itemOne.setTitle("Nearby Restaurants");
            itemOne.setDescription("Now You don't have to go \"Out\" to search the best & nearest restaurant of your choice. Every possible details is just your finger tip away. Lets Start.....!!");
            itemOne.setImage(R.drawable.ic_splash_1);
            
            OnBoardingItem itemTwo = new OnBoardingItem();
            itemTwo.setTitle("Book Your Favourite Menu");
            itemTwo.setDescription("Now pre-book your favorite food & dishes even before reaching the restaurant. Save your precious time and respect your appetite. So now you are served your food as soon as you sit and ready to have it.");
            itemTwo.setImage(R.drawable.ic_splash_2);
            
            OnBoardingItem itemThree = new OnBoardingItem();
            itemThree.setTitle("Good Food, Better Experience and Best Deals.");
            itemThree.setDescription("Now you can enjoy the best food at your favorite restaurant with mind-blowing and affordable deals and rates.");
            itemThree.setImage(R.drawable.ic_splash_3);
            
            OnBoardingItem itemFour = new OnBoardingItem();
            itemFour.setTitle("Day and Night");
            itemFour.setDescription("Our service is on day and night!");
            itemFour.setImage(R.drawable.ic_splash_4);
            
            // The order of these add calls sets the page order and the index that counts as the
            // last page.
            onboardingItems.add(itemOne);
            onboardingItems.add(itemTwo);
            onboardingItems.add(itemThree);
            onboardingItems.add(itemFour);
            
            onboardingAdapter = new OnboardingAdapter(onboardingItems);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes every activity in this task below the walkthrough as well, so Back
        // leaves the app rather than returning to an earlier screen.
        finishAffinity();
    }
    
}
