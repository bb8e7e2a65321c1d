/*
 * Robolectric tests that drive the app from the dashboard into its settings screens through
 * AppDriver, against a backend started once for the class. Each test checks the screen the app
 * lands on, and tests that change data also check the backend's records. They sign in and open
 * settings through the settings helper. Tests that change data first look up the record with find
 * and keep its old value, then write that value back in a finally block, so later tests in the
 * shared backend still see the seeded data.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J7.1-J7.8: from the dashboard's settings button through the settings menu, the profile, the
 * billing account's phone passphrase and the app settings. Tests that change data sign in as
 * martins@example.lv (seeded for them) and put back what they changed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Credentials of the seeded user whose data the changing tests edit. Tests that only read sign
     * in as another user.
     */
    private static final String USER = "martins@example.lv", PASSWORD = "Parole789";

    /**
     * Runs once before any test, so every test in the class talks to the same backend and its data
     * outlives each test.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * Signs in, taps the dashboard's settings icon, and fails unless app.screen reports
     * SettingsActivity, so every caller starts on the settings menu.
     */
    private static AppDriver settings(String email, String password) throws Exception {
        AppDriver app = new AppDriver().signIn(email, password);
        app.step("tap id:l_dashboard_top_iv_settings");
        assertEquals("SettingsActivity", app.screen("SettingsActivity"));
        return app;
    }

    /**
     * Returns the first map in the backend's list under kind whose key equals value, and throws
     * AssertionError naming both when none does. Callers read the app's changes through this map
     * and restore values into it. value must not be null, since equals is called on it.
     */
    @SuppressWarnings("unchecked")
    private static <T> T find(AppDriver app, String kind, String key, Object value) {
        for (Map<String, Object> m : (List<Map<String, Object>>) app.backend.data().get(kind)) if (value.equals(m.get(key))) return (T) m;
        throw new AssertionError(value + " not in " + kind);
    }

    @Test
    public void theMenuOpensTheFullWebVersionWithAOneTimeLoginHashAndLogsOut() throws Exception {
        AppDriver app = settings("janis@example.lv", "Parole123");
        app.step("tap Atvērt pilno versiju");
        app.show();
        // The most recently launched outside intent is taken as the one the menu tap just fired.
        Intent web = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The login link must end in an othash parameter made only of word characters.
        assertTrue(web.getDataString(), web.getDataString().matches("https://www\\.selfcare-lv\\.example/login\\?othash=\\w+"));
        app.step("tap Iziet");
        // Logout clears the task down to the welcome screen and opens login on top of it.
        app.assertShows("LoginActivity", "Pieslēgties");
    }

    @Test
    public void theProfileSavesANewNameAndMailsALinkToConfirmANewEmail() throws Exception {
        AppDriver app = settings(USER, PASSWORD);
        // Looked up before any change, so the finally block can restore this record even when an
        // assertion fails midway.
        Map<String, Object> user = find(app, "users", "email", USER);
        try {
            app.step("tap Profils");
            app.step("type martins@example.lv peters@");
            // The malformed address must block saving with a format error before valid values are
            // typed.
            app.assertShows("ProfileSettingsActivity", "Nepareizs e-pasta formāts");
            app.step("type Mārtiņš Pēters");
            app.step("type peters@ peters@example.lv");
            app.step("tap Saglabāt");
            app.assertShows("ProfileSettingsActivity", "Profils saglabāts", "Pēters");
            assertEquals("Pēters", user.get("name"));
            // The newest mail in the outbox is taken as the confirmation link for the new address.
            Map<String, Object> mail = app.backend.outbox().get(app.backend.outbox().size() - 1);
            assertEquals("peters@example.lv", mail.get("to"));
        } finally {
            user.put("name", "Mārtiņš");
        }
    }

    @Test
    public void theUserChangesThePassword() throws Exception {
        AppDriver app = settings(USER, PASSWORD);
        Map<String, Object> user = find(app, "users", "email", USER);
        try {
            app.step("tap Profils");
            app.step("tap Mainīt paroli");
            app.step("type Pašreizējā parole " + PASSWORD);
            app.step("type Jaunā parole JaunaParole1");
            // The repeat deliberately differs in its last digit, so the mismatch message must
            // appear first.
            app.step("type Atkārto jauno paroli JaunaParole2");
            app.assertSees("Paroles nesakrīt");
            // The matching repeat clears the mismatch for good: no show still waiting brings it back.
            app.step("type Atkārto jauno paroli JaunaParole1");
            assertFalse(app.texts().contains("Paroles nesakrīt"));
            app.step("tap Mainīt paroli");
            app.assertShows("ProfileSettingsActivity", "Parole nomainīta");
            // The backend record must hold the new password once the screen confirms it.
            assertEquals("JaunaParole1", user.get("password"));
        } finally {
            user.put("password", PASSWORD);
        }
    }

    @Test
    public void theUserUnlinksFacebook() throws Exception {
        AppDriver app = settings(USER, PASSWORD);
        Map<String, Object> user = find(app, "users", "email", USER);
        // A copy is kept because unlinking empties the stored list. The finally block puts the
        // copy back, so the Facebook link returns.
        Object connections = new java.util.ArrayList<>((List<?>) user.get("social_connections"));
        try {
            app.step("tap Profils");
            app.step("tap Sociālie tīkli");
            app.step("tap Atsaistīt");
            app.assertShows("SocialNetworksActivity", "Facebook konts atsaistīts");
            assertTrue(((List<?>) user.get("social_connections")).isEmpty());
        } finally {
            user.put("social_connections", connections);
        }
    }

    @Test
    public void theUserChangesTheAccountsPhonePassphrase() throws Exception {
        AppDriver app = settings(USER, PASSWORD);
        // Account 100002 is the one whose passphrase this user sees. Its old passphrase is kept
        // for the finally block.
        Map<String, Object> account = find(app, "accounts", "account_number", "100002");
        Object passphrase = account.get("passphrase");
        try {
            app.step("tap Konta parole tālrunī");
            // The owner sees the account's current passphrase in the field.
            app.assertShows("PassphraseActivity", "Dienvidi");
            // Replaces the field's current passphrase with the new one before saving.
            app.step("type id:activity_passphrase_v7 Saulite");
            app.step("tap Saglabāt");
            app.assertShows("PassphraseActivity", "Konta parole nomainīta");
            assertEquals("Saulite", account.get("passphrase"));
        } finally {
            account.put("passphrase", passphrase);
        }
    }

    @Test
    public void appSettingsChangeTheLanguage() throws Exception {
        AppDriver app = settings(USER, PASSWORD);
        app.step("tap Lietotnes iestatījumi");
        app.step("tap Krievu");
        // Both the title and a button label must be Russian, showing the whole screen switched
        // language, not one view.
        app.assertShows("AppSettingsActivity", "Настройки приложения", "Сменить PIN-код");
    }

    @Test
    public void fingerprintIsTurnedOnAndOffWithTheSensor() throws Exception {
        AppDriver app = new AppDriver().signIn(USER, PASSWORD);
        // A finger is enrolled before app settings open, so the fingerprint switch can be turned
        // on.
        org.robolectric.shadows.ShadowFingerprintManager sensor = AppDriver.enrolFinger();
        app.step("tap id:l_dashboard_top_iv_settings");
        app.step("tap Lietotnes iestatījumi");
        app.step("tap id:l_default_switch_sc_switch");
        app.assertShows("AppSettingsActivity", "Pirkstu nospiedums ieslēgts");
        // Turning the switch off is not immediate: it opens a screen that waits for the sensor.
        app.step("tap id:l_default_switch_sc_switch");
        app.assertShows("DisableFingerprintActivity", "Pieskaries sensoram");
        sensor.authenticationSucceeds();
        // The screen shows the recognised finger for a second, then closes.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        app.step("wait 1000");
        app.assertShows("AppSettingsActivity", "Pirkstu nospiedums izslēgts");
    }

    @Test
    public void theProfileVerifiesTheIdentityByBankLink() throws Exception {
        AppDriver app = settings(USER, PASSWORD);
        app.step("tap Profils");
        app.step("tap Apstiprināt identitāti ar banku");
        app.assertShows("BanklinkAuthorizeActivity", "Izvēlies banku");
    }
}
