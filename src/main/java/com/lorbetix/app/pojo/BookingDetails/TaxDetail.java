/*
 * Holds one tax or charge line: a title, an amount as text, what it is taxed on and applied on,
 * and a numeric charge.
 */
package com.lorbetix.app.pojo.BookingDetails;

import com.google.gson.annotations.SerializedName;

public class TaxDetail {

    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("redeemAmount")
    private String redeemAmount;

    @SerializedName("taxOn")
    private String taxOn;

    @SerializedName("applyOn")
    private String applyOn;

    /**
     * A double, unlike the String amount, so a missing key reads as 0.0.
     */
    @SerializedName("charge")
    private double charge;

    public String getTitle() {
        return this.title;
    }

    public String getAmount(){
        return this.amount;
    }

    public String getTaxOn() {
        return this.taxOn;
    }

    public String getApplyOn(){
        return this.applyOn;
    }

    public double getCharge() {
        return this.charge;
    }
}
