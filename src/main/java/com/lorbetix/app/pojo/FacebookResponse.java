package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Facebook profile fields (name, email, id) parsed from the Graph "me" answer; also written back
 * with Gson to pass the profile between screens.
 */
public class FacebookResponse {
    /**
     * These keys are also written with Gson when the profile is passed between screens, so
     * renaming one changes that JSON too.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
