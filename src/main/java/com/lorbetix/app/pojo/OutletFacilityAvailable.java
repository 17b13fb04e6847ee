/*
 * Maps three boolean keys for whether table, delivery and takeAway are available; any key that is
 * absent reads as false.
 */
package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

public class OutletFacilityAvailable {
    @SerializedName("table")
    private boolean table;

    @SerializedName("delivery")
    private boolean delivery;

    @SerializedName("takeAway")
    private boolean takeAway;

    public boolean getIsDeliveryOpen() {
        return delivery;
    }

    public boolean getIsTakeAwayOpen() {
        return takeAway;
    }

    public boolean getIsTableOpen() {
        return table;
    }
}
