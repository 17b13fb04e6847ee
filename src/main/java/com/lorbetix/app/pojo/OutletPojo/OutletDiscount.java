package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

/**
 * Outlet discount; status is boolean and a missing key reads as false.
 */
public class OutletDiscount {

	@SerializedName("discount")
	private String discount;

	@SerializedName("status")
	private boolean status;

	@SerializedName("description")
	private String description;

	/**
	 * Also carries its own lorbetixDiscount string, separate from the LorbetixDiscount object on
	 * Data.
	 */
	@SerializedName("lorbetixDiscount")
	private String lorbetixDiscount;

	public String getDescription() {
		return description;
	}

	public String getDiscount() {
		return discount;
	}

	public String getLorbetixDiscount() {
		return lorbetixDiscount;
	}

	public boolean isStatus() {
		return status;
	}
}
