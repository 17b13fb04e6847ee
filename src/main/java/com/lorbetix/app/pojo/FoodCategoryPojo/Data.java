/*
 * Gson model for one food category: name, id and vendors, read as this package's VendorsItem;
 * absent keys leave fields null.
 */
package com.lorbetix.app.pojo.FoodCategoryPojo;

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
