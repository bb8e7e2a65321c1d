package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * The entry jobs: the maintenance break (J1.3), links into the app (J1.4), forgot and reset password
 * (J2.6, J2.7), an e-mail change confirmed from the link (J2.8), the PIN on start (J2.9), setting a
 * PIN (J2.10), the onboarding (J2.11), the token refresh and forced logout (J9.3), missing
 * translation keys (J9.4) and the feature flags on resume (J9.5).
 */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /** A first login on this phone up to the onboarding: e-mail, password and a new PIN 1234. */
    private static AppDriver firstLogin(String email, String password) throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        app.step("type E-pasts " + email);
        app.step("type Parole " + password);
        app.step("tap Pieslēgties");
        pin(app, "12341234");
        app.step("tap Turpināt");
        return app;
    }

    private static void pin(AppDriver app, String digits) throws Exception {
        for (char c : digits.toCharArray()) app.step("tap id:a_pin_tv_digit" + c);
    }

    /** The activity the phone opens a link with, as a browser or mail app would ask for it. */
    static Intent link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
    }

    /** The link in the last message the backend sent to the address. */
    static String mailedLink(AppDriver app, String to) {
        String text = null;
        for (Map<String, Object> m : app.backend.outbox()) if (to.equals(m.get("to"))) text = (String) m.get("text");
        return text.substring(text.indexOf("https://"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> feature(AppDriver app, String name) {
        for (Map<String, Object> f : (List<Map<String, Object>>) app.backend.data().get("features")) if (name.equals(f.get("name"))) return f;
        throw new AssertionError(name);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> user(AppDriver app, String email) {
        for (Map<String, Object> u : (List<Map<String, Object>>) app.backend.data().get("users")) if (email.equals(u.get("email"))) return u;
        throw new AssertionError(email);
    }

    @Test
    public void aMaintenanceBreakHoldsTheAppUntilItEnds() throws Exception {
        AppDriver app = new AppDriver();
        synchronized (app.backend) { feature(app, "MAINTENANCE").put("enabled", false); }
        try {
            app.launch(null);
            assertEquals("MaintenanceActivity", app.screen("MaintenanceActivity"));
            // The title above, the message beneath it.
            assertEquals("Notiek apkopes darbi", ((TextView) app.find("id:title_text")).getText().toString());
            assertEquals("Lietotne drīz atkal būs pieejama", ((TextView) app.find("id:subtitle_text")).getText().toString());
            // A retry while the break lasts keeps the user here.
            app.step("tap Mēģināt vēlreiz");
            assertEquals("MaintenanceActivity", app.screen("MaintenanceActivity"));
        } finally {
            synchronized (app.backend) { feature(app, "MAINTENANCE").put("enabled", true); }
        }
        app.step("tap Mēģināt vēlreiz");
        assertEquals("WelcomeActivity", app.screen("WelcomeActivity"));
    }

    @Test
    public void theFeatureFlagsAreReadAgainOnEveryResume() throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        app.step("tap Aizmirsi paroli?");
        synchronized (app.backend) { feature(app, "MAINTENANCE").put("enabled", false); }
        try {
            // Back on the login screen, which resumes and asks for the flags again.
            app.step("back");
            assertEquals("MaintenanceActivity", app.screen("MaintenanceActivity"));
        } finally {
            synchronized (app.backend) { feature(app, "MAINTENANCE").put("enabled", true); }
        }
        // Over again: the screen closes (only one maintenance screen is ever open in the process).
        app.step("tap Mēģināt vēlreiz");
        assertEquals("WelcomeActivity", app.screen("WelcomeActivity"));
    }

    @Test
    public void aForgottenPasswordSendsAResetLink() throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        app.step("tap Aizmirsi paroli?");
        app.step("tap Nosūtīt saiti");
        app.assertSees("Nepareizs e-pasta formāts");
        app.step("type E-pasts peteris@example.lv");
        app.step("tap Nosūtīt saiti");
        app.assertSees("Saite nosūtīta");
        assertTrue(mailedLink(app, "peteris@example.lv").startsWith("https://www.selfcare-lv.example/reset-password/"));
    }

    @Test
    public void theResetLinkSetsANewPassword() throws Exception {
        AppDriver app = new AppDriver();
        synchronized (app.backend) { user(app, "peteris@example.lv").put("reset_hash", "reset-31"); }
        app.launch(link("https://www.selfcare-lv.example/reset-password/reset-31"));
        assertEquals("ResetPasswordActivity", app.screen("ResetPasswordActivity"));
        app.step("type Parole Jauna-Parole7");
        app.step("type Atkārtojums Jauna-Parole8");
        app.assertSees("Paroles nesakrīt");
        app.step("type Atkārtojums Jauna-Parole7");
        assertFalse(app.texts().contains("Paroles nesakrīt"));
        app.step("tap Saglabāt paroli");
        assertEquals("LoginActivity", app.screen("LoginActivity"));
        app.assertSees("Parole nomainīta. Pieslēdzies ar jauno paroli");
        assertEquals("Jauna-Parole7", user(app, "peteris@example.lv").get("password"));
    }

    @Test
    public void anEmailChangeIsConfirmedFromTheLinkAndLogsOut() throws Exception {
        AppDriver app = firstLogin("anna@example.lv", "Parole321");
        app.launch(link("https://www.selfcare-lv.example/change-email/no-such-link"));
        // The stand-in's field error, shown as the general message.
        for (int i = 0; i < 20 && !app.report().contains("Saite nav derīga vai jau izmantota"); i++) app.step("wait 1000");
        assertTrue(app.report(), app.report().contains("Saite nav derīga vai jau izmantota"));
        requestEmailChange(app, "anna@example.lv", "Parole321", "anna.liepa@example.lv");
        app.launch(link(mailedLink(app, "anna.liepa@example.lv")));
        assertEquals("LoginActivity", app.screen("LoginActivity"));
        app.assertSees("E-pasts nomainīts. Pieslēdzies ar jauno e-pastu");
        assertEquals(32, ((Number) user(app, "anna.liepa@example.lv").get("id")).intValue());
        // Logged out: the next start asks for no PIN.
        app.launch(null);
        assertEquals("WelcomeActivity", app.screen("WelcomeActivity"));
    }

    /** The user asks for the change on the web self-care (POST v1/user/email with their token). */
    private static void requestEmailChange(AppDriver app, String email, String password, String newEmail) throws Exception {
        String token = post(app.backend.baseUrl() + "token", "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}", null);
        token = token.replaceAll(".*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        post(app.backend.baseUrl() + "api/v1/user/email", "{\"new_email\":\"" + newEmail + "\"}", token);
    }

    private static String post(String url, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(url, c.getResponseCode() < 300);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void theNextStartAsksForThePinAndAForgottenPinLogsOut() throws Exception {
        AppDriver app = firstLogin("liga@example.lv", "Parole456");
        app.launch(null);
        assertEquals("CheckPinActivity", app.screen("CheckPinActivity"));
        pin(app, "4321");
        app.assertSees("Nepareizs PIN kods");
        app.step("tap Aizmirsi PIN kodu?");
        app.step("dialog Iziet");
        app.launch(null);
        assertEquals("WelcomeActivity", app.screen("WelcomeActivity"));
    }

    @Test
    public void anUnrecognisedFingerOnTheNextStartAsksToTryAgain() throws Exception {
        AppDriver app = new AppDriver().signIn("liga@example.lv", "Parole456");
        // The phone has a fingerprint sensor with a finger enrolled, and the user turns it on.
        ShadowFingerprintManager sensor = AppDriver.enrolFinger();
        app.step("tap id:l_dashboard_top_iv_settings");
        app.step("tap Lietotnes iestatījumi");
        app.step("tap id:l_default_switch_sc_switch");
        app.launch(null);
        app.assertShows("CheckPinActivity", "Pieskaries sensoram");
        sensor.authenticationFails();
        app.assertShows("CheckPinActivity", "Pirkstu nospiedums nav atpazīts. Mēģini vēlreiz");
    }

    @Test
    public void aNewPinMustBeRepeatedTheSame() throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        app.step("type E-pasts liga@example.lv");
        app.step("type Parole Parole456");
        app.step("tap Pieslēgties");
        pin(app, "12345678");
        assertEquals("SetPinActivity", app.screen("SetPinActivity"));
        app.assertSees("PIN kodi nesakrīt");
    }

    @Test
    public void theFirstLoginEndsInTheOnboarding() throws Exception {
        // A user whose consents are all answered: no GDPR questions first.
        AppDriver app = firstLogin("karlis@example.lv", "Parole789");
        assertEquals("OnBoardingActivity", app.screen("OnBoardingActivity"));
        app.assertSees("Pieslēgšanās ar PIN kodu");
        app.assertSees("Uz lietotni");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTranslationKeyTheBackendLacksIsShownAndReported() throws Exception {
        AppDriver app = new AppDriver();
        List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) app.backend.data().get("translations")).get("items");
        Map<String, Object> title = null;
        synchronized (app.backend) {
            for (Map<String, Object> item : items) if ("reset_password_screen_title".equals(item.get("token"))) title = item;
            items.remove(title);
        }
        try {
            app.launch(null);
            app.step("tap Pieslēgties");
            app.step("tap Aizmirsi paroli?");
            app.assertSees("reset_password_screen_title");
            assertTrue(((List<Object>) app.backend.data().get("reported_translation_keys")).contains("reset_password_screen_title"));
        } finally {
            synchronized (app.backend) { items.add(title); }
        }
    }
    @Test
    public void anExpiredTokenIsRefreshedAndARevokedOneLogsOut() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        Object id = user(app, "janis@example.lv").get("id");
        // Later the access token has expired: the next calls refresh it and the dashboard fills.
        app.backend.expireTokens(id, false);
        app.launch(null);
        pin(app, "1234");
        assertEquals("DashboardActivity", app.screen("DashboardActivity"));
        app.assertSees("Jānis Bērziņš");
        // Signed out elsewhere (the refresh token revoked too): the next call ends the session.
        app.backend.expireTokens(id, true);
        app.launch(null);
        pin(app, "1234");
        // Logged out to the welcome screen, with no new PIN asked for above it.
        app.step("wait 1500");
        assertEquals(app.report(), "WelcomeActivity", app.screen("WelcomeActivity"));
        app.launch(null);
        assertEquals("WelcomeActivity", app.screen("WelcomeActivity"));
    }

    @Test
    public void linksOpenASettingsASupportSectionAndThenATab() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        app.launch(link("https://www.selfcare-lv.example/lv/profila-iestatijumi"));
        pin(app, "1234");
        // The link goes through the dashboard and the settings, one screen at a time.
        assertEquals("ProfileSettingsActivity", app.screen("ProfileSettingsActivity"));
        app.assertSees("janis@example.lv");
        app = new AppDriver(); // the app closed in between: the next link starts it anew
        app.launch(link("https://www.selfcare-lv.example/lv/buj"));
        pin(app, "1234");
        // The link goes through the dashboard and the support hub, one screen at a time.
        assertEquals("CustomerSupportFaqActivity", app.screen("CustomerSupportFaqActivity"));
        app.assertSees("Jautājumi un atbildes");
        // The next link, with the app open: the new dashboard (not the one behind) opens the invoices tab.
        app.launch(link("https://www.selfcare-lv.example/lv/rekini"));
        pin(app, "1234");
        assertEquals(app.report(), "DashboardActivity", app.screen("DashboardActivity"));
        assertEquals(app.current().getColor(lv.bite.manabite.R.color.colorPrimary), ((TextView) app.find("id:l_bottom_tabs_tv_invoices")).getCurrentTextColor());
    }
}
