/*
 * Gson model of one feed or notification entry: five strings filled from the keys named in the
 * annotations, read through getters only, each left null when its key is missing from the reply.
 */
package com.lorbetix.app.pojo.NewsFeedPojo;

import com.google.gson.annotations.SerializedName;

/**
 * One news or notification entry; date is shown as sent.
 */
public class DataItem{

	@SerializedName("topic")
	private String topic;

	@SerializedName("message")
	private String message;

	@SerializedName("description")
	private String description;

	@SerializedName("image")
	private String image;

	@SerializedName("date")
	private String date;

	public String getTopic(){
		return topic;
	}

	public String getMessage(){
		return message;
	}

	public String getDescription(){
		return description;
	}

	public String getImage(){
		return image;
	}

	public String getDate(){
		return date;
	}
}
