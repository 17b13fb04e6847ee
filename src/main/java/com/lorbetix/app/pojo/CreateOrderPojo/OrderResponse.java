package com.lorbetix.app.pojo.CreateOrderPojo;

import com.google.gson.annotations.SerializedName;

/**
 * Order-creation reply; data is null when the key is absent.
 */
public class OrderResponse {

	/**
	 * Gson fills this by reflection, so no setter or constructor is needed.
	 */
	@SerializedName("data")
	private Data data;

	/**
	 * DetailsPage reads getBookingId from this directly, so a reply without "data" fails there.
	 */
	public Data getData() {
		return data;
	}
}
