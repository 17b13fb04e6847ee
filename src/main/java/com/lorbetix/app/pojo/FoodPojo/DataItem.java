package com.lorbetix.app.pojo.FoodPojo;

import com.google.gson.annotations.SerializedName;

/**
 * A food or dish category tile: id, name and image URL.
 */
public class DataItem{

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	/**
	 * The image URL as sent. It is null when the key is absent.
	 */
	@SerializedName("image")
	private String image;

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getImage(){
		return image;
	}
}
