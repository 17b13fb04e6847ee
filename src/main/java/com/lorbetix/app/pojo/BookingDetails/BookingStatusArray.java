/*
 * Holds one step of a booking's status: a title and whether that step is set, which defaults to
 * false when the key is missing.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

public class BookingStatusArray {

    @SerializedName("title")
    private String title;

    @SerializedName("status")
    private boolean status;

    public String getTitle() {
        return this.title;
    }

    public boolean getStatus() {
        return this.status;
    }
}
