/*
 * Holds the outlet's discount for a booking, with the same three keys and the same null and false
 * defaults as LorbetixDiscount.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

public class OutletDiscount {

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
