/*
 * Holds the outlet summary nested under a booking's outletId key: its name, vendor id, own id and
 * a list of cover picture strings.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletId {

    @SerializedName("coverPicture")
    private List<String> coverPicture;

    @SerializedName("name")
    private String name;

    @SerializedName("vendorId")
    private String vendorId;

    /**
     * Filled from the JSON key _id.
     */
    @SerializedName("_id")
    private String id;

    /**
     * Returns the stored list itself, which is null if coverPicture was absent.
     */
    public List<String> getCoverPicture() {
        return this.coverPicture;
    }

    public String getName() {
        return this.name;
    }

    public String getVendorId() {
        return this.vendorId;
    }

    public String getId() {
        return this.id;
    }
}
