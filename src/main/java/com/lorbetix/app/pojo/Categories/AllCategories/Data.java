/*
 * Gson model for one category: name, id and its vendors, read as this package's VendorsItem; keys
 * missing from the JSON leave fields null.
 */
package com.lorbetix.app.pojo.Categories.AllCategories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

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
