/*
 * Gson model for a vendor outlet in a food category, with location, image, rating, ranking, open
 * flag, facilities and discount data. It has no vendor id field, so Gson skips a vendorId key in
 * the JSON.
 */
package com.lorbetix.app.pojo.FoodCategoryPojo;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.OutletFacilityAvailable;
import com.lorbetix.app.pojo.OutletPojo.OpeningTimeItem;
import com.lorbetix.app.pojo.OutletPojo.OutletDiscount;

import java.util.List;

public class VendorsItem{

	@SerializedName("city")
	private String city;

	@SerializedName("country")
	private String country;

	@SerializedName("coverImage")
	private String coverImage;

	/**
	 * Primitive, so a missing key reads as false.
	 */
	@SerializedName("isOutletOpen")
	private boolean isOutletOpen;

	@SerializedName("name")
	private String name;

	/**
	 * Filled only from the exact key facitityAvailable; other spellings leave it null.
	 */
	@SerializedName("facitityAvailable")
	private OutletFacilityAvailable outletFacilityAvailable;

	@SerializedName("outletId")
	private String outletId;

	@SerializedName("vendorType")
	private String vendorType;

	/**
	 * Rating and ranking are both text; parse them before numeric sorting.
	 */
	@SerializedName("rating")
	private String rating;

	@SerializedName("discountArray")
	private List<OpeningTimeItem> discountArray;

	/**
	 * Null when the listing sends no outletDiscount object.
	 */
	@SerializedName("outletDiscount")
	private OutletDiscount outletDiscount;

	@SerializedName("ranking")
	private String ranking;

	public String getRanking() {
		return ranking;
	}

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

	public OutletDiscount getOutletDiscount() {
		return outletDiscount;
	}

	public List<OpeningTimeItem> getDiscountArray() {
		return discountArray;
	}

	public boolean getIsOutletOpen(){
		return isOutletOpen;
	}

	public OutletFacilityAvailable getOutletFacilityAvailable(){
		return outletFacilityAvailable;
	}
}
