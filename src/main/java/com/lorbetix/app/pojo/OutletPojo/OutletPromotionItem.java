/*
 * Gson model of one outlet promotion, read through getters only. DetailsPage lists its name,
 * description, image and discount, and its Apply button stores promotionId for the table booking.
 */
package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion offered by the outlet; amounts stay strings as received.
 */
public class OutletPromotionItem {

	@SerializedName("promotionId")
	private String promotionId;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("image")
	private String image;

	/**
	 * DetailsPage appends "% Off" to this text, so a value of "15" shows as "15% Off".
	 */
	@SerializedName("discount")
	private String discount;

	@SerializedName("amount")
	private String amount;

	public String getPromotionId() {
		return promotionId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getImage() {
		return image;
	}

	public String getDiscount() {
		return discount;
	}

	public String getAmount() {
		return amount;
	}
}
