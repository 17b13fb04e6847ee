/*
 * Stand-in for the app's server (the backend behind WebService.baseurl): the records it keeps in
 * memory while it runs - users, their sessions, addresses, likes and points, bookings with their
 * orders, reviews and stored files.
 */
package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Model {

    private Model() {
    }

    static final class User {
        String id;
        String name = "";
        String email = "";
        String phone = "";
        String dob = "";
        String password = "";
        String fbToken = "";
        String gmailToken = "";
        String loginType = "direct";
        String device = "android";
        String deviceId = "";
        String deviceToken = "";
        String image = "";
        String createdAt = "";
        String referralCode = "";
        String referredBy = "";
        boolean verified;
        boolean welcomed;
        boolean resetAllowed;
        String otp = "";
        long otpExpires;
        final Map<String, String> tokens = new LinkedHashMap<>();
        int pointsEarned;
        int pointsRedeemed;
        int walletCredited;
        int walletUsed;
        final Set<String> likes = new LinkedHashSet<>();
        final List<String> recent = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Notice> notices = new ArrayList<>();

        boolean isNew() {
            return name.isEmpty();
        }

        int restPoints() {
            return pointsEarned - pointsRedeemed;
        }

        int walletBalance() {
            return walletCredited - walletUsed;
        }
    }

    static final class Address {
        String id;
        String type;
        String line;
        String pinCode;
        String city;
        String state;

        String full() {
            StringBuilder sb = new StringBuilder(line);
            if (!city.isEmpty()) sb.append(", ").append(city);
            if (!state.isEmpty()) sb.append(", ").append(state);
            if (!pinCode.isEmpty()) sb.append(" - ").append(pinCode);
            return sb.toString();
        }
    }

    static final class Notice {
        String topic;
        String message;
        String date;
    }

    static final class Item {
        String menuId;
        String name;
        int quantity;
        int price;
    }

    static final class TaxLine {
        String title;
        double rate;
        double charge;
    }

    /** One bill: what the app calls an order (its "_id" is the checkout id, orderNo its number). */
    static final class Order {
        String id;
        String orderNo;
        String userId;
        String outletId;
        String bookingId = "";
        String type;
        String addressId = "";
        final List<Item> items = new ArrayList<>();
        int tableAmount;
        int grossAmount;
        int outletDiscountPct;
        int lorbetixDiscountPct;
        int discountAmount;
        int netTotal;
        final List<TaxLine> taxes = new ArrayList<>();
        double taxAmount;
        double taxRate;
        double payableTotal;
        int platformCharge;
        int deliveryCharge;
        int netAmount;
        int redeemPoints;
        int redeemAmount;
        int walletAmount;
        int paidAmount;
        int earnedPoints;
        String paymentStatus = "pending";
        String paymentOrderId = "";
        String paymentSessionId = "";
        int paymentAmount = -1;
        boolean paymentVerified;
        String transId = "";
        boolean cancelled;
        String createdAt = "";
        long createdMillis;
    }

    static final class Booking {
        String id;
        String userId;
        String outletId;
        String type;
        String status = "pending";
        String paymentStatus = "pending";
        String isVerified = "no";
        String statusMessage = "";
        String reason = "";
        String bookingDateTime = "";
        String madeOn = "";
        long madeMillis;
        int persons = 1;
        String name = "";
        String phone = "";
        String promotionId = "";
        int bookingAmount;
        String secureCode = "";
        String deliveryId = "";
        String deliveryStage = "";
        int partner = -1;
        long paidMillis;
        long dispatchedMillis;
        String deliveryAddress = "";
        String deliveryCity = "";
        Order main;
        final List<Order> addons = new ArrayList<>();
        boolean feedback;
        boolean deleted;
        final Map<String, Boolean> steps = new LinkedHashMap<>();
    }

    static final class Review {
        String id;
        String outletId;
        String userId = "";
        String userName = "";
        String userImage = "";
        String bookingId = "";
        double rating;
        String message = "";
        String date = "";
        long millis;
        final List<String> pictures = new ArrayList<>();
        final Map<String, Double> feedback = new LinkedHashMap<>();
        String adminName = "";
        String adminMessage = "";
        String adminDate = "";
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> dislikes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        String id;
        String reviewId;
        String outletId;
        String userId;
        String toUserId;
        String toName = "";
        String message;
        String date;
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> dislikes = new LinkedHashSet<>();
    }

    static final class StoredFile {
        String contentType;
        byte[] bytes;
    }
}
