package com.lorbetix.app.pojo.Comments;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a comment or like call; data is null when the key is absent.
 */
public class CommentResponse{

	@SerializedName("data")
	private Data data;

	/**
	 * This is null when the reply has no "data" key.
	 */
	public Data getData(){
		return data;
	}
}
