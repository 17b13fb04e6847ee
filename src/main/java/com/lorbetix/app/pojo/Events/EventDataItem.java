/*
 * Gson model of one event, filled from the JSON keys named in the annotations and read back
 * through getters only, so nothing changes it after parsing. Any key missing from the reply leaves
 * its field null, or false for isCustomEvent.
 */
package com.lorbetix.app.pojo.Events;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One event. A custom event opens its eventURL page; the others show the remaining fields.
 * Coordinates stay strings as received.
 */
public class EventDataItem{

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("coverImage")
	private String coverImage;

	/**
	 * Sits beside the single coverImage and is null rather than empty when the key is absent, so a
	 * caller must check it before iterating.
	 */
	@SerializedName("coverImageArray")
	private ArrayList<String> coverImageArray;

	@SerializedName("address")
	private String address;

	@SerializedName("date")
	private String date;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("isCustomEvent")
	private boolean isCustomEvent;

	@SerializedName("eventURL")
	private String eventURL;

	public String getName(){
		return name;
	}

	public String getDescription(){
		return description;
	}

	public String getCoverImage(){
		return coverImage;
	}

	public ArrayList<String> getCoverImageArray(){
		return coverImageArray;
	}

	public String getAddress(){
		return address;
	}

	public String getDate(){
		return date;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public boolean getIsCustomEvent(){
		return isCustomEvent;
	}

	public String getEventURL(){
		return eventURL;
	}
}
