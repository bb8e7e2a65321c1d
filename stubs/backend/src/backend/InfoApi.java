// Stand-in for the operator's REST backend (see BackendServer): the app's shared data. App version
// compatibility, feature flags, translations (and the missing keys the app reports), FAQ and its
// ratings, feedback topics and messages, retail stores, third-party credentials and the server-side
// cache keys the dashboard clears on refresh. Also stands in for the maps web API's distance matrix
// (maps/api/distancematrix/json), which the app asks for the road distance to the stores: straight-line
// distance with a road factor, driven at an average speed.
package backend;

import static backend.BackendServer.Access.OPEN;
import static backend.BackendServer.Access.TOKEN;
import static backend.BackendServer.Access.USER;
import static backend.BackendServer.fail;
import static backend.BackendServer.invalid;
import static backend.BackendServer.list;
import static backend.BackendServer.map;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.require;
import static backend.BackendServer.str;

import backend.BackendServer.Req;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class InfoApi {
    private InfoApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "utils/compatibility/app-version/{appVersion}/api-version/{apiVersion}", TOKEN, r -> compatibility(s, r));
        s.route("GET", "v1/utils/features", TOKEN, r -> obj("items", list(s.db, "features")));
        s.route("GET", "v1/utils/translations/application", TOKEN, r -> obj("items", list(map(s.db, "translations"), "items")));
        s.route("GET", "v1/utils/translations/last-update-date", TOKEN, r -> obj("last_update_date", map(s.db, "translations").get("last_update_date")));
        s.route("POST", "v1/utils/translations", TOKEN, r -> {
            String key = require(r.body, "key");
            @SuppressWarnings("unchecked")
            List<Object> reported = (List<Object>) (List<?>) list(s.db, "reported_translation_keys");
            if (!reported.contains(key)) reported.add(key);
            return null;
        });
        s.route("GET", "v1/utils/faq/{lang}", TOKEN, r -> faq(s, r.p("lang")));
        s.route("POST", "v1/utils/faq/{id}/rate", TOKEN, r -> rateFaq(s, r));
        s.route("GET", "v1/utils/feedback/feedback-types", TOKEN, r -> obj("topics", topics(s, r)));
        s.route("POST", "v1/utils/feedback", TOKEN, r -> feedback(s, r));
        s.route("GET", "v1/utils/retail-stores", TOKEN, r -> obj("items", list(s.db, "retail_stores")));
        s.route("GET", "v1/third-parties-credentials/google-maps/android", USER, r -> map(map(s.db, "third_parties"), "google_maps"));
        s.route("GET", "v1/third-parties-credentials/intercom/android", USER, r -> map(map(s.db, "third_parties"), "intercom"));
        s.route("GET", "maps/api/distancematrix/json", OPEN, r -> distanceMatrix(s, r));
        s.route("GET", "v1/cache/keys", USER, r -> obj("keys", map(s.db, "settings").get("cache_keys")));
        s.route("POST", "v1/cache/clear", USER, r -> {
            @SuppressWarnings("unchecked")
            List<Object> known = (List<Object>) map(s.db, "settings").get("cache_keys");
            for (Object key : (List<?>) r.body.getOrDefault("keys", new ArrayList<>())) if (!known.contains(key)) throw invalid("keys", "cache_key_unknown");
            return null;
        });
    }

    /** Compatible when the app is at least the minimum version and speaks an API version served here. */
    private static Object compatibility(BackendServer s, Req r) {
        Map<String, Object> settings = map(s.db, "settings");
        String[] app = r.p("appVersion").replaceAll("[^0-9.].*$", "").split("\\.");
        String[] min = str(settings, "min_app_version").split("\\.");
        int cmp = 0;
        for (int i = 0; i < Math.max(app.length, min.length) && cmp == 0; i++) {
            int a = i < app.length && !app[i].isEmpty() ? Integer.parseInt(app[i]) : 0;
            int m = i < min.length ? Integer.parseInt(min[i]) : 0;
            cmp = Integer.compare(a, m);
        }
        @SuppressWarnings("unchecked")
        List<Object> apis = (List<Object>) settings.get("api_versions");
        return obj("compatible", cmp >= 0 && apis.contains(Double.valueOf(r.p("apiVersion"))));
    }

    /** FAQ of a language, the most helpful first. */
    private static Object faq(BackendServer s, String lang) {
        if (!map(s.db, "faq").containsKey(lang)) throw fail(404, "language_not_supported");
        List<Map<String, Object>> items = new ArrayList<>(list(map(s.db, "faq"), lang));
        items.sort((a, b) -> Double.compare(AccountApi.val(b, "weight"), AccountApi.val(a, "weight")));
        return obj("faqs", items);
    }

    private static Object rateFaq(BackendServer s, Req r) {
        Double rate = num(r.body, "rate");
        if (rate == null || (rate != 1 && rate != -1)) throw invalid("rate", "faq_rate_invalid");
        for (Object entries : map(s.db, "faq").values()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> item = AccountApi.find((List<Map<String, Object>>) entries, "id", r.p("id"));
            if (item != null) {
                item.put("weight", AccountApi.val(item, "weight") + rate);
                return null;
            }
        }
        throw fail(404, "faq_not_found");
    }

    @SuppressWarnings("unchecked")
    private static List<Object> topics(BackendServer s, Req r) {
        Map<String, Object> all = map(s.db, "feedback_types");
        Object topics = all.get(r.headers.getOrDefault("selected-language", "lv"));
        return (List<Object>) (topics != null ? topics : all.get("lv"));
    }

    private static Object feedback(BackendServer s, Req r) {
        String type = require(r.body, "feedback_type");
        boolean known = false;
        for (Object topics : map(s.db, "feedback_types").values()) known |= ((List<?>) topics).contains(type);
        if (!known) throw invalid("feedback_type", "feedback_type_unknown");
        String contactType = require(r.body, "contact_type");
        String contact = require(r.body, "contact_details");
        if (contactType.equalsIgnoreCase("email") && !contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("contact_details", "validation_email_invalid");
        if (contactType.equalsIgnoreCase("phone") && !contact.replaceAll("[\\s+]", "").matches("\\d{8,12}")) throw invalid("contact_details", "validation_phone_invalid");
        String comment = require(r.body, "comment");
        list(s.db, "feedback").add(obj("feedback_type", type, "contact_type", contactType, "contact_details", contact, "comment", comment,
                "time", BackendServer.timestamp(System.currentTimeMillis())));
        return null;
    }

    /** The maps web API's distance matrix, in its own JSON form, from one origin to each destination. */
    private static Object distanceMatrix(BackendServer s, Req r) {
        if (!r.q.getOrDefault("key", "").equals(str(map(map(s.db, "third_parties"), "google_maps"), "api_key"))) {
            return obj("destination_addresses", new ArrayList<>(), "origin_addresses", new ArrayList<>(), "rows", new ArrayList<>(),
                    "status", "REQUEST_DENIED", "error_message", "The provided API key is invalid.");
        }
        try {
            // Only one origin, read as lat,lng, is used here. The real distance matrix service
            // also takes addresses, place ids and several origins separated by "|", with one row
            // per origin. Any of those inputs ends here in INVALID_REQUEST for the whole request.
            String[] origin = r.q.getOrDefault("origins", "").split(",");
            double lat1 = Double.parseDouble(origin[0]);
            double lng1 = Double.parseDouble(origin[1]);
            List<Object> elements = new ArrayList<>();
            List<Object> addresses = new ArrayList<>();
            // Each destination must also be lat,lng. The real service marks a destination it can't
            // resolve with its own element status, such as NOT_FOUND, while a single bad one here
            // fails the whole reply. Options such as mode and units are ignored, so the text is
            // always in km.
            for (String destination : r.q.getOrDefault("destinations", "").split("\\|")) {
                String[] d = destination.split(",");
                double lat2 = Double.parseDouble(d[0]);
                double lng2 = Double.parseDouble(d[1]);
                double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                        * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
                // For example, a 10 km straight line becomes 13000 m. At 50 km/h, about 13.89 m/s,
                // that takes 936 s, shown as "15 mins".
                long meters = Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 1.3);
                long seconds = Math.round(meters / (50 / 3.6));
                // The duration text is always whole minutes, with a floor of 1. So 3900 s reads
                // "65 mins", where the real service writes "1 hour 5 mins".
                elements.add(obj("distance", obj("text", String.format(java.util.Locale.ROOT, "%.1f km", meters / 1000.0), "value", meters),
                        "duration", obj("text", Math.max(1, seconds / 60) + " mins", "value", seconds), "status", "OK"));
                // The destination is echoed as sent, where the real service returns the address it
                // resolves the point to.
                addresses.add(destination);
            }
            return obj("destination_addresses", addresses, "origin_addresses", java.util.Collections.singletonList(r.q.get("origins")),
                    "rows", java.util.Collections.singletonList(obj("elements", elements)), "status", "OK");
        } catch (RuntimeException e) {
            return obj("destination_addresses", new ArrayList<>(), "origin_addresses", new ArrayList<>(), "rows", new ArrayList<>(),
                    "status", "INVALID_REQUEST", "error_message", "origins and destinations must be lat,lng");
        }
    }
}
