/*
 * Models the payment breakdown of a booking, filled by Gson and read through getters. It mirrors
 * the fields of AddonItem and adds deliveryCharge. The tableAmount field here is a String rather
 * than an int, and the other amounts are Strings too, which callers parse. Lines sit in menuItem,
 * and charges sit in taxDetail and in taxList, which is read from the guestChargeArray key. Only
 * taxList has a default, so the other lists and all String fields are null when their keys are
 * absent.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.InitialCheckOut.TaxListItem;

import java.util.ArrayList;
import java.util.List;

public class PaymentInfo {

    /**
     * No initializer, so this is null rather than empty when taxDetail is missing.
     */
    @SerializedName("taxDetail")
    private ArrayList<TaxDetail> taxDetail;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("grossTotalAmount")
    private String grossTotalAmount;

    @SerializedName("techAssistance")
    private String techAssistance;

    /**
     * isOrderCancelled and isOrderCancel are two separate keys, each exposed by its own getter and
     * each false when absent.
     */
    @SerializedName("isOrderCancelled")
    private boolean isOrderCancelled;

    @SerializedName("taxApplied")
    private String taxApplied;

    @SerializedName("isOrderCancel")
    private boolean isOrderCancel;

    @SerializedName("platformCharge")
    private String platformCharge;

    @SerializedName("type")
    private String type;

    @SerializedName("taxAmount")
    private String taxAmount;

    /**
     * The JSON key is spelled paybleTotalAmount; getPayableTotalAmount reads it.
     */
    @SerializedName("paybleTotalAmount")
    private String paybleTotalAmount;

    @SerializedName("gatewayCharge")
    private String gatewayCharge;

    @SerializedName("menuItem")
    private List<MenuItemItem> menuItem;

    @SerializedName("netTotalAmount")
    private String netTotalAmount;

    @SerializedName("outletDiscount")
    private String outletDiscount;

    @SerializedName("walletAmount")
    private String walletAmount;

    @SerializedName("lorbetixDiscount")
    private String lorbetixDiscount;

    @SerializedName("redeemPoint")
    private String redeemPoint;

    @SerializedName("discountAmount")
    private String discountAmount;

    /**
     * Typed String here but int in AddonItem, so the same key yields different Java types in the
     * two classes.
     */
    @SerializedName("tableAmount")
    private String tableAmount;
    
    @SerializedName("grossAmount")
    private String grossAmount;

    @SerializedName("netAmount")
    private String netAmount;

    @SerializedName("redeemAmount")
    private String redeemAmount;

    /**
     * Present here but not in AddonItem, so code shared between the two cannot rely on it.
     */
    @SerializedName("deliveryCharge")
    private String deliveryCharge;

    /**
     * The initializer keeps this an empty list when guestChargeArray is absent, because Gson
     * constructs the object through the implicit no-arg constructor.
     */
    @SerializedName("guestChargeArray")
    private ArrayList<TaxListItem> taxList = new ArrayList<>();


    /**
     * Returns the live list, so changes made by the caller are seen by every other holder of this
     * object.
     */
    public ArrayList<TaxListItem> getTaxList() {
        return taxList;
    }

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

    public boolean getIsOrderCancel() {
        return this.isOrderCancel;
    }

    public boolean getIsOrderCancelled() {
        return this.isOrderCancelled;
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

    public String getWalletAmount() {
        return this.walletAmount;
    }

    public ArrayList<TaxDetail> getTaxDetail() {
        return taxDetail;
    }

    public String getRedeemPoint() {
        return this.redeemPoint;
    }

    public String getRedeemAmount() {
        return this.redeemAmount;
    }
    
    public String getTaxApplied(){
        return this.taxApplied;
    }
    
    public String getNetAmount() {
        return this.netAmount;
    }

    public String getOrderId(){
        return this.orderId;
    }
    
    public String getLorbetixDiscount() {
        return this.lorbetixDiscount;
    }

    public String getDiscountAmount(){
        return this.discountAmount;
    }

    public String getOutletDiscount() {
        return this.outletDiscount;
    }

    public String getGrossAmount() {
        return this.grossAmount;
    }

    /**
     * Null when menuItem is absent from the JSON; guard before iterating.
     */
    public List<MenuItemItem> getMenuItem() {
        return this.menuItem;
    }
    
    public String getTaxAmount(){
        return this.taxAmount;
    }
    
    public String getTableAmount() {
        return this.tableAmount;
    }

    public String getType() {
        return this.type;
    }
}
