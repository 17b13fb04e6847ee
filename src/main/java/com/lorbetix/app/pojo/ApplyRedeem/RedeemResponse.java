package com.lorbetix.app.pojo.ApplyRedeem;

import com.google.gson.annotations.SerializedName;

/**
 * Redeem reply; data is null when the key is absent.
 */
public class RedeemResponse {

    @SerializedName("data")
    private Data data;

    /**
     * A reply without "data" yields null here, so callers must check first.
     */
    public Data getData(){
        return this.data;
    }
}
