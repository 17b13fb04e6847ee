/*
 * Gson model for a fetched user profile: identity, contact, login type and tokens, device details,
 * location, OTP state and account status. Every field is set by reflection and read through
 * getters only, so the object stays as parsed.
 */
package com.lorbetix.app.pojo.FetchProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("date")
	private String date;

	/**
	 * Coordinates arrive as strings; callers parse them before any arithmetic.
	 */
	@SerializedName("longitude")
	private String longitude;

	@SerializedName("latitude")
	private String latitude;

	/**
	 * Maps __v; reads 0 when the key is absent.
	 */
	@SerializedName("__v")
	private int version;

	/**
	 * An int, so a missing OTP reads as 0 and cannot be told apart from a sent 0.
	 */
	@SerializedName("otp")
	private int otp;

	/**
	 * False when absent, same as an explicit false.
	 */
	@SerializedName("otpVerify")
	private boolean otpVerify;

	@SerializedName("fbToken")
	private String fbToken;

	@SerializedName("image")
	private String image;

	/**
	 * Null, not empty, if the key is missing; check before iterating.
	 */
	@SerializedName("tokens")
	private List<TokensItem> tokens;

	@SerializedName("gmailToken")
	private String gmailToken;

	/**
	 * Maps the _id key, read through getId.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("deviceToken")
	private String deviceToken;

	@SerializedName("password")
	private String password;

	@SerializedName("loginType")
	private String loginType;

	@SerializedName("status")
	private String status;

	@SerializedName("device")
	private String device;

	@SerializedName("name")
	private String name;

	@SerializedName("phone")
	private String phone;

	@SerializedName("email")
	private String email;

	public String getImage() {
		return image;
	}

	public String getDate() {
		return date;
	}

	public String getLoginType() {
		return loginType;
	}

	public String getLatitude() {
		return latitude;
	}

	public int getOtp() {
		return otp;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public String getPassword() {
		return password;
	}

	public String getGmailToken() {
		return gmailToken;
	}

	public String getPhone() {
		return phone;
	}

	public boolean isOtpVerify() {
		return otpVerify;
	}

	public String getFbToken() {
		return fbToken;
	}

	public int getV(){
		return version;
	}

	public String getName(){
		return name;
	}

	public List<TokensItem> getTokens(){
		return tokens;
	}

	public String getId(){
		return id;
	}

	public String getDevice(){
		return device;
	}

	public String getEmail(){
		return email;
	}

	public String getLongitude(){
		return longitude;
	}

	public String getStatus(){
		return status;
	}
}
