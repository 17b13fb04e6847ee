package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

/**
 * The outlet's availability note; busyTime is the text shown as its busy hours, null when absent.
 */
public class Availability {

	@SerializedName("busyTime")
	private String busyTime;

	/**
	 * DetailsPage checks for null and empty text before showing it.
	 */
	public String getBusyTime() {
		return busyTime;
	}
}
