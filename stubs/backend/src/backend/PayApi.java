// Stand-in for the operator's REST backend (see BackendServer): payments and saved cards. Paying an
// invoice or topping up a prepaid number by bank link or card, the payment status, and saving,
// replacing and deleting cards. The bank's and card processor's pages the app opens in its WebView
// are plain pages here: a payment stays PENDING until its page's one button pays it, and the button
// leads to the success URL, or to the failure URL when the payment can't go through.
package backend;

import static backend.BackendServer.Access.OPEN;
import static backend.BackendServer.Access.USER;
import static backend.BackendServer.esc;
import static backend.BackendServer.fail;
import static backend.BackendServer.invalid;
import static backend.BackendServer.list;
import static backend.BackendServer.map;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.round2;
import static backend.BackendServer.str;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PayApi {
    private static final long PAGE_MILLIS = 30 * 60 * 1000;

    private PayApi() {
    }

    static void register(BackendServer s) {
        // the card route comes first: its "credit-card" segment would also match {bank}
        s.route("POST", "v1/payment/account/{account}/credit-card/initialize", USER, r -> initPayment(s, r, "card"));
        s.route("POST", "v1/payment/account/{account}/msisdn/{msisdn}/credit-card/initialize", USER, r -> initPayment(s, r, "card"));
        s.route("POST", "v1/payment/account/{account}/{bank}/initialize", USER, r -> initPayment(s, r, r.p("bank")));
        s.route("POST", "v1/payment/account/{account}/msisdn/{msisdn}/{bank}/initialize", USER, r -> initPayment(s, r, r.p("bank")));
        s.route("GET", "v1/payment/payment-hash/{hash}/status", USER, r -> obj("status", payment(s, r.p("hash")).get("status")));
        s.route("GET", "pay/{hash}", OPEN, r -> payPage(s, r));
        s.route("GET", "pay/{hash}/confirm", OPEN, r -> payConfirm(s, r));

        s.route("GET", "v1/credit-cards", USER, r -> obj("items", list(r.user, "credit_cards")));
        s.route("POST", "v1/credit-cards", USER, r -> initCard(s, r, false));
        s.route("PUT", "v1/credit-cards", USER, r -> initCard(s, r, true));
        s.route("DELETE", "v1/credit-cards/{id}", USER, r -> {
            if (!list(r.user, "credit_cards").removeIf(c -> r.p("id").equals(str(c, "id")))) throw fail(404, "credit_card_not_found");
            return null;
        });
        s.route("GET", "card/{hash}", OPEN, r -> cardPage(s, r));
        s.route("GET", "card/{hash}/confirm", OPEN, r -> cardConfirm(s, r));
    }

    /** Where the page returns on success: the URL the app sent, else the data file's default. */
    static String successUrl(BackendServer s, Map<String, Object> body) {
        String url = str(body, "success_url", "redirect_url");
        return url != null ? url : str(map(s.db, "settings"), "success_url");
    }

    static String failureUrl(BackendServer s, Map<String, Object> body) {
        String url = str(body, "failure_url", "callback_url");
        return url != null ? url : str(map(s.db, "settings"), "failure_url");
    }

    static String withQuery(String url, String query) {
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    // ---- payments ----

    private static Object initPayment(BackendServer s, Req r, String method) {
        if (!method.equals("card") && !UserApi.BANKS.contains(method)) throw fail(404, "bank_not_supported");
        String msisdn = r.p("msisdn");
        Map<String, Object> account = AccountApi.check(s, r, msisdn, null);
        Double amount = num(r.body, "amount");
        if (amount == null || amount <= 0) throw invalid("amount", "payment_amount_invalid");
        String reference = str(r.body, "invoice_reference", "reference");
        if (msisdn != null) {
            Map<String, Object> n = AccountApi.find(AccountApi.numbers(account), "msisdn", msisdn);
            if (!"prepaid".equals(map(n, "info").get("type"))) throw fail(400, "top_up_not_prepaid");
            if (amount > 200) throw invalid("amount", "payment_amount_too_large");
        } else if (reference != null) {
            Map<String, Object> invoice = AccountApi.find(list(account, "invoices"), "reference", reference);
            if (invoice == null || "paid".equals(invoice.get("status"))) throw invalid("invoice_reference", "payment_invoice_not_payable");
            if (amount > AccountApi.val(invoice, "amount_to_pay") + 0.001) throw invalid("amount", "payment_amount_too_large");
        } else if (amount > AccountApi.val(AccountApi.uncleared(account), "amount") + 0.001) {
            throw invalid("amount", "payment_amount_too_large");
        }
        String cardId = str(r.body, "card_id");
        if (cardId != null && AccountApi.find(list(r.user, "credit_cards"), "id", cardId) == null) throw invalid("card_id", "credit_card_not_found");
        String hash = s.newId();
        s.sessions.put(hash, obj("kind", "payment", "hash", hash, "user", r.user.get("id"), "account", r.p("account"), "msisdn", msisdn,
                "reference", reference, "amount", round2(amount), "method", method, "card_id", cardId,
                "save_card", Boolean.valueOf(String.valueOf(r.body.get("save_card"))), "success", successUrl(s, r.body),
                "failure", failureUrl(s, r.body), "status", "PENDING", "created", System.currentTimeMillis()));
        return obj("hash", hash, "url", r.base() + "pay/" + hash, "request_method", "GET", "parameters", new LinkedHashMap<>());
    }

    private static Map<String, Object> payment(BackendServer s, String hash) {
        Map<String, Object> p = s.sessions.get(hash);
        if (p == null || !"payment".equals(p.get("kind"))) throw fail(404, "payment_not_found");
        return p;
    }

    private static Object payPage(BackendServer s, Req r) {
        Map<String, Object> p = payment(s, r.p("hash"));
        boolean newCard = "card".equals(p.get("method")) && p.get("card_id") == null;
        String what = p.get("msisdn") != null ? "Top-up of " + p.get("msisdn") : "Payment to account " + p.get("account")
                + (p.get("reference") != null ? ", invoice " + p.get("reference") : "");
        String title = "card".equals(p.get("method")) ? "Stand-in card payment" : "Stand-in bank: " + p.get("method");
        return Reply.html(title, "<p>" + esc(what) + ": EUR " + Json.write(p.get("amount")) + "</p>"
                + "<form method=\"get\" action=\"/pay/" + r.p("hash") + "/confirm\">"
                + (newCard ? cardFields(s) : "") + "<p><button type=\"submit\">Pay</button></p></form>");
    }

    /** The page's button: pays the payment, or fails it when it is no longer pending, stale or the card is bad. */
    private static Object payConfirm(BackendServer s, Req r) {
        Map<String, Object> p = payment(s, r.p("hash"));
        boolean newCard = "card".equals(p.get("method")) && p.get("card_id") == null;
        boolean stale = System.currentTimeMillis() - ((Number) p.get("created")).longValue() > PAGE_MILLIS;
        if (!"PENDING".equals(p.get("status")) || stale || (newCard && !validCard(r.q))) {
            if ("PENDING".equals(p.get("status"))) p.put("status", "FAILED");
            return Reply.redirect(withQuery(str(p, "failure"), "hash=" + p.get("hash")));
        }
        double amount = AccountApi.val(p, "amount");
        Map<String, Object> account = AccountApi.account(s, str(p, "account"));
        String when = BackendServer.timestamp(System.currentTimeMillis());
        if (p.get("msisdn") != null) {
            Map<String, Object> n = AccountApi.find(AccountApi.numbers(account), "msisdn", str(p, "msisdn"));
            n.put("balance", round2(AccountApi.val(n, "balance") + amount));
            list(n, "top_ups").add(obj("amount", amount, "date", when, "service_id", "top-up",
                    "service_name", "card".equals(p.get("method")) ? "Top-up by card" : "Top-up by bank link"));
        } else {
            // An invoice named by reference is paid first; any rest goes to the oldest unpaid ones.
            double left = amount;
            List<Map<String, Object>> invoices = list(account, "invoices");
            invoices.sort((a, b) -> str(a, "due_date").compareTo(str(b, "due_date")));
            Map<String, Object> named = AccountApi.find(invoices, "reference", str(p, "reference"));
            if (named != null) left = payInvoice(named, left, when);
            for (Map<String, Object> i : invoices) if (left > 0.001 && !"paid".equals(i.get("status"))) left = payInvoice(i, left, when);
        }
        if (newCard && Boolean.TRUE.equals(p.get("save_card"))) {
            addCard(UserApi.userById(s, ((Number) p.get("user")).intValue()), r.q, false);
        }
        p.put("status", "SUCCESS");
        return Reply.redirect(withQuery(str(p, "success"), "hash=" + p.get("hash")));
    }

    private static double payInvoice(Map<String, Object> invoice, double amount, String when) {
        double due = AccountApi.val(invoice, "amount_to_pay");
        double paid = Math.min(due, amount);
        invoice.put("amount_to_pay", round2(due - paid));
        if (due - paid < 0.005) {
            invoice.put("status", "paid");
            invoice.put("clearing_date", when);
        }
        return amount - paid;
    }

    // ---- saved cards ----

    private static Object initCard(BackendServer s, Req r, boolean replace) {
        String hash = s.newId();
        s.sessions.put(hash, obj("kind", "card", "hash", hash, "user", r.user.get("id"), "replace", replace,
                "success", successUrl(s, r.body), "failure", failureUrl(s, r.body), "state", "new", "created", System.currentTimeMillis()));
        return obj("hash", hash, "url", r.base() + "card/" + hash, "request_method", "GET", "parameters", new LinkedHashMap<>());
    }

    private static Map<String, Object> cardSession(BackendServer s, String hash) {
        Map<String, Object> c = s.sessions.get(hash);
        if (c == null || !"card".equals(c.get("kind"))) throw fail(404, "card_session_not_found");
        return c;
    }

    private static String cardFields(BackendServer s) {
        Map<String, Object> settings = map(s.db, "settings");
        return "<p>Card number <input name=\"card_number\" value=\"" + esc(String.valueOf(settings.get("card_number"))) + "\"></p>"
                + "<p>Expiry (MM/YY) <input name=\"card_expiry\" value=\"" + esc(String.valueOf(settings.get("card_expiry"))) + "\"></p>";
    }

    private static Object cardPage(BackendServer s, Req r) {
        cardSession(s, r.p("hash"));
        return Reply.html("Stand-in card form", "<form method=\"get\" action=\"/card/" + r.p("hash") + "/confirm\">"
                + cardFields(s) + "<p><button type=\"submit\">Save card</button></p></form>");
    }

    private static Object cardConfirm(BackendServer s, Req r) {
        Map<String, Object> c = cardSession(s, r.p("hash"));
        boolean stale = System.currentTimeMillis() - ((Number) c.get("created")).longValue() > PAGE_MILLIS;
        if (!"new".equals(c.get("state")) || stale || !validCard(r.q)) {
            c.put("state", "failed");
            return Reply.redirect(withQuery(str(c, "failure"), "hash=" + c.get("hash")));
        }
        c.put("state", "done");
        addCard(UserApi.userById(s, ((Number) c.get("user")).intValue()), r.q, Boolean.TRUE.equals(c.get("replace")));
        return Reply.redirect(withQuery(str(c, "success"), "hash=" + c.get("hash")));
    }

    /** A card number that passes the Luhn check and an expiry month not yet past. */
    static boolean validCard(Map<String, String> form) {
        String number = form.getOrDefault("card_number", "").replaceAll("\\s", "");
        String expiry = form.getOrDefault("card_expiry", "");
        if (!number.matches("\\d{13,19}") || !expiry.matches("\\d{2}/\\d{2}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        if (sum % 10 != 0 || month < 1 || month > 12) return false;
        return !YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)), month).isBefore(YearMonth.now(ZoneOffset.UTC));
    }

    private static void addCard(Map<String, Object> user, Map<String, String> form, boolean replace) {
        List<Map<String, Object>> cards = list(user, "credit_cards");
        int id = (int) AccountApi.val(user, "last_card_id");
        for (Map<String, Object> c : cards) id = Math.max(id, ((Number) c.get("id")).intValue());
        user.put("last_card_id", id + 1);
        if (replace) cards.clear();
        String number = form.get("card_number").replaceAll("\\s", "");
        cards.add(obj("id", id + 1, "msisdn", "", "card_number", "**** **** **** " + number.substring(number.length() - 4),
                "card_expiry", form.get("card_expiry")));
    }
}
