/*
 * Stand-in for the app's server: browsing. The home sections, category, cuisine and dish lists
 * with paging, outlet details, gallery, related and sub-outlets, search with filters, places,
 * events, news, notifications, outlet likes and reviews with comments and likes. Lists are drawn
 * from the catalogue for the requested city and location and from what the user has done.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stub.backend.Backend.obj;
import static stub.backend.Backend.ok;
import static stub.backend.Backend.require;

final class BrowseApi {

    static final String[] FEEDBACK_KEYS = {"cleaningAndHygiene", "foodAndTaste", "servicesStandard", "professionalism",
            "speedOfService", "behaviour", "atmosphere", "security", "privacy", "outletTemprature", "parkingServices",
            "billingEfficiency", "Recognition", "complaintResolution"};
    private static final double NEAR_ME_KM = 25;
    private static final int RECENT_LIMIT = 20;

    private final Backend b;
    private final Catalogue c;

    BrowseApi(Backend backend) {
        this.b = backend;
        this.c = backend.catalogue;
    }

    void register(Backend.Registry r) {
        r.add("home/getBanner", true, this::banners);
        r.add("home/getAllVendors", true, this::allVendors);
        r.add("home/getRecentVisit", true, this::recentVisits);
        r.add("home/getYourLiking", true, this::liking);
        r.add("home/getHotDeals", true, this::hotDeals);
        r.add("home/getCityFavourite", true, this::cityFavourite);
        r.add("home/eventAttractionFavorite", true, this::events);
        r.add("home/getFoodCategory", true, this::foodCategories);
        r.add("home/getDishCategory", true, this::dishCategories);
        r.add("home/getCategoryByMeal", true, this::vendorsByCuisine);
        r.add("home/getVendorByDish", true, this::vendorsByDish);
        r.add("home/seeAllVendors", true, this::seeAllVendors);
        r.add("home/getOutletDetail", true, this::outletDetail);
        r.add("home/getOutletGallery", true, this::gallery);
        r.add("home/getReletedOutlet", true, this::related);
        r.add("home/getSubOutlets", true, this::subOutlets);
        r.add("home/getAllFilterCategory", true, this::filterGroups);
        r.add("home/searchOutlet", true, this::search);
        r.add("home/searchCity", false, this::searchCity);
        r.add("home/searchCountry", false, this::searchCountry);
        r.add("home/addLikes", true, this::likeOutlet);
        r.add("home/getReview", true, this::reviews);
        r.add("home/addReview", true, this::addReview);
        r.add("home/likeDislikeParentReview", true, this::likeReview);
        r.add("home/likeDislikeReview", true, this::likeComment);
        r.add("home/addUserReviewReply", true, this::addComment);
        r.add("notinews/getNews", true, this::news);
        r.add("notinews/getNotification", true, this::notifications);
    }

    // ------------------------------------------------------------------ home sections

    private JsonObject banners(Backend.Req r) {
        String city = c.resolveCity(r);
        List<Object> urls = new ArrayList<>();
        for (JsonElement e : c.array("banners")) {
            String bc = Catalogue.s(e, "cityId");
            if (bc.isEmpty() || bc.equals(city)) urls.add(b.imageUrl(Catalogue.s(e, "image")));
        }
        String wide = "";
        for (JsonElement e : c.array("wideBanners")) {
            if (Catalogue.s(e, "cityId").equals(city)) wide = b.imageUrl(Catalogue.s(e, "image"));
        }
        return ok("Banners fetched successfully", "banner", urls, "bannerImage", wide);
    }

    private JsonObject allVendors(Backend.Req r) {
        String city = c.resolveCity(r);
        List<Catalogue.Outlet> inCity = c.inCity(city);
        List<Object> data = new ArrayList<>();
        for (Catalogue.Named cat : c.categories.values()) {
            List<Catalogue.Outlet> list = outletsOfCategory(cat, inCity);
            if (cat.kind.equals("normal") && list.isEmpty()) continue;
            data.add(obj("categoryId", cat.id, "categoryName", cat.name, "vendors", c.listItems(list)));
        }
        return ok("Categories fetched successfully", "data", data);
    }

    private List<Catalogue.Outlet> outletsOfCategory(Catalogue.Named cat, List<Catalogue.Outlet> from) {
        List<Catalogue.Outlet> list = new ArrayList<>();
        if (cat.kind.equals("location")) return list;
        for (Catalogue.Outlet o : from) if (cat.kind.equals("all") || o.categories.contains(cat.id)) list.add(o);
        return list;
    }

    private JsonObject recentVisits(Backend.Req r) {
        String city = c.resolveCity(r);
        List<Catalogue.Outlet> list = new ArrayList<>();
        for (String id : r.user.recent) {
            Catalogue.Outlet o = c.outlets.get(id);
            if (o != null && (city.isEmpty() || o.cityId.equals(city))) list.add(o);
        }
        return ok("Recent visits fetched successfully", "vendors", c.listItems(list));
    }

    private JsonObject liking(Backend.Req r) {
        String city = c.resolveCity(r);
        List<Catalogue.Outlet> list = new ArrayList<>();
        for (String id : r.user.likes) {
            Catalogue.Outlet o = c.outlets.get(id);
            if (o != null && (city.isEmpty() || o.cityId.equals(city))) list.add(o);
        }
        int best = 0;
        for (Catalogue.Outlet o : c.inCity(city)) if (o.delivery && o.discountOn) best = Math.max(best, o.discountPct);
        String title = best > 0 ? "Up to " + best + "% off on quick delivery" : "";
        return ok("Liked outlets fetched successfully", "vendors", c.listItems(list), "discountTitle", title);
    }

    private JsonObject hotDeals(Backend.Req r) {
        List<Catalogue.Outlet> list = new ArrayList<>();
        for (Catalogue.Outlet o : c.inCity(c.resolveCity(r))) if (o.discountOn) list.add(o);
        list.sort(Comparator.comparingInt((Catalogue.Outlet o) -> -o.discountPct));
        return ok("Hot deals fetched successfully", "vendors", c.listItems(list));
    }

    private JsonObject cityFavourite(Backend.Req r) {
        List<Catalogue.Outlet> list = c.inCity(c.resolveCity(r));
        list.sort(Comparator.comparingDouble((Catalogue.Outlet o) -> -c.rating(o)));
        if (list.size() > 10) list = list.subList(0, 10);
        return ok("City favourites fetched successfully", "vendors", c.listItems(list));
    }

    private JsonObject events(Backend.Req r) {
        String city = c.resolveCity(r);
        List<Object> data = new ArrayList<>();
        for (JsonElement cat : c.array("eventCategories")) {
            int catId = cat.getAsJsonObject().get("id").getAsInt();
            List<Object> items = new ArrayList<>();
            for (JsonElement e : c.array("events")) {
                JsonObject ev = e.getAsJsonObject();
                if (ev.get("categoryId").getAsInt() != catId) continue;
                if (!city.isEmpty() && !Catalogue.s(ev, "cityId").equals(city)) continue;
                List<Object> images = new ArrayList<>();
                for (String img : Catalogue.strings(ev, "images")) images.add(b.imageUrl(img));
                items.add(obj("name", Catalogue.s(ev, "name"), "description", Catalogue.s(ev, "description"),
                        "coverImage", images.isEmpty() ? "" : images.get(0), "coverImageArray", images,
                        "address", Catalogue.s(ev, "address"), "date", Catalogue.s(ev, "date"),
                        "latitude", Catalogue.s(ev, "latitude"), "longitude", Catalogue.s(ev, "longitude"),
                        "isCustomEvent", !Catalogue.s(ev, "page").isEmpty(),
                        "eventURL", Catalogue.s(ev, "page").isEmpty() ? "" : b.baseUrl() + "pages/" + Catalogue.s(ev, "page") + ".html"));
            }
            if (!items.isEmpty()) data.add(obj("categoryId", catId, "categoryName", Catalogue.s(cat, "name"), "eventData", items));
        }
        return ok("Events fetched successfully", "data", data);
    }

    /** The web page of a custom event (its "page" in the catalogue), or null. */
    String eventPage(String file) {
        for (JsonElement e : c.array("events")) {
            if (!(Catalogue.s(e, "page") + ".html").equals(file)) continue;
            return "<html><body><h1>" + Catalogue.s(e, "name") + "</h1><p>" + Catalogue.s(e, "description") + "</p><p>"
                    + Catalogue.s(e, "address") + ", " + Catalogue.s(e, "date") + "</p></body></html>";
        }
        return null;
    }

    private JsonObject foodCategories(Backend.Req r) {
        Set<String> present = new LinkedHashSet<>();
        for (Catalogue.Outlet o : c.inCity(c.resolveCity(r))) present.addAll(o.cuisines);
        List<Object> data = new ArrayList<>();
        for (Catalogue.Named n : c.cuisines.values()) if (present.contains(n.id)) data.add(named(n));
        return ok("Food categories fetched successfully", "data", data);
    }

    private JsonObject dishCategories(Backend.Req r) {
        Set<String> present = new LinkedHashSet<>();
        for (Catalogue.Outlet o : c.inCity(c.resolveCity(r))) for (Catalogue.MenuItem m : o.menu) present.add(m.dishId);
        List<Object> data = new ArrayList<>();
        for (Catalogue.Named n : c.dishes.values()) if (present.contains(n.id)) data.add(named(n));
        return ok("Dish categories fetched successfully", "data", data);
    }

    private JsonObject named(Catalogue.Named n) {
        return obj("_id", n.id, "id", n.id, "name", n.name, "image", b.imageUrl(n.image));
    }

    private JsonObject vendorsByCuisine(Backend.Req r) {
        String key = r.str("name");
        Catalogue.Named cuisine = null;
        for (Catalogue.Named n : c.cuisines.values()) {
            if (n.id.equalsIgnoreCase(key) || n.name.equalsIgnoreCase(key)) cuisine = n;
        }
        require(cuisine != null, "Category not found");
        List<Catalogue.Outlet> list = new ArrayList<>();
        for (Catalogue.Outlet o : c.inCity(c.resolveCity(r))) if (o.cuisines.contains(cuisine.id)) list.add(o);
        return pagedVendors(r, cuisine.name, cuisine.id, list);
    }

    private JsonObject vendorsByDish(Backend.Req r) {
        String key = r.str("dishId");
        Catalogue.Named dish = null;
        for (Catalogue.Named n : c.dishes.values()) {
            if (n.id.equalsIgnoreCase(key) || n.name.equalsIgnoreCase(key)) dish = n;
        }
        require(dish != null, "Dish not found");
        List<Catalogue.Outlet> list = new ArrayList<>();
        for (Catalogue.Outlet o : c.inCity(c.resolveCity(r))) {
            for (Catalogue.MenuItem m : o.menu) {
                if (m.dishId.equals(dish.id)) {
                    list.add(o);
                    break;
                }
            }
        }
        return pagedVendors(r, dish.name, dish.id, list);
    }

    private JsonObject seeAllVendors(Backend.Req r) {
        String categoryId = r.str("categoryId");
        Catalogue.Named cat = categoryId.isEmpty() ? null : c.categories.get(categoryId);
        require(categoryId.isEmpty() || cat != null, "Category not found");
        List<Catalogue.Outlet> list;
        if (r.str("categoryName").equalsIgnoreCase("nearMe")) {
            double lat = r.number("latitude", 0);
            double lng = r.number("longitude", 0);
            require(lat != 0 || lng != 0, "Please turn on location to see outlets near you");
            list = new ArrayList<>();
            for (Catalogue.Outlet o : c.outlets.values()) {
                if (Catalogue.km(lat, lng, o.latitude, o.longitude) <= NEAR_ME_KM) list.add(o);
            }
            list.sort(Comparator.comparingDouble(o -> Catalogue.km(lat, lng, o.latitude, o.longitude)));
            if (cat != null) list = outletsOfCategory(cat, list);
        } else {
            List<Catalogue.Outlet> inCity = c.inCity(c.resolveCity(r));
            list = cat == null ? inCity : outletsOfCategory(cat, inCity);
        }
        return pagedVendors(r, cat == null ? "" : cat.name, categoryId, list);
    }

    private JsonObject pagedVendors(Backend.Req r, String name, String id, List<Catalogue.Outlet> list) {
        return ok("Outlets fetched successfully",
                "data", obj("categoryName", name, "categoryId", id, "vendors", c.listItems(Backend.page(list, r))),
                "totalData", list.size());
    }

    // ------------------------------------------------------------------ outlets

    private JsonObject outletDetail(Backend.Req r) {
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        List<String> recent = r.user.recent;
        recent.remove(o.id);
        recent.add(0, o.id);
        while (recent.size() > RECENT_LIMIT) recent.remove(recent.size() - 1);
        return ok("Outlet details fetched successfully", "data", c.detail(o, r.user));
    }

    private JsonObject gallery(Backend.Req r) {
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        List<Object> urls = new ArrayList<>();
        for (String i : o.images) urls.add(b.imageUrl(i));
        for (Catalogue.MenuItem m : o.menu) urls.add(b.imageUrl(m.image));
        return ok("Gallery fetched successfully", "data", urls);
    }

    private JsonObject related(Backend.Req r) {
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        List<Catalogue.Outlet> list = new ArrayList<>();
        for (Catalogue.Outlet x : c.inCity(o.cityId)) {
            if (x == o) continue;
            boolean shares = false;
            for (String cat : x.categories) shares |= o.categories.contains(cat);
            for (String cu : x.cuisines) shares |= o.cuisines.contains(cu);
            if (shares) list.add(x);
        }
        return ok("Related outlets fetched successfully", "vendors", c.listItems(list));
    }

    private JsonObject subOutlets(Backend.Req r) {
        String vendorId = r.str("vendorId");
        Catalogue.Named vendor = c.vendors.get(vendorId);
        require(vendor != null, "Vendor not found");
        String city = c.resolveCity(r);
        List<Catalogue.Outlet> list = new ArrayList<>();
        for (Catalogue.Outlet o : c.outlets.values()) if (o.vendorId.equals(vendorId)) list.add(o);
        list.sort(Comparator.comparingInt((Catalogue.Outlet o) -> o.cityId.equals(city) ? 0 : 1).thenComparingInt(o -> o.ranking));
        return ok("Outlets fetched successfully",
                "data", obj("categoryName", vendor.name, "categoryId", vendor.id, "vendors", c.listItems(list)));
    }

    private JsonObject filterGroups(Backend.Req r) {
        return ok("Filters fetched successfully", "data", c.filterGroups());
    }

    /**
     * Matches the key against names (or, for a location search, addresses and cities), keeps
     * outlets that have one of the chosen features in every group that has a choice, and lists
     * one entry per brand; SubOutlets then shows the brand's outlets.
     */
    private JsonObject search(Backend.Req r) {
        String key = r.str("searchKey").toLowerCase(Locale.ROOT);
        boolean byLocation = r.str("searchType").equalsIgnoreCase("searchByLocation");
        JsonElement filter = r.get("filter");
        List<Catalogue.Outlet> matches = new ArrayList<>();
        for (Catalogue.Outlet o : c.inCity(r.cityId())) {
            if (!key.isEmpty() && !matchesKey(o, key, byLocation)) continue;
            if (filter != null && filter.isJsonObject() && !matchesFilter(o, filter.getAsJsonObject())) continue;
            matches.add(o);
        }
        Map<String, List<Catalogue.Outlet>> byVendor = new LinkedHashMap<>();
        for (Catalogue.Outlet o : matches) byVendor.computeIfAbsent(o.vendorId, k -> new ArrayList<>()).add(o);
        JsonArray vendors = new JsonArray();
        for (Map.Entry<String, List<Catalogue.Outlet>> e : byVendor.entrySet()) {
            Catalogue.Outlet first = e.getValue().get(0);
            Catalogue.Named v = c.vendors.get(e.getKey());
            double rating = 0;
            for (Catalogue.Outlet o : e.getValue()) rating += c.rating(o);
            vendors.add(obj("vendorId", v.id, "outletId", first.id, "name", v.name,
                    "city", c.cityName(first.cityId), "country", c.countryName(first.cityId),
                    "coverImage", b.imageUrl(v.image),
                    "rating", String.format(Locale.ROOT, "%.1f", rating / e.getValue().size()),
                    "ranking", String.valueOf(first.ranking), "vendorType", v.kind));
        }
        return ok(vendors.isEmpty() ? "No outlets found" : "Outlets fetched successfully",
                "vendors", vendors, "totalData", vendors.size());
    }

    private boolean matchesKey(Catalogue.Outlet o, String key, boolean byLocation) {
        List<String> texts = new ArrayList<>();
        if (byLocation) {
            texts.add(o.address);
            texts.add(c.cityName(o.cityId));
        } else {
            texts.add(o.name);
            texts.add(c.vendorName(o.vendorId));
            for (String cu : o.cuisines) texts.add(c.cuisines.get(cu).name);
            for (String cat : o.categories) texts.add(c.categories.get(cat).name);
            for (Catalogue.MenuItem m : o.menu) texts.add(m.name);
        }
        for (String t : texts) if (t.toLowerCase(Locale.ROOT).contains(key)) return true;
        return false;
    }

    private boolean matchesFilter(Catalogue.Outlet o, JsonObject filter) {
        for (Map.Entry<String, JsonElement> group : filter.entrySet()) {
            if (!group.getValue().isJsonArray() || group.getValue().getAsJsonArray().isEmpty()) continue;
            List<String> has = c.featuresOf(o, group.getKey());
            if (has == null) continue;
            boolean any = false;
            for (JsonElement id : group.getValue().getAsJsonArray()) any |= has.contains(id.getAsString());
            if (!any) return false;
        }
        return true;
    }

    private JsonObject searchCity(Backend.Req r) {
        String key = r.str("searchKey").toLowerCase(Locale.ROOT);
        List<Object> list = new ArrayList<>();
        for (Catalogue.Place p : c.cities.values()) {
            if (p.name.toLowerCase(Locale.ROOT).contains(key)) list.add(obj("cityId", p.id, "name", p.name, "countryId", p.countryId));
        }
        return ok("Cities fetched successfully", "city", list);
    }

    private JsonObject searchCountry(Backend.Req r) {
        String key = r.str("searchKey").toLowerCase(Locale.ROOT);
        List<Object> list = new ArrayList<>();
        for (Catalogue.Place p : c.countries.values()) {
            if (p.name.toLowerCase(Locale.ROOT).contains(key)) list.add(obj("countryId", p.id, "name", p.name));
        }
        return ok("Countries fetched successfully", "country", list);
    }

    private JsonObject likeOutlet(Backend.Req r) {
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        String type = r.str("type");
        boolean like = type.isEmpty() ? !r.user.likes.contains(o.id) : type.equalsIgnoreCase("like");
        if (like) r.user.likes.add(o.id);
        else r.user.likes.remove(o.id);
        return ok(like ? "Added to your favourites" : "Removed from your favourites",
                "data", obj("outletId", o.id, "isLike", like));
    }

    // ------------------------------------------------------------------ reviews

    private JsonObject reviews(Backend.Req r) {
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        List<Model.Review> list = new ArrayList<>();
        for (Model.Review rv : b.reviews.values()) if (rv.outletId.equals(o.id)) list.add(rv);
        list.sort(Comparator.comparingLong((Model.Review x) -> -x.millis));
        JsonObject feedback = new JsonObject();
        for (String k : FEEDBACK_KEYS) {
            double sum = 0;
            int n = 0;
            for (Model.Review rv : list) {
                Double v = rv.feedback.get(k);
                if (v != null && v > 0) {
                    sum += v;
                    n++;
                }
            }
            feedback.addProperty(k, n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / n));
        }
        String me = r.user.id;
        JsonArray items = new JsonArray();
        for (Model.Review rv : list) {
            List<Object> comments = new ArrayList<>();
            for (Model.Comment cm : rv.comments) {
                Model.User author = b.users.get(cm.userId);
                comments.add(obj("commentId", cm.id, "reviewId", cm.id, "userId", cm.userId,
                        "userName", author == null ? "" : author.name, "userImage", author == null ? "" : author.image,
                        "toUserName", cm.toName, "userMessage", cm.message, "date", cm.date,
                        "totalLike", String.valueOf(cm.likes.size()), "totalDislike", String.valueOf(cm.dislikes.size()),
                        "isLike", cm.likes.contains(me), "isDislike", cm.dislikes.contains(me)));
            }
            boolean admin = !rv.adminMessage.isEmpty();
            items.add(obj("reviewId", rv.id, "userIdId", rv.userId, "name", rv.userName, "userImage", rv.userImage,
                    "rating", String.valueOf(rv.rating), "message", rv.message, "date", rv.date,
                    "uploadedPictures", rv.pictures, "address", "",
                    "isAdmin", admin,
                    "adminResponse", admin ? obj("adminName", rv.adminName, "adminMessage", rv.adminMessage,
                            "date", rv.adminDate, "adminImage", b.imageUrl(c.vendors.get(o.vendorId).image)) : null,
                    "comments", comments, "visibility", "",
                    "totalLike", String.valueOf(rv.likes.size()), "totalDislike", String.valueOf(rv.dislikes.size()),
                    "isLike", rv.likes.contains(me), "isDislike", rv.dislikes.contains(me)));
        }
        return ok("Reviews fetched successfully", "feedback", feedback, "userReview", items);
    }

    private JsonObject addReview(Backend.Req r) {
        Catalogue.Outlet o = c.outlet(r.str("outletId"));
        double rating = r.number("rating", 0);
        require(rating >= 1 && rating <= 5, "Please give your overall rating");
        String bookingId = r.str("bookingId");
        Model.Booking booking = null;
        if (!bookingId.isEmpty()) {
            booking = b.bookings.get(bookingId);
            require(booking != null && booking.userId.equals(r.user.id) && booking.outletId.equals(o.id), "Booking not found");
            require(!booking.feedback, "Feedback has already been given for this booking");
            require(booking.status.equals("completed"), "Feedback can be given once the booking is completed");
        }
        Model.Review rv = new Model.Review();
        rv.id = b.newId();
        rv.outletId = o.id;
        rv.userId = r.user.id;
        rv.userName = r.user.name;
        rv.userImage = r.user.image;
        rv.bookingId = bookingId;
        rv.rating = rating;
        rv.message = r.str("message");
        rv.millis = System.currentTimeMillis();
        rv.date = Backend.format(rv.millis);
        for (String k : FEEDBACK_KEYS) {
            double v = r.number(k, 0);
            if (v > 0) rv.feedback.put(k, v);
        }
        int n = 0;
        for (Backend.FilePart f : r.files) {
            if (f.bytes.length == 0) continue;
            String key = b.storeFile("reviews", rv.id + "-" + (++n) + ".jpg", f.contentType, f.bytes);
            rv.pictures.add(b.fileUrl(key));
        }
        b.reviews.put(rv.id, rv);
        if (booking != null) booking.feedback = true;
        return ok("Thank you for your feedback", "data", obj("reviewId", rv.id, "outletId", o.id));
    }

    private JsonObject likeReview(Backend.Req r) {
        Model.Review rv = b.reviews.get(r.str("reviewId"));
        require(rv != null, "Review not found");
        return vote(rv.likes, rv.dislikes, r);
    }

    private JsonObject likeComment(Backend.Req r) {
        Model.Comment cm = comment(r.str("reviewId"));
        if (cm == null) return likeReview(r);
        return vote(cm.likes, cm.dislikes, r);
    }

    private JsonObject vote(Set<String> likes, Set<String> dislikes, Backend.Req r) {
        String type = r.str("type");
        require(type.equalsIgnoreCase("like") || type.equalsIgnoreCase("dislike"), "Invalid type");
        String me = r.user.id;
        if (type.equalsIgnoreCase("like")) {
            likes.add(me);
            dislikes.remove(me);
            return ok("Liked");
        }
        dislikes.add(me);
        likes.remove(me);
        return ok("Disliked");
    }

    private JsonObject addComment(Backend.Req r) {
        String targetId = r.str("reviewId");
        String message = r.str("message");
        require(!message.isEmpty(), "Please write a comment");
        Model.Review rv = b.reviews.get(targetId);
        Model.Comment target = rv == null ? comment(targetId) : null;
        if (rv == null && target != null) rv = b.reviews.get(target.reviewId);
        require(rv != null, "Review not found");
        Model.Comment cm = new Model.Comment();
        cm.id = b.newId();
        cm.reviewId = rv.id;
        cm.outletId = rv.outletId;
        cm.userId = r.user.id;
        cm.toUserId = r.str("toUserId");
        Model.User to = b.users.get(cm.toUserId);
        if (to != null) cm.toName = to.name;
        else if (target != null) cm.toName = b.users.containsKey(target.userId) ? b.users.get(target.userId).name : "";
        else cm.toName = rv.userName;
        cm.message = message;
        cm.date = Backend.now();
        rv.comments.add(cm);
        return ok("Comment added successfully", "data", obj("_id", cm.id, "reviewId", rv.id, "outletId", rv.outletId,
                "userId", cm.userId, "userType", "user", "message", cm.message, "date", cm.date, "__v", 0));
    }

    private Model.Comment comment(String id) {
        for (Model.Review rv : b.reviews.values()) for (Model.Comment cm : rv.comments) if (cm.id.equals(id)) return cm;
        return null;
    }

    // ------------------------------------------------------------------ news and notifications

    private JsonObject news(Backend.Req r) {
        String category = r.str("category");
        List<Object> data = new ArrayList<>();
        for (JsonElement e : c.array("news")) {
            String cat = Catalogue.s(e, "category");
            if (!category.isEmpty() && !category.equalsIgnoreCase("all") && !category.equalsIgnoreCase(cat)) continue;
            data.add(obj("_id", Catalogue.s(e, "id"), "category", cat, "topic", Catalogue.s(e, "topic"),
                    "message", Catalogue.s(e, "message"), "description", Catalogue.s(e, "description"),
                    "image", b.imageUrl(Catalogue.s(e, "image")), "date", Catalogue.s(e, "date")));
        }
        return ok(data.isEmpty() ? "No news found" : "News fetched successfully", "data", data);
    }

    private JsonObject notifications(Backend.Req r) {
        List<Object> data = new ArrayList<>();
        for (Model.Notice n : r.user.notices) {
            data.add(obj("topic", n.topic, "message", n.message, "description", n.message, "image", "", "date", n.date));
        }
        for (JsonElement e : c.array("notifications")) {
            data.add(obj("topic", Catalogue.s(e, "topic"), "message", Catalogue.s(e, "message"),
                    "description", Catalogue.s(e, "description"), "image", b.imageUrl(Catalogue.s(e, "image")),
                    "date", Catalogue.s(e, "date")));
        }
        return ok("Notifications fetched successfully", "data", data);
    }
}
