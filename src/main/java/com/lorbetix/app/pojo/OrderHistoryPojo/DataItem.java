/*
 * Holds one booking-history entry that Gson fills from JSON, with getters that return the parsed
 * values. It is read-only, with no setters.
 */
package com.lorbetix.app.pojo.OrderHistoryPojo;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("address")
    private String address;

    @SerializedName("outletId")
    private String outletId;

    /**
     * This key maps to a boolean, while isVerified below is a String, so the two flags have to be
     * checked in different ways.
     */
    @SerializedName("isFeedback")
    private boolean isFeedback;

    /**
     * This getter sits above the field it returns; the order of declarations makes no difference
     * to the mapping.
     */
    public String getBookingType() {
        return bookingType;
    }

    /**
     * The value is read through getOTP.
     */
    @SerializedName("otp")
    private String otp;

    @SerializedName("bookingLabel")
    private String bookingLabel;

    @SerializedName("bookingType")
    private String bookingType;

    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("outletName")
    private String outletName;

    @SerializedName("country")
    private String country;

    @SerializedName("city")
    private String city;

    @SerializedName("coverImage")
    private String coverImage;

    @SerializedName("bookingId")
    private String bookingId;

    @SerializedName("status")
    private String status;

    /**
     * This flag is text, not a boolean, so callers compare its string value.
     */
    @SerializedName("isVerified")
    private String isVerified;

    public String getOutletId() {
        return outletId;
    }

    /**
     * isFeedback() returns false when the key is absent.
     */
    public boolean isFeedback() {
        return isFeedback;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getOTP() {
        return otp;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getStatus() {
        return status;
    }

    public String getBookingLabel() {
        return bookingLabel;
    }
}
