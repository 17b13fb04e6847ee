package com.lorbetix.app.pojo.OrderHistoryPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of booking history; totalData is the count over all pages, 0 when absent.
 */
public class OrderHistoryResponse {

    /**
     * An int, so a reply without the key gives 0, the same as no bookings at all.
     */
    @SerializedName("totalData")
    private int totalData;

    @SerializedName("data")
    private List<DataItem> data;

    public int getTotalData() {
        return totalData;
    }

    public List<DataItem> getData() {
        return data;
    }
}
