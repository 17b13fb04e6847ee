/*
 * Gson fills these fields from a banner response by the keys named in SerializedName.
 */
package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    /**
     * Starts as an empty list, so getBanners returns an empty list, not null, when the key is
     * absent; it returns this same list object, not a copy.
     */
    @SerializedName("banner")
    private ArrayList<String> banner = new ArrayList<>();

    @SerializedName("bannerImage")
    private String bannerImage;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<String> getBanners() {
        return banner;
    }

    public String getBannerImage() {
        return bannerImage;
    }
}
