package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reply of the login, registration and OTP calls; userId sits beside data at the top level,
 * and data is null when the key is absent.
 */
public class LoginResponse {
    @SerializedName("data")
    private Data data;

    /**
     * Sits outside data, so reading it needs no null check on data.
     */
    @SerializedName("userId")
    private String userId;

    public Data getData() {
        return data;
    }

    public String getUserId() {
        return userId;
    }
}
