/*
 * Response wrapper for a recent-vendors request. Gson fills the status, message and discount title
 * strings and a list of Recent VendorsItem entries, and that list is null if the key is missing.
 */
package com.lorbetix.app.pojo.Recent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentResponse{

	@SerializedName("discountTitle")
	private String discountTitle;

	@SerializedName("vendors")
	private List<VendorsItem> vendors;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	public String getMessage(){
		return message;
	}

	public String getDiscountTitle(){
		return discountTitle;
	}

	public List<VendorsItem> getVendors(){
		return vendors;
	}

	public String getStatus(){
		return status;
	}
}
