/*
 * Holds one user review parsed from JSON, with its date and rating kept as text. The
 * uploadedPictures list stays null when the review carries no such key.
 */
package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserReview {

	@SerializedName("uploadedPictures")
	private List<String> uploadedPictures;

	@SerializedName("date")
	private String date;

	@SerializedName("name")
	private String name;

	@SerializedName("rating")
	private String rating;

	@SerializedName("message")
	private String message;

	@SerializedName("userImage")
	private String userImage;

	public String getDate() {
		return date;
	}

	public String getUserImage() {
		return userImage;
	}

	public String getName() {
		return name;
	}

	public String getRating() {
		return rating;
	}

	public String getMessage() {
		return message;
	}

	public List<String> getUploadedPictures() {
		return uploadedPictures;
	}
}
