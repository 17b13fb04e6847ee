package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

/**
 * One safety measure of an outlet: a title and its value text.
 */
public class SecurityMeasuresItem {

	@SerializedName("title")
	private String title;

	@SerializedName("value")
	private String value;

	public String getTitle() {
		return title;
	}

	/**
	 * Shown under its title. Either field is null when its key is absent.
	 */
	public String getValue() {
		return value;
	}
}
