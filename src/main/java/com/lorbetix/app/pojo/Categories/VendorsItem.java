/*
 * Gson model for a vendor outlet in a category list, carrying location, image, rating, open flag
 * and facilities but no discount or ranking data.
 */
package com.lorbetix.app.pojo.Categories;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.OutletFacilityAvailable;

public class VendorsItem{

	@SerializedName("city")
	private String city;

	@SerializedName("country")
	private String country;

	@SerializedName("coverImage")
	private String coverImage;

	/**
	 * A primitive, so an absent key yields false rather than null.
	 */
	@SerializedName("isOutletOpen")
	private boolean isOutletOpen;

	@SerializedName("name")
	private String name;

	/**
	 * Filled only from the exact key facitityAvailable; otherwise null.
	 */
	@SerializedName("facitityAvailable")
	private OutletFacilityAvailable outletFacilityAvailable;

	@SerializedName("outletId")
	private String outletId;

	@SerializedName("vendorType")
	private String vendorType;

	/**
	 * Text, not a number; parse before comparing ratings.
	 */
	@SerializedName("rating")
	private String rating;

	public String getVendorType(){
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

	public boolean getIsOutletOpen(){
		return isOutletOpen;
	}

	public OutletFacilityAvailable getOutletFacilityAvailable(){
		return outletFacilityAvailable;
	}
}
