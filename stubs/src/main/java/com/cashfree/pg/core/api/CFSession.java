// Stand-in for the Cashfree payment SDK (com.cashfree.pg), which no registry serves. Cashfree is a
// billing service that can't be reached here, so nothing is charged: the payment session
// CheckOut builds; only its order id is kept, for the answer to doPayment.
package com.cashfree.pg.core.api;

public class CFSession {
    public enum Environment {
        SANDBOX,
        PRODUCTION
    }

    private final String orderId;

    private CFSession(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public static class CFSessionBuilder {
        private String orderId;

        /** Nothing is reached in either environment. */
        public CFSessionBuilder setEnvironment(Environment environment) {
            return this;
        }

        /**
         * The session id is dropped; only the order id reaches doPayment.
         */
        public CFSessionBuilder setPaymentSessionID(String paymentSessionID) {
            return this;
        }

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CFSession build() {
            return new CFSession(orderId);
        }
    }
}
