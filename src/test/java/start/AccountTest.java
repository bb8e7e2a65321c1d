/*
 * Drives the app through AppDriver as a user would, one step string at a time, and checks both the
 * screen it ends on and the data the BackendServer holds afterwards. All tests share one backend,
 * started once in @BeforeClass, so its data outlives each test: consents hands back the number's
 * answer map as the backend's data holds it, and a test that writes into that map puts the old
 * value back in a finally block. Each test builds its own AppDriver. The private helpers walk the
 * backend's data and outbox, and fail with an AssertionError when nothing matches.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J4.1 and J4.2: a user answers the consents still unanswered, and changes them per billing account
 * and number in the settings. J5.4 to J5.7: from the dashboard's account and number rows the user
 * switches the billing account and the number, and attaches an account (operator credentials) and
 * a number (an SMS code). J5.8: the notices tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The current test's driver; stop checks for null because a test can fail before it assigns
     * one.
     */
    private AppDriver app;

    /**
     * Runs before any app class starts, so the HTTP clients the application builds at its start
     * already read the backend's address.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void stop() {
        // Stopping leaves the backend running. The screens this test left open are closed by the
        // next AppDriver's constructor.
        if (app != null) app.stop();
    }

    private String screen() {
        // Unlike app.screen(expected), this reads the foreground class at once, without waiting
        // for any particular screen.
        return app.current().getClass().getSimpleName();
    }

    /** The consent answers the stand-in keeps for a number. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> consents(String account, String msisdn) {
        // Finds the account by account_number, then the item by msisdn, and returns that item's
        // gdpr map as data() holds it. The consent-change test writes into this map and then
        // restores it.
        for (Map<String, Object> a : (List<Map<String, Object>>) app.backend.data().get("accounts"))
            if (account.equals(a.get("account_number")))
                for (Map<String, Object> n : (List<Map<String, Object>>) a.get("items"))
                    if (msisdn.equals(n.get("msisdn"))) return (Map<String, Object>) n.get("gdpr");
        // Reached only when no item of the named account has that msisdn. A wrong account number
        // fails the same way.
        throw new AssertionError("no number " + msisdn);
    }

    /** What a user may see, as the stand-in keeps it. */
    @SuppressWarnings("unchecked")
    private String access(String email) {
        // The access value is turned into text with String.valueOf, so the attach tests check
        // membership with contains on that text.
        for (Map<String, Object> u : (List<Map<String, Object>>) app.backend.data().get("users"))
            if (email.equals(u.get("email"))) return String.valueOf(u.get("access"));
        throw new AssertionError("no user " + email);
    }

    /** The last code the stand-in sent to a number. */
    private String lastCode(String msisdn) {
        // Stays null when the outbox holds no message to this number.
        String code = null;
        // Each match overwrites code, so after the loop it holds the secret of the last message to
        // that number in outbox order.
        for (Map<String, Object> m : app.backend.outbox()) if (msisdn.equals(m.get("to"))) code = String.valueOf(m.get("secret"));
        return code;
    }

    @Test
    public void aUserAnswersHerMissingConsents() throws Exception {
        // A null intent starts the launcher activity. This test signs in step by step rather than
        // through signIn, because signIn would agree to every consent itself.
        app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        app.step("type E-pasts liga@example.lv");
        app.step("type Parole Parole456");
        app.step("tap Pieslēgties");
        // i % 4 + 1 gives 1, 2, 3, 4 for i from 0 to 3 and again for i from 4 to 7, so the PIN
        // 1234 is entered twice.
        for (int i = 0; i < 8; i++) app.step("tap id:a_pin_tv_digit" + (i % 4 + 1));
        app.step("tap Turpināt");
        assertEquals("GdprIntroActivity", app.screen("GdprIntroActivity"));
        app.step("tap Pārskatīt");
        assertEquals("GdprActivity", app.screen("GdprActivity"));
        // One agree and one disagree, which the final check expects as exactly two answers holding
        // one true and one false.
        app.step("tap Piekrītu");
        app.step("tap Nepiekrītu");
        app.show();
        // Either screen may follow the consents, so both pass; report() gives the failure message.
        assertTrue(app.report(), screen().equals("DashboardActivity") || screen().equals("OnBoardingActivity"));
        // Only the count and the two values are checked, whatever keys the answers are stored
        // under.
        Map<String, Object> answers = consents("200001", "37129000003");
        assertEquals(answers.toString(), 2, answers.size());
        assertTrue(answers.toString(), answers.containsValue(true) && answers.containsValue(false));
    }

    @Test
    public void aUserChangesAConsentOfAnotherNumber() throws Exception {
        app = new AppDriver().signIn("janis@example.lv", "Parole123");
        Map<String, Object> answers = consents("100001", "37120000002");
        // Kept so the finally block can put it back, since this data serves every later test of
        // the run.
        Object before = answers.get("marketing");
        try {
            // Setting the consent on first means the switch below turns it off, which brings up
            // the confirming dialog.
            answers.put("marketing", true);
            app.step("tap id:l_dashboard_top_iv_settings");
            // The menu's text (the settings' own translations may not be in yet).
            app.step("tap " + (app.texts().contains("Datu piekrišanas") ? "Datu piekrišanas" : "gdpr_settings_screen_title"));
            assertEquals("GdprSettingsActivity", app.screen("GdprSettingsActivity"));
            // touch rather than tap: these rows read raw touch events instead of taking a click.
            app.step("touch id:l_gdpr_settings_account_and_msisdn_switch_cl_account");
            app.step("tap 100001 (Jānis Bērziņš)");
            app.step("touch id:l_gdpr_settings_account_and_msisdn_switch_cl_msisdn");
            app.step("tap +371 20000002");
            app.assertSees("+371 20000002");
            // The asserts below show that this second switch drives the marketing answer.
            app.step("tap id:a_gdpr_settings_sc_second_switch");
            app.step("tap Saglabāt");
            // Turning a consent off asks first; cancelled, nothing is saved.
            app.step("dialog Atcelt");
            assertEquals("GdprSettingsActivity", app.screen("GdprSettingsActivity"));
            // Cancelling must leave the stored answer at true.
            assertEquals(true, consents("100001", "37120000002").get("marketing"));
            app.step("tap Saglabāt");
            app.step("dialog Atsaukt");
            app.show();
            assertEquals("SettingsActivity", app.screen("SettingsActivity"));
            // Only the chosen number changes. The account's other number, checked next, keeps its
            // true.
            assertEquals(false, consents("100001", "37120000002").get("marketing"));
            assertEquals(true, consents("100001", "37120000001").get("marketing"));
        } finally {
            // Runs even when an assert fails, so later tests read this number's original value.
            answers.put("marketing", before);
        }
    }

    @Test
    public void aUserSwitchesTheBillingAccountAndTheNumber() throws Exception {
        app = new AppDriver().signIn("janis@example.lv", "Parole123");
        // The number row opens ZensaNexActivity and the account row opens MireRenActivity;
        // choosing from either one returns to the dashboard.
        app.step("touch id:l_billing_account_and_msisdn_cl_msisdn");
        assertEquals("ZensaNexActivity", app.screen("ZensaNexActivity"));
        app.step("tap +371 20000002");
        assertEquals("DashboardActivity", app.screen("DashboardActivity"));
        app.assertSees("+371 20000002");
        app.step("touch id:l_billing_account_and_msisdn_cl_account");
        assertEquals("MireRenActivity", app.screen("MireRenActivity"));
        app.step("tap Jānis Bērziņš (100002)");
        app.show();
        assertEquals("DashboardActivity", app.screen("DashboardActivity"));
        // After the account switch, the dashboard shows the new account together with a number of
        // that account.
        app.assertSees("100002", "+371 26000001");
    }

    @Test
    public void aUserAttachesABillingAccountWithItsPassword() throws Exception {
        // This user starts without 200001, as the access check after the first try confirms.
        app = new AppDriver().signIn("edgars@example.lv", "Parole789");
        app.step("touch id:l_billing_account_and_msisdn_cl_account");
        app.step("tap id:a_billing_account_select_iv_add");
        assertEquals("DalnoRoOrMsisdnActivity", app.screen("DalnoRoOrMsisdnActivity"));
        app.show();
        app.step("type Konta numurs 200001");
        // A wrong password comes first: the screen must stay, show the error, and leave access
        // unchanged.
        app.step("type Konta parole Kokle2000");
        app.step("tap Pievienot");
        app.show();
        assertEquals("DalnoRoOrMsisdnActivity", app.screen("DalnoRoOrMsisdnActivity"));
        app.assertSees("Nepareizs konta numurs vai parole");
        assertTrue(access("edgars@example.lv"), !access("edgars@example.lv").contains("200001"));
        // type clears the field before typing, so only the password is typed again, and the
        // account number stays as it was.
        app.step("type Konta parole Kokle2001");
        app.step("tap Pievienot");
        app.show();
        assertEquals("DashboardActivity", app.screen("DashboardActivity"));
        assertTrue(access("edgars@example.lv"), access("edgars@example.lv").contains("200001"));
    }

    @Test
    public void aUserAttachesANumberWithTheCodeSentToIt() throws Exception {
        app = new AppDriver().signIn("edgars@example.lv", "Parole789");
        app.step("touch id:l_billing_account_and_msisdn_cl_account");
        app.step("tap id:a_billing_account_select_iv_add");
        app.step("tap Ar tālruņa numuru");
        app.step("type Tālruņa numurs 20000002");
        app.step("tap Turpināt");
        assertEquals("CodeValidationActivity", app.screen("CodeValidationActivity"));
        // Picks a code that is surely wrong: 1111 when the last code sent is 0000, otherwise 0000.
        app.step("type id:l_code_view_et_code " + ("0000".equals(lastCode("37120000002")) ? "1111" : "0000"));
        app.show();
        assertEquals("CodeValidationActivity", app.screen("CodeValidationActivity"));
        app.assertSees("Nepareizs kods");
        // The right code is read from the backend's outbox, so the test depends on no fixed code.
        app.step("type id:l_code_view_et_code " + lastCode("37120000002"));
        app.show();
        assertEquals("DashboardActivity", app.screen("DashboardActivity"));
        assertTrue(access("edgars@example.lv"), access("edgars@example.lv").contains("37120000002"));
    }

    @Test
    public void aPushedNoticeShowsInTheNoticesTabAndIsMarkedRead() throws Exception {
        app = new AppDriver().signIn("janis@example.lv", "Parole123");
        Map<String, String> push = new java.util.HashMap<>();
        push.put("id", "push-account-1");
        push.put("title", "Rēķins apmaksāts");
        push.put("alert", "Paldies par maksājumu");
        // Hands the notice to the Marketing Cloud SDK as a received push, then runs
        // FetchNoticesJobService's job directly with parameters built by AppDriver.jobParameters.
        com.salesforce.marketingcloud.MarketingCloudSdk.getInstance().getPushMessageManager().handleMessage(push);
        lv.bite.manabite.notifications.FetchNoticesJobService job =
                org.robolectric.Robolectric.buildService(lv.bite.manabite.notifications.FetchNoticesJobService.class).create().get();
        job.onStartJob(AppDriver.jobParameters(1002));
        // Gives the job's background work time to finish and to reach the dashboard.
        app.settle(1500);
        app.show();
        List<String> texts = app.texts();
        assertTrue(app.report(), texts.contains("Rēķins apmaksāts"));
        // The tab counts the unread notice until the page has been left.
        assertEquals(app.report(), "1", texts.get(texts.indexOf("Paziņojumi") + 1));
        // Leaves the page through settings and comes back with the back key.
        app.step("tap id:l_dashboard_top_iv_settings");
        app.step("back");
        app.show();
        texts = app.texts();
        assertTrue(app.report(), texts.contains("Rēķins apmaksāts"));
        // After leaving, the entry following the Paziņojumi label must no longer be 1, while the
        // notice itself stays listed.
        assertTrue(app.report(), !"1".equals(texts.get(texts.indexOf("Paziņojumi") + 1)));
    }
}
