/*
 * Maps an order-tracking reply: message and status at the top, and a TrackOrder under "data".
 * TrackOrder carries the order id, outlet and customer addresses with coordinates, driver details,
 * the OTP, delivery time, status text, and money amounts. It also holds a list of
 * TrackOrderDetails steps, each with a title, a boolean status and a number. Gson fills everything
 * by the SerializedName keys. The setters let callers overwrite parsed values afterwards, and
 * since getters return the stored objects, any change is seen by every holder of the same
 * instance.
 */
package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrackOrderResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private TrackOrder data;

    /**
     * Null when the reply has no "data" key, so check before calling any TrackOrder getter.
     */
    public TrackOrder getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Nested per-order detail object. It is reached only through getData, and every field starts
     * at its Java default until Gson or a setter assigns it.
     */
    public class TrackOrder {
        @SerializedName("trackingUrl")
        private String trackingUrl;

        /**
         * Starts empty, so getTrackDetailList returns an empty list, not null, when
         * "trackDetailArray" is absent. The field name differs from its JSON key, so parsing
         * depends on the SerializedName string, not the field name.
         */
        @SerializedName("trackDetailArray")
        private ArrayList<TrackOrderDetails> trackDetailList = new ArrayList<>();
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("outletAddress")
        private String outletAddress;
        /**
         * The four coordinates are primitive doubles and read as 0.0 when absent, so a missing
         * location looks like the point 0,0 and cannot be told apart from it by value.
         */
        @SerializedName("outletLat")
        private double outletLat;
        @SerializedName("outletLong")
        private double outletLong;
        @SerializedName("customerAddress")
        private String customerAddress;
        @SerializedName("customerLat")
        private double customerLat;
        @SerializedName("customerLong")
        private double customerLong;
        @SerializedName("driverName")
        private String driverName;
        @SerializedName("driverPhoto")
        private String driverPhoto;
        @SerializedName("driverRating")
        private String driverRating;
        @SerializedName("driverPhone")
        private String driverPhone;
        /**
         * The OTP is kept as a string, which preserves any leading zeros in the value as sent.
         */
        @SerializedName("otp")
        private String otp;
        /**
         * The JSON key is camel-cased ("orderDeliveryTimeStatus") while the field is not. Renaming
         * the field is harmless, but changing the annotation string breaks parsing of this value;
         * the same holds for the time, subtotal, charge and coupon fields below.
         */
        @SerializedName("orderDeliveryTimeStatus")
        private String orderdeliveryTimeStatus;
        @SerializedName("orderDeliveryTime")
        private String orderdeliveryTime;
        @SerializedName("orderStatusMsg")
        private String orderStatusMsg;
        @SerializedName("orderStatus")
        private String orderStatus;
        /**
         * Subtotal, delivery charge, discount, coupon discount and grand total are all strings, so
         * any arithmetic or formatting needs the caller to parse them first.
         */
        @SerializedName("subTotal")
        private String subtotal;
        @SerializedName("deliveryCharge")
        private String deliverycharge;
        @SerializedName("deliveryAddress")
        private String deliveryAddress;
        @SerializedName("discount")
        private String discount;
        @SerializedName("couponDiscount")
        private String coupondiscount;
        @SerializedName("grandTotal")
        private String grandTotal;

        public String getTrackingURL() {
            return trackingUrl;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this
         * TrackOrder's steps.
         */
        public ArrayList<TrackOrderDetails> getTrackDetailList() {
            return trackDetailList;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Setters only assign; they do no checks, so null or empty values are stored as given.
         */
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOutletAddress() {
            return outletAddress;
        }

        public void setOutletAddress(String outletAddress) {
            this.outletAddress = outletAddress;
        }

        public double getOutletLat() {
            return outletLat;
        }

        public void setOutletLat(double outletLat) {
            this.outletLat = outletLat;
        }

        public double getOutletLong() {
            return outletLong;
        }

        public void setOutletLong(double outletLong) {
            this.outletLong = outletLong;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public double getCustomerLat() {
            return customerLat;
        }

        public void setCustomerLat(double customerLat) {
            this.customerLat = customerLat;
        }

        public double getCustomerLong() {
            return customerLong;
        }

        public void setCustomerLong(double customerLong) {
            this.customerLong = customerLong;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhoto() {
            return driverPhoto;
        }

        public void setDriverPhoto(String driverPhoto) {
            this.driverPhoto = driverPhoto;
        }

        public String getDriverRating() {
            return driverRating;
        }

        public void setDriverRating(String driverRating) {
            this.driverRating = driverRating;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public String getOrderdeliveryTimeStatus() {
            return orderdeliveryTimeStatus;
        }

        public void setOrderdeliveryTimeStatus(String orderdeliveryTimeStatus) {
            this.orderdeliveryTimeStatus = orderdeliveryTimeStatus;
        }

        public String getOrderdeliveryTime() {
            return orderdeliveryTime;
        }

        public void setOrderdeliveryTime(String orderdeliveryTime) {
            this.orderdeliveryTime = orderdeliveryTime;
        }

        public String getOrderStatusMsg() {
            return orderStatusMsg;
        }

        public void setOrderStatusMsg(String orderStatusMsg) {
            this.orderStatusMsg = orderStatusMsg;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getDeliverycharge() {
            return deliverycharge;
        }

        public void setDeliverycharge(String deliverycharge) {
            this.deliverycharge = deliverycharge;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCoupondiscount() {
            return coupondiscount;
        }

        public void setCoupondiscount(String coupondiscount) {
            this.coupondiscount = coupondiscount;
        }

        public String getGrandTotal() {
            return grandTotal;
        }

        public void setGrandTotal(String grandTotal) {
            this.grandTotal = grandTotal;
        }
    }

    /**
     * One step of the tracking list. status is a primitive boolean that reads as false when
     * absent, and number is a string, so its format is whatever the reply sends.
     */
    public class TrackOrderDetails{
        @SerializedName("title")
        private String title;

        @SerializedName("status")
        private boolean status;

        @SerializedName("number")
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
