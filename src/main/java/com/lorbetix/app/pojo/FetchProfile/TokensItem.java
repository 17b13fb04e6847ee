package com.lorbetix.app.pojo.FetchProfile;

import com.google.gson.annotations.SerializedName;

/**
 * One login token entry of the profile's "tokens" list, kept as received.
 */
public class TokensItem{

	/**
	 * The JSON key "_id" maps to this field. There are no setters, so only Gson fills it.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("token")
	private String token;

	public String getId(){
		return id;
	}

	public String getToken(){
		return token;
	}
}
