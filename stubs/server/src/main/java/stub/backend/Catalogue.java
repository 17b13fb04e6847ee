/*
 * Stand-in for the app's server: its catalogue of countries, cities, categories, outlets with
 * menus, taxes and discounts, events, news and banners, read from catalogue.json on the
 * classpath, and the outlet shapes the app's list and detail screens read.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.backend.Backend.obj;

final class Catalogue {

    static final class Place {
        String id;
        String name;
        String countryId = "";
        double latitude;
        double longitude;
    }

    static final class Named {
        String id;
        String name;
        String image = "";
        String kind = "normal";
    }

    static final class MenuItem {
        String id;
        String name;
        int price;
        String type;
        String course;
        String cuisineId;
        String dishId = "";
        boolean trending;
        String description = "";
        String image;
        List<String> ingredients = new ArrayList<>();
        List<String> aboutDish = new ArrayList<>();
    }

    static final class Tax {
        String title;
        double rate;
    }

    static final class Promotion {
        String id;
        String name;
        String description;
        String image;
        String discount;
        int amount;
    }

    static final class Outlet {
        String id;
        String vendorId;
        String name;
        String cityId;
        String address;
        double latitude;
        double longitude;
        String phone;
        double rating;
        int ranking;
        List<String> categories = new ArrayList<>();
        List<String> cuisines = new ArrayList<>();
        List<String> meals = new ArrayList<>();
        List<String> features = new ArrayList<>();
        List<String> images = new ArrayList<>();
        String priceRange = "";
        String about = "";
        String aboutVendor = "";
        boolean table;
        boolean takeAway;
        boolean delivery;
        boolean orderBeforePayment;
        boolean directPay;
        boolean isReward;
        boolean walletAllowed;
        int discountPct;
        String discountText = "";
        String discountSuffix = "";
        boolean discountOn;
        int lorbetixPct;
        String lorbetixText = "";
        boolean lorbetixOn;
        JsonArray discountPeriods = new JsonArray();
        JsonArray openingTime = new JsonArray();
        JsonArray securityMeasures = new JsonArray();
        List<String> disclaimers = new ArrayList<>();
        List<Tax> taxes = new ArrayList<>();
        List<Promotion> promotions = new ArrayList<>();
        int platformFee;
        int deliveryCharge;
        int tableCharge;
        int deliveryMinutes;
        int earnPer100;
        String busyTime = "";
        String hygieneSafety = "";
        String managerName = "";
        String managerPhone = "";
        final List<MenuItem> menu = new ArrayList<>();
    }

    private final Backend backend;
    private final JsonObject data;
    final Map<String, Place> countries = new LinkedHashMap<>();
    final Map<String, Place> cities = new LinkedHashMap<>();
    final Map<String, Named> categories = new LinkedHashMap<>();
    final Map<String, Named> cuisines = new LinkedHashMap<>();
    final Map<String, Named> dishes = new LinkedHashMap<>();
    final Map<String, Named> vendors = new LinkedHashMap<>();
    final Map<String, Outlet> outlets = new LinkedHashMap<>();
    final JsonObject rewards;

    private Catalogue(Backend backend, JsonObject data) {
        this.backend = backend;
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("countries")) {
            Place p = new Place();
            p.id = s(e, "id");
            p.name = s(e, "name");
            countries.put(p.id, p);
        }
        for (JsonElement e : data.getAsJsonArray("cities")) {
            Place p = new Place();
            p.id = s(e, "id");
            p.name = s(e, "name");
            p.countryId = s(e, "countryId");
            p.latitude = e.getAsJsonObject().get("latitude").getAsDouble();
            p.longitude = e.getAsJsonObject().get("longitude").getAsDouble();
            cities.put(p.id, p);
        }
        readNamed("categories", categories);
        readNamed("cuisines", cuisines);
        readNamed("dishes", dishes);
        for (JsonElement e : data.getAsJsonArray("vendors")) {
            Named n = new Named();
            n.id = s(e, "id");
            n.name = s(e, "name");
            n.image = s(e, "coverImage");
            n.kind = s(e, "type");
            vendors.put(n.id, n);
        }
        JsonObject defaults = data.getAsJsonObject("outletDefaults");
        for (JsonElement e : data.getAsJsonArray("outlets")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> d : defaults.entrySet()) {
                if (!o.has(d.getKey())) o.add(d.getKey(), d.getValue());
            }
            Outlet out = readOutlet(o);
            outlets.put(out.id, out);
        }
        rewards = data.getAsJsonObject("rewards");
    }

    static Catalogue load(Backend backend) throws IOException {
        try (InputStream in = Catalogue.class.getClassLoader().getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IOException("catalogue.json is not on the classpath");
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new Catalogue(backend, data);
        }
    }

    private void readNamed(String key, Map<String, Named> into) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            Named n = new Named();
            n.id = s(e, "id");
            n.name = s(e, "name");
            if (e.getAsJsonObject().has("image")) n.image = s(e, "image");
            if (e.getAsJsonObject().has("kind")) n.kind = s(e, "kind");
            into.put(n.id, n);
        }
    }

    private Outlet readOutlet(JsonObject o) {
        Outlet out = new Outlet();
        out.id = s(o, "id");
        out.vendorId = s(o, "vendorId");
        out.name = s(o, "name");
        out.cityId = s(o, "cityId");
        out.address = s(o, "address");
        out.latitude = o.get("latitude").getAsDouble();
        out.longitude = o.get("longitude").getAsDouble();
        out.phone = s(o, "phone");
        out.rating = o.get("rating").getAsDouble();
        out.ranking = o.get("ranking").getAsInt();
        out.categories = strings(o, "categories");
        out.cuisines = strings(o, "cuisines");
        out.meals = strings(o, "meals");
        out.features = strings(o, "features");
        out.priceRange = s(o, "priceRange");
        out.about = s(o, "about");
        out.aboutVendor = o.has("aboutVendor") ? s(o, "aboutVendor") : out.about;
        out.images = o.has("images") ? strings(o, "images")
                : List.of("outlet-" + out.id + "-1.png", "outlet-" + out.id + "-2.png", "outlet-" + out.id + "-3.png");
        JsonObject fac = o.getAsJsonObject("facilities");
        out.table = fac.get("table").getAsBoolean();
        out.takeAway = fac.get("takeAway").getAsBoolean();
        out.delivery = fac.get("delivery").getAsBoolean();
        out.orderBeforePayment = o.get("orderBeforePayment").getAsBoolean();
        out.directPay = o.get("directPay").getAsBoolean();
        out.isReward = o.get("isReward").getAsBoolean();
        out.walletAllowed = o.get("walletAllowed").getAsBoolean();
        JsonObject disc = o.getAsJsonObject("discount");
        out.discountPct = disc.get("discount").getAsInt();
        out.discountText = s(disc, "description");
        out.discountSuffix = s(disc, "suffix");
        out.discountOn = disc.get("status").getAsBoolean() && out.discountPct > 0;
        JsonObject ld = o.getAsJsonObject("lorbetixDiscount");
        out.lorbetixPct = ld.get("discount").getAsInt();
        out.lorbetixText = s(ld, "description");
        out.lorbetixOn = ld.get("status").getAsBoolean() && out.lorbetixPct > 0;
        if (o.has("discountPeriods")) out.discountPeriods = o.getAsJsonArray("discountPeriods");
        out.openingTime = o.getAsJsonArray("openingTime");
        out.securityMeasures = o.getAsJsonArray("securityMeasures");
        out.disclaimers = strings(o, "disclaimers");
        for (JsonElement t : o.getAsJsonArray("taxes")) {
            Tax tax = new Tax();
            tax.title = s(t, "title");
            tax.rate = t.getAsJsonObject().get("rate").getAsDouble();
            out.taxes.add(tax);
        }
        if (o.has("promotions")) {
            for (JsonElement p : o.getAsJsonArray("promotions")) {
                Promotion pr = new Promotion();
                pr.id = s(p, "id");
                pr.name = s(p, "name");
                pr.description = s(p, "description");
                pr.image = s(p, "image");
                pr.discount = s(p, "discount");
                pr.amount = p.getAsJsonObject().get("amount").getAsInt();
                out.promotions.add(pr);
            }
        }
        out.platformFee = o.get("platformFee").getAsInt();
        out.deliveryCharge = o.get("deliveryCharge").getAsInt();
        out.tableCharge = o.get("tableCharge").getAsInt();
        out.deliveryMinutes = o.get("deliveryMinutes").getAsInt();
        out.earnPer100 = o.get("earnPer100").getAsInt();
        out.busyTime = s(o, "busyTime");
        out.hygieneSafety = s(o, "hygieneSafety");
        JsonObject manager = o.getAsJsonObject("manager");
        out.managerName = s(manager, "name");
        out.managerPhone = s(manager, "phone");
        JsonObject menus = data.getAsJsonObject("menus");
        for (String menuName : strings(o, "menus")) {
            for (JsonElement m : menus.getAsJsonArray(menuName)) {
                JsonObject mo = m.getAsJsonObject();
                MenuItem item = new MenuItem();
                item.id = out.id + "-" + s(mo, "key");
                item.name = s(mo, "name");
                item.price = mo.get("price").getAsInt();
                item.type = s(mo, "type");
                item.course = s(mo, "course");
                item.cuisineId = s(mo, "cuisine");
                if (mo.has("dish")) item.dishId = s(mo, "dish");
                item.trending = mo.has("trending") && mo.get("trending").getAsBoolean();
                item.description = s(mo, "description");
                item.image = "menu-" + s(mo, "key") + ".png";
                item.ingredients = strings(mo, "ingredients");
                item.aboutDish = strings(mo, "aboutDish");
                out.menu.add(item);
            }
        }
        return out;
    }

    /** Puts the reviews the catalogue ships into the stand-in's review store. */
    void seedReviews() {
        for (JsonElement e : data.getAsJsonArray("reviews")) {
            JsonObject o = e.getAsJsonObject();
            Model.Review r = new Model.Review();
            r.id = s(o, "id");
            r.outletId = s(o, "outletId");
            r.userName = s(o, "name");
            r.userImage = backend.imageUrl(s(o, "image"));
            r.rating = o.get("rating").getAsDouble();
            r.message = s(o, "message");
            r.date = s(o, "date");
            for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("feedback").entrySet()) {
                r.feedback.put(f.getKey(), f.getValue().getAsDouble());
            }
            if (o.has("admin")) {
                JsonObject a = o.getAsJsonObject("admin");
                r.adminName = s(a, "name");
                r.adminMessage = s(a, "message");
                r.adminDate = s(a, "date");
            }
            backend.reviews.put(r.id, r);
        }
    }

    // ------------------------------------------------------------------ reads

    JsonArray array(String key) {
        return data.getAsJsonArray(key);
    }

    Outlet outlet(String id) {
        Outlet o = outlets.get(id);
        Backend.require(o != null, "Outlet not found");
        return o;
    }

    List<Outlet> inCity(String cityId) {
        List<Outlet> list = new ArrayList<>();
        for (Outlet o : outlets.values()) {
            if (cityId == null || cityId.isEmpty() || o.cityId.equals(cityId)) list.add(o);
        }
        list.sort(Comparator.comparingInt(o -> o.ranking));
        return list;
    }

    /** The city asked for, else the one nearest to a known location, else none (all cities). */
    String resolveCity(Backend.Req r) {
        String city = r.cityId();
        if (!city.isEmpty() && cities.containsKey(city)) return city;
        double lat = r.number("latitude", 0);
        double lng = r.number("longitude", 0);
        if (lat == 0 && lng == 0) return "";
        Place best = null;
        for (Place p : cities.values()) {
            if (best == null || km(lat, lng, p.latitude, p.longitude) < km(lat, lng, best.latitude, best.longitude)) best = p;
        }
        return best == null ? "" : best.id;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Open now by its opening times (day name, from and to in 24-hour time). */
    boolean isOpen(Outlet o) {
        LocalDateTime now = LocalDateTime.now();
        String today = now.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        LocalTime t = now.toLocalTime();
        for (JsonElement e : o.openingTime) {
            if (!s(e, "day").equalsIgnoreCase(today)) continue;
            LocalTime from = LocalTime.parse(s(e, "from"));
            LocalTime to = LocalTime.parse(s(e, "to"));
            if (to.equals(LocalTime.of(23, 59))) to = LocalTime.MAX;
            if (!t.isBefore(from) && !t.isAfter(to)) return true;
        }
        return false;
    }

    double rating(Outlet o) {
        double sum = 0;
        int n = 0;
        for (Model.Review r : backend.reviews.values()) {
            if (r.outletId.equals(o.id)) {
                sum += r.rating;
                n++;
            }
        }
        return n == 0 ? o.rating : sum / n;
    }

    int reviewCount(Outlet o) {
        int n = 0;
        for (Model.Review r : backend.reviews.values()) if (r.outletId.equals(o.id)) n++;
        return n;
    }

    String cityName(String cityId) {
        Place p = cities.get(cityId);
        return p == null ? "" : p.name;
    }

    String countryName(String cityId) {
        Place p = cities.get(cityId);
        Place c = p == null ? null : countries.get(p.countryId);
        return c == null ? "" : c.name;
    }

    String vendorName(String vendorId) {
        Named v = vendors.get(vendorId);
        return v == null ? "" : v.name;
    }

    MenuItem menuItem(Outlet o, String menuId) {
        for (MenuItem m : o.menu) if (m.id.equals(menuId)) return m;
        return null;
    }

    Promotion promotion(Outlet o, String promotionId) {
        for (Promotion p : o.promotions) if (p.id.equals(promotionId)) return p;
        return null;
    }

    // ------------------------------------------------------------------ shapes

    JsonObject facilities(Outlet o) {
        return obj("table", o.table, "delivery", o.delivery, "takeAway", o.takeAway);
    }

    JsonObject outletDiscount(Outlet o) {
        return obj("discount", o.discountOn ? String.valueOf(o.discountPct) : "",
                "status", o.discountOn,
                "description", o.discountOn ? o.discountText : "",
                "lorbetixDiscount", o.discountOn ? o.discountSuffix : "");
    }

    JsonObject lorbetixDiscount(Outlet o) {
        return obj("discount", o.lorbetixOn ? String.valueOf(o.lorbetixPct) : "0",
                "status", o.lorbetixOn,
                "description", o.lorbetixOn ? o.lorbetixText : "");
    }

    /** An outlet as the app's outlet lists read it (all the VendorsItem variants). */
    JsonObject listItem(Outlet o) {
        return obj("outletId", o.id,
                "vendorId", o.vendorId,
                "name", o.name,
                "address", o.address,
                "city", cityName(o.cityId),
                "country", countryName(o.cityId),
                "coverImage", backend.imageUrl(o.images.get(0)),
                "rating", String.format(Locale.ROOT, "%.1f", rating(o)),
                "ranking", String.valueOf(o.ranking),
                "vendorType", vendors.get(o.vendorId).kind,
                "isOutletOpen", isOpen(o),
                "facitityAvailable", facilities(o),
                "outletDiscount", outletDiscount(o),
                "discountArray", o.discountPeriods);
    }

    JsonArray listItems(List<Outlet> list) {
        JsonArray a = new JsonArray();
        for (Outlet o : list) a.add(listItem(o));
        return a;
    }

    /** An outlet as the details screen reads it (OutletPojo.Data). */
    JsonObject detail(Outlet o, Model.User user) {
        int[] stars = new int[6];
        boolean rated = false;
        Model.Review latest = null;
        for (Model.Review r : backend.reviews.values()) {
            if (!r.outletId.equals(o.id)) continue;
            stars[(int) Math.max(1, Math.min(5, Math.round(r.rating)))]++;
            if (user != null && user.id.equals(r.userId)) rated = true;
            if (latest == null || r.millis > latest.millis) latest = r;
        }
        List<Object> cuisineNames = new ArrayList<>();
        for (String c : o.cuisines) cuisineNames.add(obj("name", cuisines.get(c).name));
        List<Object> mealNames = new ArrayList<>();
        for (String m : o.meals) mealNames.add(obj("name", m));
        List<Object> images = new ArrayList<>();
        for (String i : o.images) images.add(backend.imageUrl(i));
        List<Object> more = new ArrayList<>();
        List<String> amenities = new ArrayList<>();
        for (JsonElement g : data.getAsJsonArray("filterGroups")) {
            if (!g.getAsJsonObject().has("features")) continue;
            List<Object> have = new ArrayList<>();
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("features")) {
                if (o.features.contains(s(f, "id"))) {
                    have.add(obj("featureName", s(f, "name")));
                    if (s(g, "name").equals("Amenities")) amenities.add(s(f, "name"));
                }
            }
            if (!have.isEmpty()) more.add(obj("name", s(g, "name"), "features", have));
        }
        List<Object> opening = new ArrayList<>();
        for (JsonElement e : o.openingTime) {
            boolean fullDay = s(e, "from").equals("00:00") && s(e, "to").equals("23:59");
            opening.add(obj("day", s(e, "day"), "fromTime", s(e, "from"), "toTime", s(e, "to"), "fullDay", fullDay,
                    "time", fullDay ? "open 24 hours" : s(e, "from") + " - " + s(e, "to")));
        }
        List<Object> disclaimers = new ArrayList<>();
        for (int i = 0; i < o.disclaimers.size(); i++) {
            disclaimers.add(obj("serial_number", String.valueOf(i + 1), "content", o.disclaimers.get(i)));
        }
        List<Object> promotions = new ArrayList<>();
        for (Promotion p : o.promotions) {
            promotions.add(obj("promotionId", p.id, "name", p.name, "description", p.description,
                    "image", backend.imageUrl(p.image), "discount", p.discount, "amount", String.valueOf(p.amount)));
        }
        boolean open = isOpen(o);
        JsonObject d = listItem(o);
        JsonObject more2 = obj("outletRating", obj("excellent", stars[5], "veryGood", stars[4], "good", stars[3], "average", stars[2], "poor", stars[1]),
                "totalReview", reviewCount(o),
                "OutletDisclaimerList", disclaimers,
                "cuisine", cuisineNames,
                "latitude", String.valueOf(o.latitude),
                "longitude", String.valueOf(o.longitude),
                "isOpen", open ? "Open" : "Closed",
                "openStatus", open ? "Open Now" : "Closed Now",
                "hygiene_safety", o.hygieneSafety,
                "aboutVendor", o.aboutVendor,
                "about", o.about,
                "isRated", rated,
                "availability", obj("busyTime", o.busyTime),
                "isLike", user != null && user.likes.contains(o.id),
                "meals", mealNames,
                "phone", o.phone,
                "isReward", o.isReward,
                "rewardPoint", String.valueOf(o.isReward ? o.earnPer100 : 0),
                "securityMeasures", o.securityMeasures,
                "images", images,
                "openingTime", opening,
                "lorbetixDiscount", lorbetixDiscount(o),
                "amenities", amenities,
                "moreFeatures", more,
                "priceRange", o.priceRange,
                "outletPromotion", promotions,
                "userReview", latest == null ? null : obj("name", latest.userName, "userImage", latest.userImage,
                        "rating", String.valueOf(latest.rating), "message", latest.message, "date", latest.date,
                        "uploadedPictures", latest.pictures));
        for (Map.Entry<String, JsonElement> e : more2.entrySet()) d.add(e.getKey(), e.getValue());
        return d;
    }

    /** Filter groups as the search and menu filters read them; every chip starts unselected. */
    JsonArray filterGroups() {
        JsonArray groups = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("filterGroups")) {
            List<Object> features = new ArrayList<>();
            if (g.getAsJsonObject().has("from")) {
                for (Named c : cuisines.values()) features.add(obj("id", c.id, "_id", c.id, "name", c.name, "status", "No"));
            } else {
                for (JsonElement f : g.getAsJsonObject().getAsJsonArray("features")) {
                    features.add(obj("id", s(f, "id"), "_id", s(f, "id"), "name", s(f, "name"), "status", "No"));
                }
            }
            groups.add(obj("name", s(g, "name"), "features", features));
        }
        return groups;
    }

    /** The feature ids an outlet has for a filter group name (cuisines for the cuisine group). */
    List<String> featuresOf(Outlet o, String groupName) {
        for (JsonElement g : data.getAsJsonArray("filterGroups")) {
            if (!s(g, "name").equalsIgnoreCase(groupName)) continue;
            return g.getAsJsonObject().has("from") ? o.cuisines : o.features;
        }
        return null;
    }

    static String s(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsString());
        return list;
    }
}
