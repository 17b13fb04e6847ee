/*
 * Holds a named group of features parsed from JSON. The features list stays null when its key is
 * absent.
 */
package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoreFeaturesItem {

	@SerializedName("features")
	private List<FeaturesItem> features;

	@SerializedName("name")
	private String name;

	public List<FeaturesItem> getFeatures() {
		return features;
	}

	public String getName() {
		return name;
	}
}
