/*
 * Gson model for one named filter group and its feature list; both null when the JSON omits them.
 */
package com.lorbetix.app.pojo.Filter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("features")
	private List<FeaturesItem> features;

	@SerializedName("name")
	private String name;

	public List<FeaturesItem> getFeatures(){
		return features;
	}

	public String getName(){
		return name;
	}
}
