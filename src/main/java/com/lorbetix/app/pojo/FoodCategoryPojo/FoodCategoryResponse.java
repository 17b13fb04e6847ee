package com.lorbetix.app.pojo.FoodCategoryPojo;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the vendors for a food or dish; totalData is the count over all pages, 0 when
 * absent.
 */
public class FoodCategoryResponse{

	/**
	 * Null when the reply lacks "data".
	 */
	@SerializedName("data")
	private Data data;

	/**
	 * An int, so a missing key reads as 0, which looks the same as no vendors.
	 */
	@SerializedName("totalData")
	private int totalData;

	public Data getData(){
		return data;
	}

	public int getTotalData(){
		return totalData;
	}
}
