// Stand-in for the vendor's server of the embedded interaction SDK (com.quatato: its runtime API, its
// design-time API and its token path), which can't be had here. It keeps its own small state under
// the data's "sdk" key: the interactions each site received (a screen shown, a view tapped, the
// properties the app sent), the visitor ids (tid) it handed out, the touchpoints created, and per
// site the allowed interaction paths, the tracking and capture points and the releases. Its paths
// are the SDK's own (below the SDK host's path), not the app's; the app reaches it through the same
// backend.url setting (or quatato.url), which bridge.configure applies to the SDK's host.
package backend;

import static backend.BackendServer.Access.OPEN;
import static backend.BackendServer.fail;
import static backend.BackendServer.list;
import static backend.BackendServer.map;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import backend.BackendServer.Req;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InteractionApi {
    private InteractionApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "interactions", OPEN, r -> interaction(s, r));
        s.route("GET", "interactions/allowed", OPEN, r -> allowed(s, r));
        s.route("GET", "interactions/context", OPEN, r -> context(s, r));
        s.route("GET", "workspaces", OPEN, r -> obj("success", true, "status", 200,
                "data", List.of(obj("id", "ws-" + r.q.getOrDefault("orgId", ""), "name", r.q.getOrDefault("orgId", "")))));
        s.route("GET", "releases", OPEN, r -> obj("success", true, "status", 200, "data", site(s, r.q.get("siteKey")).get("releases")));
        s.route("POST", "touchpoints", OPEN, r -> touchpoint(s, r));
        s.route("POST", "oauth2/token", OPEN, r -> token(s, r));
        s.route("POST", "requests", OPEN, r -> request(s, r));
        s.route("GET", "sdk/interactions", OPEN, r -> obj("items", list(sdk(s), "interactions")));
    }

    /** The SDK's own state, made on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> sdk(BackendServer s) {
        Object sdk = s.db.get("sdk");
        if (sdk == null) {
            sdk = obj("interactions", new ArrayList<>(), "touchpoints", new ArrayList<>(), "sites", new LinkedHashMap<>(),
                    "admins", obj("admin", "admin"), "next_tid", 1, "tokens", new LinkedHashMap<>());
            s.db.put("sdk", sdk);
        }
        return (Map<String, Object>) sdk;
    }

    /**
     * A site's setup, made on first use: every path allowed (version 1), no tracking or capture
     * points, one live release.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> site(BackendServer s, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) throw fail(400, "missing_site_key");
        Map<String, Object> sites = map(sdk(s), "sites");
        return (Map<String, Object>) sites.computeIfAbsent(siteKey, k -> obj(
                "allowed", new ArrayList<>(List.of("/.*/?")), "version", 1,
                "trackingPoints", new ArrayList<>(), "capturePoints", new ArrayList<>(),
                "releases", new ArrayList<>(List.of(obj("id", "r1", "label", "Live", "status", 1, "type", "LIVE")))));
    }

    /**
     * One interaction of a site: kept, and answered with the visitor's tid (a new one for a visitor
     * without) and the site's tracking and capture points on the interaction's path.
     */
    private static Object interaction(BackendServer s, Req r) {
        String siteKey = str(r.body, "siteKey");
        String uri = str(r.body, "uri");
        if (uri == null || uri.isEmpty()) throw fail(400, "missing_uri");
        Map<String, Object> site = site(s, siteKey);
        Map<String, Object> sdk = sdk(s);
        String tid = str(r.body, "tid");
        if (tid == null || tid.isEmpty()) {
            int next = ((Number) sdk.get("next_tid")).intValue();
            sdk.put("next_tid", next + 1);
            tid = "tid-" + next;
        }
        list(sdk, "interactions").add(obj("siteKey", siteKey, "uri", uri, "tid", tid,
                "parameters", r.body.getOrDefault("parameters", new LinkedHashMap<>()), "timestamp", r.body.get("timestamp")));
        String path = java.net.URI.create(uri).getPath();
        List<Object> trackers = new ArrayList<>();
        for (Map<String, Object> point : list(site, "trackingPoints")) {
            String pointPath = str(point, "path");
            if (pointPath != null && path != null && path.startsWith(pointPath)) trackers.add(obj("id", point.get("id"), "path", pointPath));
        }
        List<Object> captures = new ArrayList<>();
        for (Map<String, Object> point : list(site, "capturePoints")) {
            String pointPath = str(point, "path");
            if (pointPath != null && path != null && path.startsWith(pointPath)) captures.add(obj("id", point.get("id"), "path", pointPath));
        }
        return obj("statusCode", 200, "tid", tid, "trackers", trackers, "captures", captures,
                "optimizations", new ArrayList<>(), "trace", "trace-" + list(sdk, "interactions").size(), "interactionPath", uri);
    }

    /** The site's allowed paths; only the version when the caller already holds it. */
    private static Object allowed(BackendServer s, Req r) {
        Map<String, Object> site = site(s, r.q.get("siteKey"));
        String version = String.valueOf(site.get("version"));
        Map<String, Object> eTag = obj("value", version);
        if (version.equals(r.headers.get("if-none-match"))) return obj("eTag", eTag);
        List<Object> items = new ArrayList<>();
        for (Object pattern : (List<?>) site.get("allowed")) items.add(obj("value", pattern));
        return obj("items", items, "eTag", eTag);
    }

    private static Object context(BackendServer s, Req r) {
        Map<String, Object> site = site(s, r.q.get("siteKey"));
        return obj("success", true, "status", 200,
                "data", obj("trackingPoints", site.get("trackingPoints"), "capturePoints", site.get("capturePoints")));
    }

    private static Object touchpoint(BackendServer s, Req r) {
        String label = str(r.body, "label");
        String uri = str(r.body, "uri");
        if (label == null || uri == null) throw fail(400, "missing_touchpoint");
        List<Map<String, Object>> touchpoints = list(sdk(s), "touchpoints");
        for (Map<String, Object> existing : touchpoints) {
            if (uri.equals(existing.get("uri"))) return obj("success", true, "status", 200, "data", existing);
        }
        Map<String, Object> created = obj("id", "tp-" + (touchpoints.size() + 1), "name", label, "uri", uri);
        touchpoints.add(created);
        return obj("success", true, "status", 200, "data", created);
    }

    /** One of the SDK's own requests (the app install, clearing a visitor's profile): kept and answered. */
    private static Object request(BackendServer s, Req r) {
        list(sdk(s), "requests").add(new LinkedHashMap<>(r.body));
        return obj("statusCode", 200, "tid", r.body.get("tid"), "trackers", new ArrayList<>(), "captures", new ArrayList<>(),
                "optimizations", new ArrayList<>(), "interactionPath", r.body.get("url"));
    }

    /** Client credentials of an admin of the site: a token; anything else is refused. */
    private static Object token(BackendServer s, Req r) {
        String user = str(r.body, "username");
        String password = str(r.body, "password");
        Object expected = map(sdk(s), "admins").get(user);
        if (user == null || expected == null || !expected.equals(password)) throw fail(401, "invalid_client");
        String token = "sdk-" + Long.toHexString(s.random.nextLong());
        map(sdk(s), "tokens").put(token, user);
        return obj("access_token", token, "token_type", "bearer", "expires_in", 3600);
    }
}
