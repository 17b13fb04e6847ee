/*
 * Holds a count of reviews for each of five rating levels, parsed from JSON. A missing level reads
 * 0, so counts of 3, 1, 0, 0 and 1 add up to 5 reviews.
 */
package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

public class OutletRating {

	@SerializedName("veryGood")
	private int veryGood;

	@SerializedName("average")
	private int average;

	@SerializedName("excellent")
	private int excellent;

	@SerializedName("poor")
	private int poor;

	@SerializedName("good")
	private int good;

	public int getVeryGood() {
		return veryGood;
	}

	public int getAverage() {
		return average;
	}

	public int getExcellent() {
		return excellent;
	}

	public int getPoor() {
		return poor;
	}

	public int getGood() {
		return good;
	}
}
