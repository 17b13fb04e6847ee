/*
 * Holds a discount value as text, an on or off status and a description, all parsed from JSON.
 * status reads false when its key is absent.
 */
package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

/**
 * Same shape as OutletDiscount without the extra lorbetixDiscount field.
 */
public class LorbetixDiscount {

	@SerializedName("discount")
	private String discount;

	@SerializedName("status")
	private boolean status;

	@SerializedName("description")
	private String description;

	public String getDescription() {
		return description;
	}

	public String getDiscount() {
		return discount;
	}

	public boolean isStatus() {
		return status;
	}
}
