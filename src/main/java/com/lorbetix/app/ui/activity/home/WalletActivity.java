/*
 * Hosts the wallet screen: it binds a layout with a back button and a container, then places a new
 * WalletFragment in that container, leaving the wallet content itself to the fragment.
 */
package com.lorbetix.app.ui.activity.home;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityWalletBinding;
import com.lorbetix.app.ui.fragment.WalletFragment;
import com.lorbetix.app.utils.AppUtils;

public class WalletActivity extends AppCompatActivity {
    private static final String TAG = WalletActivity.class.getSimpleName();
    ActivityWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        Log.e(TAG, "WalletActivity onCreate called...");
        try {

            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(WalletActivity.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // replace removes any fragment the container already holds. The transaction is not
            // added to the back stack, so the system back action closes the activity instead of
            // removing the fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, new WalletFragment()).
                    commit();

        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }
}
