/*
 * Gson model for one vendor outlet. Each field is filled from the JSON key named in its
 * annotation, and each getter returns that field unchanged. There are no setters, so values come
 * only from deserialization.
 */
package com.lorbetix.app.pojo.Search;

import com.google.gson.annotations.SerializedName;

public class VendorsItem{

	@SerializedName("city")
	private String city;

	@SerializedName("country")
	private String country;

	@SerializedName("coverImage")
	private String coverImage;

	@SerializedName("name")
	private String name;

	/**
	 * Rating is kept as the raw JSON string, so callers must parse it before doing any numeric
	 * comparison.
	 */
	@SerializedName("rating")
	private String rating;

	@SerializedName("outletId")
	private String outletId;


	@SerializedName("vendorId")
	private String vendorId;

	/**
	 * Ranking is also a string, so sorting on it compares text rather than numbers.
	 */
	@SerializedName("ranking")
	private String ranking;


	@SerializedName("vendorType")
	private String vendorType;


	public String getVendorId() {
		return vendorId;
	}

	public String getRanking() {
		return ranking;
	}

	public String getVendorType() {
		return vendorType;
	}


	public String getCountry(){
		return country;
	}

	public String getCity(){
		return city;
	}

	public String getOutletId(){
		return outletId;
	}

	public String getCoverImage(){
		return coverImage;
	}

	public String getName(){
		return name;
	}

	public String getRating(){
		return rating;
	}
}
