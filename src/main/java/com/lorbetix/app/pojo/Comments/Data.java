/*
 * Gson model for one comment on a review, linking outlet, review and user ids with the message,
 * date text and user type.
 */
package com.lorbetix.app.pojo.Comments;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("date")
	private String date;

	@SerializedName("outletId")
	private String outletId;

	/**
	 * Maps the __v key; an int, so it reads 0 when absent, and getV returns it.
	 */
	@SerializedName("__v")
	private int version;

	@SerializedName("userType")
	private String userType;

	/**
	 * Maps the _id key.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("message")
	private String message;

	@SerializedName("userId")
	private String userId;

	@SerializedName("reviewId")
	private String reviewId;

	public String getDate(){
		return date;
	}

	public String getOutletId(){
		return outletId;
	}

	public int getV(){
		return version;
	}

	public String getUserType(){
		return userType;
	}

	public String getId(){
		return id;
	}

	public String getMessage(){
		return message;
	}

	public String getUserId(){
		return userId;
	}

	public String getReviewId(){
		return reviewId;
	}
}
