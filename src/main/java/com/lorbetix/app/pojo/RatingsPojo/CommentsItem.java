/*
 * Holds one comment on a review, which Gson fills from the JSON keys named in the SerializedName
 * annotations. The identity, author and text fields are read-only. The like and dislike counts and
 * flags have setters, so they can be changed in memory after parsing.
 */
package com.lorbetix.app.pojo.RatingsPojo;

import com.google.gson.annotations.SerializedName;

public class CommentsItem{

	@SerializedName("date")
	private String date;

	@SerializedName("userImage")
	private String userImage;

	@SerializedName("toUserName")
	private String toUserName;

	@SerializedName("userMessage")
	private String userMessage;

	@SerializedName("reviewId")
	private String reviewId;

	@SerializedName("commentId")
	private String commentId;

	@SerializedName("userName")
	private String userName;

	@SerializedName("userId")
	private String userId;

	/**
	 * Counts arrive and are stored as strings, so any arithmetic on them needs parsing first. A
	 * missing key leaves them null.
	 */
	@SerializedName("totalLike")
	private String totalLike;

	/**
	 * This is false when the key is absent, because Gson leaves primitive booleans at their
	 * default.
	 */
	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("totalDislike")
	private String totalDislike;

	@SerializedName("isDislike")
	private boolean isDislike;

	public String getReviewId(){
		return reviewId;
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

	public String getCommentId() {
		return commentId;
	}

	public String getToUserName() {
		return toUserName;
	}

	public String getUserId() {
		return userId;
	}



	public String getDate(){
		return date;
	}

	public String getUserMessage(){
		return userMessage;
	}



	public String getUserImage(){
		return userImage;
	}

	public String getUserName(){
		return userName;
	}
}
