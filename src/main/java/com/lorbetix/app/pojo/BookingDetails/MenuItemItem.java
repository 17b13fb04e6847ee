/*
 * Gson fills the four fields from the keys named in each @SerializedName; any key missing from the
 * JSON leaves its field null, and the getter returns that null.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

/**
 * One booked menu line; quantity and amount stay strings as received.
 */
public class MenuItemItem {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("amount")
    private String amount;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getAmount() {
        return this.amount;
    }
}
