// Stand-in for the operator's REST backend (see BackendServer): users and sign-in. Registration and
// its identity checks (SMS code, account credentials, bank link, mobile e-signature), e-mail
// verification, password reset and change, e-mail change, profile, social connections, and the
// bank-link and mobile e-signature sessions behind login, registration and profile verification,
// with the stand-in bank page the app opens in its WebView. Also a plain stand-in for Facebook's
// Graph API "me", which the Facebook sign-in SDK asks for the signed-in person's id and e-mail.
package backend;

import static backend.BackendServer.Access.OPEN;
import static backend.BackendServer.Access.TOKEN;
import static backend.BackendServer.Access.USER;
import static backend.BackendServer.fail;
import static backend.BackendServer.invalid;
import static backend.BackendServer.list;
import static backend.BackendServer.map;
import static backend.BackendServer.obj;
import static backend.BackendServer.require;
import static backend.BackendServer.str;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class UserApi {
    static final List<String> BANKS = Arrays.asList("swedbank", "seb", "luminor-dnb", "dnb", "citadele", "fake-bank");
    private static final String PERSONAL_CODE = "\\d{6}-?\\d{5}";
    private static final long BANK_SESSION_MILLIS = 10 * 60 * 1000;

    private UserApi() {
    }

    static void register(BackendServer s) {
        // sign-in by bank link and mobile e-signature (the token itself is BackendServer.token)
        s.route("POST", "v1/bank/init/{bank}", TOKEN, r -> bankInit(s, r, r.p("bank"), "login"));
        s.route("POST", "v1/bank/auth", TOKEN, r -> bankAuth(s, r));
        s.route("POST", "v1/m-signature/init", TOKEN, r -> signatureInit(s, r, "login"));
        s.route("GET", "v1/m-signature/check/{hash}", TOKEN, r -> signatureCheck(s, r.p("hash"), "login"));
        s.route("GET", "bank/{session}", OPEN, r -> bankPage(s, r));
        s.route("GET", "bank/{session}/confirm", OPEN, r -> bankConfirm(s, r));

        // registration and its identity checks
        s.route("POST", "v1/registration/user-credentials", TOKEN, r -> registerUser(s, r));
        s.route("POST", "v1/registration/resend-verification-email", TOKEN, r -> {
            sendVerificationEmail(s, registration(s, r));
            return null;
        });
        s.route("GET", "v1/registration/verify-user/{hash}", TOKEN, r -> verifyEmail(s, r.p("hash")));
        s.route("POST", "v1/registration/verify-via-msisdn", TOKEN, r -> smsInit(s, r));
        s.route("POST", "v1/registration/resend-verification-code-sms", TOKEN, r -> smsResend(s, r));
        s.route("POST", "v1/registration/verify-msisdn", TOKEN, r -> smsVerify(s, r));
        s.route("POST", "v1/registration/account-credentials", TOKEN, r -> credentialsVerify(s, r));
        s.route("POST", "v1/registration/bank-link-initialize/{bank}", TOKEN, r -> bankInit(s, r, r.p("bank"), "registration"));
        s.route("POST", "v1/registration/bank-link-credentials", TOKEN, r -> bankVerify(s, r));
        s.route("POST", "v1/registration/bank-link-credentials/verify-preauthorized", TOKEN, r -> preauthorizedVerify(s, r));
        s.route("POST", "v1/registration/m-signature", TOKEN, r -> signatureInit(s, r, "registration"));
        s.route("GET", "v1/registration/m-signature/{hash}", TOKEN, r -> signatureCheck(s, r.p("hash"), "registration"));
        s.route("POST", "v1/registration/m-signature/verify", TOKEN, r -> signatureVerify(s, r));
        s.route("POST", "v1/registration/m-signature/verify-preauthorized", TOKEN, r -> preauthorizedVerify(s, r));

        // password reset (limited API) and the signed-in user's profile
        s.route("POST", "v1/user/password/reset", TOKEN, r -> resetPasswordRequest(s, r));
        s.route("PUT", "v1/user/password/reset", TOKEN, r -> resetPassword(s, r));
        s.route("GET", "v1/user", USER, r -> userJson(r.user));
        s.route("PUT", "v1/user", USER, r -> updateUser(r));
        s.route("PUT", "v1/user/password", USER, r -> changePassword(s, r));
        s.route("POST", "v1/user/email", USER, r -> changeEmailRequest(s, r));
        s.route("PUT", "v1/user/email", USER, r -> changeEmail(s, r));
        s.route("GET", "v1/user/one-time-login-hash", USER, r -> {
            String hash = s.newId();
            s.sessions.put(hash, obj("kind", "one-time-login", "user", r.user.get("id"), "created", System.currentTimeMillis()));
            return obj("hash", hash);
        });
        s.route("POST", "v1/user/social-connection", USER, r -> addSocialConnection(s, r));
        s.route("DELETE", "v1/user/social-connection/{id}", USER, r -> {
            if (!list(r.user, "social_connections").removeIf(c -> r.p("id").equals(str(c, "id")))) throw fail(404, "social_connection_not_found");
            return null;
        });
        // Facebook's Graph API, as the Facebook sign-in SDK asks it for the signed-in person (the
        // tests' phone sends its requests for graph.facebook.com here, under facebook/).
        s.route("GET", "facebook/{version}/me", OPEN, r -> facebookMe(s, r));
        s.route("POST", "facebook/{version}/me", OPEN, r -> facebookMe(s, r)); // a GET the JVM sent streamed

        // identity verification in the profile
        s.route("POST", "v1/bank-authorization/initialize/{bank}", USER, r -> bankInit(s, r, r.p("bank"), "authorization"));
        s.route("POST", "v1/bank-authorization/authorize", USER, r -> {
            Map<String, Object> session = bankSession(s, r.body, "authorization", true);
            verifyIdentity(s, r.user, str(session, "personal_code"));
            return null;
        });
        s.route("POST", "v1/m-signature-authorization/initialize", USER, r -> signatureInit(s, r, "authorization"));
        s.route("GET", "v1/m-signature-authorization/check/{hash}", USER, r -> signatureCheck(s, r.p("hash"), "authorization"));
        s.route("POST", "v1/m-signature-authorization/authorize/{hash}", USER, r -> {
            verifyIdentity(s, r.user, confirmedSignature(s, r.p("hash"), "authorization"));
            return null;
        });
    }

    // ---- users ----

    static List<Map<String, Object>> users(BackendServer s) {
        return list(s.db, "users");
    }

    static Map<String, Object> userById(BackendServer s, int id) {
        for (Map<String, Object> u : users(s)) if (((Number) u.get("id")).intValue() == id) return u;
        return null;
    }

    static Map<String, Object> userByEmail(BackendServer s, String email) {
        for (Map<String, Object> u : users(s)) if (email != null && email.equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    static Map<String, Object> userByPersonalCode(BackendServer s, String code) {
        for (Map<String, Object> u : users(s)) if (code != null && samePerson(code, str(u, "personal_id"))) return u;
        return null;
    }

    static boolean samePerson(String a, String b) {
        return a != null && b != null && a.replace("-", "").equals(b.replace("-", ""));
    }

    /** The user as GET v1/user returns it. */
    static Map<String, Object> userJson(Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[] {"id", "user_id", "email", "name", "surname", "personal_id", "last_update_time", "chosen_type", "social_connections"}) {
            out.put(k, u.get(k));
        }
        if (out.get("personal_id") == null) out.put("personal_id", "");
        return out;
    }

    static Map<String, Object> passwordUser(BackendServer s, String email, String password) {
        Map<String, Object> u = userByEmail(s, email);
        if (u == null || password == null || !password.equals(str(u, "password"))) {
            throw new Fail(401, BackendServer.error("invalid_credentials", "The e-mail or password is wrong"));
        }
        if (!Boolean.TRUE.equals(u.get("email_verified"))) {
            throw new Fail(401, BackendServer.error("email_not_verified", "The e-mail address is not verified yet"));
        }
        return u;
    }

    /** The social network's sign-in token stands for the user's id at that network. */
    static Map<String, Object> socialUser(BackendServer s, String provider, String socialToken) {
        for (Map<String, Object> u : users(s)) {
            for (Map<String, Object> c : list(u, "social_connections")) {
                if (provider.equalsIgnoreCase(str(c, "social_provider")) && socialToken != null && socialToken.equals(str(c, "social_id"))) return u;
            }
        }
        throw new Fail(401, BackendServer.error("unknown_user_email", "No user is connected to this " + provider + " account"));
    }

    /** A confirmed identity with no user behind it: refused with hashes that let registration use it. */
    static Fail unknownPerson(BackendServer s, String personalCode) {
        String hash = s.newId();
        String second = s.newId();
        s.sessions.put(hash, obj("kind", "preauthorized", "personal_code", personalCode, "secondary", second));
        Map<String, Object> body = BackendServer.error("unknown_user_code", "No user has this personal code yet");
        body.put("data", obj("hash", hash, "registration_hash", second));
        return new Fail(401, body);
    }

    /** Gives the user the accounts the person owns and records the verified personal code. */
    static void verifyIdentity(BackendServer s, Map<String, Object> user, String personalCode) {
        Map<String, Object> other = userByPersonalCode(s, personalCode);
        if (other != null && other != user) throw invalid("personal_code", "identity_belongs_to_other_user");
        user.put("personal_id", personalCode);
        user.put("last_update_time", System.currentTimeMillis());
        for (Map<String, Object> account : AccountApi.accounts(s)) {
            if (samePerson(personalCode, str(account, "owner_personal_code"))) {
                AccountApi.grant(user, str(account, "account_number"), null, AccountApi.OWNER);
            }
        }
    }

    // ---- registration ----

    private static Object registerUser(BackendServer s, Req r) {
        String email = require(r.body, "email");
        String password = str(r.body, "password");
        String network = str(r.body, "social_provider", "social_network");
        String socialId = str(r.body, "social_id");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "validation_email_invalid");
        if (userByEmail(s, email) != null) throw invalid("email", "registration_email_taken");
        if (network == null && (password == null || password.length() < 8)) throw invalid("password", "validation_password_too_short");
        Map<String, Object> user = obj("id", nextId(users(s), "id"), "user_id", nextId(users(s), "user_id"), "email", email,
                "password", password, "email_verified", false, "name", "", "surname", "", "personal_id", null,
                "last_update_time", System.currentTimeMillis(), "chosen_type", 0, "social_connections", new ArrayList<>(), "access", new ArrayList<>());
        if (network != null && socialId != null) {
            list(user, "social_connections").add(obj("id", 1, "social_id", socialId, "social_provider", network.toLowerCase(Locale.ROOT)));
        }
        users(s).add(user);
        String payload = s.newId();
        s.sessions.put(payload, obj("kind", "registration", "user", user.get("id")));
        // An e-mail the operator already knows for a customer's account makes the user that
        // customer (201); anyone else (200) verifies who they are first.
        boolean customer = false;
        for (Map<String, Object> account : AccountApi.accounts(s)) {
            if (email.equalsIgnoreCase(str(account, "contact_email"))) {
                AccountApi.grant(user, str(account, "account_number"), null, AccountApi.OWNER);
                customer = true;
            }
        }
        if (customer) sendVerificationEmail(s, user);
        return Reply.json(customer ? 201 : 200, obj("token", payload));
    }

    private static int nextId(List<Map<String, Object>> items, String key) {
        int max = 0;
        for (Map<String, Object> m : items) max = Math.max(max, ((Number) m.get(key)).intValue());
        return max + 1;
    }

    /** The user a registration payload belongs to. */
    private static Map<String, Object> registration(BackendServer s, Req r) {
        Map<String, Object> session = s.sessions.get(str(r.body, "payload"));
        if (session == null || !"registration".equals(session.get("kind"))) throw fail(404, "registration_not_found");
        return userById(s, ((Number) session.get("user")).intValue());
    }

    private static void sendVerificationEmail(BackendServer s, Map<String, Object> user) {
        String hash = s.newId();
        user.put("email_hash", hash);
        s.send(str(user, "email"), "Verify your e-mail", "Open the link to verify your e-mail: https://www.selfcare-lv.example/verify-email/" + hash, hash);
    }

    private static Object verifyEmail(BackendServer s, String hash) {
        for (Map<String, Object> u : users(s)) {
            if (hash.equals(u.get("email_hash"))) {
                // The link stays valid: the app verifies it again on each translations update.
                u.put("email_verified", true);
                return null;
            }
        }
        throw new Fail(400, BackendServer.error("verification_link_invalid", "registration_verification_link_invalid"));
    }

    private static Object smsInit(BackendServer s, Req r) {
        Map<String, Object> user = registration(s, r);
        String msisdn = AccountApi.msisdn(require(r.body, "msisdn"));
        if (AccountApi.accountOf(s, msisdn) == null) throw invalid("msisdn", "registration_msisdn_not_found");
        String id = s.newId();
        s.sessions.put(id, obj("kind", "sms", "user", user.get("id"), "msisdn", msisdn));
        sendCode(s, id);
        return obj("payload", id);
    }

    private static Object smsResend(BackendServer s, Req r) {
        Map<String, Object> session = s.sessions.get(str(r.body, "payload"));
        if (session == null || !"sms".equals(session.get("kind"))) throw fail(404, "verification_not_found");
        sendCode(s, str(r.body, "payload"));
        return null;
    }

    static void sendCode(BackendServer s, String sessionId) {
        Map<String, Object> session = s.sessions.get(sessionId);
        String code = s.newCode(4);
        session.put("code", code);
        s.send(str(session, "msisdn"), "Verification code", "Your verification code is " + code, code);
    }

    private static Object smsVerify(BackendServer s, Req r) {
        String id = str(r.body, "payload");
        Map<String, Object> session = s.sessions.get(id);
        if (session == null || !"sms".equals(session.get("kind"))) throw fail(404, "verification_not_found");
        if (!require(r.body, "code").equals(session.get("code"))) throw invalid("code", "verification_code_invalid");
        s.sessions.remove(id);
        Map<String, Object> user = userById(s, ((Number) session.get("user")).intValue());
        String msisdn = str(session, "msisdn");
        AccountApi.grant(user, str(AccountApi.accountOf(s, msisdn), "account_number"), msisdn, AccountApi.NUMBER_USER);
        sendVerificationEmail(s, user);
        return null;
    }

    private static Object credentialsVerify(BackendServer s, Req r) {
        Map<String, Object> user = registration(s, r);
        String id = require(r.body, "account_number");
        String password = require(r.body, "password");
        Map<String, Object> account = AccountApi.account(s, id);
        if (account == null || !password.equals(str(account, "password"))) throw invalid("password", "registration_account_credentials_invalid");
        AccountApi.grant(user, str(account, "account_number"), null, AccountApi.OWNER);
        sendVerificationEmail(s, user);
        return null;
    }

    /** Registration by bank link: 400 when the person already has a user (the app then signs in). */
    private static Object bankVerify(BackendServer s, Req r) {
        Map<String, Object> user = registration(s, r);
        Map<String, Object> session = bankSession(s, r.body, "registration", false);
        String code = str(session, "personal_code");
        Map<String, Object> other = userByPersonalCode(s, code);
        if (other != null && other != user) throw new Fail(400, BackendServer.error("personal_id_found", "registration_personal_id_found"));
        s.sessions.remove(str(session, "id"));
        verifyIdentity(s, user, code);
        sendVerificationEmail(s, user);
        return null;
    }

    private static Object signatureVerify(BackendServer s, Req r) {
        Map<String, Object> user = registration(s, r);
        verifyIdentity(s, user, confirmedSignature(s, require(r.body, "hash"), "registration"));
        sendVerificationEmail(s, user);
        return null;
    }

    /** Registration with an identity confirmed at a refused bank-link or e-signature sign-in. */
    private static Object preauthorizedVerify(BackendServer s, Req r) {
        Map<String, Object> user = registration(s, r);
        String hash = require(r.body, "hash");
        Map<String, Object> session = s.sessions.get(hash);
        if (session == null || !"preauthorized".equals(session.get("kind")) || !session.get("secondary").equals(str(r.body, "secondary_hash"))) {
            throw fail(400, "preauthorization_invalid");
        }
        s.sessions.remove(hash);
        verifyIdentity(s, user, str(session, "personal_code"));
        sendVerificationEmail(s, user);
        return null;
    }

    // ---- password, e-mail, profile ----

    private static Object resetPasswordRequest(BackendServer s, Req r) {
        Map<String, Object> user = userByEmail(s, require(r.body, "email"));
        if (user != null) {
            String hash = s.newId();
            user.put("reset_hash", hash);
            s.send(str(user, "email"), "Reset your password", "Open the link to set a new password: https://www.selfcare-lv.example/reset-password/" + hash, hash);
        }
        return null;
    }

    private static Object resetPassword(BackendServer s, Req r) {
        String hash = require(r.body, "hash");
        String password = require(r.body, "password");
        for (Map<String, Object> u : users(s)) {
            if (hash.equals(u.get("reset_hash"))) {
                if (password.length() < 8) throw invalid("password", "validation_password_too_short");
                u.put("password", password);
                u.remove("reset_hash");
                s.revokeTokens(u.get("id"));
                return null;
            }
        }
        throw invalid("hash", "reset_password_link_invalid");
    }

    private static Object updateUser(Req r) {
        String name = require(r.body, "name");
        String surname = require(r.body, "surname");
        r.user.put("name", name);
        r.user.put("surname", surname);
        Double chosen = BackendServer.num(r.body, "chosen_type");
        if (chosen != null) r.user.put("chosen_type", chosen.intValue());
        r.user.put("last_update_time", System.currentTimeMillis());
        return userJson(r.user);
    }

    private static Object changePassword(BackendServer s, Req r) {
        String current = require(r.body, "current_password");
        String password = require(r.body, "password");
        if (!current.equals(str(r.user, "password"))) throw invalid("current_password", "change_password_current_wrong");
        if (password.length() < 8) throw invalid("password", "validation_password_too_short");
        r.user.put("password", password);
        return null;
    }

    private static Object changeEmailRequest(BackendServer s, Req r) {
        String email = require(r.body, "new_email", "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("new_email", "validation_email_invalid");
        if (userByEmail(s, email) != null) throw invalid("new_email", "registration_email_taken");
        String hash = s.newId();
        s.sessions.put(hash, obj("kind", "email-change", "user", r.user.get("id"), "email", email));
        s.send(email, "Confirm your new e-mail", "Open the link to confirm the e-mail change: https://www.selfcare-lv.example/change-email/" + hash, hash);
        return null;
    }

    /** Confirms the change from the link; the user then signs in again with the new e-mail. */
    private static Object changeEmail(BackendServer s, Req r) {
        String hash = require(r.body, "hash");
        Map<String, Object> session = s.sessions.get(hash);
        if (session == null || !"email-change".equals(session.get("kind"))) throw invalid("hash", "change_email_link_invalid");
        s.sessions.remove(hash);
        Map<String, Object> user = userById(s, ((Number) session.get("user")).intValue());
        user.put("email", session.get("email"));
        user.put("email_verified", true);
        s.revokeTokens(user.get("id"));
        return null;
    }

    private static Object addSocialConnection(BackendServer s, Req r) {
        String provider = require(r.body, "social_provider", "social_network").toLowerCase(Locale.ROOT);
        String socialId = require(r.body, "social_id", "token");
        for (Map<String, Object> u : users(s)) {
            for (Map<String, Object> c : list(u, "social_connections")) {
                if (provider.equalsIgnoreCase(str(c, "social_provider")) && socialId.equals(str(c, "social_id"))) {
                    throw invalid("social_id", "social_connection_taken");
                }
            }
        }
        List<Map<String, Object>> connections = list(r.user, "social_connections");
        connections.removeIf(c -> provider.equalsIgnoreCase(str(c, "social_provider")));
        connections.add(obj("id", nextId(connections, "id"), "social_id", socialId, "social_provider", provider));
        return null;
    }

    /**
     * Graph's "me": the fields asked for of the Facebook account the access token stands for (as at
     * the token route, the token stands for the account's id); an unknown token is refused as Graph does.
     */
    private static Object facebookMe(BackendServer s, Req r) {
        for (Map<String, Object> account : list(map(map(s.db, "third_parties"), "facebook"), "accounts")) {
            if (!str(account, "id").equals(r.q.get("access_token"))) continue;
            Map<String, Object> me = new LinkedHashMap<>();
            // With no fields parameter this stub answers with the id alone, unlike Graph's "me",
            // which by default also gives the name. A name that is no field of a user at all is
            // also handled differently: Graph refuses it with an OAuthException of code 100, while
            // here it is skipped just like a field this account lacks, and the reply still
            // succeeds.
            for (String field : r.q.getOrDefault("fields", "id").split(",")) if (account.containsKey(field.trim())) me.put(field.trim(), account.get(field.trim()));
            return me;
        }
        return Reply.json(400, obj("error", obj("message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
    }

    // ---- bank link ----

    private static Object bankInit(BackendServer s, Req r, String bank, String purpose) {
        if (!BANKS.contains(bank)) throw fail(404, "bank_not_supported");
        String id = s.newId();
        s.sessions.put(id, obj("kind", "bank", "id", id, "purpose", purpose, "bank", bank,
                "success", PayApi.successUrl(s, r.body), "failure", PayApi.failureUrl(s, r.body),
                "transaction", s.newId(), "state", "new", "created", System.currentTimeMillis(),
                "user", r.user == null ? null : r.user.get("id")));
        return obj("session", id, "bank", bank, "response", obj("url", r.base() + "bank/" + id, "request_method", "GET", "parameters", new LinkedHashMap<>()));
    }

    /** The bank's sign-in page: one button that confirms the person and returns to the app. */
    private static Object bankPage(BackendServer s, Req r) {
        Map<String, Object> session = s.sessions.get(r.p("session"));
        if (session == null || !"bank".equals(session.get("kind"))) throw fail(404, "bank_session_not_found");
        String code = str(BackendServer.map(s.db, "settings"), "bank_personal_code");
        return Reply.html("Stand-in bank: " + session.get("bank"),
                "<form method=\"get\" action=\"/bank/" + r.p("session") + "/confirm\"><p>Personal code</p>"
                        + "<input name=\"personal_code\" value=\"" + BackendServer.esc(code == null ? "" : code) + "\">"
                        + "<p><button type=\"submit\">Confirm</button></p></form>");
    }

    /** Confirms the person: back to the success URL, or to the failure URL for a bad or stale session. */
    private static Object bankConfirm(BackendServer s, Req r) {
        Map<String, Object> session = s.sessions.get(r.p("session"));
        if (session == null || !"bank".equals(session.get("kind"))) throw fail(404, "bank_session_not_found");
        String code = r.q.getOrDefault("personal_code", "").trim();
        boolean stale = System.currentTimeMillis() - ((Number) session.get("created")).longValue() > BANK_SESSION_MILLIS;
        if (!"new".equals(session.get("state")) || stale || !code.matches(PERSONAL_CODE)) {
            session.put("state", "failed");
            return Reply.redirect(PayApi.withQuery(str(session, "failure"), "session=" + session.get("id")));
        }
        session.put("state", "done");
        session.put("personal_code", code);
        return Reply.redirect(PayApi.withQuery(str(session, "success"), "transaction=" + session.get("transaction") + "&session=" + session.get("id")));
    }

    /** The confirmed bank session a request names by its session id, transaction or token. */
    static Map<String, Object> bankSession(BackendServer s, Map<String, Object> body, String purpose, boolean consume) {
        for (Object value : body.values()) {
            String v = value instanceof Map ? null : String.valueOf(value);
            for (Map<String, Object> session : s.sessions.values()) {
                if (!"bank".equals(session.get("kind")) || !purpose.equals(session.get("purpose"))) continue;
                if (v != null && (v.equals(session.get("id")) || v.equals(session.get("transaction")))) {
                    if (!"done".equals(session.get("state"))) throw fail(400, "bank_authorization_not_completed");
                    if (consume) s.sessions.remove(str(session, "id"));
                    return session;
                }
            }
        }
        throw fail(400, "bank_session_not_found");
    }

    /** POST v1/bank/auth: signs in the person the bank confirmed (also after a registration check). */
    private static Object bankAuth(BackendServer s, Req r) {
                Map<String, Object> session;
        try {
            session = bankSession(s, r.body, "login", true);
        } catch (Fail f) {
            session = bankSession(s, r.body, "registration", true);
        }
        String code = str(session, "personal_code");
        Map<String, Object> user = userByPersonalCode(s, code);
        if (user == null) throw unknownPerson(s, code);
        return s.issueToken(user);
    }

    // ---- mobile e-signature ----

    /** Starts a session; the phone shows the control code, and the person confirms on the phone. */
    private static Object signatureInit(BackendServer s, Req r, String purpose) {
        String phone = AccountApi.msisdn(require(r.body, "phone_number"));
        String code = require(r.body, "personal_code");
        if (!phone.matches("\\d{8,12}") || !code.matches(PERSONAL_CODE)) throw fail(400, "m_signature_not_available");
        String hash = s.newId();
        String control = s.newCode(4);
        // A number of this operator signs only for its account's owner; other operators' numbers sign for anyone.
        Map<String, Object> account = AccountApi.accountOf(s, phone);
        boolean signs = account == null || samePerson(code, str(account, "owner_personal_code"));
        s.sessions.put(hash, obj("kind", "m-signature", "purpose", purpose, "phone", phone, "personal_code", code, "checks", 0,
                "state", "waiting", "outcome", signs ? "ok" : "failed"));
        s.send(phone, "Mobile e-signature", "Confirm with your PIN if the control code is " + control, control);
        return obj("hash", hash, "code", control);
    }

    /** The phone answers after the first check, so the app sees "waiting" once and then "ok" (or "failed"). */
    private static Object signatureCheck(BackendServer s, String hash, String purpose) {
        Map<String, Object> session = s.sessions.get(hash);
        if (session == null || !"m-signature".equals(session.get("kind")) || !purpose.equals(session.get("purpose"))) {
            return obj("state", "failed");
        }
        int checks = ((Number) session.get("checks")).intValue() + 1;
        session.put("checks", checks);
        if (checks > 1) session.put("state", session.get("outcome"));
        return obj("state", session.get("state"));
    }

    static String confirmedSignature(BackendServer s, String hash, String purpose) {
        Map<String, Object> session = s.sessions.get(hash);
        if (session == null || !"m-signature".equals(session.get("kind")) || !purpose.equals(session.get("purpose"))) {
            throw fail(400, "m_signature_session_not_found");
        }
        if (!"ok".equals(session.get("state"))) throw fail(400, "m_signature_not_confirmed");
        s.sessions.remove(hash);
        return str(session, "personal_code");
    }

    /** The token grant with an e-signature hash. */
    static Map<String, Object> eSignatureLoginUser(BackendServer s, String hash) {
        String code;
        try {
            code = confirmedSignature(s, hash, "login");
        } catch (Fail f) {
            throw new Fail(401, BackendServer.error("m_signature_not_confirmed", "The e-signature is not confirmed"));
        }
        Map<String, Object> user = userByPersonalCode(s, code);
        if (user == null) throw unknownPerson(s, code);
        return user;
    }
}
