/*
 * Holds the platform discount attached to a booking: discount and description as text, plus a
 * status flag that is false when the key is missing.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

public class LorbetixDiscount {

    @SerializedName("discount")
    private String discount;

    @SerializedName("description")
    private String description;

    @SerializedName("status")
    private boolean status;

    public String getDescription(){
        return this.description;
    }

    public String getDiscount() {
        return this.discount;
    }

    public boolean isStatus() {
        return this.status;
    }
}
