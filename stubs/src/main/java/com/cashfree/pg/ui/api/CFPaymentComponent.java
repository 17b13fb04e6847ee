// Stand-in for the Cashfree payment SDK (com.cashfree.pg), which no registry serves. Cashfree is a
// billing service that can't be reached here, so nothing is charged: the payment modes a
// checkout offers, only taken.
package com.cashfree.pg.ui.api;

public class CFPaymentComponent {
    public enum CFPaymentModes {
        CARD,
        UPI
    }

    public static class CFPaymentComponentBuilder {
        public CFPaymentComponentBuilder add(CFPaymentModes mode) {
            return this;
        }

        public CFPaymentComponent build() {
            return new CFPaymentComponent();
        }
    }
}
