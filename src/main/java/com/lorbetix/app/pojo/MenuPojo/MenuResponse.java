package com.lorbetix.app.pojo.MenuPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Menu list reply; the list is null when the key "data" is absent.
 */
public class MenuResponse {

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Returns the parsed list itself, so a caller's changes alter this reply.
	 */
	public List<DataItem> getData() {
		return data;
	}
}
