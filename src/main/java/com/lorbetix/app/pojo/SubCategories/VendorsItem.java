/*
 * Gson model for a vendor outlet inside a subcategory, with its location, rating, type, open state
 * and facility details. Values come only from deserialization and are read back through getters.
 */
package com.lorbetix.app.pojo.SubCategories;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.OutletFacilityAvailable;

public class VendorsItem{

	@SerializedName("city")
	private String city;

	@SerializedName("country")
	private String country;

	@SerializedName("coverImage")
	private String coverImage;

	@SerializedName("name")
	private String name;

	@SerializedName("rating")
	private String rating;

	@SerializedName("outletId")
	private String outletId;

	/**
	 * The JSON key keeps the spelling "facitityAvailable", and that exact key is what maps into
	 * outletFacilityAvailable.
	 */
	@SerializedName("facitityAvailable")
	private OutletFacilityAvailable outletFacilityAvailable;

	@SerializedName("vendorType")
	private String vendorType;

	/**
	 * A primitive boolean, so it reads as false when the reply has no "isOutletOpen" key.
	 */
	@SerializedName("isOutletOpen")
	private boolean isOutletOpen;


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

	/**
	 * The getter keeps the "Is" prefix in its name, so it does not follow the usual isX pattern
	 * for boolean getters.
	 */
	public boolean getIsOutletOpen() {
		return isOutletOpen;
	}

	public OutletFacilityAvailable getOutletFacilityAvailable() {
		return outletFacilityAvailable;
	}
}
