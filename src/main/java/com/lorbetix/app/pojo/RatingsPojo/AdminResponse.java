/*
 * Holds one admin reply that Gson reads from JSON: name, date, image and message. All four are
 * kept as strings behind read-only getters, and any key absent from the JSON leaves its field
 * null.
 */
package com.lorbetix.app.pojo.RatingsPojo;

import com.google.gson.annotations.SerializedName;

public class AdminResponse{

	@SerializedName("adminName")
	private String adminName;

	@SerializedName("date")
	private String date;

	@SerializedName("adminImage")
	private String adminImage;

	@SerializedName("adminMessage")
	private String adminMessage;

	public String getAdminName(){
		return adminName;
	}

	public String getDate(){
		return date;
	}

	public String getAdminImage(){
		return adminImage;
	}

	public String getAdminMessage(){
		return adminMessage;
	}
}
