// Stand-in for the operator's REST backend (see BackendServer): billing accounts and numbers. Access
// rights and attaching accounts and numbers, invoices (list, details, PDF), estimated and uncleared
// amounts, number info, usage, top-ups, tariff plans, additional services, cost control, service
// blocking, eSIM number duplication, offers, devices and credit limit, TV services, the account's
// phone passphrase and GDPR consents. Every account path checks the caller's access rights.
package backend;

import static backend.BackendServer.Access.USER;
import static backend.BackendServer.fail;
import static backend.BackendServer.invalid;
import static backend.BackendServer.list;
import static backend.BackendServer.map;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.require;
import static backend.BackendServer.round2;
import static backend.BackendServer.str;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {
    static final List<String> OWNER = Arrays.asList("OWNER", "RATE_PLANS_VIEW", "RATE_PLANS_EDIT", "DEVICES_VIEW", "DEVICES_EDIT",
            "INVOICES_VIEW", "INVOICES_EDIT", "DEVICES_PURCHASES_VIEW", "DEVICES_PURCHASES_EDIT");
    /** What a user gets for one number proved by an SMS code. */
    static final List<String> NUMBER_USER = Arrays.asList("PARTIAL_ACCOUNT", "RATE_PLANS_VIEW", "RATE_PLANS_EDIT");

    private AccountApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "v1/user/access-rights", USER, r -> accessRights(s, r.user));
        s.route("POST", "v1/account/attach-account-password", USER, r -> attachAccount(s, r));
        s.route("POST", "v1/account/attach-msisdn-password-init", USER, r -> attachNumberInit(s, r));
        s.route("POST", "v1/account/attach-msisdn-password", USER, r -> attachNumber(s, r));

        // account level
        s.route("GET", "v1/account/{account}/estimated-invoice", USER, r -> {
            double sum = 0;
            for (Map<String, Object> n : numbers(check(s, r, null, "INVOICES_VIEW"))) sum += val(n, "estimated_invoice");
            return obj("estimated_invoice", round2(sum));
        });
        s.route("GET", "v1/account/{account}/uncleared-amount", USER, r -> uncleared(check(s, r, null, "INVOICES_VIEW")));
        s.route("GET", "v1/account/{account}/invoices", USER, r -> obj("billingAccount", r.p("account"),
                "items", list(check(s, r, null, "INVOICES_VIEW"), "invoices")));
        s.route("GET", "v1/account/{account}/detailed-invoice/{documentId}", USER, r -> invoiceDetails(s, r));
        s.route("GET", "v1/account/{account}/invoices/{documentId}/view", USER, r -> invoicePdf(s, r));
        s.route("GET", "v1/user/account/{account}/manager", USER, r -> {
            Map<String, Object> account = check(s, r, null, null);
            Object manager = account.get("manager");
            return manager != null ? manager : map(s.db, "generic_manager");
        });
        s.route("GET", "v1/account/{account}/devices", USER, r -> devices(check(s, r, null, "DEVICES_VIEW"), null));
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/devices", USER, r -> devices(check(s, r, r.p("msisdn"), "DEVICES_VIEW"), r.p("msisdn")));
        s.route("GET", "v1/credit-limit", USER, r -> creditLimit(s, r.user));
        s.route("GET", "v1/billing/account/{account}/password", USER, r -> obj("password", check(s, r, null, "OWNER").get("passphrase")));
        s.route("PUT", "v1/billing/account/{account}/password", USER, r -> {
            Map<String, Object> account = check(s, r, null, "OWNER");
            String passphrase = require(r.body, "password");
            if (passphrase.length() < 4) throw invalid("passphrase", "passphrase_too_short");
            account.put("passphrase", passphrase);
            return null;
        });
        s.route("GET", "v1/tv/account/{account}/contracts/current-bill", USER, r -> map(check(s, r, null, null), "tv"));
        s.route("POST", "v1/tv/account/transactions", USER, r -> tvTransactions(s, r));

        // number level
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/estimated-invoice", USER, r ->
                obj("estimated_invoice", val(number(s, r, "INVOICES_VIEW"), "estimated_invoice")));
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/msisdn-info", USER, r -> numberInfo(number(s, r, null)));
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/rate-plan", USER, r -> map(number(s, r, "RATE_PLANS_VIEW"), "rate_plan"));
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/usage-summary", USER, r -> usageInAppUnits(map(number(s, r, null), "usage")));
        for (String kind : new String[] {"calls", "sms", "data"}) {
            s.route("GET", "v1/account/{account}/msisdn/{msisdn}/detailed-usage/" + kind + "/{yearMonth}", USER, r -> detailedUsage(s, r, kind));
        }
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/detailed-usage/costs-summary/{yearMonth}", USER, r -> detailedUsage(s, r, "costs"));
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/top-up-history", USER, r -> {
            List<Map<String, Object>> items = new ArrayList<>(list(number(s, r, null), "top_ups"));
            items.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
            return obj("msisdn", r.p("msisdn"), "items", items);
        });
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/additional-services", USER, r -> obj("items", list(number(s, r, "RATE_PLANS_VIEW"), "additional_services")));
        s.route("PUT", "v1/account/{account}/msisdn/{msisdn}/additional-services/{serviceId}/enable", USER, r -> switchService(s, r, true));
        s.route("PUT", "v1/account/{account}/msisdn/{msisdn}/additional-services/{serviceId}/disable", USER, r -> switchService(s, r, false));
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/cost-control", USER, r -> {
            Map<String, Object> control = map(number(s, r, "RATE_PLANS_VIEW"), "cost_control");
            if (control.get("current_limit") == null) throw fail(404, "cost_control_not_set"); // available, no limit set
            return control;
        });
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/cost-control-limits", USER, r -> map(number(s, r, "RATE_PLANS_VIEW"), "cost_control"));
        s.route("POST", "v1/account/{account}/msisdn/{msisdn}/cost-control/enable", USER, r -> {
            setCostControl(number(s, r, "RATE_PLANS_EDIT"), r.body);
            return null;
        });
        s.route("PUT", "v1/account/{account}/msisdn/{msisdn}/cost-control", USER, r -> setCostControl(number(s, r, "RATE_PLANS_EDIT"), r.body));
        s.route("POST", "v1/account/{account}/msisdn/{msisdn}/cost-control/disable", USER, r -> {
            Map<String, Object> control = map(number(s, r, "RATE_PLANS_EDIT"), "cost_control");
            control.put("type", "NONE");
            control.put("current_limit", null);
            return null;
        });
        s.route("GET", "v1/account/{account}/msisdn/{msisdn}/security-service", USER, r -> obj("items", list(number(s, r, "RATE_PLANS_VIEW"), "security_services")));
        s.route("PUT", "v1/account/{account}/msisdn/{msisdn}/security-service", USER, r -> {
            List<Map<String, Object>> services = list(number(s, r, "RATE_PLANS_EDIT"), "security_services");
            Map<String, Object> service = find(services, "code", require(r.body, "code"));
            if (service == null) throw fail(404, "security_service_not_found");
            service.put("blocked", Boolean.valueOf(require(r.body, "blocked")));
            return obj("items", services);
        });
        s.route("GET", "v1/number-duplication/account/{account}/duplicated-msisdn/{msisdn}", USER, r -> duplication(s, r));
        s.route("GET", "v1/number-duplication/account/{account}/msisdn/{msisdn}", USER, r -> duplicationOfRealNumber(s, r));
        s.route("POST", "v1/number-duplication/account/{account}/duplicated-msisdn/{msisdn}", USER, r -> link(s, r));
        s.route("DELETE", "v1/number-duplication/account/{account}/duplicated-msisdn/{msisdn}", USER, r -> {
            Map<String, Object> duplication = map(esim(s, r), "duplication");
            if (duplication.get("linked_msisdn") == null) throw fail(404, "number_duplication_not_linked");
            duplication.put("linked_msisdn", null);
            duplication.put("linked_on", null);
            return null;
        });
        s.route("GET", "v1/offer/account/{account}/msisdn/{msisdn}", USER, r -> offers(s, number(s, r, null)));
        s.route("POST", "v1/offer/account/{account}/msisdn/{msisdn}/order", USER, r -> orderOffer(s, r));

        // GDPR consents of every number the user sees
        s.route("GET", "v1/gdpr", USER, r -> consents(s, r.user, false));
        s.route("GET", "v1/gdpr/non-set", USER, r -> consents(s, r.user, true));
        s.route("PUT", "v1/gdpr", USER, r -> putConsents(s, r));
    }

    // ---- accounts, numbers and access ----

    static List<Map<String, Object>> accounts(BackendServer s) {
        return list(s.db, "accounts");
    }

    static List<Map<String, Object>> numbers(Map<String, Object> account) {
        return list(account, "items");
    }

    static Map<String, Object> account(BackendServer s, String accountNumber) {
        return find(accounts(s), "account_number", accountNumber);
    }

    /** A number as the data keeps it: digits with the country code (a local 8-digit number gets 371). */
    static String msisdn(String raw) {
        String digits = raw.replaceAll("\\D", "");
        return digits.length() == 8 ? "371" + digits : digits;
    }

    /** The account a number belongs to. */
    static Map<String, Object> accountOf(BackendServer s, String msisdn) {
        for (Map<String, Object> a : accounts(s)) if (find(numbers(a), "msisdn", msisdn) != null) return a;
        return null;
    }

    static Map<String, Object> find(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> m : items) if (value != null && value.equals(str(m, key))) return m;
        return null;
    }

    static double val(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    /** Adds an account (msisdn null) or one of its numbers to what the user may see. */
    static void grant(Map<String, Object> user, String accountNumber, String msisdn, List<String> permissions) {
        Map<String, Object> entry = find(list(user, "access"), "account", accountNumber);
        if (entry == null) {
            entry = obj("account", accountNumber, "permissions", new ArrayList<>(permissions), "msisdns", msisdn == null ? null : new ArrayList<>());
            list(user, "access").add(entry);
        } else if (msisdn == null) {
            entry.put("msisdns", null);
            entry.put("permissions", new ArrayList<>(OWNER));
        }
        @SuppressWarnings("unchecked")
        List<Object> msisdns = (List<Object>) entry.get("msisdns");
        if (msisdn != null && msisdns != null && !msisdns.contains(msisdn)) msisdns.add(msisdn);
    }

    @SuppressWarnings("unchecked")
    private static List<String> permissions(Map<String, Object> entry) {
        return (List<String>) entry.get("permissions");
    }

    @SuppressWarnings("unchecked")
    private static boolean sees(Map<String, Object> entry, String msisdn) {
        List<Object> msisdns = (List<Object>) entry.get("msisdns");
        return msisdns == null || msisdns.contains(msisdn);
    }

    /** The account of the path if the user may use it (and the number, and has the permission): else 403/404. */
    static Map<String, Object> check(BackendServer s, Req r, String msisdn, String permission) {
        Map<String, Object> account = account(s, r.p("account"));
        if (account == null) throw fail(404, "account_not_found");
        Map<String, Object> entry = find(list(r.user, "access"), "account", r.p("account"));
        if (entry == null || (msisdn != null && !sees(entry, msisdn))) throw fail(403, "access_denied");
        if (permission != null && !permissions(entry).contains("OWNER") && !permissions(entry).contains(permission)) throw fail(403, "access_denied");
        if (msisdn != null && find(numbers(account), "msisdn", msisdn) == null) throw fail(404, "msisdn_not_found");
        return account;
    }

    private static Map<String, Object> number(BackendServer s, Req r, String permission) {
        return find(numbers(check(s, r, r.p("msisdn"), permission)), "msisdn", r.p("msisdn"));
    }

    private static Object accessRights(BackendServer s, Map<String, Object> user) {
        List<Object> accounts = new ArrayList<>();
        for (Map<String, Object> entry : list(user, "access")) {
            Map<String, Object> a = account(s, str(entry, "account"));
            if (a == null) continue;
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> n : numbers(a)) {
                if (!sees(entry, str(n, "msisdn"))) continue;
                items.add(obj("name", n.get("name"), "card_type", n.get("card_type"), "tariff_type", n.get("tariff_type"),
                        "msisdn", n.get("msisdn"), "permissions", permissions(entry)));
            }
            accounts.add(obj("account_number", a.get("account_number"), "account_name", a.get("account_name"), "type", a.get("type"),
                    "customer_type", a.get("customer_type"), "items", items, "permissions", permissions(entry)));
        }
        return obj("id", user.get("id"), "username", user.get("email"), "accounts", accounts);
    }

    private static Object attachAccount(BackendServer s, Req r) {
        Map<String, Object> account = account(s, require(r.body, "account_number"));
        String password = require(r.body, "password");
        if (account == null || !password.equals(str(account, "password"))) throw new Fail(401, BackendServer.error("invalid_credentials", "add_account_credentials_invalid"));
        grant(r.user, str(account, "account_number"), null, OWNER);
        return null;
    }

    private static Object attachNumberInit(BackendServer s, Req r) {
        String msisdn = msisdn(require(r.body, "msisdn"));
        if (accountOf(s, msisdn) == null) throw fail(404, "msisdn_not_found");
        String id = "attach:" + r.user.get("id");
        s.sessions.put(id, obj("kind", "sms", "msisdn", msisdn));
        UserApi.sendCode(s, id);
        return null;
    }

    private static Object attachNumber(BackendServer s, Req r) {
        String id = "attach:" + r.user.get("id");
        Map<String, Object> session = s.sessions.get(id);
        String msisdn = msisdn(require(r.body, "msisdn"));
        if (session == null || !msisdn.equals(session.get("msisdn"))) throw fail(404, "verification_not_found");
        if (!require(r.body, "code").equals(session.get("code"))) throw invalid("code", "verification_code_invalid");
        s.sessions.remove(id);
        grant(r.user, str(accountOf(s, msisdn), "account_number"), msisdn, NUMBER_USER);
        return null;
    }

    // ---- invoices ----

    private static Map<String, Object> invoice(BackendServer s, Req r) {
        Map<String, Object> invoice = find(list(check(s, r, null, "INVOICES_VIEW"), "invoices"), "document_id", r.p("documentId"));
        if (invoice == null) throw fail(404, "invoice_not_found");
        return invoice;
    }

    /** What is still to pay on the account's invoices, and the earliest due date among them. */
    static Map<String, Object> uncleared(Map<String, Object> account) {
        double amount = 0;
        String date = null;
        for (Map<String, Object> i : list(account, "invoices")) {
            if ("paid".equals(i.get("status"))) continue;
            amount += val(i, "amount_to_pay");
            if (date == null || str(i, "due_date").compareTo(date) < 0) date = str(i, "due_date");
        }
        return obj("date", date, "amount", round2(amount));
    }

    /** The invoice broken down by the account's numbers, their plans and the device fees. */
    private static Object invoiceDetails(BackendServer s, Req r) {
        Map<String, Object> invoice = invoice(s, r);
        Map<String, Object> account = account(s, r.p("account"));
        double total = val(invoice, "amount");
        List<Object> msisdnRecords = new ArrayList<>();
        List<Object> feeRecords = new ArrayList<>();
        double plans = 0;
        double fees = 0;
        for (Map<String, Object> n : numbers(account)) {
            double price = val(map(n, "rate_plan"), "price_with_discount");
            plans += price;
            msisdnRecords.add(obj("msisdn", n.get("msisdn"), "rate_plan", map(n, "rate_plan").get("name"), "amount", price));
        }
        for (Map<String, Object> d : list(account, "devices")) {
            fees += val(d, "monthly_payment");
            feeRecords.add(obj("msisdn", d.get("msisdn"), "service_name", d.get("item_name"), "amount", d.get("monthly_payment")));
        }
        double other = round2(Math.max(0, total - plans - fees));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total_amount_with_vat", total);
        out.put("vat_taxable_amount", round2(total / 1.21));
        out.put("invoice_reference", invoice.get("reference"));
        out.put("account_number", Long.valueOf(r.p("account")));
        out.put("pay_until_date", invoice.get("due_date"));
        out.put("invoice_issue_date", invoice.get("issue_date"));
        out.put("invoice_summary_records", Arrays.asList(obj("type", "rate_plans", "amount", round2(plans)),
                obj("type", "devices", "amount", round2(fees)), obj("type", "other_services", "amount", other)));
        out.put("invoice_msisdn_records", msisdnRecords);
        out.put("invoice_msisdn_total", round2(plans));
        out.put("invoice_device_fee_records", feeRecords);
        out.put("invoice_device_fee_total", round2(fees));
        out.put("other_service_fee_records", Arrays.asList(obj("msisdn", null, "service_name", "Citi pakalpojumi", "amount", other)));
        out.put("other_service_fee_total", other);
        return out;
    }

    /** A one-page PDF of the invoice. */
    private static Object invoicePdf(BackendServer s, Req r) {
        Map<String, Object> invoice = invoice(s, r);
        String text = "BT /F1 14 Tf 50 780 Td (Invoice " + invoice.get("reference") + ") Tj 0 -24 Td (Account " + r.p("account")
                + ") Tj 0 -24 Td (Issued " + str(invoice, "issue_date").substring(0, 10) + ", due " + str(invoice, "due_date").substring(0, 10)
                + ") Tj 0 -24 Td (Amount EUR " + Json.write(invoice.get("amount")) + ", status " + invoice.get("status") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Reply(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1), null);
    }

    // ---- number data ----

    /** Number info; the plan title and the amount so far follow the number's current data. */
    private static Object numberInfo(Map<String, Object> n) {
        Map<String, Object> info = new LinkedHashMap<>(map(n, "info"));
        info.put("balance", n.get("balance"));
        info.put("rate_plan_title", map(n, "rate_plan").get("name"));
        info.put("total_amount", n.get("estimated_invoice"));
        return info;
    }

    /** The usage summary in the app's units: data in bytes and calls in seconds (the data file keeps GB and minutes). */
    @SuppressWarnings("unchecked")
    private static Object usageInAppUnits(Map<String, Object> usage) {
        Map<String, Object> out = (Map<String, Object>) Json.parse(Json.write(usage));
        for (String[] kind : new String[][] {{"data", "1073741824"}, {"calls", "60"}}) {
            Map<String, Object> u = (Map<String, Object>) out.get(kind[0]);
            if (u == null) continue;
            for (Map<String, Object> m : Arrays.asList(u, (Map<String, Object>) u.get("usage_split")))
                if (m != null) for (Map.Entry<String, Object> e : m.entrySet())
                    if (e.getValue() instanceof Number && !e.getKey().equals("price"))
                        e.setValue(((Number) e.getValue()).doubleValue() * Double.parseDouble(kind[1]));
        }
        return out;
    }

    /** Detailed usage of a month; the data file keys months by their distance from now ("0", "-1"). */
    private static Object detailedUsage(BackendServer s, Req r, String kind) {
        Map<String, Object> n = number(s, r, null);
        String digits = r.p("yearMonth").replaceAll("\\D", "");
        YearMonth month;
        try {
            month = YearMonth.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)));
        } catch (RuntimeException e) {
            throw invalid("yearMonth", "validation_date_invalid");
        }
        long offset = java.time.temporal.ChronoUnit.MONTHS.between(YearMonth.now(ZoneOffset.UTC), month);
        @SuppressWarnings("unchecked")
        Map<String, Object> usage = (Map<String, Object>) map(n, "detailed_usage").get(String.valueOf(offset));
        if (kind.equals("costs")) return usage == null ? new LinkedHashMap<>() : costsInAppUnits(map(usage, "costs"));
        // The app reads data in bytes and calls in seconds (the data file keeps GB and minutes).
        double unit = kind.equals("data") ? 1073741824 : kind.equals("calls") ? 60 : 1;
        List<Object> sections = new ArrayList<>();
        if (usage != null) {
            for (Map<String, Object> section : list(usage, kind)) {
                Map<String, Object> copy = new LinkedHashMap<>(section);
                copy.put("summary", inUnits(map(section, "summary"), unit, "provided", "used"));
                List<Object> subsections = new ArrayList<>();
                for (Map<String, Object> sub : list(section, "subsections")) subsections.add(inUnits(sub, unit, "provided", "used"));
                copy.put("subsections", subsections);
                List<Object> graph = new ArrayList<>();
                for (Map<String, Object> point : list(section, "graph_data")) {
                    Map<String, Object> p = inUnits(point, unit, "used_on_this_day", "used_till_this_day");
                    p.put("day", month.atDay(((Number) point.get("day")).intValue()) + "T00:00:00+0000");
                    graph.add(p);
                }
                copy.put("graph_data", graph);
                sections.add(copy);
            }
        }
        return obj("from", month.atDay(1) + "T00:00:00+0000", "to", month.atEndOfMonth() + "T23:59:59+0000", "detailed_usages", sections);
    }

    /** A copy of the map with the named amounts times unit. */
    private static Map<String, Object> inUnits(Map<String, Object> m, double unit, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        for (String k : keys) if (m.get(k) instanceof Number) out.put(k, ((Number) m.get(k)).doubleValue() * unit);
        return out;
    }

    /** The month's costs with the extra data in bytes and the extra calls in seconds. */
    private static Map<String, Object> costsInAppUnits(Map<String, Object> costs) {
        Map<String, Object> out = inUnits(costs, 1073741824, "extra_mobile_data");
        return inUnits(out, 60, "extra_calls_time");
    }

    private static Object switchService(BackendServer s, Req r, boolean on) {
        Map<String, Object> n = number(s, r, "RATE_PLANS_EDIT");
        Map<String, Object> service = find(list(n, "additional_services"), "service_id", r.p("serviceId"));
        if (service == null) throw fail(404, "additional_service_not_found");
        boolean active = Boolean.TRUE.equals(service.get("activated"));
        boolean multi = Boolean.TRUE.equals(service.get("multi"));
        if (Boolean.TRUE.equals(service.get("read_only"))) throw fail(400, "additional_service_read_only");
        if (on) {
            if (!Boolean.TRUE.equals(service.get("service_switchable_on")) || (active && !multi)) throw fail(400, "additional_service_cannot_enable");
            Object paid = service.get("price_with_discount") != null ? service.get("price_with_discount") : service.get("price");
            double price = paid instanceof Number ? ((Number) paid).doubleValue() : 0;
            if ("prepaid".equals(map(n, "info").get("type"))) {
                if (val(n, "balance") < price) throw fail(400, "insufficient_balance");
                n.put("balance", round2(val(n, "balance") - price));
            } else {
                n.put("estimated_invoice", round2(val(n, "estimated_invoice") + price));
            }
            service.put("activated", true);
            Map<String, Object> info = map(service, "service_info");
            info.put("times_bought", (int) val(info, "times_bought") + 1);
        } else {
            if (!active || !Boolean.TRUE.equals(service.get("service_switchable_off"))) throw fail(400, "additional_service_cannot_disable");
            service.put("activated", false);
        }
        return null;
    }

    /** Enables or changes the cost-control limit: within the number's bounds, NOTIFICATION or TERMINATION. */
    private static Object setCostControl(Map<String, Object> n, Map<String, Object> body) {
        Map<String, Object> control = map(n, "cost_control");
        Double limit = num(body, "current_limit");
        if (limit == null || limit < val(control, "min_limit") || limit > val(control, "max_limit")) throw invalid("current_limit", "cost_control_limit_out_of_range");
        String type = require(body, "type");
        if (!type.equals("NOTIFICATION") && !type.equals("TERMINATION")) throw invalid("type", "cost_control_type_invalid");
        String admin = str(body, "admin_msisdn");
        if (admin != null && !admin.matches("\\d{8,12}")) throw invalid("admin_msisdn", "validation_msisdn_invalid");
        control.put("current_limit", limit);
        control.put("type", type);
        control.put("admin_msisdn", admin);
        control.put("changing", false);
        return control;
    }

    private static Map<String, Object> esim(BackendServer s, Req r) {
        Map<String, Object> n = number(s, r, "RATE_PLANS_VIEW");
        if (!"ESIM".equals(n.get("card_type"))) throw fail(400, "number_duplication_not_esim");
        return n;
    }

    private static Object duplication(BackendServer s, Req r) {
        Map<String, Object> d = map(esim(s, r), "duplication");
        Object linked = d.get("linked_msisdn");
        return obj("status", linked == null ? "UNLINKED" : "LINKED", "linked_on", d.get("linked_on"),
                "item", obj("linked_msisdn", linked), "changing", false, "type", d.get("type"));
    }

    private static Object duplicationOfRealNumber(BackendServer s, Req r) {
        Map<String, Object> account = check(s, r, r.p("msisdn"), "RATE_PLANS_VIEW");
        for (Map<String, Object> n : numbers(account)) {
            Map<String, Object> d = map(n, "duplication");
            if (r.p("msisdn").equals(d.get("linked_msisdn"))) {
                return obj("status", "LINKED", "linked_on", d.get("linked_on"), "item", obj("linked_msisdn", n.get("msisdn")), "changing", false, "type", d.get("type"));
            }
        }
        return obj("status", "UNLINKED", "linked_on", null, "item", null, "changing", false, "type", null);
    }

    /** Links the eSIM number to a regular voice number of the same account that has no eSIM yet. */
    private static Object link(BackendServer s, Req r) {
        Map<String, Object> n = esim(s, r);
        String real = require(r.body, "linked_msisdn");
        Map<String, Object> account = account(s, r.p("account"));
        Map<String, Object> target = find(numbers(account), "msisdn", real);
        if (target == null || !"REGULAR".equals(target.get("card_type")) || !"VOICE".equals(target.get("tariff_type"))) {
            throw invalid("linked_msisdn", "number_duplication_msisdn_invalid");
        }
        for (Map<String, Object> other : numbers(account)) {
            if (other != n && real.equals(map(other, "duplication").get("linked_msisdn"))) throw invalid("linked_msisdn", "number_duplication_msisdn_taken");
        }
        Map<String, Object> d = map(n, "duplication");
        d.put("linked_msisdn", real);
        d.put("linked_on", BackendServer.timestamp(System.currentTimeMillis()));
        return null;
    }

    private static Object offers(BackendServer s, Map<String, Object> n) {
        List<Object> ordered = new ArrayList<>(list(n, "ordered_offers"));
        List<Object> collections = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> c : list(s.db, "offers")) {
            List<Object> offers = new ArrayList<>();
            for (Map<String, Object> o : list(c, "collection_offers")) {
                Map<String, Object> copy = new LinkedHashMap<>(o);
                copy.put("requested", ordered.contains(o.get("id")));
                offers.add(copy);
            }
            total += offers.size();
            collections.add(obj("collection_title", c.get("collection_title"), "total_items_count", String.valueOf(offers.size()), "collection_offers", offers));
        }
        return obj("total_items_count", total, "items", collections);
    }

    private static Object orderOffer(BackendServer s, Req r) {
        Map<String, Object> n = number(s, r, null);
        String id = require(r.body, "order_id");
        boolean known = false;
        for (Map<String, Object> c : list(s.db, "offers")) known |= find(list(c, "collection_offers"), "id", id) != null;
        if (!known) throw fail(404, "offer_not_found");
        @SuppressWarnings("unchecked")
        List<Object> ordered = (List<Object>) (List<?>) list(n, "ordered_offers");
        if (ordered.contains(id)) throw invalid("order_id", "offer_already_requested");
        ordered.add(id);
        return null;
    }

    // ---- devices, credit limit, TV ----

    private static Object devices(Map<String, Object> account, String msisdn) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> d : list(account, "devices")) if (msisdn == null || msisdn.equals(d.get("msisdn"))) items.add(d);
        return obj("items", items);
    }

    /** The limit for buying on lease: needs a verified identity; what is left to pay on leased devices uses it up. */
    private static Object creditLimit(BackendServer s, Map<String, Object> user) {
        if (user.get("personal_id") == null || str(user, "personal_id") == null) throw fail(503, "credit_limit_check_rejected");
        double unpaid = 0;
        for (Map<String, Object> entry : list(user, "access")) {
            Map<String, Object> a = account(s, str(entry, "account"));
            if (a == null || !permissions(entry).contains("OWNER")) continue;
            for (Map<String, Object> d : list(a, "devices")) unpaid += val(d, "left_amount");
        }
        double max = val(map(s.db, "settings"), "credit_limit");
        return obj("max_amount", max, "available_amount", round2(Math.max(0, max - unpaid)), "unpaid_amount", round2(unpaid));
    }

    private static Object tvTransactions(BackendServer s, Req r) {
        Object nested = r.body.get("billing_account");
        r.p.put("account", nested instanceof Map && !((Map<?, ?>) nested).isEmpty()
                ? BackendServer.text(((Map<?, ?>) nested).values().iterator().next()) : null);
        Map<String, Object> account = check(s, r, null, null);
        String email = require(r.body, "email");
        String from = str(r.body, "from");
        String to = str(r.body, "to");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> t : list(account, "tv_transactions")) {
            String date = str(t, "date");
            if (!email.equalsIgnoreCase(str(t, "email"))) continue;
            if (from != null && date.compareTo(from) < 0) continue;
            if (to != null && date.substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
            items.add(t);
        }
        return obj("items", items);
    }

    // ---- GDPR ----

    private static Object consents(BackendServer s, Map<String, Object> user, boolean onlyUnset) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> consent : list(s.db, "gdpr_consents")) {
            String id = str(consent, "id");
            List<Object> accounts = new ArrayList<>();
            for (Map<String, Object> entry : list(user, "access")) {
                Map<String, Object> a = account(s, str(entry, "account"));
                if (a == null) continue;
                List<Object> msisdns = new ArrayList<>();
                for (Map<String, Object> n : numbers(a)) {
                    Object agreed = map(n, "gdpr").get(id);
                    if (!sees(entry, str(n, "msisdn")) || (onlyUnset && agreed != null)) continue;
                    msisdns.add(obj("msisdn", n.get("msisdn"), "name", n.get("name"), "agreed", agreed));
                }
                if (!msisdns.isEmpty()) accounts.add(obj("account_number", a.get("account_number"), "account_name", a.get("account_name"), "consent_msisdns", msisdns));
            }
            if (!accounts.isEmpty()) items.add(obj("id", id, "group", consent.get("group"), "consent_accounts", accounts));
        }
        return obj("items", items);
    }

    private static Object putConsents(BackendServer s, Req r) {
        for (Map<String, Object> item : list(r.body, "items")) {
            String id = require(item, "consent_id");
            if (find(list(s.db, "gdpr_consents"), "id", id) == null) throw invalid("consent_id", "gdpr_consent_unknown");
            r.p.put("account", require(item, "account_number"));
            String msisdn = require(item, "msisdn");
            Map<String, Object> account = check(s, r, msisdn, null);
            String agreed = require(item, "agreed");
            map(find(numbers(account), "msisdn", msisdn), "gdpr").put(id, Boolean.valueOf(agreed));
        }
        return null;
    }
}
