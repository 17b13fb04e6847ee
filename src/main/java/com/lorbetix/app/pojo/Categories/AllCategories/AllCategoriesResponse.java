package com.lorbetix.app.pojo.Categories.AllCategories;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a category's vendors; totalData is the count over all pages, 0 when absent.
 */
public class AllCategoriesResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("totalData")
	private int totalData;

	public Data getData(){
		return data;
	}

	/**
	 * Since this is a primitive, a missing key reads as 0, the same as a category with no vendors.
	 */
	public int getTotalData(){
		return totalData;
	}
}
