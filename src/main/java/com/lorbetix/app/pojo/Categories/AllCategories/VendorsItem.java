/*
 * Gson model for one vendor outlet inside a category listing, adding discount, ranking and vendor
 * id fields beyond the plainer category vendor model. Gson sets the private fields by reflection
 * and only getters are exposed, so instances stay as parsed.
 */
package com.lorbetix.app.pojo.Categories.AllCategories;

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
	 * A primitive, so it defaults to false when the key is absent, which reads the same as an
	 * explicit false.
	 */
	@SerializedName("isOutletOpen")
	private boolean isOutletOpen;

	@SerializedName("name")
	private String name;

	/**
	 * The JSON key is spelled facitityAvailable; only that exact key fills this field, and any
	 * other spelling leaves it null.
	 */
	@SerializedName("facitityAvailable")
	private OutletFacilityAvailable outletFacilityAvailable;

	@SerializedName("outletId")
	private String outletId;

	@SerializedName("vendorType")
	private String vendorType;

	/**
	 * Kept as text, so callers must parse it themselves before any numeric comparison.
	 */
	@SerializedName("rating")
	private String rating;

	@SerializedName("ranking")
	private String ranking;

	@SerializedName("discountArray")
	private List<OpeningTimeItem> discountArray;

	@SerializedName("outletDiscount")
	private OutletDiscount outletDiscount;

	@SerializedName("vendorId")
	private String vendorId;

	public String getVendorId() {
		return vendorId;
	}

	public OutletDiscount getOutletDiscount() {
		return outletDiscount;
	}

	public List<OpeningTimeItem> getDiscountArray() {
		return discountArray;
	}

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

	public boolean getIsOutletOpen(){
		return isOutletOpen;
	}

	public OutletFacilityAvailable getOutletFacilityAvailable(){
		return outletFacilityAvailable;
	}
}
