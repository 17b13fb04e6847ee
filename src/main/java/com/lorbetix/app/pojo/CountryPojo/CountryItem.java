/*
 * Gson model for one country entry: display name and country id, each null when the key is absent.
 */
package com.lorbetix.app.pojo.CountryPojo;

import com.google.gson.annotations.SerializedName;

public class CountryItem{

	@SerializedName("name")
	private String name;

	@SerializedName("countryId")
	private String countryId;

	public String getName(){
		return name;
	}

	public String getCountryId(){
		return countryId;
	}
}
