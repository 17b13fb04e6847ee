/*
 * Describes one vendor outlet in a recent-vendors list as parsed by Gson. It reuses the
 * OutletDiscount, OpeningTimeItem and OutletFacilityAvailable types from other packages. All
 * fields are read-only after parsing: strings and objects missing from the JSON stay null, and the
 * open flag stays false.
 */
package com.lorbetix.app.pojo.Recent;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.OutletFacilityAvailable;
import com.lorbetix.app.pojo.OutletPojo.OpeningTimeItem;
import com.lorbetix.app.pojo.OutletPojo.OutletDiscount;

import java.util.List;

public class VendorsItem{

	@SerializedName("coverImage")
	private String coverImage;

	@SerializedName("country")
	private String country;

	@SerializedName("rating")
	private String rating;

	@SerializedName("city")
	private String city;

	@SerializedName("outletDiscount")
	private OutletDiscount outletDiscount;

	@SerializedName("name")
	private String name;

	@SerializedName("outletId")
	private String outletId;

	@SerializedName("vendorType")
	private String vendorType;

	/**
	 * The discountArray key is read into OpeningTimeItem elements, so its entries must have the
	 * shape that type expects.
	 */
	@SerializedName("discountArray")
	private List<OpeningTimeItem> discountArray;

	@SerializedName("isOutletOpen")
	private boolean isOutletOpen;

	/**
	 * The field name differs from its JSON key, and Gson matches the key exactly as it is written
	 * in the annotation.
	 */
	@SerializedName("facitityAvailable")
	private OutletFacilityAvailable outletFacilityAvailable;

	public String getName(){
		return name;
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

	public String getRating(){
		return rating;
	}

	public OutletDiscount getOutletDiscount(){
		return outletDiscount;
	}

	public List<OpeningTimeItem> getDiscountArray(){
		return discountArray;
	}

	public boolean getIsOutletOpen(){
		return isOutletOpen;
	}

	public OutletFacilityAvailable getOutletFacilityAvailable() {
		return outletFacilityAvailable;
	}
}
