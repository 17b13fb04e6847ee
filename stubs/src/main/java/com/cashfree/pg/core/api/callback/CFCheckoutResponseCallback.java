// Stand-in for the Cashfree payment SDK (com.cashfree.pg), which no registry serves. Cashfree is a
// billing service that can't be reached here, so nothing is charged: the callback that hears
// how a payment ended.
package com.cashfree.pg.core.api.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface CFCheckoutResponseCallback {
    /** The payment for the order is done and can be verified with the backend. */
    void onPaymentVerify(String orderID);

    void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderID);
}
