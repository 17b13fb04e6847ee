package com.lorbetix.app.pojo.Filter;

import com.google.gson.annotations.SerializedName;

/**
 * One selectable feature of a filter group. status is the text "Yes" or "No" as sent, and the
 * screens overwrite it when the user ticks or clears the feature.
 */
public class FeaturesItem{

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@SerializedName("status")
	private String status;

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Accepts any text. Keeping to "Yes" or "No" is up to the caller, because readers compare the
	 * text as sent.
	 */
	public void setStatus(String status){
		this.status = status;
	}
}
