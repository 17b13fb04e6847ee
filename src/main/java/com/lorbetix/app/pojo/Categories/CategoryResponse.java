package com.lorbetix.app.pojo.Categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Categories with their vendors; the list is null when the key "data" is absent.
 */
public class CategoryResponse{

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * This is null when "data" is absent, so check before iterating.
	 */
	public List<DataItem> getData(){
		return data;
	}
}
