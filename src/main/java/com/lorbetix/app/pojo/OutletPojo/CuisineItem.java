package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

/**
 * A cuisine the outlet serves, shown by name.
 */
public class CuisineItem {

	@SerializedName("name")
	private String name;

	/**
	 * May be null. DetailsPage's NameAdapter turns null into "" before showing it.
	 */
	public String getName() {
		return name;
	}
}
