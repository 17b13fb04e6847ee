package com.lorbetix.app.pojo.InitialCheckOut;

import com.google.gson.annotations.SerializedName;

/**
 * One ordered menu line. Parsed from checkout replies and also built in the app and sent between
 * screens as Gson JSON; quantity and amount are strings.
 */
public class MenuItem {

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	/**
	 * Quantity and amount are strings, so parse them before doing arithmetic. A non-numeric value
	 * makes that parse throw.
	 */
	@SerializedName("quantity")
	private String quantity;

	@SerializedName("amount")
	private String amount;

	/**
	 * Empty constructor for lines built in the app; Gson can also use it when parsing.
	 */
	public MenuItem() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
