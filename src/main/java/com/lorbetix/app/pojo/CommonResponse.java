package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson view of the two keys every answer carries; WebService reads status to tell success from
 * failure and passes message on. Both are null when their key is absent.
 */
public class CommonResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * This may be null, so compare it with the known value on the left of equals.
     */
    public String getStatus() {
        return status;
    }

    /**
     * This is passed on unchanged and may be null.
     */
    public String getMessage() {
        return message;
    }
}
