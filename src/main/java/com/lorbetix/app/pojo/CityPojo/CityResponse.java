/*
 * Gson model for a city list response: the cities plus the server's message and status text.
 */
package com.lorbetix.app.pojo.CityPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponse {

	/**
	 * Null, not empty, when the key is missing.
	 */
	@SerializedName("city")
	private List<CityItem> city;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	public List<CityItem> getCity(){
		return city;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}
}
