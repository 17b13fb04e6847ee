package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery address; addressId is what an order sends back to choose it.
 */
public class AddressItem {
    @SerializedName("addressId")
    private String addressId;

    @SerializedName("address")
    private String address;

    /**
     * This is set only by Gson and stays null when the key is absent.
     */
    public String getAddressId() {
        return addressId;
    }

    public String getAddress() {
        return address;
    }
}
