/*
 * Stand-in for Razorpay's checkout (its classes are not served here; the served AAR is empty).
 * A billing service is not rebuilt: open() never takes a payment and answers unpaid through
 * the activity's PaymentResultWithDataListener.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {
    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void setImage(int drawableRes) {
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultWithDataListener) {
            ((PaymentResultWithDataListener) activity).onPaymentError(0, "Payment not made", new PaymentData());
        }
    }
}
