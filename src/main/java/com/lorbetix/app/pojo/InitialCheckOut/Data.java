/*
 * Holds one checkout summary that Gson builds from JSON. Each annotated field takes the value of
 * the JSON key named in its annotation, and the getters hand those values back unchanged. Money
 * amounts, discounts and redeem values arrive as strings, so callers must parse them before doing
 * arithmetic. The class has no setters, so its values come only from deserialization. A field is
 * matched by its annotation, not by where it sits, so the fields declared between the getters are
 * mapped like the others.
 */
package com.lorbetix.app.pojo.InitialCheckOut;

import com.google.gson.annotations.SerializedName;
import com.lorbetix.app.pojo.AddressItem;
import com.lorbetix.app.pojo.BookingDetails.TaxDetail;

import java.util.ArrayList;
import java.util.List;

public class Data {

	@SerializedName("tableAmount")
	private String tableAmount;

	/**
	 * The JSON key guestChargeArray fills the field named taxList. The list starts out empty, so
	 * when the key is absent getTaxList returns an empty list rather than null.
	 */
	@SerializedName("guestChargeArray")
	private ArrayList<TaxListItem> taxList = new ArrayList<>();

	@SerializedName("deliveryCharge")
	private String deliveryCharge;

	@SerializedName("techAssistance")
	private String techAssistance;

	@SerializedName("platformCharge")
	private String platformCharge;

	/**
	 * When the key is absent, the initializer leaves this flag false.
	 */
	@SerializedName("isTakeDelivery")
	private boolean isTakeDelivery = false;

	@SerializedName("outletDiscount")
	private String outletDiscount;

	@SerializedName("gatewayCharge")
	private String gatewayCharge;

	@SerializedName("isProductionPaymentMode")
	private boolean isProductionPaymentMode = false;

	@SerializedName("paymentSessionID")
	private String paymentSessionID;

	@SerializedName("grossTotalAmount")
	private String grossTotalAmount;

	@SerializedName("netTotalAmount")
	private String netTotalAmount;

	/**
	 * The JSON key is spelled paybleTotalAmount, and the mapping depends on that exact spelling;
	 * only the field name uses the other spelling.
	 */
	@SerializedName("paybleTotalAmount")
	private String payableTotalAmount;

	@SerializedName("date")
	private String date;

	@SerializedName("grossAmount")
	private String grossAmount;

	@SerializedName("taxDetail")
	private ArrayList<TaxDetail> taxDetail;

	@SerializedName("menu")
	private List<MenuItem> menu;

	@SerializedName("netAmount")
	private String netAmount;

	@SerializedName("discountApplied")
	private String discountApplied;

	@SerializedName("lorbetixDiscount")
	private String lorbetixDiscount;

	@SerializedName("payCommission")
	private String payCommission;

	@SerializedName("bookingType")
	private String bookingType;

	/**
	 * The JSON key __v lands in an int named version, which is read through getV; it is 0 when the
	 * key is absent.
	 */
	@SerializedName("__v")
	private int version;

	@SerializedName("taxApplied")
	private String taxApplied;

	@SerializedName("taxAmount")
	private String taxAmount;

	/**
	 * The JSON key _id fills this field, and getId returns it.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("orderId")
	private String orderId;

	@SerializedName("userId")
	private String userId;

	@SerializedName("transId")
	private String transId;

	@SerializedName("redeemPointAmount")
	private String redeemPointAmount;

	@SerializedName("redeemPoint")
	private String redeemPoint;

	/**
	 * This list starts out empty, like taxList, but taxDetail and menu have no initializer and
	 * stay null when their keys are absent.
	 */
	@SerializedName("addressList")
	private ArrayList<AddressItem> addressList = new ArrayList<>();

	public String getDeliveryCharge() {
		return deliveryCharge;
	}

	/**
	 * This returns the field's own list, so a caller that changes it changes this object's data.
	 */
	public ArrayList<TaxListItem> getTaxList() {
		return taxList;
	}

	public String getTechAssistance() {
		return techAssistance;
	}

	public String getPlatformCharge() {
		return platformCharge;
	}

	public String getGatewayCharge() {
		return gatewayCharge;
	}

	public boolean getIsTakeDelivery() {
		return isTakeDelivery;
	}

	public boolean getIsProductionPaymentMode() {
		return isProductionPaymentMode;
	}

	public String getGrossTotalAmount() {
		return grossTotalAmount;
	}

	public String getNetTotalAmount() {
		return netTotalAmount;
	}

	public String getPayableTotalAmount() {
		return payableTotalAmount;
	}

	public ArrayList<TaxDetail> getTaxDetail() {
		return taxDetail;
	}

	public String getRedeemOffer() {
		return redeemOffer;
	}

	@SerializedName("redeemOffer")
	private String redeemOffer;

	public String getRedeemPoint() {
		return redeemPoint;
	}

	public String getRedeemPointAmount() {
		return redeemPointAmount;
	}

	public String getDate() {
		return date;
	}

	public String getTaxApplied() {
		return taxApplied;
	}

	public String getNetAmount() {
		return netAmount;
	}

	public String getLorbetixDiscount() {
		return lorbetixDiscount;
	}

	public String getTransId() {
		return transId;
	}

	public String getDiscountAmount() {
		return discountAmount;
	}

	@SerializedName("discountAmount")
	private String discountAmount;

	public String getGrossAmount() {
		return grossAmount;
	}

	public String getDiscountApplied() {
		return discountApplied;
	}

	public String getOutletDiscount() {
		return outletDiscount;
	}

	public List<MenuItem> getMenu() {
		return menu;
	}

	public ArrayList<AddressItem> getAddressList() {
		return addressList;
	}

	public String getUserId() {
		return userId;
	}

	public String getPayCommission() {
		return payCommission;
	}

	public String getBookingId() {
		return bookingId;
	}

	@SerializedName("bookingId")
	private String bookingId;

	public String getBookingType() {
		return bookingType;
	}

	/**
	 * The name getV matches neither the field nor the JSON key; it returns version.
	 */
	public int getV() {
		return version;
	}

	public String getId() {
		return id;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPaymentSessionID() {
		return paymentSessionID;
	}

	public String getTableAmount() {
		return tableAmount;
	}

	public String getTaxAmount() {
		return taxAmount;
	}

	@SerializedName("paymentStatus")
	private String paymentStatus;

	public String getPaymentStatus() {
		return paymentStatus;
	}

}
