package com.lorbetix.app.pojo.InitialCheckOut;

import com.google.gson.annotations.SerializedName;

/**
 * One extra charge line of the "guestChargeArray" list: its name and amount as strings.
 */
public class TaxListItem {

	@SerializedName("name")
	private String name;

	/**
	 * A string as sent. Parse it before adding it to any total.
	 */
	@SerializedName("amount")
	private String amount;

	public String getName() {
		return name;
	}

	public String getAmount() {
		return amount;
	}
}
