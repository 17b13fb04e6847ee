/*
 * Response wrapper for a related-vendors request. It holds status, message and a list of the
 * RelatedPojo VendorsItem type, not the Recent class of the same name.
 */
package com.lorbetix.app.pojo.RelatedPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedResponse{

	@SerializedName("vendors")
	private List<VendorsItem> vendors;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	public String getMessage(){
		return message;
	}

	public List<VendorsItem> getVendors(){
		return vendors;
	}

	public String getStatus(){
		return status;
	}
}
