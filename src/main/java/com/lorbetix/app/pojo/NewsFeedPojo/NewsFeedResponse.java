package com.lorbetix.app.pojo.NewsFeedPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * News feed or notification list reply; the list is null when the key "data" is absent.
 */
public class NewsFeedResponse{

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Returns the parsed list itself, so a caller's changes alter this reply.
	 */
	public List<DataItem> getData(){
		return data;
	}
}
