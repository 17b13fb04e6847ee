/*
 * Holds one outlet's detail record that Gson builds from JSON. The nested types (rating counts,
 * discounts, promotions, features, meals, review) are each filled from their own JSON objects or
 * arrays. No list field has an initializer, so a missing key leaves that list null and callers
 * must check for null. Getters return the stored references, so changing a returned list changes
 * this object.
 */
package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.OutletFacilityAvailable;

import java.util.ArrayList;
import java.util.List;

public class Data {

	@SerializedName("outletRating")
	private OutletRating outletRating;

	@SerializedName("totalReview")
	private int totalReview;

	/**
	 * The JSON key starts with a capital O, and the match depends on that case.
	 */
	@SerializedName("OutletDisclaimerList")
	private List<OpeningTimeItem> outletDisclaimerList;

	@SerializedName("cuisine")
	private List<CuisineItem> cuisine;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("address")
	private String address;

	@SerializedName("name")
	private String name;

	/**
	 * isOpen is text taken from its own key. isOutletOpen further down is a separate boolean from
	 * a different key.
	 */
	@SerializedName("isOpen")
	private String isOpen;

	@SerializedName("discountArray")
	private List<OpeningTimeItem> discountArray;

	/**
	 * The underscored key hygiene_safety fills hygieneSafety.
	 */
	@SerializedName("hygiene_safety")
	private String hygieneSafety;

	@SerializedName("aboutVendor")
	private String aboutVendor;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("isRated")
	private boolean isRated;

	@SerializedName("availability")
	private Availability availability;

	/**
	 * The value is read through getIsLiked, not a getter named after isLike.
	 */
	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("meals")
	private List<MealsItem> meals;

	@SerializedName("phone")
	private String phone;

	@SerializedName("isReward")
	private boolean isReward;

	@SerializedName("ranking")
	private String ranking;

	@SerializedName("rewardPoint")
	private String rewardPoint;

	@SerializedName("rating")
	private String rating;

	@SerializedName("about")
	private String about;

	@SerializedName("outletDiscount")
	private OutletDiscount outletDiscount;

	/**
	 * This field is typed ArrayList while the other lists are typed List, and getSecurityMeasures
	 * returns the same type.
	 */
	@SerializedName("securityMeasures")
	private ArrayList<SecurityMeasuresItem> securityMeasures;

	@SerializedName("images")
	private List<String> images;

	@SerializedName("openingTime")
	private List<OpeningTimeItem> openingTime;

	@SerializedName("lorbetixDiscount")
	private LorbetixDiscount lorbetixDiscount;

	@SerializedName("amenities")
	private List<String> amenities;

	@SerializedName("isOutletOpen")
	private boolean isOutletOpen;

	@SerializedName("openStatus")
	private String openStatus;

	@SerializedName("moreFeatures")
	private List<MoreFeaturesItem> moreFeatures;

	 @SerializedName("priceRange")
	 private String priceRange;

	@SerializedName("outletPromotion")
	private List<OutletPromotionItem> outletPromotion;

	/**
	 * The JSON key is spelled facitityAvailable, and the mapping depends on that exact spelling.
	 */
	@SerializedName("facitityAvailable")
	private OutletFacilityAvailable outletFacilityAvailable;

	public OutletFacilityAvailable getOutletFacilityAvailable() {
		return outletFacilityAvailable;
	}

	public boolean getIsOutletOpen() {
		return isOutletOpen;
	}

	public boolean getIsLiked() {
		return isLike;
	}

	public List<OpeningTimeItem> getDiscountArray() {
		return discountArray;
	}

	public List<OpeningTimeItem> getOutletDisclaimerList() {
		return outletDisclaimerList;
	}

	public List<String> getAmenities() {
		return amenities;
	}

	public String getAboutVendor() {
		return aboutVendor;
	}

	/**
	 * The getter keeps the field's is prefix, which gives it the name isIsReward.
	 */
	public boolean isIsReward() {
		return isReward;
	}

	public String getLatitude() {
		return latitude;
	}

	public List<OpeningTimeItem> getOpeningTime() {
		return openingTime;
	}

	public String getAbout() {
		return about;
	}

	public String getRating() {
		return rating;
	}

	public Availability getAvailability() {
		return availability;
	}

	public OutletDiscount getOutletDiscount() {
		return outletDiscount;
	}

	public String getRewardPoint() {
		return rewardPoint;
	}

	public OutletRating getOutletRating() {
		return outletRating;
	}

	public UserReview getUserReview() {
		return userReview;
	}

	/**
	 * totalReview is an int that defaults to 0 when absent, while rating stays null in that case.
	 */
	public int getTotalReview() {
		return totalReview;
	}

	public String getLongitude() {
		return longitude;
	}

	public List<String> getImages() {
		return images;
	}

	public String getAddress() {
		return address;
	}

	public boolean isIsRated() {
		return isRated;
	}

	public LorbetixDiscount getLorbetixDiscount() {
		return lorbetixDiscount;
	}

	public List<CuisineItem> getCuisine() {
		return cuisine;
	}

	public String getHygieneSafety() {
		return hygieneSafety;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public String getOpenStatus() {
		return openStatus;
	}

	public String getPhone() {
		return phone;
	}

	public List<OutletPromotionItem> getOutletPromotion() {
		return outletPromotion;
	}

	public String getName() {
		return name;
	}

	public String getRanking() {
		return ranking;
	}

	public List<MoreFeaturesItem> getMoreFeatures() {
		return moreFeatures;
	}

	public ArrayList<SecurityMeasuresItem> getSecurityMeasures() {
		return securityMeasures;
	}

	public String getPriceRange() {
		return priceRange;
	}

	public List<MealsItem> getMeals() {
		return meals;
	}

	/**
	 * This field is declared after all the getters, including getUserReview, which returns it.
	 */
	@SerializedName("userReview")
	private UserReview userReview;
}
