/*
 * Models the first checkout of a booking, filled by Gson from the initialCheckout JSON object and
 * read through getters. It carries the ordered menu, the address list, the tax lines and a set of
 * charge and discount totals. Nearly every amount is a String to be parsed by the caller.
 * Identifiers come from underscore-prefixed keys, and the two payment flags default to false. It
 * has no setters and no logic, so any totals shown come straight from the server values.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.AddressItem;
import com.lorbetix.app.pojo.InitialCheckOut.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class InitialCheckoutData {

    /**
     * Initialized so that an absent addressList key leaves an empty list rather than null;
     * taxDetail and menu have no such default.
     */
    @SerializedName("addressList")
    private ArrayList<AddressItem> addressList = new ArrayList<>();

    @SerializedName("taxApplied")
    private String taxApplied;

    /**
     * Mapped from the JSON key __v; an int that reads 0 when absent.
     */
    @SerializedName("__v")
    private int V;

    @SerializedName("techAssistance")
    private String techAssistance;

    @SerializedName("taxDetail")
    private ArrayList<TaxDetail> taxDetail;

    @SerializedName("netAmount")
    private String netAmount;

    @SerializedName("userId")
    private String userId;

    @SerializedName("isTakeDelivery")
    private boolean isTakeDelivery;

    @SerializedName("platformCharge")
    private String platformCharge;

    @SerializedName("redeemPoint")
    private String redeemPoint;

    @SerializedName("discountAmount")
    private String discountAmount;

    @SerializedName("paymentSessionID")
    private String paymentSessionID;

    /**
     * A String here, while AddonItem holds tableAmount as an int, so code that handles both must
     * convert one of them.
     */
    @SerializedName("tableAmount")
    private String tableAmount;

    /**
     * The JSON key _id is exposed as getId.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("payCommission")
    private String payCommission;

    @SerializedName("discountApplied")
    private String discountApplied;

    /**
     * Uses InitialCheckOut.MenuItem, whereas AddonItem and PaymentInfo use this package's
     * MenuItemItem, so the two item lists are different types.
     */
    @SerializedName("menu")
    private List<MenuItem> menu;

    /**
     * Both this flag and isTakeDelivery read false when their keys are absent.
     */
    @SerializedName("isProductionPaymentMode")
    private boolean isProductionPaymentMode;

    @SerializedName("transId")
    private String transId;

    /**
     * Backed by the key paybleTotalAmount and returned by getPayableTotalAmount.
     */
    @SerializedName("paybleTotalAmount")
    private String paybleTotalAmount;

    @SerializedName("outletDiscount")
    private String outletDiscount;

    @SerializedName("deliveryCharge")
    private String deliveryCharge;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    @SerializedName("netTotalAmount")
    private String netTotalAmount;

    @SerializedName("bookingType")
    private String bookingType;

    @SerializedName("grossTotalAmount")
    private String grossTotalAmount;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("lorbetixDiscount")
    private String lorbetixDiscount;

    @SerializedName("gatewayCharge")
    private String gatewayCharge;

    @SerializedName("redeemOffer")
    private String redeemOffer;

    @SerializedName("date")
    private String date;

    @SerializedName("grossAmount")
    private String grossAmount;

    @SerializedName("taxAmount")
    private String taxAmount;

    @SerializedName("bookingId")
    private String bookingId;

    /**
     * A separate key from redeemPoint; both are Strings, and each has its own getter.
     */
    @SerializedName("redeemPointAmount")
    private String redeemPointAmount;


    public String getDeliveryCharge(){
        return this.deliveryCharge;
    }

    public String getTechAssistance() {
        return this.techAssistance;
    }

    public String getPlatformCharge() {
        return this.platformCharge;
    }

    public String getGatewayCharge(){
        return this.gatewayCharge;
    }

    public boolean getIsTakeDelivery() {
        return this.isTakeDelivery;
    }

    public boolean getIsProductionPaymentMode() {
        return this.isProductionPaymentMode;
    }

    public String getGrossTotalAmount() {
        return this.grossTotalAmount;
    }

    public String getNetTotalAmount() {
        return this.netTotalAmount;
    }

    public String getPayableTotalAmount() {
        return this.paybleTotalAmount;
    }

    public ArrayList<TaxDetail> getTaxDetail() {
        return taxDetail;
    }

    public String getRedeemOffer(){
        return this.redeemOffer;
    }

    public String getRedeemPoint() {
        return this.redeemPoint;
    }

    public String getRedeemPointAmount() {
        return this.redeemPointAmount;
    }

    public String getDate() {
        return this.date;
    }

    public String getTaxApplied(){
        return this.taxApplied;
    }

    public String getNetAmount() {
        return this.netAmount;
    }

    public String getLorbetixDiscount() {
        return this.lorbetixDiscount;
    }

    public String getTransId() {
        return this.transId;
    }

    public String getDiscountAmount(){
        return this.discountAmount;
    }

    public String getGrossAmount() {
        return this.grossAmount;
    }

    public String getDiscountApplied() {
        return this.discountApplied;
    }

    public String getOutletDiscount() {
        return this.outletDiscount;
    }

    /**
     * Returns the list reference held by this object, or null if menu was missing from the JSON.
     */
    public List<MenuItem> getMenu(){
        return this.menu;
    }

    public ArrayList<AddressItem> getAddressList() {
        return this.addressList;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getPayCommission() {
        return this.payCommission;
    }

    public String getBookingId(){
        return this.bookingId;
    }

    public String getBookingType() {
        return this.bookingType;
    }

    public int getV(){
        return this.V;
    }

    public String getId() {
        return this.id;
    }

    public String getOrderId(){
        return this.orderId;
    }

    public String getPaymentSessionID() {
        return this.paymentSessionID;
    }

    public String getTableAmount() {
        return this.tableAmount;
    }

    public String getTaxAmount(){
        return this.taxAmount;
    }

    public String getPaymentStatus() {
        return this.paymentStatus;
    }
}
