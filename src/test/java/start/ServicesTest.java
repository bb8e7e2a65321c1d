/*
 * Exercises the dashboard's tariff plan page and its three tabs by driving the signed-in app with
 * AppDriver steps, then checks both the visible texts and the backend's shared data. tariffPlans()
 * signs in, drags the dashboard open and taps the bottom tab until the plan heading shows; every
 * test starts from it. number() and item() read the same mutable maps the backend serves for the
 * first item of the first account, so a switch, limit or block done through the UI shows up there
 * directly, without another request.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J5.13 to J5.16: the tariff plan page of the dashboard (dragged open from the bottom tab) with its
 * additional services, cost control and service blocking tabs, for janis's first number. Tests that
 * change the stand-in's data put it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Reaches AppDriver.backend() once before the class's tests, so it is up before the first
     * sign-in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /** Signs in, drags the dashboard open and selects the tariff plans tab. */
    private static AppDriver tariffPlans() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        // A tab list that arrives late falls the selection back to usage summary: the user taps again.
        for (int i = 0; i < 6 && !app.texts().contains("Tavs plāns"); i++) {
            if (i > 0) app.step("wait 2000"); // the tabs come with the account's data
            expand(app); // the bottom tabs slide in as the dashboard opens
            app.step("tap id:l_bottom_tabs_tv_tariff_plans"); // the bottom tab "Tarifs"
        }
        return app;
    }

    /** Drags the dashboard up until its app bar has scrolled away and the expanded page shows. */
    private static AppDriver expand(AppDriver app) throws Exception {
        // Swipes up to six times while the app bar's bottom edge is still below its parent's top
        // (getBottom() > 0); at 0 the bar has scrolled fully away. The view is looked up again on
        // the current activity each pass.
        for (int i = 0; i < 6 && app.current().findViewById(lv.bite.manabite.R.id.a_dashboard_abl_app_bar).getBottom() > 0; i++)
            app.step("swipe up");
        return app;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> number(AppDriver app) {
        // The first account in the backend's accounts list and that account's first item; every
        // assertion in this class reads from this map, so reordering the seeded data changes them
        // all.
        Map<String, Object> account = ((List<Map<String, Object>>) app.backend.data().get("accounts")).get(0);
        return ((List<Map<String, Object>>) account.get("items")).get(0);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> item(AppDriver app, String list, String key, String value) {
        // Returns the first map in the number's list whose key equals value, compared with
        // value.equals so a missing key never matches; no match throws an AssertionError carrying
        // the value.
        for (Map<String, Object> m : (List<Map<String, Object>>) number(app).get(list)) if (value.equals(m.get(key))) return m;
        throw new AssertionError(value);
    }

    @Test
    public void theTariffPlanShowsTheCurrentPlanAndItsTabs() throws Exception {
        AppDriver app = tariffPlans();
        app.show();
        app.assertSees(
                "Tavs plāns", "Papildpakalpojumi", "Izmaksu kontrole", "Bloķēšana", "Neierobežots 20 GB", "17.99 €", "Dati", "20 GB");
    }

    @Test
    public void anAdditionalServiceIsSwitchedOnAndOff() throws Exception {
        AppDriver app = tariffPlans();
        app.step("tap Papildpakalpojumi");
        app.step("tap Ieslēgt"); // roaming, a monthly service that is switched, not bought
        app.step("tap Apstiprināt");
        app.assertSees("Pakalpojums ieslēgts");
        // Read straight from the backend's map after the confirmation, so it proves the request
        // reached the server and not only that the label changed.
        assertEquals(true, item(app, "additional_services", "service_id", "ROAM").get("activated"));
        app.step("tap Izslēgt");
        app.step("tap Apstiprināt");
        // "Ieslēgt" showing again means the button went back to its switch-on label.
        app.assertSees("Pakalpojums izslēgts", "Ieslēgt");
        app.show();
        assertEquals(false, item(app, "additional_services", "service_id", "ROAM").get("activated"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCostControlLimitIsSavedAndAWrongNumberIsShown() throws Exception {
        AppDriver app = tariffPlans();
        app.step("tap Izmaksu kontrole");
        // As the user, who waits for the page's switch: the app takes no switching before its data has come.
        app.assertSees("Izmaksu limits");
        app.show();
        // Before any tap the switch follows the seeded data: no current_limit means unchecked.
        assertFalse("no limit set: the switch is off", costControlSwitch(app).isChecked());
        app.step("tap id:l_default_switch_sc_switch");
        // Twelve is too short for a phone number, so the field's own check shows the error before
        // anything is sent.
        app.step("type id:l_default_input_with_image_et_input 12");
        app.assertSees("Nepareizs tālruņa numurs");
        // A number that passes the app's own check, so the refusal at Saglabāt comes from the
        // server.
        app.step("type id:l_default_input_with_image_et_input 2123");
        app.step("type id:f_cost_control_et_amount 50");
        app.step("tap Saglabāt"); // the server refuses the number: its message shows in the red strip
        app.assertSees("Tālruņa numurs nav derīgs "); // the validation handler ends each message with a space
        // Both colours are resolved ints, so the strip's fill must be exactly the error colour
        // resource.
        assertEquals(app.current().getColor(lv.bite.manabite.R.color.color_error), strip(app, "Tālruņa numurs nav derīgs "));
        // control is the live map, so later reads of current_limit see each change; null after the
        // refused save shows nothing was stored.
        Map<String, Object> control = (Map<String, Object>) number(app).get("cost_control");
        assertNull(control.get("current_limit"));
        // Typing an empty text clears the number field, so the next save carries the 50 amount
        // with no number.
        app.step("type id:l_default_input_with_image_et_input ");
        app.step("tap Saglabāt");
        app.assertSees("Izmaksu limits saglabāts");
        assertEquals(app.current().getColor(lv.bite.manabite.R.color.general_message_success), strip(app, "Izmaksu limits saglabāts"));
        // Compared as a double within 0.001, so the check holds whether the backend keeps 50 as an
        // Integer or a Double.
        assertEquals(50.0, ((Number) control.get("current_limit")).doubleValue(), 0.001);
        app.step("tap id:l_default_switch_sc_switch"); // off: the limit is removed
        // Switching off sends the removal with no confirmation step; three seconds lets it finish
        // before the data and the switch are checked.
        app.step("wait 3000");
        app.show();
        assertNull(control.get("current_limit"));
        assertFalse("the switch stays off after the disable", costControlSwitch(app).isChecked());
    }

    /** The colour of the message strip showing the text. */
    private static int strip(AppDriver app, String text) {
        // The text's parent view draws the strip; its background must be a GradientDrawable or the
        // cast throws. getColor() gives its ColorStateList, whose default colour is compared.
        return ((android.graphics.drawable.GradientDrawable) ((android.view.View) app.find(text).getParent()).getBackground()).getColor().getDefaultColor();
    }

    private static android.widget.CompoundButton costControlSwitch(AppDriver app) {
        // Cast to CompoundButton so isChecked() can be read; the lookup is by id, not by text.
        return (android.widget.CompoundButton) app.find("id:l_default_switch_sc_switch");
    }

    @Test
    public void aServiceIsBlockedAndUnblocked() throws Exception {
        AppDriver app = tariffPlans();
        app.step("tap Bloķēšana");
        app.step("tap Bloķēt");
        app.step("tap Apstiprināt");
        // The blocked flag of PREMIUM_SMS in security_services must be true after confirming, then
        // false after unblocking.
        assertEquals(true, item(app, "security_services", "code", "PREMIUM_SMS").get("blocked"));
        app.step("tap Atbloķēt");
        app.step("tap Apstiprināt");
        app.show();
        assertEquals(false, item(app, "security_services", "code", "PREMIUM_SMS").get("blocked"));
    }
}
