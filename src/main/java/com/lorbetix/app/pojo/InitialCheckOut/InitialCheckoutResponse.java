package com.lorbetix.app.pojo.InitialCheckOut;

import com.google.gson.annotations.SerializedName;

/**
 * Initial checkout reply; data is null when the key is absent.
 */
public class InitialCheckoutResponse {

	@SerializedName("data")
	private Data data;

	/**
	 * Null when the key is absent, so check it before reading its fields.
	 */
	public Data getData() {
		return data;
	}
}
