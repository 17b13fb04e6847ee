/*
 * Holds one named feature parsed from JSON, one entry in a MoreFeaturesItem list.
 */
package com.lorbetix.app.pojo.OutletPojo;

import com.google.gson.annotations.SerializedName;

public class FeaturesItem {

	@SerializedName("featureName")
	private String featureName;

	public String getFeatureName() {
		return featureName;
	}
}
