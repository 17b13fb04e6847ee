/*
 * Gson model for one city entry: its display name and id string, both null when absent.
 */
package com.lorbetix.app.pojo.CityPojo;

import com.google.gson.annotations.SerializedName;

public class CityItem{

	@SerializedName("name")
	private String name;

	@SerializedName("cityId")
	private String cityId;

	public String getName(){
		return name;
	}

	public String getCityId(){
		return cityId;
	}
}
