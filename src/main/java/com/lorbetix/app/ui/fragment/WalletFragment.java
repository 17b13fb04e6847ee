/*
 * Shows the user's wallet totals and a ring for the used share of the total, refreshed on every
 * resume. callGetWalletAPI sends the JSON body from getWalletRequest, parses a successful reply
 * into walletResponse and calls loadData. loadData fills the texts and progress and attaches the
 * terms button listener, or shows the no-data view while nothing has been parsed. On create it
 * sends an analytics event and sets HomeActivity's static page and context fields.
 */
package com.lorbetix.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.FragmentWalletBinding;
import com.lorbetix.app.pojo.WalletResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.home.WalletTandC;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import org.json.JSONObject;

public class WalletFragment extends Fragment {

    private static final String TAG = "WalletFragment";

    FragmentWalletBinding binding;
    /**
     * Null until the first successful fetch; loadData reads only this field.
     */
    WalletResponse walletResponse;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        Log.e(TAG, "WalletFragment onCreateView called...");
        try {
            AppUtils.sendFirebaseEvent(requireActivity(), "10", "Wallet", "Rewards");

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
            callGetWalletAPI();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Builds the body as an org.json object, then reparses its string form into a Gson JsonObject
     * for the API call; if any step throws, the empty JsonObject created first is returned.
     */
    private JsonObject getWalletRequest() {
        JsonObject json = new JsonObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", "");
            jsonObject.put("device", "android");

            Log.e(TAG, "Request...." + jsonObject);

            json = (JsonObject) new JsonParser().parse(jsonObject.toString());

            Log.e(TAG, "Request...." + json);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return json;
    }

    public void callGetWalletAPI() {
        try {
            AppUtils.showProgressDialog(requireActivity());
            WebService.executeAPI(requireActivity(),
                    WebService.getApiMethods(requireActivity()).getWalletAmount(getWalletRequest()), (success, data, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // An empty body or the literal text null is handled as a failure and never
                    // reaches Gson.
                    if (success && !data.isEmpty() && !data.equalsIgnoreCase("null")) {
                        walletResponse = new Gson().fromJson(data, WalletResponse.class);

                        loadData();
                    } else {
                        // On failure walletResponse keeps any earlier value and loadData is
                        // skipped.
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
            if (walletResponse != null) {
                binding.txtNoDataFound.setVisibility(View.GONE);
                binding.layoutReward.setVisibility(View.VISIBLE);
                // The total, wallet and used balances fill the three text fields, each turned into
                // text by concatenating with an empty string.
                binding.txtReward.setText("" + walletResponse.getData().getTotalBalance());
                binding.txtBalance.setText("" + walletResponse.getData().getWalletBalance());
                binding.txtPoints.setText("" + walletResponse.getData().getUsedBalance());

                try {
                    // Used balance as a percentage of the total: used 250 of total 1000 gives
                    // 250*100/1000 = 25; this has its own catch so the listener below is still
                    // attached if it throws.
                    binding.circularSeekBar.setProgress(walletResponse.getData().getUsedBalance() * 100 / walletResponse.getData().getTotalBalance());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Opens the wallet terms screen; attached only once data has loaded.
                binding.btnTandC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            startActivity(new Intent(requireActivity(), WalletTandC.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                // Shown while no wallet response has been parsed.
                binding.txtNoDataFound.setVisibility(View.VISIBLE);
                binding.layoutReward.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
