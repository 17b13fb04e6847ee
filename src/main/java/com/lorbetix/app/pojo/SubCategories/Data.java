/*
 * Gson model for one subcategory, holding its name, its id and the vendors listed under it.
 */
package com.lorbetix.app.pojo.SubCategories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("categoryName")
	private String categoryName;

	/**
	 * The list is null when the reply omits the "vendors" key, so callers must check it before
	 * iterating.
	 */
	@SerializedName("vendors")
	private List<VendorsItem> vendors;

	@SerializedName("categoryId")
	private String categoryId;

	public String getCategoryName(){
		return categoryName;
	}

	public List<VendorsItem> getVendors(){
		return vendors;
	}

	public String getCategoryId(){
		return categoryId;
	}
}
