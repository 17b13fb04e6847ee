package com.lorbetix.app.pojo.FetchProfile;

import com.google.gson.annotations.SerializedName;

/**
 * Profile reply; data is null when the key is absent.
 */
public class FetchProfileResponse{

	/**
	 * EditProfile reads image, name, phone and email from this object.
	 */
	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
