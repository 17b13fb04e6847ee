// Stand-in for the Cashfree payment SDK (com.cashfree.pg), which no registry serves. Cashfree is a
// billing service that can't be reached here, so nothing is charged: the payment service.
// doPayment answers on the main thread: onPaymentFailure ("payment was not made") unless a test
// has called setVerifyForTests(true), in which case onPaymentVerify with the session's order id.
package com.cashfree.pg.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public class CFPaymentGatewayService {
    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();
    private static volatile boolean verifyForTests;

    private CFCheckoutResponseCallback checkoutCallback;

    private CFPaymentGatewayService() {
    }

    public static CFPaymentGatewayService getInstance() {
        return INSTANCE;
    }

    /** For tests only (the app never calls it): true makes doPayment report the order as paid. */
    public static void setVerifyForTests(boolean verify) {
        verifyForTests = verify;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        this.checkoutCallback = callback;
    }

    public void doPayment(Context context, CFDropCheckoutPayment payment) {
        final CFCheckoutResponseCallback callback = checkoutCallback;
        final String orderId = payment.getCfSession() != null ? payment.getCfSession().getOrderId() : null;
        final boolean verify = verifyForTests;
        // Unlike the SDK, the context is never used and no checkout screen opens; with no callback
        // set, nothing is ever answered.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (verify) {
                callback.onPaymentVerify(orderId);
            } else {
                callback.onPaymentFailure(new CFErrorResponse("Payment was not made: no payment service here"), orderId);
            }
        });
    }
}
