package com.lorbetix.app.pojo.Events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Event categories with their events; the list is null when the key "data" is absent.
 */
public class EventResponse{

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Returns the parsed list itself, so a caller's changes alter this reply.
	 */
	public List<DataItem> getData(){
		return data;
	}
}
