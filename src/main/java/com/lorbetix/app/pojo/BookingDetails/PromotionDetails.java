/*
 * Gson fills the five string fields from the keys named in each @SerializedName and leaves null
 * any key the JSON lacks; the getters only hand those values back.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Promotion booked with a booking; an empty promotionId means none.
 */
public class PromotionDetails {

    @SerializedName("promotionId")
    private String promotionId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("amount")
    private String amount;

    /**
     * Returns null when the key is absent, so a check for an empty id also has to handle null.
     */
    public String getPromotionId() {
        return this.promotionId;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getImage() {
        return this.image;
    }

    public String getAmount() {
        return this.amount;
    }
}
