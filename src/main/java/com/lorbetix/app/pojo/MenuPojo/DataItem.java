/*
 * Holds one menu entry that Gson fills from JSON, together with a local quantity. Only count and
 * price can change after parsing, through their setters. This class shares its simple name with
 * the DataItem in OrderHistoryPojo, so the import decides which one is used.
 */
package com.lorbetix.app.pojo.MenuPojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataItem {

	@SerializedName("colorCode")
	private String colorCode;

	public String getColorCode() {
		return colorCode;
	}

	@SerializedName("outletName")
	private String outletName;

	public String getOutletName() {
		return outletName;
	}

	@SerializedName("rating")
	private String rating;

	public String getRating() {
		return rating;
	}

	/**
	 * ingredients and aboutDish have no initializer, so each is null when its key is absent.
	 */
	@SerializedName("ingredients")
	private ArrayList<String> ingredients;

	public ArrayList<String> getIngredients() {
		return ingredients;
	}

	@SerializedName("aboutDish")
	private ArrayList<String> aboutDish;

	public ArrayList<String> getAboutDish() {
		return aboutDish;
	}

	@SerializedName("category")
	private String category;

	public String getCategory() {
		return category;
	}

	@SerializedName("type")
	private String type;

	public String getType() {
		return type;
	}

	@SerializedName("cuisine")
	private String cuisine;

	public String getCuisine() {
		return cuisine;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * count has no annotation, so Gson matches it to a JSON key named count. When that key is
	 * absent it starts at 0, and callers then change it through setCount.
	 */
	private int count = 0;

	@SerializedName("image")
	private String image;

	/**
	 * The price is kept as text. setPrice overwrites the parsed value, so after that call getPrice
	 * no longer reflects the JSON.
	 */
	@SerializedName("price")
	private String price;

	@SerializedName("name")
	private String name;

	@SerializedName("menuId")
	private String menuId;

	@SerializedName("description")
	private String description;

	@SerializedName("currency")
	private String currency;

	public String getImage() {
		return image;
	}

	public String getPrice() {
		return price;
	}

	public String getName() {
		return name;
	}

	public String getMenuId() {
		return menuId;
	}

	public String getDescription() {
		return description;
	}

	public String getCurrency() {
		return currency;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
