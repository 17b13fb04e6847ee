/*
 * Top-level result of a ratings request. Gson fills the status and message strings, a nested
 * Feedback object and a list of UserReviewItem entries, and each entry may carry its own comments.
 */
package com.lorbetix.app.pojo.RatingsPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingResponse {

	@SerializedName("feedback")
	private Feedback feedback;

	@SerializedName("message")
	private String message;

	@SerializedName("userReview")
	private List<UserReviewItem> userReview;

	@SerializedName("status")
	private String status;

	public Feedback getFeedback(){
		return feedback;
	}

	public String getMessage(){
		return message;
	}

	public List<UserReviewItem> getUserReview(){
		return userReview;
	}

	public String getStatus(){
		return status;
	}
}
