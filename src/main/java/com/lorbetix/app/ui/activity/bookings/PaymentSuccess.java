/*
 * Confirmation screen shown after a payment. It sends a Firebase event, and both the Continue
 * button and the back key open BookingDetails for the static mBookingId in a fresh task, flagged
 * as coming from payment. The static ids are reset once the screen is finishing, from onStop or
 * onDestroy.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityPaymentSuccessBinding;
import com.lorbetix.app.utils.AppUtils;

public class PaymentSuccess extends AppCompatActivity {

    private static final String TAG = "PaymentSuccess";
    /**
     * Static ids shared across screens; mBookingId is copied into the static field of
     * BookingDetails before each navigation.
     */
    public static String mBookingId = "", mOutletId = "";
    ActivityPaymentSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_success);
        Log.e(TAG, "PaymentSuccess onCreate called...");
        try {
            AppUtils.sendFirebaseEvent(PaymentSuccess.this, "5", "PaymentDetails", "PaymentDetails");

            binding.mContinue.setOnClickListener(v -> {
                AppUtils.hideKeyboardOnClick(PaymentSuccess.this, v);
                Intent mIntent = new Intent(PaymentSuccess.this, BookingDetails.class);
                BookingDetails.mBookingId = mBookingId;
                mIntent.putExtra("FromPaymentSuccess", true);
                // With NEW_TASK, CLEAR_TASK clears the existing task, so BookingDetails becomes
                // its only screen and back from there does not return to the payment flow.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                finish();
            });
        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }

    /**
     * Back does the same as Continue instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent(PaymentSuccess.this, BookingDetails.class);
        BookingDetails.mBookingId = mBookingId;
        mIntent.putExtra("FromPaymentSuccess", true);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) clearData();
    }

    /**
     * The static ids are cleared only once this screen is finishing, so they are still set if it
     * comes back after being hidden or recreated.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) clearData();
    }

    /**
     * Also resets the outlet id of DetailsPage. Running it twice, from onStop and onDestroy, is
     * harmless because it only assigns empty strings.
     */
    private void clearData(){
        try {
            mBookingId = ""; mOutletId = "";
            DetailsPage.mOutletId = "";
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
