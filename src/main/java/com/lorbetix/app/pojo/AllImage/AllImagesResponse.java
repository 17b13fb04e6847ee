package com.lorbetix.app.pojo.AllImage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outlet gallery reply: data is the list of image URLs, null when the key is absent.
 */
public class AllImagesResponse{

	@SerializedName("data")
	private List<String> data;

	/**
	 * The list is returned as parsed, so null must be checked before iterating.
	 */
	public List<String> getData(){
		return data;
	}
}
