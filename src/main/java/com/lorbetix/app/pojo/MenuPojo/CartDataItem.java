/*
 * Groups cart menu entries with an outlet id and a booking type. Callers fill it through setters,
 * and nothing here carries a JSON annotation.
 */
package com.lorbetix.app.pojo.MenuPojo;

import java.util.ArrayList;

public class CartDataItem {

    private String outletId;

    /**
     * This field is package-private and starts out as an empty list. setCartMenusList replaces the
     * reference rather than copying the list it is given.
     */
    ArrayList<DataItem> cartMenusList = new ArrayList<>();

    public ArrayList<DataItem> getCartMenusList() {
        return cartMenusList;
    }

    public void setCartMenusList(ArrayList<DataItem> cartMenusList) {
        this.cartMenusList = cartMenusList;
    }

    private String bookingType;

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }
}
