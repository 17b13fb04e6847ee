/*
 * Stand-in for the app's server: menus, bills, bookings and money. It prices bills from the
 * catalogue's menu prices, discounts and taxes, creates and edits bookings and orders, takes
 * reward points and wallet money off a bill, opens a payment session and settles it, earns
 * points, keeps the booking history, cancels, tracks deliveries, writes PDF invoices, and sends
 * "updateStatus" to the user's sockets whenever a booking changes.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.backend.Backend.money;
import static stub.backend.Backend.obj;
import static stub.backend.Backend.ok;
import static stub.backend.Backend.require;

final class OrderApi {

    private static final String[] COURSES = {"", "", "soups", "starters", "salads", "main course", "breads", "desserts", "drinks"};

    private final Backend b;
    private final Catalogue c;

    OrderApi(Backend backend) {
        this.b = backend;
        this.c = backend.catalogue;
    }

    void register(Backend.Registry r) {
        r.add("order/getMenuList", true, this::menu);
        r.add("order/getInitialOrderDetail", true, this::initialOrderDetail);
        r.add("order/initialCheckout", true, req -> bookingCheckout(req, req.str("bookingType")));
        r.add("order/createOrder", true, this::createOrder);
        r.add("order/orderHistory", true, this::history);
        r.add("order/getOrderDetail", true, this::orderDetail);
        r.add("order/updateOrderStatus", true, this::cancelBooking);
        r.add("order/orderCancel", true, this::cancelOrder);
        r.add("order/deleteBooking", true, this::deleteBooking);
        r.add("order/addDeliveryAddress", true, this::addAddress);
        r.add("order/checkDeliveryStatus", true, this::trackDelivery);
        r.add("order/downloadPdfInvoice", true, this::invoice);
        r.add("order/removeInvoiceFile", true, this::removeInvoice);
        r.add("home/getUserWalletAmount", true, this::wallet);
        r.add("order/applyUserWalletAmount", true, this::applyWallet);
        r.add("order/getRedeemAmount", true, this::redeemPoints);
        r.add("order/getRewardDetail", true, this::rewards);
        r.add("order/createOrderCashFree", true, this::paymentSession);
        r.add("order/getCashFreeOrderDetail", true, this::verifyPayment);
        r.add("order/finalCheckout", true, this::finalCheckout);
    }

    // ------------------------------------------------------------------ menu

    private JsonObject menu(Backend.Req r) {
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        JsonObject filter = r.get("filter") != null && r.get("filter").isJsonObject() ? r.get("filter").getAsJsonObject() : new JsonObject();
        String vegType = str(filter, "VegNonVegType");
        int course = (int) num(str(filter, "CourseType"), 1);
        boolean trending = str(filter, "Trending").equals("1");
        List<String> cuisines = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
            if (e.getKey().equalsIgnoreCase("cuisine") && e.getValue().isJsonArray()) {
                for (JsonElement id : e.getValue().getAsJsonArray()) cuisines.add(id.getAsString());
            }
        }
        List<Object> data = new ArrayList<>();
        for (Catalogue.MenuItem m : o.menu) {
            if (vegType.equals("1") && !m.type.equals("veg")) continue;
            if (vegType.equals("2") && !m.type.equals("nonveg")) continue;
            if (vegType.equals("3") && !m.type.equals("beverage")) continue;
            if (course >= 2 && course < COURSES.length && !m.course.equals(COURSES[course])) continue;
            if (trending && !m.trending) continue;
            if (!cuisines.isEmpty() && !cuisines.contains(m.cuisineId)) continue;
            data.add(obj("menuId", m.id, "name", m.name, "price", String.valueOf(m.price), "currency", "\u20B9",
                    "type", m.type, "category", m.course, "cuisine", c.cuisines.get(m.cuisineId).name,
                    "colorCode", m.type.equals("veg") ? "#2E7D32" : m.type.equals("nonveg") ? "#C62828" : "#6D4C41",
                    "image", b.imageUrl(m.image), "description", m.description, "ingredients", m.ingredients,
                    "aboutDish", m.aboutDish, "outletName", o.name,
                    "rating", String.format(Locale.ROOT, "%.1f", c.rating(o))));
        }
        return ok(data.isEmpty() ? "No menu items match the filter" : "Menu fetched successfully", "data", data);
    }

    // ------------------------------------------------------------------ bills

    /** Prices a bill from the catalogue: menu, table charge, direct amount or promotion. */
    private Model.Order price(Model.User u, Catalogue.Outlet o, String type, List<Model.Item> items, int tableAmount,
                              int directAmount, int promotionAmount, String addressId) {
        Model.Order order = new Model.Order();
        order.id = b.newId();
        order.orderNo = "ORD" + b.nextNumber();
        order.userId = u.id;
        order.outletId = o.id;
        order.type = type;
        order.addressId = addressId == null ? "" : addressId;
        order.items.addAll(items);
        order.createdMillis = System.currentTimeMillis();
        order.createdAt = Backend.format(order.createdMillis);
        int food = 0;
        for (Model.Item i : items) food += i.price * i.quantity;
        boolean foodBill = !items.isEmpty();
        boolean discounted = foodBill || type.equals("directPay");
        order.tableAmount = tableAmount;
        order.grossAmount = food + tableAmount + directAmount + promotionAmount;
        order.outletDiscountPct = discounted && o.discountOn ? o.discountPct : 0;
        order.lorbetixDiscountPct = discounted && o.lorbetixOn ? o.lorbetixPct : 0;
        int pct = order.outletDiscountPct + order.lorbetixDiscountPct;
        int foodDiscount = (int) Math.round(food * pct / 100.0);
        order.discountAmount = foodDiscount + (int) Math.round(directAmount * pct / 100.0);
        order.netTotal = order.grossAmount - order.discountAmount;
        double taxable = food - foodDiscount;
        if (foodBill) {
            for (Catalogue.Tax t : o.taxes) {
                Model.TaxLine line = new Model.TaxLine();
                line.title = t.title;
                line.rate = t.rate;
                line.charge = Math.round(taxable * t.rate) / 100.0;
                order.taxes.add(line);
                order.taxAmount += line.charge;
                order.taxRate += t.rate;
            }
        }
        order.payableTotal = order.netTotal + order.taxAmount;
        order.platformCharge = foodBill ? o.platformFee : 0;
        order.deliveryCharge = type.equals("delivery") ? o.deliveryCharge : 0;
        order.netAmount = (int) Math.round(order.payableTotal + order.platformCharge + order.deliveryCharge);
        b.orders.put(order.id, order);
        return order;
    }

    private List<Model.Item> readItems(Backend.Req r, Catalogue.Outlet o) {
        JsonElement menu = r.get("menu");
        if (menu != null && menu.isJsonPrimitive() && !menu.getAsString().isEmpty()) menu = JsonParser.parseString(menu.getAsString());
        Map<String, Model.Item> items = new LinkedHashMap<>();
        if (menu != null && menu.isJsonArray()) {
            for (JsonElement e : menu.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                Catalogue.MenuItem m = c.menuItem(o, str(line, "id"));
                require(m != null, "Menu item not found at this outlet");
                int qty = (int) num(str(line, "quantity"), 0);
                require(qty >= 1, "Please choose a quantity for " + m.name);
                Model.Item item = items.computeIfAbsent(m.id, k -> {
                    Model.Item i = new Model.Item();
                    i.menuId = m.id;
                    i.name = m.name;
                    i.price = m.price;
                    return i;
                });
                item.quantity += qty;
            }
        }
        return new ArrayList<>(items.values());
    }

    private void checkTakeAwayDelivery(Catalogue.Outlet o, String type) {
        require(type.equals("takeAway") || type.equals("delivery"), "Invalid booking type");
        require(type.equals("takeAway") ? o.takeAway : o.delivery,
                "This outlet does not take " + (type.equals("takeAway") ? "take away" : "delivery") + " orders");
        require(c.isOpen(o), "The outlet is closed now");
    }

    private Model.Address address(Model.User u, String addressId) {
        for (Model.Address a : u.addresses) if (a.id.equals(addressId)) return a;
        return null;
    }

    private JsonObject initialOrderDetail(Backend.Req r) {
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        String type = r.str("bookingType");
        checkTakeAwayDelivery(o, type);
        List<Model.Item> items = readItems(r, o);
        require(!items.isEmpty(), "Please add menus to create order");
        String addressId = r.str("addressId");
        require(addressId.isEmpty() || address(r.user, addressId) != null, "Address not found");
        Model.Booking editing = null;
        if (!r.str("bookingId").isEmpty()) {
            editing = ownBooking(r, r.str("bookingId"));
            require(editable(editing) && editing.outletId.equals(o.id), "This order can no longer be edited");
        }
        Model.Order order = price(r.user, o, type, items, 0, 0, 0, addressId);
        if (editing != null) order.bookingId = editing.id;
        boolean orderFirst = editing != null || o.orderBeforePayment;
        return ok("Order details fetched successfully", "data", checkoutJson(order, r.user, orderFirst));
    }

    /** Bills for an existing booking: table charge, a promotion, menu items or a direct payment. */
    private JsonObject bookingCheckout(Backend.Req r, String type) {
        Model.Booking bk = ownBooking(r, r.str("bookingId"));
        Catalogue.Outlet o = c.outlet(bk.outletId);
        require(bk.status.equals("accepted") || bk.status.equals("completed"), "The outlet has not accepted this booking yet");
        Model.Order order;
        switch (type) {
            case "table" -> {
                require(bk.main == null, "This booking is already paid");
                order = price(r.user, o, "table", List.of(), bk.bookingAmount, 0, 0, "");
            }
            case "promotion" -> {
                Catalogue.Promotion p = c.promotion(o, bk.promotionId);
                require(p != null, "This booking has no promotion");
                require(bk.main == null, "This booking is already paid");
                order = price(r.user, o, "promotion", List.of(), 0, 0, p.amount, "");
            }
            case "menu" -> {
                List<Model.Item> items = readItems(r, o);
                require(!items.isEmpty(), "Please add menus to continue");
                require(bk.main == null || canAddOn(bk), "Items can not be added to this booking");
                order = price(r.user, o, "menu", items, 0, 0, 0, "");
            }
            case "directPay" -> {
                require(o.directPay, "Direct pay is not available at this outlet");
                require(bk.isVerified.equals("no"), "This booking is already closed");
                int amount = r.integer("totalAmount", 0);
                require(amount > 0, "Please enter amount");
                order = price(r.user, o, "directPay", List.of(), 0, amount, 0, "");
            }
            case "takeAway", "delivery" -> {
                require(bk.main != null && bk.main.paymentStatus.equals("pending"), "This order is already paid");
                order = bk.main;
            }
            default -> throw new Backend.ApiError("Invalid booking type");
        }
        order.bookingId = bk.id;
        return ok("Checkout details fetched successfully", "data", checkoutJson(order, r.user, false));
    }

    private JsonObject createOrder(Backend.Req r) {
        Model.User u = r.user;
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        String type = r.str("bookingType");
        if (type.equals("takeAway") || type.equals("delivery")) {
            checkTakeAwayDelivery(o, type);
            List<Model.Item> items = readItems(r, o);
            require(!items.isEmpty(), "Please add menus to create order");
            Model.Address addr = null;
            if (type.equals("delivery")) {
                addr = address(u, r.str("addressId"));
                require(addr != null, "Please select a delivery address");
            }
            Model.Booking bk;
            String message;
            if (!r.str("bookingId").isEmpty()) {
                bk = ownBooking(r, r.str("bookingId"));
                require(editable(bk) && bk.outletId.equals(o.id) && bk.type.equals(type), "This order can no longer be edited");
                b.orders.remove(bk.main.id);
                message = "Order updated successfully";
            } else {
                require(o.orderBeforePayment, "This outlet takes payment with the order, please pay to place it");
                bk = newBooking(u, o, type);
                message = "Order placed successfully";
            }
            bk.main = price(u, o, type, items, 0, 0, 0, addr == null ? "" : addr.id);
            bk.main.bookingId = bk.id;
            if (addr != null) {
                bk.deliveryAddress = addr.full();
                bk.deliveryCity = addr.city;
            }
            bk.statusMessage = "Waiting for the outlet to accept your order";
            b.userApi.notice(u, "order placed", "Your order at " + o.name + " is waiting for the outlet to accept it.");
            return ok(message, "data", obj("bookingId", bk.id));
        }
        require(type.equals("table") || type.equals("promotion"), "Invalid booking type");
        require(o.table, "This outlet does not take table bookings");
        int persons = r.integer("person", 0);
        require(persons >= 1, "Please select the number of guests");
        require(!r.str("date").isEmpty() && !r.str("time").isEmpty(), "Please select the booking date and time");
        String promotionId = r.str("promotionId");
        require(promotionId.isEmpty() || c.promotion(o, promotionId) != null, "Promotion not found");
        require(type.equals("table") || !promotionId.isEmpty(), "Please choose a promotion");
        Model.Booking bk = newBooking(u, o, "table");
        bk.persons = persons;
        bk.promotionId = promotionId;
        bk.bookingAmount = o.tableCharge;
        bk.bookingDateTime = r.str("date");
        if (!r.str("name").isEmpty()) bk.name = r.str("name");
        if (!r.str("phone").isEmpty()) bk.phone = r.str("phone");
        bk.statusMessage = "Waiting for the outlet to accept your booking";
        b.userApi.notice(u, "booking requested", "Your table request at " + o.name + " has been sent.");
        return ok("Booking request sent successfully", "data", obj("bookingId", bk.id));
    }

    private Model.Booking newBooking(Model.User u, Catalogue.Outlet o, String type) {
        Model.Booking bk = new Model.Booking();
        bk.id = b.newId();
        bk.userId = u.id;
        bk.outletId = o.id;
        bk.type = type;
        bk.name = u.name;
        bk.phone = u.phone;
        bk.secureCode = Backend.randomDigits(4);
        bk.madeMillis = System.currentTimeMillis();
        bk.madeOn = Backend.format(bk.madeMillis);
        bk.bookingDateTime = bk.madeOn;
        b.bookings.put(bk.id, bk);
        return bk;
    }

    // ------------------------------------------------------------------ money

    private int pointsPerRupee() {
        return c.rewards.get("pointsPerRupee").getAsInt();
    }

    private int maxRedeemAmount(Model.Order order) {
        return order.netAmount * c.rewards.get("maxRedeemPercent").getAsInt() / 100;
    }

    private Model.Order ownUnpaidOrder(Backend.Req r) {
        Model.Order order = b.orders.get(r.str("orderId"));
        require(order != null && order.userId.equals(r.user.id), "Order not found");
        require(order.paymentStatus.equals("pending") && !order.cancelled, "This order is already paid");
        return order;
    }

    private JsonObject wallet(Backend.Req r) {
        Model.User u = r.user;
        boolean allow = u.walletBalance() > 0;
        int applied = 0;
        if (!r.str("orderId").isEmpty()) {
            Model.Order order = ownUnpaidOrder(r);
            allow &= c.outlet(order.outletId).walletAllowed;
            applied = order.walletAmount;
        }
        return ok("Wallet fetched successfully", "data", walletJson(u, applied, allow));
    }

    private JsonObject walletJson(Model.User u, int applied, boolean allow) {
        return obj("totalBalance", u.walletCredited, "usedBalance", u.walletUsed, "walletBalance", u.walletBalance(),
                "redeemWallet", applied, "restBalance", u.walletBalance() - applied, "isWalletAllow", allow);
    }

    private JsonObject applyWallet(Backend.Req r) {
        Model.Order order = ownUnpaidOrder(r);
        int amount = r.integer("redeemAmount", 0);
        require(amount > 0, "Please enter wallet amount");
        require(c.outlet(order.outletId).walletAllowed, "Wallet can not be used at this outlet");
        require(amount <= r.user.walletBalance(), "Insufficient wallet balance");
        require(amount <= order.netAmount - order.redeemAmount, "You can not use more than the amount to pay");
        order.walletAmount = amount;
        return ok("Wallet amount applied", "data", walletJson(r.user, amount, true));
    }

    private JsonObject redeemPoints(Backend.Req r) {
        Model.Order order = ownUnpaidOrder(r);
        int points = r.integer("redeemPoint", 0);
        require(points > 0, "Please enter points to redeem");
        require(points <= r.user.restPoints(), "You do not have enough points");
        int value = points / pointsPerRupee();
        require(value >= 1, "Please redeem at least " + pointsPerRupee() + " points");
        require(value <= maxRedeemAmount(order), "You can redeem up to " + maxRedeemAmount(order) * pointsPerRupee() + " points on this order");
        require(value <= order.netAmount - order.walletAmount, "You can not redeem more than the amount to pay");
        order.redeemPoints = points;
        order.redeemAmount = value;
        return ok("Points redeemed", "data", obj("redeemPoint", String.valueOf(points), "redeemAmount", String.valueOf(value),
                "restPoint", String.valueOf(r.user.restPoints() - points)));
    }

    private JsonObject rewards(Backend.Req r) {
        Model.User u = r.user;
        return ok("Rewards fetched successfully", "data", obj("points", String.valueOf(pointsPerRupee()), "reward", "1",
                "totalEarn", u.pointsEarned, "totalRedeem", u.pointsRedeemed, "restPoint", u.restPoints(),
                "referralPoint", c.rewards.get("referralPoints").getAsString(), "referralCode", u.referralCode,
                "url", "", "fileName", ""));
    }

    /** Takes the points and wallet money the checkout sends off the bill; returns what is left to pay. */
    private int applyDeductions(Backend.Req r, Model.Order order) {
        int points = r.integer("redeemPoint", 0);
        int walletAmount = r.integer("redeemAmount", 0);
        require(points >= 0 && walletAmount >= 0, "Invalid amount");
        require(points <= r.user.restPoints(), "You do not have enough points");
        int value = points / pointsPerRupee();
        require(value <= maxRedeemAmount(order), "You can redeem up to " + maxRedeemAmount(order) * pointsPerRupee() + " points on this order");
        require(walletAmount <= r.user.walletBalance(), "Insufficient wallet balance");
        require(value + walletAmount <= order.netAmount, "You can not use more than the amount to pay");
        order.redeemPoints = points;
        order.redeemAmount = value;
        order.walletAmount = walletAmount;
        return order.netAmount - value - walletAmount;
    }

    private void checkPayable(Model.Order order) {
        if (order.bookingId.isEmpty()) return;
        Model.Booking bk = b.bookings.get(order.bookingId);
        require(bk != null && !bk.deleted, "Booking not found");
        require(bk.status.equals("accepted") || bk.status.equals("completed"), "The outlet has not accepted this booking yet");
    }

    private JsonObject paymentSession(Backend.Req r) {
        Model.Order order = ownUnpaidOrder(r);
        checkPayable(order);
        int toPay = applyDeductions(r, order);
        order.paymentOrderId = "order_" + order.orderNo + "_" + Backend.randomHex(3);
        order.paymentSessionId = "session_" + Backend.randomHex(16);
        order.paymentAmount = toPay;
        order.paymentVerified = false;
        return ok("Payment session created", "data", obj("_id", order.id, "orderId", order.paymentOrderId,
                "paymentSessionID", order.paymentSessionId, "amount", String.valueOf(toPay),
                "isProductionPaymentMode", false));
    }

    private JsonObject verifyPayment(Backend.Req r) {
        Model.Order order = ownUnpaidOrder(r);
        require(!order.paymentSessionId.isEmpty(), "Payment not found, please try again");
        int toPay = applyDeductions(r, order);
        require(toPay == order.paymentAmount, "Payment amount does not match, please try again");
        order.paymentVerified = true;
        order.transId = r.str("transId");
        return ok("Payment verified successfully", "data", obj("_id", order.id, "orderId", order.paymentOrderId,
                "paymentStatus", "PAID"));
    }

    private JsonObject finalCheckout(Backend.Req r) {
        Model.User u = r.user;
        Model.Order order = ownUnpaidOrder(r);
        checkPayable(order);
        int toPay = applyDeductions(r, order);
        if (toPay > 0) require(order.paymentVerified && order.paymentAmount == toPay, "Payment has not been completed");
        Catalogue.Outlet o = c.outlet(order.outletId);
        u.pointsRedeemed += order.redeemPoints;
        u.walletUsed += order.walletAmount;
        order.paidAmount = toPay;
        order.paymentStatus = "completed";
        order.transId = r.str("transId");
        if (o.isReward) {
            order.earnedPoints = order.netAmount / 100 * o.earnPer100;
            u.pointsEarned += order.earnedPoints;
        }
        Model.Booking bk = order.bookingId.isEmpty() ? null : b.bookings.get(order.bookingId);
        if (bk == null) {
            bk = newBooking(u, o, order.type);
            bk.main = order;
            order.bookingId = bk.id;
            Model.Address addr = address(u, order.addressId);
            if (addr == null && order.type.equals("delivery") && !u.addresses.isEmpty()) addr = u.addresses.get(u.addresses.size() - 1);
            if (addr != null) {
                bk.deliveryAddress = addr.full();
                bk.deliveryCity = addr.city;
            }
        } else if (bk.main == null) {
            bk.main = order;
        } else if (bk.main != order) {
            bk.addons.add(order);
        }
        if (bk.main == order) {
            bk.status = "completed";
            bk.paymentStatus = "completed";
            bk.paidMillis = System.currentTimeMillis();
            if (bk.type.equals("delivery") && bk.deliveryId.isEmpty()) {
                bk.deliveryId = "DLV" + b.nextNumber();
                bk.partner = b.nextNumber() % c.array("deliveryPartners").size();
                bk.deliveryStage = "assigned";
            }
        }
        String text = "Payment of \u20B9" + order.netAmount + " received for order " + order.orderNo + ".";
        if (order.earnedPoints > 0) text += " You earned " + order.earnedPoints + " points.";
        statusChanged(bk, "payment received", text);
        JsonObject data = recordJson(order);
        data.addProperty("bookingId", bk.id);
        return ok("Payment successful", "data", data);
    }

    // ------------------------------------------------------------------ bookings

    private Model.Booking ownBooking(Backend.Req r, String bookingId) {
        Model.Booking bk = b.bookings.get(bookingId);
        require(bk != null && bk.userId.equals(r.user.id) && !bk.deleted, "Booking not found");
        return bk;
    }

    private static boolean editable(Model.Booking bk) {
        return (bk.type.equals("takeAway") || bk.type.equals("delivery")) && bk.status.equals("pending")
                && bk.paymentStatus.equals("pending") && bk.main != null;
    }

    private static boolean canAddOn(Model.Booking bk) {
        return bk.type.equals("table") && bk.status.equals("completed") && bk.isVerified.equals("no");
    }

    private static boolean isOrderCancellable(Model.Booking bk, Model.Order order) {
        return order != bk.main && order.type.equals("menu") && order.paymentStatus.equals("completed")
                && !order.cancelled && bk.isVerified.equals("no") && bk.status.equals("completed");
    }

    private JsonObject history(Backend.Req r) {
        String tab = r.str("searchKey").toLowerCase(Locale.ROOT);
        List<Model.Booking> list = new ArrayList<>();
        for (Model.Booking bk : b.bookings.values()) {
            if (!bk.userId.equals(r.user.id) || bk.deleted) continue;
            boolean cancelled = bk.status.equals("cancel") || bk.status.equals("decline");
            boolean paid = bk.paymentStatus.equals("completed");
            boolean keep = switch (tab) {
                case "upcoming" -> !cancelled && paid && bk.isVerified.equals("no");
                case "incomplete" -> !cancelled && !paid;
                case "cancelled" -> cancelled;
                default -> true;
            };
            if (keep) list.add(0, bk);
        }
        List<Object> data = new ArrayList<>();
        for (Model.Booking bk : Backend.page(list, r)) {
            Catalogue.Outlet o = c.outlet(bk.outletId);
            data.add(obj("bookingId", bk.id, "outletId", o.id, "outletName", o.name, "address", o.address,
                    "city", c.cityName(o.cityId), "country", c.countryName(o.cityId),
                    "coverImage", b.imageUrl(o.images.get(0)), "dateTime", bk.bookingDateTime,
                    "bookingType", bk.type, "bookingLabel", label(bk), "status", bk.status,
                    "isVerified", bk.isVerified, "isFeedback", bk.feedback, "otp", otpShown(bk) ? bk.secureCode : ""));
        }
        return ok("Booking history fetched successfully", "data", data, "totalData", list.size());
    }

    private static String label(Model.Booking bk) {
        if (bk.status.equals("completed")) return bk.isVerified.equals("yes") ? "completed" : "upcoming";
        return bk.status;
    }

    private static boolean otpShown(Model.Booking bk) {
        return (bk.status.equals("accepted") || bk.status.equals("completed")) && bk.isVerified.equals("no");
    }

    private JsonObject orderDetail(Backend.Req r) {
        return ok("Booking details fetched successfully", "data", bookingJson(ownBooking(r, r.str("bookingId"))));
    }

    private JsonObject cancelBooking(Backend.Req r) {
        Model.Booking bk = ownBooking(r, r.str("bookingId"));
        require(r.str("status").equalsIgnoreCase("cancel"), "Invalid status");
        require(!r.str("reason").isEmpty(), "Please select a reason for cancellation");
        require((bk.status.equals("pending") || bk.status.equals("accepted")) && bk.paymentStatus.equals("pending"),
                "This booking can not be cancelled");
        bk.status = "cancel";
        bk.reason = r.str("reason");
        statusChanged(bk, "booking cancelled", "Your booking at " + c.outlet(bk.outletId).name + " has been cancelled.");
        return ok("Booking cancelled successfully");
    }

    private JsonObject cancelOrder(Backend.Req r) {
        String id = r.str("orderId");
        for (Model.Booking bk : b.bookings.values()) {
            if (!bk.userId.equals(r.user.id) || bk.deleted) continue;
            for (Model.Order order : bk.addons) {
                if (!order.orderNo.equals(id) && !order.id.equals(id)) continue;
                require(isOrderCancellable(bk, order), "This order can not be cancelled");
                int refund = refund(r.user, order);
                statusChanged(bk, "order cancelled", "Order " + order.orderNo + " has been cancelled. \u20B9" + refund + " has been added to your wallet.");
                return ok("Order cancelled. \u20B9" + refund + " has been added to your wallet");
            }
        }
        throw new Backend.ApiError("Order not found");
    }

    /** Gives back what a paid order took: money to the wallet, points to the balance. */
    private int refund(Model.User u, Model.Order order) {
        order.cancelled = true;
        if (u == null || !order.paymentStatus.equals("completed")) return 0;
        int refund = order.paidAmount + order.walletAmount;
        u.walletCredited += refund;
        u.pointsRedeemed -= order.redeemPoints;
        u.pointsEarned -= order.earnedPoints;
        return refund;
    }

    private JsonObject deleteBooking(Backend.Req r) {
        Model.Booking bk = ownBooking(r, r.str("bookingId"));
        require(bk.status.equals("cancel") || bk.status.equals("decline") || bk.isVerified.equals("yes"),
                "Only cancelled or completed bookings can be deleted");
        bk.deleted = true;
        return ok("Booking deleted successfully");
    }

    private JsonObject addAddress(Backend.Req r) {
        require(!r.str("address").isEmpty(), "Please enter your address");
        Model.Address a = new Model.Address();
        a.id = b.newId();
        a.type = r.str("addressType").isEmpty() ? "other" : r.str("addressType");
        a.line = r.str("address");
        a.pinCode = r.str("pinCode");
        a.city = r.str("city");
        a.state = r.str("state");
        r.user.addresses.add(a);
        return ok("Address added successfully", "data", addressList(r.user));
    }

    private List<Object> addressList(Model.User u) {
        List<Object> list = new ArrayList<>();
        for (Model.Address a : u.addresses) {
            list.add(obj("addressId", a.id, "address", a.full(), "addressType", a.type, "pinCode", a.pinCode,
                    "city", a.city, "state", a.state));
        }
        return list;
    }

    private JsonObject trackDelivery(Backend.Req r) {
        Model.Booking bk = ownBooking(r, r.str("bookingId"));
        require(bk.type.equals("delivery") && !bk.deliveryId.isEmpty(), "Tracking is available once the delivery order is paid");
        require(r.str("deliveryId").isEmpty() || r.str("deliveryId").equals(bk.deliveryId), "Delivery not found");
        Catalogue.Outlet o = c.outlet(bk.outletId);
        JsonObject partner = c.array("deliveryPartners").get(Math.max(0, bk.partner)).getAsJsonObject();
        boolean dispatched = bk.deliveryStage.equals("dispatched") || bk.deliveryStage.equals("delivered");
        boolean delivered = bk.deliveryStage.equals("delivered");
        List<Object> steps = List.of(
                obj("number", "1", "title", "Order Confirmed", "status", true),
                obj("number", "2", "title", "Delivery Partner Assigned", "status", true),
                obj("number", "3", "title", "Out For Delivery", "status", dispatched),
                obj("number", "4", "title", "Delivered", "status", delivered));
        long eta = delivered ? 0 : Math.max(0, (bk.paidMillis + o.deliveryMinutes * 60_000L - System.currentTimeMillis()) / 1000);
        Catalogue.Place custCity = null;
        for (Catalogue.Place p : c.cities.values()) if (p.name.equalsIgnoreCase(bk.deliveryCity)) custCity = p;
        if (custCity == null) custCity = c.cities.get(o.cityId);
        Model.Order m = bk.main;
        // The partner's number is shared once the order is on its way.
        return ok("Delivery status fetched successfully", "data", obj("trackingUrl", "", "trackDetailArray", steps,
                "orderId", m.orderNo, "outletAddress", o.address, "outletLat", o.latitude, "outletLong", o.longitude,
                "customerAddress", bk.deliveryAddress, "deliveryAddress", bk.deliveryAddress,
                "customerLat", custCity.latitude, "customerLong", custCity.longitude,
                "driverName", Catalogue.s(partner, "name"), "driverPhone", dispatched ? Catalogue.s(partner, "phone") : "",
                "driverRating", Catalogue.s(partner, "rating"), "driverPhoto", "",
                "otp", bk.secureCode, "orderDeliveryTime", String.valueOf(eta),
                "orderDeliveryTimeStatus", delivered ? "Delivered" : eta > 0 ? "On Time" : "Arriving",
                "orderStatusMsg", delivered ? "Your order has been delivered" : dispatched ? "Your order is on the way" : "Your order is being prepared",
                "orderStatus", bk.deliveryStage, "subTotal", String.valueOf(m.grossAmount),
                "deliveryCharge", String.valueOf(m.deliveryCharge), "discount", String.valueOf(m.discountAmount),
                "couponDiscount", String.valueOf(m.redeemAmount + m.walletAmount), "grandTotal", String.valueOf(m.netAmount)));
    }

    private JsonObject invoice(Backend.Req r) {
        Model.Booking bk = ownBooking(r, r.str("bookingId"));
        Model.Order order = null;
        List<Model.Order> all = new ArrayList<>(bk.addons);
        if (bk.main != null) all.add(0, bk.main);
        for (Model.Order x : all) if (x.orderNo.equals(r.str("orderId")) || x.id.equals(r.str("orderId"))) order = x;
        require(order != null, "Order not found");
        require(order.paymentStatus.equals("completed"), "The invoice is available once the order is paid");
        String fileName = "invoice-" + order.orderNo + "-" + Backend.randomHex(3) + ".pdf";
        String key = b.storeFile("invoices", fileName, "application/pdf", invoicePdf(bk, order));
        return ok("Invoice generated successfully", "data", obj("url", b.fileUrl(key), "fileName", fileName));
    }

    private JsonObject removeInvoice(Backend.Req r) {
        ownBooking(r, r.str("bookingId"));
        String fileName = r.str("fileName");
        require(!fileName.isEmpty() && fileName.contains(r.str("orderId")) && b.files.remove("invoices/" + fileName) != null,
                "Invoice file not found");
        return ok("Invoice file removed");
    }

    // ------------------------------------------------------------------ the outlet's side

    /** The outlet (or its delivery partner) moves a booking on; see Backend.setOrderStatus. */
    void outletUpdate(String bookingId, String status) {
        Model.Booking bk = b.bookings.get(bookingId);
        if (bk == null) throw new IllegalArgumentException("No booking " + bookingId);
        Catalogue.Outlet o = c.outlet(bk.outletId);
        Model.User u = b.users.get(bk.userId);
        String topic;
        String text;
        switch (status) {
            case "accepted", "accept" -> {
                bk.status = "accepted";
                topic = "booking accepted";
                text = o.name + " has accepted your booking.";
            }
            case "decline", "cancel" -> {
                bk.status = status;
                int refunded = 0;
                if (bk.main != null) refunded += refund(u, bk.main);
                for (Model.Order a : bk.addons) if (!a.cancelled) refunded += refund(u, a);
                topic = status.equals("decline") ? "booking declined" : "booking cancelled";
                text = o.name + (status.equals("decline") ? " could not accept your booking." : " has cancelled your booking.")
                        + (refunded > 0 ? " \u20B9" + refunded + " has been added to your wallet." : "");
            }
            case "completed" -> {
                bk.status = "completed";
                bk.paymentStatus = "completed";
                topic = "booking completed";
                text = "Your booking at " + o.name + " is confirmed.";
            }
            case "dispatched" -> {
                if (!bk.type.equals("delivery") || bk.deliveryId.isEmpty()) throw new IllegalArgumentException("Not a paid delivery order");
                bk.deliveryStage = "dispatched";
                bk.dispatchedMillis = System.currentTimeMillis();
                topic = "out for delivery";
                text = "Your order from " + o.name + " is on the way.";
            }
            case "delivered", "verified" -> {
                bk.isVerified = "yes";
                if (bk.type.equals("delivery")) bk.deliveryStage = "delivered";
                topic = bk.type.equals("delivery") ? "order delivered" : "visit completed";
                text = "Thank you for choosing " + o.name + ".";
            }
            case "pending" -> {
                bk.status = "pending";
                topic = "booking pending";
                text = "Your booking at " + o.name + " is waiting for approval.";
            }
            default -> throw new IllegalArgumentException("Unknown status " + status);
        }
        statusChanged(bk, topic, text);
    }

    private void statusChanged(Model.Booking bk, String topic, String text) {
        Model.User u = b.users.get(bk.userId);
        if (u != null) b.userApi.notice(u, topic, text);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("bookingId", bk.id);
        payload.put("status", bk.status);
        payload.put("paymentStatus", bk.paymentStatus);
        payload.put("isVerified", bk.isVerified);
        payload.put("message", text);
        b.emitStatus(bk.userId, payload);
    }

    // ------------------------------------------------------------------ shapes

    private static String statusMessage(Model.Booking bk) {
        boolean food = bk.type.equals("takeAway") || bk.type.equals("delivery");
        return switch (bk.status) {
            case "pending" -> food ? "Waiting for the outlet to accept your order" : "Waiting for the outlet to accept your booking";
            case "accepted" -> food ? "Order accepted, please pay to confirm" : "Booking Accepted Successfully";
            case "cancel" -> bk.reason.isEmpty() ? "Cancelled by the outlet" : "Cancelled By User";
            case "decline" -> "Declined By Vendor";
            case "completed" -> bk.isVerified.equals("yes")
                    ? (bk.type.equals("delivery") ? "Delivered, enjoy your meal" : "Thank you for visiting")
                    : bk.type.equals("delivery") ? (bk.deliveryStage.equals("dispatched") ? "Your order is on the way" : "Your order is being prepared")
                    : bk.type.equals("takeAway") ? "Your order is being prepared for pick up" : "See you at the outlet";
            default -> "";
        };
    }

    private JsonObject bookingJson(Model.Booking bk) {
        Catalogue.Outlet o = c.outlet(bk.outletId);
        Model.User u = b.users.get(bk.userId);
        boolean paid = bk.paymentStatus.equals("completed");
        boolean food = bk.type.equals("takeAway") || bk.type.equals("delivery");
        boolean accepted = bk.status.equals("accepted") || bk.status.equals("completed");
        boolean verified = bk.isVerified.equals("yes");
        List<Object> steps = new ArrayList<>();
        steps.add(obj("title", food ? "Order Placed" : "Booking Requested", "status", true));
        steps.add(obj("title", food ? "Order Accepted" : "Booking Accepted", "status", accepted));
        steps.add(obj("title", "Payment Done", "status", paid));
        if (bk.type.equals("delivery")) {
            steps.add(obj("title", "Out For Delivery", "status", bk.deliveryStage.equals("dispatched") || verified));
            steps.add(obj("title", "Delivered", "status", verified));
        } else {
            steps.add(obj("title", bk.type.equals("takeAway") ? "Picked Up" : "Visited", "status", verified));
        }
        Catalogue.Promotion promo = c.promotion(o, bk.promotionId);
        List<Object> addons = new ArrayList<>();
        for (Model.Order a : bk.addons) addons.add(recordJson(a, isOrderCancellable(bk, a)));
        JsonObject paymentInfo;
        if (bk.main != null) {
            paymentInfo = recordJson(bk.main, false);
        } else {
            int amount = promo != null ? promo.amount : bk.bookingAmount;
            paymentInfo = obj("type", promo != null ? "promotion" : "table", "orderId", "", "menuItem", List.of(),
                    "taxDetail", List.of(), "guestChargeArray", List.of(), "netAmount", String.valueOf(amount),
                    "grossAmount", String.valueOf(amount), "grossTotalAmount", String.valueOf(amount),
                    "netTotalAmount", String.valueOf(amount), "paybleTotalAmount", String.valueOf(amount),
                    "tableAmount", String.valueOf(bk.bookingAmount), "discountAmount", "0", "outletDiscount", "0",
                    "lorbetixDiscount", "0", "redeemPoint", "0", "redeemAmount", "0", "walletAmount", "0",
                    "deliveryCharge", "0", "platformCharge", "0", "isOrderCancel", false, "isOrderCancelled", false);
        }
        List<Object> covers = new ArrayList<>();
        for (String i : o.images) covers.add(b.imageUrl(i));
        return obj("bookingId", bk.id, "bookingType", bk.type, "bookingStatus", bk.status,
                "paymentStatus", bk.paymentStatus, "isVerified", bk.isVerified, "statusMessage", statusMessage(bk),
                "outletId", obj("_id", o.id, "name", o.name, "vendorId", o.vendorId, "coverPicture", covers),
                "outletName", o.name, "address", o.address, "city", c.cityName(o.cityId), "country", c.countryName(o.cityId),
                "coverImage", b.imageUrl(o.images.get(0)),
                "rating", String.format(Locale.ROOT, "%.1f", c.rating(o)), "totalReview", String.valueOf(c.reviewCount(o)),
                "userName", bk.name.isEmpty() && u != null ? u.name : bk.name, "userPhone", bk.phone,
                "totalGuests", String.valueOf(bk.persons), "bookingDateTime", bk.bookingDateTime, "bookingMadeOn", bk.madeOn,
                "bookingAmount", String.valueOf(bk.bookingAmount),
                "promotionDetails", promo == null ? obj("promotionId", "", "name", "", "description", "", "image", "", "amount", "0")
                        : obj("promotionId", promo.id, "name", promo.name, "description", promo.description,
                        "image", b.imageUrl(promo.image), "amount", String.valueOf(promo.amount)),
                "outletDiscount", obj("discount", o.discountOn ? String.valueOf(o.discountPct) : "0",
                        "description", o.discountOn ? o.discountText : "", "status", o.discountOn),
                "lorbetixDiscount", c.lorbetixDiscount(o),
                "isCancel", (bk.status.equals("pending") || bk.status.equals("accepted")) && !paid,
                "isOtpAvailable", otpShown(bk), "secureCode", otpShown(bk) ? bk.secureCode : "",
                "deliveryId", bk.deliveryId, "canAddOn", canAddOn(bk), "isDeliveryTakeAwayOrderEdit", editable(bk),
                "isFeedback", bk.feedback,
                "isDirectPay", o.directPay && !food && accepted && !verified,
                "managerName", o.managerName, "managerMobile", o.managerPhone,
                "bookingStatusArray", steps, "paymentInfo", paymentInfo,
                "initialCheckout", bk.main == null ? null : checkoutJson(bk.main, u, false),
                "addon", addons);
    }

    /** The priced bill, shared by the checkout view and the booking's record of it. */
    private JsonObject billJson(Model.Order order) {
        List<Object> menu = new ArrayList<>();
        for (Model.Item i : order.items) {
            menu.add(obj("id", i.menuId, "name", i.name, "quantity", String.valueOf(i.quantity), "amount", String.valueOf(i.price)));
        }
        List<Object> taxes = new ArrayList<>();
        for (Model.TaxLine t : order.taxes) {
            taxes.add(obj("title", t.title, "amount", money(t.rate), "charge", t.charge, "taxOn", "food",
                    "applyOn", "net total", "redeemAmount", "0"));
        }
        List<Object> charges = new ArrayList<>();
        if (order.platformCharge > 0) charges.add(obj("name", "Platform Fee", "amount", String.valueOf(order.platformCharge)));
        return obj("_id", order.id, "orderId", order.orderNo, "bookingId", order.bookingId, "userId", order.userId,
                "bookingType", order.type, "type", order.type, "date", order.createdAt, "__v", 0,
                "menu", menu, "menuItem", menu,
                "tableAmount", String.valueOf(order.tableAmount), "grossAmount", String.valueOf(order.grossAmount),
                "outletDiscount", String.valueOf(order.outletDiscountPct),
                "lorbetixDiscount", String.valueOf(order.lorbetixDiscountPct),
                "discountApplied", String.valueOf(order.outletDiscountPct + order.lorbetixDiscountPct),
                "discountAmount", String.valueOf(order.discountAmount),
                "grossTotalAmount", String.valueOf(order.grossAmount), "netTotalAmount", String.valueOf(order.netTotal),
                "taxDetail", taxes, "taxApplied", money(order.taxRate), "taxAmount", money(order.taxAmount),
                "paybleTotalAmount", money(order.payableTotal), "platformCharge", String.valueOf(order.platformCharge),
                "gatewayCharge", "0", "techAssistance", "0", "payCommission", "0",
                "deliveryCharge", String.valueOf(order.deliveryCharge), "guestChargeArray", charges,
                "netAmount", String.valueOf(order.netAmount), "paymentStatus", order.paymentStatus,
                "transId", order.transId, "paymentSessionID", order.paymentSessionId, "isProductionPaymentMode", false);
    }

    /** A bill about to be paid: redeemPoint is what the user could redeem. */
    private JsonObject checkoutJson(Model.Order order, Model.User u, boolean orderFirst) {
        JsonObject j = billJson(order);
        int rest = u == null ? 0 : u.restPoints();
        j.addProperty("redeemPoint", String.valueOf(rest));
        j.addProperty("redeemPointAmount", String.valueOf(rest / pointsPerRupee()));
        j.addProperty("redeemOffer", "redeem up to " + c.rewards.get("maxRedeemPercent").getAsInt()
                + "% of the bill with points (" + pointsPerRupee() + " points = \u20B91)");
        j.addProperty("isTakeDelivery", orderFirst);
        j.add("addressList", Backend.json(u == null ? List.of() : addressList(u)));
        return j;
    }

    /** A bill as the booking keeps it: redeemPoint is what was redeemed on it. */
    private JsonObject recordJson(Model.Order order, boolean cancellable) {
        JsonObject j = billJson(order);
        j.addProperty("redeemPoint", String.valueOf(order.redeemPoints));
        j.addProperty("redeemAmount", String.valueOf(order.redeemAmount));
        j.addProperty("walletAmount", String.valueOf(order.walletAmount));
        j.addProperty("isOrderCancel", cancellable);
        j.addProperty("isOrderCancelled", order.cancelled);
        return j;
    }

    private JsonObject recordJson(Model.Order order) {
        return recordJson(order, false);
    }

    // ------------------------------------------------------------------ invoice

    private byte[] invoicePdf(Model.Booking bk, Model.Order order) {
        Catalogue.Outlet o = c.outlet(bk.outletId);
        List<String> lines = new ArrayList<>();
        lines.add("TAX INVOICE");
        lines.add("");
        lines.add(o.name.toUpperCase(Locale.ROOT));
        lines.add(o.address);
        lines.add("");
        lines.add("Invoice for order " + order.orderNo + "   Booking " + bk.id);
        lines.add("Date: " + order.createdAt + "   Guest: " + bk.name + "   Phone: " + bk.phone);
        lines.add("");
        for (Model.Item i : order.items) {
            lines.add(String.format(Locale.ROOT, "%-40s %3d x %6d = %8d", i.name, i.quantity, i.price, i.quantity * i.price));
        }
        if (order.tableAmount > 0) lines.add("Table charge: " + order.tableAmount);
        lines.add("");
        lines.add("Gross amount: Rs. " + order.grossAmount);
        lines.add("Discount (" + (order.outletDiscountPct + order.lorbetixDiscountPct) + "%): Rs. " + order.discountAmount);
        for (Model.TaxLine t : order.taxes) lines.add(t.title.toUpperCase(Locale.ROOT) + " " + money(t.rate) + "%: Rs. " + money(t.charge));
        if (order.platformCharge > 0) lines.add("Platform fee: Rs. " + order.platformCharge);
        if (order.deliveryCharge > 0) lines.add("Delivery charge: Rs. " + order.deliveryCharge);
        lines.add("Net amount: Rs. " + order.netAmount);
        if (order.redeemAmount > 0) lines.add("Points redeemed: " + order.redeemPoints + " (Rs. " + order.redeemAmount + ")");
        if (order.walletAmount > 0) lines.add("Paid from wallet: Rs. " + order.walletAmount);
        lines.add("Paid online: Rs. " + order.paidAmount + "   Transaction: " + order.transId);
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 800 Td 15 TL\n");
        for (String line : lines) {
            String ascii = line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(ascii).append(") '\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ small helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static double num(String s, double fallback) {
        try {
            return s.isEmpty() ? fallback : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
