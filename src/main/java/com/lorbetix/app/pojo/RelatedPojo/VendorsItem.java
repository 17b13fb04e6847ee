/*
 * Describes one vendor outlet in a related-vendors list as parsed by Gson. Its fields match the
 * Recent VendorsItem plus an address string, but the two classes are unrelated types, so code
 * handling both must treat them separately. Every field is read-only after parsing, and absent
 * keys leave fields null or false.
 */
package com.lorbetix.app.pojo.RelatedPojo;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.OutletFacilityAvailable;
import com.lorbetix.app.pojo.OutletPojo.OpeningTimeItem;
import com.lorbetix.app.pojo.OutletPojo.OutletDiscount;

import java.util.List;

public class VendorsItem{

	@SerializedName("country")
	private String country;

	/**
	 * This field is present here but not in the Recent variant of this class.
	 */
	@SerializedName("address")
	private String address;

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
	 * Entries are parsed as OpeningTimeItem, the same element type the Recent variant uses for
	 * this key.
	 */
	@SerializedName("discountArray")
	private List<OpeningTimeItem> discountArray;

	@SerializedName("coverImage")
	private String coverImage;

	@SerializedName("isOutletOpen")
	private boolean isOutletOpen;

	/**
	 * Filled only from the facitityAvailable key as spelled in the annotation. A key spelled any
	 * other way leaves the field null.
	 */
	@SerializedName("facitityAvailable")
	private OutletFacilityAvailable outletFacilityAvailable;

	public String getVendorType() {
		return vendorType;
	}

	public String getCountry() {
		return country;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getOutletId() {
		return outletId;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public String getName(){
		return name;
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
