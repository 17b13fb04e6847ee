/*
 * Hosts the rewards fragment from the ui.fragment package inside frameContainer, and adds a back
 * button that hides the keyboard and closes the screen. The activity holds no reward logic of its
 * own; everything shown in the container comes from that fragment.
 */
package com.lorbetix.app.ui.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityRewardsBinding;
import com.lorbetix.app.pojo.RewardResponse;
import com.lorbetix.app.utils.AppUtils;

public class Rewards extends AppCompatActivity {


    ActivityRewardsBinding binding;
    private static final String TAG = Rewards.class.getSimpleName();
    RewardResponse rewardResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards);
        Log.e(TAG, "Notifications onCreate called...");
        try {
            binding.mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The keyboard is hidden before finish, so it does not stay up over the
                        // screen underneath.
                        AppUtils.hideKeyboardOnClick(Rewards.this, v);
                        finish();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });

            // The fully qualified name is needed because this activity is also named Rewards. The
            // replace swaps out whatever fragment the container holds, and commit schedules the
            // change instead of running it immediately.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, new com.lorbetix.app.ui.fragment.Rewards()).commit();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
