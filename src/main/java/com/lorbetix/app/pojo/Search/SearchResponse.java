/*
 * Gson model for a search reply: a total count, a message and status text, and the matched
 * vendors. Gson fills the fields by their serialized names, and the getters only read them back.
 */
package com.lorbetix.app.pojo.Search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse{

	@SerializedName("totalData")
	private int totalData;

	@SerializedName("message")
	private String message;

	/**
	 * The vendor entries are parsed as the AllCategories VendorsItem type, not as the VendorsItem
	 * class in this package.
	 */
	@SerializedName("vendors")
	private List<com.lorbetix.app.pojo.Categories.AllCategories.VendorsItem> vendors;

	@SerializedName("status")
	private String status;

	public int getTotalData(){
		return totalData;
	}

	public String getMessage(){
		return message;
	}

	public List<com.lorbetix.app.pojo.Categories.AllCategories.VendorsItem> getVendors(){
		return vendors;
	}

	public String getStatus(){
		return status;
	}
}
