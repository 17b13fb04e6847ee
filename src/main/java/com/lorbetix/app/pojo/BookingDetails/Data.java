/*
 * Models the top-level booking record that Gson builds from a booking-details response. Nested
 * objects hold grouped data: OutletId for the outlet, InitialCheckoutData for the first checkout,
 * PaymentInfo for payment figures, the two discount objects, and a list of AddonItem for later
 * orders. Amounts, counts and ratings are Strings, so callers parse them. Boolean flags default to
 * false when absent, and object fields stay null, so reading a nested value needs a null check
 * first.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * A String despite the flag-like name, so callers compare its text rather than test a boolean.
     */
    @SerializedName("isVerified")
    private String isVerified;

    /**
     * A nested object, not an id string, even though the JSON key is outletId.
     */
    @SerializedName("outletId")
    private OutletId outletId;

    /**
     * Null, not empty, when the key is absent; check for null before iterating.
     */
    @SerializedName("addon")
    private List<AddonItem> addon;

    @SerializedName("promotionDetails")
    private PromotionDetails promotionDetails;

    /**
     * Kept as text; no numeric check happens here.
     */
    @SerializedName("bookingAmount")
    private String bookingAmount;

    @SerializedName("country")
    private String country;

    @SerializedName("userPhone")
    private String userPhone;

    @SerializedName("bookingType")
    private String bookingType;

    @SerializedName("bookingId")
    private String bookingId;

    @SerializedName("city")
    private String city;

    @SerializedName("isOtpAvailable")
    private boolean isOtpAvailable;

    @SerializedName("outletName")
    private String outletName;

    @SerializedName("deliveryId")
    private String deliveryId;

    @SerializedName("coverImage")
    private String coverImage;

    @SerializedName("bookingStatus")
    private String bookingStatus;

    /**
     * Null when the response has no initialCheckout, so callers of getInitialCheckout must guard
     * before reading totals from it.
     */
    @SerializedName("initialCheckout")
    private InitialCheckoutData initialCheckout;

    /**
     * The order of status steps is the order Gson reads from the JSON array; this class does no
     * sorting.
     */
    @SerializedName("bookingStatusArray")
    private ArrayList<BookingStatusArray> bookingStatusArray;

    @SerializedName("isCancel")
    private boolean isCancel;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    @SerializedName("totalReview")
    private String totalReview;

    /**
     * The outlet and platform discounts are objects here, while AddonItem and PaymentInfo hold the
     * same keys as plain Strings.
     */
    @SerializedName("outletDiscount")
    private OutletDiscount outletDiscount;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("bookingDateTime")
    private String bookingDateTime;

    @SerializedName("paymentInfo")
    private PaymentInfo paymentInfo;

    @SerializedName("rating")
    private String rating;

    @SerializedName("canAddOn")
    private boolean canAddOn;

    @SerializedName("address")
    private String address;

    @SerializedName("isDeliveryTakeAwayOrderEdit")
    private boolean isDeliveryTakeAwayOrderEdit;

    @SerializedName("isFeedback")
    private boolean isFeedback;

    @SerializedName("userName")
    private String userName;

    @SerializedName("isDirectPay")
    private boolean isDirectPay;

    @SerializedName("secureCode")
    private String secureCode;

    @SerializedName("lorbetixDiscount")
    private LorbetixDiscount lorbetixDiscount;

    /**
     * Read from the JSON key bookingMadeOn; the field and getter add DateTime to the name but hold
     * the raw string as sent.
     */
    @SerializedName("bookingMadeOn")
    private String bookingMadeOnDateTime;

    @SerializedName("totalGuests")
    private String totalGuests;

    @SerializedName("managerName")
    private String managerName;

    /**
     * getManagerPhone returns this field, so the key to look for in the JSON is managerMobile.
     */
    @SerializedName("managerMobile")
    private String managerMobile;


    public InitialCheckoutData getInitialCheckout() {
        return this.initialCheckout;
    }
    public boolean getIsDeliveryTakeAwayOrderEdit() {
        return this.isDeliveryTakeAwayOrderEdit;
    }

    public boolean getIsCancel() {
        return this.isCancel;
    }

    public String getIsVerified(){
        return this.isVerified;
    }
    public String getBookingType(){
        return this.bookingType;
    }

    public String getDeliveryId(){
        return this.deliveryId;
    }
    public String getTotalReview() {
        return this.totalReview;
    }


    /**
     * Like the other boolean getters, returns false both when the key says false and when it is
     * missing.
     */
    public boolean isCanAddOn(){
        return this.canAddOn;
    }

    public String getSecureCode() {
        return this.secureCode;
    }

    public String getBookingMadeOnDateTime() {
        return this.bookingMadeOnDateTime;
    }

    public boolean isOtpAvailable() {
        return this.isOtpAvailable;
    }

    public boolean isFeedback() {
        return this.isFeedback;
    }

    public PromotionDetails getPromotionDetails() {
        return this.promotionDetails;
    }

    public String getRating() {
        return this.rating;
    }

    public String getCountry() {
        return this.country;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public List<AddonItem> getAddon() {
        return this.addon;
    }

    public ArrayList<BookingStatusArray> getBookingStatusArray(){
        return this.bookingStatusArray;
    }

    public LorbetixDiscount getLorbetixDiscount() {
        return this.lorbetixDiscount;
    }

    public String getBookingDateTime() {
        return this.bookingDateTime;
    }

    public OutletId getOutletId() {
        return this.outletId;
    }

    public String getUserPhone(){
        return this.userPhone;
    }

    public String getManagerName(){
        return this.managerName;
    }
    /**
     * Reads managerMobile; there is no separate managerPhone field.
     */
    public String getManagerPhone() {
        return this.managerMobile;
    }

    public String getTotalGuests(){
        return totalGuests;
    }

    public OutletDiscount getOutletDiscount(){
        return this.outletDiscount;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getBookingId() {
        return this.bookingId;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public String getBookingAmount() {
        return this.bookingAmount;
    }

    public String getOutletName() {
        return this.outletName;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public String getBookingStatus() {
        return this.bookingStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public boolean getIsDirectPay() {
        return this.isDirectPay;
    }

    public PaymentInfo getPaymentInfo() {
        return this.paymentInfo;
    }
}
