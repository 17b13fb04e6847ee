/*
 * Holds one user review as parsed by Gson: author, text, rating, date, pictures, an optional
 * AdminResponse and a list of CommentsItem replies. The like and dislike counts and flags and the
 * visibility string have setters, so they can be updated in memory. The other fields are only
 * read.
 */
package com.lorbetix.app.pojo.RatingsPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserReviewItem{

	@SerializedName("date")
	private String date;

	/**
	 * Null when the JSON has no adminResponse key or sends null for it.
	 */
	@SerializedName("adminResponse")
	private AdminResponse adminResponse;

	@SerializedName("address")
	private String address;

	@SerializedName("userImage")
	private String userImage;

	/**
	 * Null rather than empty when the key is missing, so code that iterates it must check first.
	 */
	@SerializedName("comments")
	private List<CommentsItem> comments;

	@SerializedName("name")
	private String name;

	@SerializedName("rating")
	private String rating;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("message")
	private String message;

	/**
	 * Picture entries are plain strings taken as sent. The list is null if the key is absent.
	 */
	@SerializedName("uploadedPictures")
	private List<String> uploadedPictures;

	@SerializedName("reviewId")
	private String reviewId;

	/**
	 * Counts are strings, so any increment must parse and reformat the value before calling the
	 * setter.
	 */
	@SerializedName("totalLike")
	private String totalLike;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("totalDislike")
	private String totalDislike;

	@SerializedName("isDislike")
	private boolean isDislike;

	@SerializedName("visibility")
	private String visibility;

	@SerializedName("userIdId")
	private String userIdId;

	public String getUserIdId() {
		return userIdId;
	}

	public String getTotalDislike() {
		return totalDislike;
	}

	public void setTotalDislike(String totalDislike) {
		this.totalDislike = totalDislike;
	}

	public String getTotalLike() {
		return totalLike;
	}

	public void setTotalLike(String totalLike) {
		this.totalLike = totalLike;
	}

	public boolean isLike() {
		return isLike;
	}

	public void setLike(boolean like) {
		isLike = like;
	}

	public boolean isDislike() {
		return isDislike;
	}

	public void setDislike(boolean dislike) {
		isDislike = dislike;
	}



	public String getVisibility() {
		return visibility;
	}

	public void setVisibility(String visibility) {
		this.visibility = visibility;
	}



	public String getDate(){
		return date;
	}

	public AdminResponse getAdminResponse(){
		return adminResponse;
	}

	public String getAddress(){
		return address;
	}

	public String getUserImage(){
		return userImage;
	}

	public List<CommentsItem> getComments(){
		return comments;
	}

	public String getName(){
		return name;
	}

	public String getRating(){
		return rating;
	}

	public boolean isIsAdmin(){
		return isAdmin;
	}

	public String getMessage(){
		return message;
	}

	public List<String> getUploadedPictures(){
		return uploadedPictures;
	}

	public String getReviewId(){
		return reviewId;
	}
}
