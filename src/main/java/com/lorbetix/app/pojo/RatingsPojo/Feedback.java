/*
 * Holds a set of rating categories for an outlet. Gson reads each one from the JSON key in its
 * annotation, and a getter returns it unchanged. Every value is a string and there are no setters,
 * so the object is filled only during parsing. Any category missing from the JSON stays null.
 */
package com.lorbetix.app.pojo.RatingsPojo;

import com.google.gson.annotations.SerializedName;

public class Feedback{

	@SerializedName("billingEfficiency")
	private String billingEfficiency;

	@SerializedName("privacy")
	private String privacy;

	@SerializedName("parkingServices")
	private String parkingServices;

	@SerializedName("comeAgain")
	private String comeAgain;

	/**
	 * The JSON key starts with a capital letter while the field does not. Gson matches the
	 * annotated name exactly, so a response that sends a lowercase recognition key leaves this
	 * field null.
	 */
	@SerializedName("Recognition")
	private String recognition;

	/**
	 * The annotation fixes the key spelling, so a response using any other spelling of this key
	 * would leave the field null.
	 */
	@SerializedName("outletTemprature")
	private String outletTemprature;

	@SerializedName("speedOfService")
	private String speedOfService;

	@SerializedName("willRefer")
	private String willRefer;

	@SerializedName("foodAndTaste")
	private String foodAndTaste;

	@SerializedName("security")
	private String security;

	@SerializedName("servicesStandard")
	private String servicesStandard;

	@SerializedName("complaintResolution")
	private String complaintResolution;

	@SerializedName("atmosphere")
	private String atmosphere;

	@SerializedName("professionalism")
	private String professionalism;

	@SerializedName("cleaningAndHygiene")
	private String cleaningAndHygiene;

	@SerializedName("behaviour")
	private String behaviour;

	public String getAtmosphere(){
		return atmosphere;
	}

	public String getProfessionalism(){
		return professionalism;
	}

	public String getParkingServices(){
		return parkingServices;
	}

	public String getComeAgain(){
		return comeAgain;
	}

	public String getWillRefer(){
		return willRefer;
	}

	public String getServicesStandard(){
		return servicesStandard;
	}

	public String getOutletTemprature(){
		return outletTemprature;
	}

	public String getPrivacy(){
		return privacy;
	}

	public String getCleaningAndHygiene(){
		return cleaningAndHygiene;
	}

	public String getFoodAndTaste(){
		return foodAndTaste;
	}

	public String getSpeedOfService(){
		return speedOfService;
	}

	public String getSecurity(){
		return security;
	}

	public String getBillingEfficiency(){
		return billingEfficiency;
	}

	public String getBehaviour(){
		return behaviour;
	}

	public String getComplaintResolution(){
		return complaintResolution;
	}

	public String getRecognition(){
		return recognition;
	}
}
