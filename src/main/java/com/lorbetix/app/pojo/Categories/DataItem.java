/*
 * Gson model for one category in a category list; its vendors resolve to the VendorsItem in this
 * same package, not the AllCategories one.
 */
package com.lorbetix.app.pojo.Categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("categoryName")
	private String categoryName;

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
