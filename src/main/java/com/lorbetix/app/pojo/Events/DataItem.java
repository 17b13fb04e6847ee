/*
 * Gson model for an event category grouping its events under a name and a numeric id.
 */
package com.lorbetix.app.pojo.Events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("categoryName")
	private String categoryName;

	@SerializedName("eventData")
	private List<EventDataItem> eventData;

	/**
	 * An int here, unlike the string category ids elsewhere; a non-numeric JSON value makes Gson
	 * parsing fail.
	 */
	@SerializedName("categoryId")
	private int categoryId;

	public List<EventDataItem> getEventData(){
		return eventData;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public int getCategoryId(){
		return categoryId;
	}
}
