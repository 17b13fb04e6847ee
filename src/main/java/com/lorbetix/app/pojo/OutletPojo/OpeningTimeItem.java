/*
 * Serves as a single row type for opening times, dated discounts and disclaimers. Each JSON object
 * fills only the keys it carries, so an entry usually has some of these fields set and the rest
 * null, with fullDay false.
 */
package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

public class OpeningTimeItem {

	@SerializedName("discount")
	private String discount;

	@SerializedName("fromTime")
	private String fromTime;

	@SerializedName("toDate")
	private String toDate;

	/**
	 * The underscored key fills serial_number, which is read through getSerialNumber.
	 */
	@SerializedName("serial_number")
	private String serial_number;

	@SerializedName("toTime")
	private String toTime;

	@SerializedName("content")
	private String content;

	@SerializedName("day")
	private String day;

	/**
	 * fullDay is false when its key is absent.
	 */
	@SerializedName("fullDay")
	private boolean fullDay;

	@SerializedName("fromDate")
	private String fromDate;

	@SerializedName("time")
	private String time;

	public String getSerialNumber() {
		return serial_number;
	}

	public String getContent() {
		return content;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTime() {
		return time;
	}

	public String getDiscount() {
		return discount;
	}

	public String getFromTime() {
		return fromTime;
	}

	public boolean isFullDay() {
		return fullDay;
	}

	public String getDay() {
		return day;
	}

	public String getToTime() {
		return toTime;
	}
}
