package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Booking detail reply; data is null when the key is absent.
 */
public class BookingResponse {

    @SerializedName("data")
    private Data data;

    /**
     * A reply without "data" yields null here, so callers must check first.
     */
    public Data getData() {
        return this.data;
    }
}
