/*
 * Holds the three redeem figures that Gson reads from the JSON keys named in each annotation. Each
 * is kept as raw text with no parsing, and each is null when its key is absent.
 */
package com.lorbetix.app.pojo.ApplyRedeem;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("restPoint")
    private String restPoint;

    @SerializedName("redeemPoint")
    private String redeemPoint;

    @SerializedName("redeemAmount")
    private String redeemAmount;

    
    public String getRestPoint(){
        return this.restPoint;
    }

    
    public String getRedeemPoint(){
        return this.redeemPoint;
    }

    
    public String getRedeemAmount(){
        return this.redeemAmount;
    }
}
