/*
 * Shows the user's reward points summary and lets them open the reward terms, view an invite info
 * tooltip and share a referral message. On create it sends an analytics event and records page and
 * context on HomeActivity's static fields. Each onResume calls callGetRewardsAPI, which parses the
 * response into rewardResponse and calls loadData. loadData fills the texts and the progress ring
 * from that field and attaches the button listeners, or shows the no-data view while no response
 * has been parsed.
 */
package com.lorbetix.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.FragmentRewardsBinding;
import com.lorbetix.app.pojo.RewardResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.home.RewardTandC;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class Rewards extends Fragment {

    private static final String TAG = "Rewards";

    FragmentRewardsBinding binding;
    /**
     * Null until the first successful fetch; loadData and the invite click handler both read it.
     */
    RewardResponse rewardResponse;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false);
        Log.e(TAG, "Fragment Rewards onCreateView called...");
        try {
            AppUtils.sendFirebaseEvent(requireActivity(), "10", "Rewards", "Rewards");

            // Written to HomeActivity's static fields each time this view is created.
            HomeActivity.mPage = "4";
            HomeActivity.mContext = requireActivity();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            Log.e(TAG, "Fragment Rewards onViewCreated called...");

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refetches on every resume, so the summary is refreshed whenever the fragment returns
            // to the foreground.
            callGetRewardsAPI();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    public void callGetRewardsAPI() {
        try {
            AppUtils.showProgressDialog(requireActivity());
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getRewardDetail(), (success, data, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // An empty body or the literal text null goes to the alert branch instead of
                    // being parsed.
                    if (success && !data.isEmpty() && !data.equalsIgnoreCase("null")) {
                        rewardResponse = new Gson().fromJson(data, RewardResponse.class);

                        loadData();
                    } else {
                        // On failure rewardResponse keeps any earlier value and loadData is not
                        // called, so figures shown before stay on screen.
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }

            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void loadData() {
        try {
            if (rewardResponse != null) {
                binding.txtNoDataFound.setVisibility(View.GONE);
                binding.layoutReward.setVisibility(View.VISIBLE);
                binding.txtPointRewards.setText(rewardResponse.getData().getPoints() + " Points  =  " + "\u20B9" + rewardResponse.getData().getReward() + " REWARD");
                // Concatenating with an empty string turns the numeric values into text for
                // setText.
                binding.txtPointRewardsDivide.setText("" + rewardResponse.getData().getTotalEarn());
                binding.txtBalance.setText("" + rewardResponse.getData().getRestPoint());
                binding.txtPoints.setText("" + rewardResponse.getData().getTotalRedeem());
                try {
                    // Progress is redeemed points as a percentage of earned points: earned 2000
                    // and redeemed 500 give 500*100/2000 = 25; with nothing earned the ternary
                    // sets 0 and skips the division.
                    binding.circularSeekBar.setProgress(rewardResponse.getData().getTotalEarn() > 0 ? rewardResponse.getData().getTotalRedeem() * 100 / rewardResponse.getData().getTotalEarn() : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Listeners are attached here, not in onCreateView, so the buttons respond only
                // after data has loaded; each reload replaces them.
                binding.btnTandC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            startActivity(new Intent(requireActivity(), RewardTandC.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                binding.btnInviteFriendInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        // Opens the tooltip anchored to the info button.
                        showDirectPayInfoDialog();
                    }
                });

                binding.btnInviteFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The message embeds the user's name from SharedPref and ends with the
                            // app's store link, carrying this user's referral code as the referrer
                            // parameter.
                            String message = "Dear Guest,\n\nYour friend " + SharedPref.get_Name(requireActivity()) + " has invited you to join Lorbetix to use Dining Facilitation.\n\n" +
                                    "• Use Lorbetix for all your dining service requirements.\n" +
                                    "• Earn 1000 points on downloading Lorbetix.\n" +
                                    "• Earn points every time you use Lorbetix to book your next meal.\n" +
                                    "• Refer your friends and earn 1000 points for each referral.\n\n" +
                                    "Enjoy.... Your Dining is Sorted !!\n\n" +
                                    "Download Now\n\n" +
                                    "https://play.google.com/store/apps/details?id=com.lorbetix.app&referrer=" + rewardResponse.getData().getReferralCode();

                            shareText("Referral", message);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                // Reached when no response has been parsed yet.
                binding.txtNoDataFound.setVisibility(View.VISIBLE);
                binding.layoutReward.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a modal tooltip above the info button from the invite_friend_info layout, with
     * R.id.txtTitle as the view that receives the text; a touch inside or outside dismisses it.
     */
    private void showDirectPayInfoDialog() {
        try {
            // Using a custom layout for the tooltip view
            SimpleTooltip.Builder builder = new SimpleTooltip.Builder(requireActivity())
                    .anchorView(binding.btnInviteFriendInfo)
                    .text("Dear Lorbetix User")
                    .gravity(Gravity.TOP)
                    .dismissOnOutsideTouch(true)
                    .dismissOnInsideTouch(true)
                    .arrowColor(Color.parseColor("#B3D4A5"))
                    .modal(true)
                    .animated(true)
                    .contentView(R.layout.invite_friend_info, R.id.txtTitle)
                    .focusable(true);

            SimpleTooltip tooltip = builder.build();

            tooltip.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser, so the user picks which app shares the
     * subject and text.
     */
    public void shareText(String subject, String shareText) {
        try {
            //shown Dialog for share text only
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent, "Share referal code"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
