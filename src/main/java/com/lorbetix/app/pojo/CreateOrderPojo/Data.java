/*
 * Gson model for an order-creation result carrying only the booking id, null if absent.
 */
package com.lorbetix.app.pojo.CreateOrderPojo;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("bookingId")
	private String bookingId;

	public String getBookingId() {
		return bookingId;
	}
}
