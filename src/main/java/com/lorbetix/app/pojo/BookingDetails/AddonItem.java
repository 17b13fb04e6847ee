/*
 * Models one add-on order inside a booking, filled by Gson from JSON and read only through
 * getters. Money figures arrive as Strings, so callers must parse them before doing arithmetic,
 * and a missing key leaves them null. The per-item lines sit in menuItem, and the charges sit in
 * two lists: taxDetail, and taxList, which is filled from the guestChargeArray key. No setters
 * exist, so after deserialization the only way to change the object is through the lists that the
 * getters hand out.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.InitialCheckOut.TaxListItem;

import java.util.ArrayList;
import java.util.List;

public class AddonItem {

    /**
     * Null when the key is absent; unlike taxList it has no initializer.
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
     * isOrderCancelled and isOrderCancel come from two distinct JSON keys and are read separately.
     * Each defaults to false when its key is missing.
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
     * An int, unlike the String amounts around it, so a missing key reads as 0, the same as a real
     * zero.
     */
    @SerializedName("tableAmount")
    private int tableAmount;

    @SerializedName("grossAmount")
    private String grossAmount;

    @SerializedName("netAmount")
    private String netAmount;

    @SerializedName("redeemAmount")
    private String redeemAmount;

    /**
     * The JSON key guestChargeArray feeds this field. The initializer keeps it an empty list when
     * that key is absent, because Gson runs the implicit no-arg constructor.
     */
    @SerializedName("guestChargeArray")
    private ArrayList<TaxListItem> taxList = new ArrayList<>();


    public String getGrossTotalAmount() {
        return grossTotalAmount;
    }

    public String getNetTotalAmount() {
        return netTotalAmount;
    }

    /**
     * Backed by the JSON key paybleTotalAmount. The getter name differs from that key, so search
     * for the key when tracing the data.
     */
    public String getPayableTotalAmount() {
        return paybleTotalAmount;
    }

    public boolean getIsOrderCancelled() {
        return this.isOrderCancelled;
    }

    public boolean getIsOrderCancel() {
        return this.isOrderCancel;
    }


    public String getRedeemPoint() {
        return this.redeemPoint;
    }

    public String getWalletAmount() {
        return this.walletAmount;
    }

    public String getRedeemAmount() {
        return this.redeemAmount;
    }

    public String getDiscountAmount() {
        return this.discountAmount;
    }

    public String getTaxApplied() {
        return this.taxApplied;
    }


    public String getNetAmount() {
        return this.netAmount;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getLorbetixDiscount() {
        return this.lorbetixDiscount;
    }

    public String getOutletDiscount() {
        return this.outletDiscount;
    }

    public String getGrossAmount() {
        return this.grossAmount;
    }

    /**
     * Returns the field itself, so any change a caller makes to the list shows up in this object.
     */
    public List<MenuItemItem> getMenuItem() {
        return this.menuItem;
    }

    public ArrayList<TaxDetail> getTaxDetail() {
        return taxDetail;
    }

    public String getTaxAmount(){
        return this.taxAmount;
    }

    public int getTableAmount() {
        return this.tableAmount;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Also returns the live list, which is empty rather than null when guestChargeArray is absent
     * from the JSON.
     */
    public ArrayList<TaxListItem> getTaxList() {
        return taxList;
    }

    public String getTechAssistance() {
        return techAssistance;
    }

    public String getPlatformCharge() {
        return platformCharge;
    }

    public String getGatewayCharge() {
        return this.gatewayCharge;
    }
}
