/*
 * Maps a user payload of name, registration flags, profile image, user id and access token from
 * JSON by the SerializedName keys. There are no setters, so values change only through parsing.
 */
package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("name")
    private String name;

    /**
     * Primitive booleans read as false when the key is absent, so a missing flag cannot be told
     * apart from an explicit false.
     */
    @SerializedName("isRegistered")
    private boolean isRegistered;

    @SerializedName("isNewUser")
    private boolean isNewUser;

    @SerializedName("profileImage")
    private String profileImage;

    @SerializedName("userId")
    private String userId;

    @SerializedName("accessToken")
    private String accessToken;

    public String getName() {
        return name;
    }

    public boolean getIsRegistered() {
        return isRegistered;
    }

    public boolean getIsNewUser() {
        return isNewUser;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
