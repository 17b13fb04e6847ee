package com.lorbetix.app.pojo.CountryPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Country list reply; the list is null, not empty, when the key "country" is absent.
 */
public class CountryResponse{

	@SerializedName("country")
	private List<CountryItem> country;

	/**
	 * This is returned as parsed, so check for null before use.
	 */
	public List<CountryItem> getCountry(){
		return country;
	}
}
