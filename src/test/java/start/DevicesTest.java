/*
 * Checks the dashboard's leasing, credit limit, TV and PIN-change screens by driving the app and
 * reading backend records. The tab helper first scrolls the dashboard's app bar out of view, so
 * the bottom tabs can be reached, then taps a tab by its id. Tests that change backend records,
 * such as a user's personal ID or a TV transaction, undo the change in finally so later tests see
 * the seeded data.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J5.19 devices and limits, J5.20 TV services (dashboard tabs, dragged open) and J7.8's PIN change.
 * The identity check at the bank signs in as inese@example.lv (seeded for it) and puts it back.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /** Drags the dashboard open and taps a bottom tab. */
    private static AppDriver tab(AppDriver app, String tab) throws Exception {
        // Swipes at most six times and stops once the app bar's bottom edge is at or above 0,
        // meaning it has scrolled fully off the top.
        for (int i = 0; i < 6 && app.current().findViewById(lv.bite.manabite.R.id.a_dashboard_abl_app_bar).getBottom() > 0; i++)
            app.step("swipe up");
        app.step("tap " + tab); // the bottom tabs slide in as the dashboard opens
        return app;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(AppDriver app, String kind, String key, Object value) {
        // Calls equals on the expected value, so a record with no such key just does not match
        // instead of throwing.
        for (Map<String, Object> m : (List<Map<String, Object>>) app.backend.data().get(kind)) if (value.equals(m.get(key))) return m;
        throw new AssertionError(value + " not in " + kind);
    }

    @Test
    public void theLeasedDeviceAndTheCreditLimitShow() throws Exception {
        AppDriver app = tab(new AppDriver().signIn("janis@example.lv", "Parole123"), "id:l_bottom_tabs_tv_leasing"); // "Ierīces"
        app.assertShows("DashboardActivity", "Phone X 128 GB", "20.50 €", "287.00 €", "492.00 €", "Nomaksas limits");
        app.step("tap Piekrītu, pārbaudīt");
        // The stand-in's limit (600) less what is left to pay on the leased phone.
        app.assertShows("DashboardActivity", "313.00 €", "287 € izmantoti");
    }

    @Test
    public void theCreditLimitIsAuthorizedAtTheBankAfterAWrongPersonalCode() throws Exception {
        AppDriver app = tab(new AppDriver().signIn("inese@example.lv", "Parole789"), "id:l_bottom_tabs_tv_leasing");
        Map<String, Object> user = find(app, "users", "email", "inese@example.lv");
        try {
            app.step("tap Apstiprināt identitāti");
            app.assertShows("BanklinkAuthorizeActivity", "Nomaksas limita pārbaude");
            app.step("tap Swedbank");
            // A code that fails the check: the app returns with the failure text and the user can
            // pick another bank.
            app.step("web personal_code=0202");
            app.assertShows("BanklinkAuthorizeActivity", "Identitāti neizdevās apstiprināt");
            app.step("tap Citadele");
            app.step("web personal_code=020290-10002");
            // A successful check stores the personal code on the user record, which the finally
            // block clears again.
            assertEquals("020290-10002", user.get("personal_id"));
            app.step("tap Piekrītu, pārbaudīt");
            app.assertShows("DashboardActivity", "313.00 €");
        } finally {
            user.put("personal_id", null);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theTvPlanAndThisMonthsTransactionsShow() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        List<Object> transactions = (List<Object>) find(app, "accounts", "account_number", "100001").get("tv_transactions");
        // Dated today (the local date) at a fixed midnight UTC, so it falls into this month's
        // transactions; it is copied into a HashMap because Map.of gives an immutable map.
        Map<String, Object> film = new HashMap<>(Map.of("email", "janis@example.lv", "name", "Filma: Vasara", "fee", 2.99,
                "date", new SimpleDateFormat("yyyy-MM-dd'T'00:00:00+0000").format(new Date())));
        // Added before the TV tab is opened, so the tab's data fetch includes it; finally removes
        // this same map.
        transactions.add(film);
        try {
            // Opens the account and number picker; the TV item is then chosen by its e-mail label.
            app.step("touch id:l_billing_account_and_msisdn_cl_msisdn");
            app.step("swipe up"); // the TV item is the account's third, below the list's fold
            app.step("tap janis@example.lv");
            tab(app, "id:l_bottom_tabs_tv_tv_services"); // "TV"
            app.assertShows("DashboardActivity", "TV Pamata", "12.98 €", "Sporta pakete", "Pārvaldīt pakalpojumus");
            app.step("tap Darījumi");
            app.assertShows("DashboardActivity", "Filma: Vasara", "2.99 €");
        } finally {
            transactions.remove(film);
        }
    }

    @Test
    public void thePinIsChangedAfterAWrongCurrentPin() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        app.step("tap id:l_dashboard_top_iv_settings");
        app.step("tap Lietotnes iestatījumi");
        app.step("tap Mainīt PIN kodu");
        // The code view takes the digits as typed text; 1111 is not the current PIN, so the screen
        // keeps asking for it.
        app.step("type id:l_code_view_et_code 1111");
        app.assertShows("ChangePinActivity", "Nepareizs PIN kods", "Ievadi pašreizējo PIN kodu");
        // The right current PIN, then the new PIN twice; matching entries save it and go back to
        // the app settings.
        app.step("type id:l_code_view_et_code 1234");
        app.step("type id:l_code_view_et_code 4321");
        app.step("type id:l_code_view_et_code 4321");
        app.assertShows("AppSettingsActivity", "PIN kods nomainīts");
        // The new PIN is the current one now.
        app.step("tap Mainīt PIN kodu");
        // Typing the new PIN as the current one leads straight to creating a new PIN, proving the
        // change was kept.
        app.step("type id:l_code_view_et_code 4321");
        app.assertShows("ChangePinActivity", "Izveido jaunu PIN kodu");
    }
}
