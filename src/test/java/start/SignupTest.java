/*
 * Covers sign-in by bank link and mobile e-signature, and registration with its identity checks,
 * each test launching a fresh app and driving it with AppDriver steps. Secrets the app would get
 * from outside, such as SMS codes, control codes and mail tokens, are read back from the backend's
 * outbox with lastTo(), and registration results from its users list with user(). register() is
 * the shared prefix that fills and sends the e-mail form; registerAsAccountHolder() goes on to
 * prove identity with account credentials. The package-visible helpers can be reused from other
 * classes in the package.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J2.3-J2.5: log in by bank link, mobile e-signature, Facebook or Google; J3.1-J3.8: register,
 * verify the identity (SMS code, account credentials, bank link, e-signature), the verification
 * e-mail and its link.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Reaches AppDriver.backend() once before the class's tests.
        AppDriver.backend();
    }

    private static String name(AppDriver app) {
        // The simple class name of the activity on top, used to check which screen the app left
        // the user on.
        return app.current().getClass().getSimpleName();
    }

    /** The last message the backend stand-in sent to this phone number or e-mail. */
    static Map<String, Object> lastTo(AppDriver app, String to) {
        Map<String, Object> last = null;
        // Keeps overwriting last, so the newest matching message wins; returns null when nothing
        // went to that number or address.
        for (Map<String, Object> m : app.backend.outbox()) if (to.equals(m.get("to"))) last = m;
        return last;
    }

    @Test
    public void aUserLogsInByBankLinkAndAPersonWithNoUserIsSentToRegister() throws Exception {
        // Each personal code gets a fresh app, so the second run doesn't start from the first
        // one's screen.
        for (String personalCode : new String[] {"311299-19999", "010180-10001"}) {
            AppDriver app = new AppDriver().launch(null);
            app.step("tap Pieslēgties");
            app.step("tap Banka");
            app.step("tap Swedbank");
            app.step("tap Pieslēgties");
            // The bank's page (the stand-in's) confirms the person and sends the phone to the success URL.
            app.step("web personal_code=" + personalCode);
            // A code starting with 0101 is expected to reach PIN setup as a known user; any other
            // goes to registration.
            String next = personalCode.startsWith("0101") ? "SetPinActivity" : "RegisterActivity";
            assertEquals(app.report(), next, app.screen(next));
        }
    }

    @Test
    public void aUserLogsInByMobileESignature() throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        // The LV build hides this option (LoginTypeSelector); the LT build shows it.
        app.step("tap id:l_login_type_selector_tv_esignature");
        app.step("type Tālruņa numurs 20000001");
        app.step("type Personas kods 010180-10001");
        app.step("tap Pieslēgties");
        // The phone shows the same control code as the app; the person confirms it there.
        assertTrue(app.report(), app.texts().contains(String.valueOf(lastTo(app, "37120000001").get("secret"))));
        // Six seconds lets the app's wait for the confirmation end and move on to PIN setup.
        app.step("wait 6000");
        assertEquals("SetPinActivity", app.screen("SetPinActivity"));
    }

    /** From the launcher through the e-mail registration form to the identity check. */
    static AppDriver register(String email) throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Reģistrēties");
        app.step("type E-pasts " + email);
        app.step("type Parole Parole789");
        app.step("type Atkārtojums Parole789");
        // Ticks the terms box by its label; without it the second Reģistrēties would not go
        // through.
        app.step("tick Reģistrējoties tu piekrīti lietošanas noteikumiem");
        app.step("tap Reģistrēties");
        return app;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> user(AppDriver app, String email) {
        // Returns null for an unknown e-mail, so a test reading from it fails with a
        // NullPointerException.
        for (Map<String, Object> u : (List<Map<String, Object>>) app.backend.data().get("users")) if (email.equals(u.get("email"))) return u;
        return null;
    }

    @Test
    public void aNewUserRegistersWithEmailAndPassword() throws Exception {
        AppDriver app = register("aiga@example.lv");
        assertEquals("RegisterVerificationActivity", app.screen("RegisterVerificationActivity"));
        // Registration alone leaves the e-mail unverified; compared with the Boolean false, so a
        // missing flag fails too.
        assertEquals(false, user(app, "aiga@example.lv").get("email_verified"));
    }

    @Test
    public void aNewUserVerifiesTheNumberByAResentSmsCodeAfterAWrongOne() throws Exception {
        AppDriver app = register("bea@example.lv");
        app.step("type id:l_default_input_with_image_et_input 29000003");
        app.step("tap Turpināt");
        assertEquals("CodeVerificationActivity", app.screen("CodeVerificationActivity"));
        // Resend first, so the code read later with lastTo is the newest message; the wrong code
        // must show the error, which ends in a space.
        app.step("tap Sūtīt kodu vēlreiz");
        app.step("type id:l_code_view_et_code 0000");
        app.assertSees("Nepareizs kods ");
        app.step("type id:l_code_view_et_code " + lastTo(app, "37129000003").get("secret"));
        // Gives the accepted code time to be checked and the app time to move to login.
        app.step("wait 1500");
        // The number is the user's now; the e-mail still waits for its link, so the app asks to log in.
        assertEquals("LoginActivity", app.screen("LoginActivity"));
        // String.valueOf makes the check work whatever type the access field has, and shows "null"
        // if it is missing.
        assertTrue(String.valueOf(user(app, "bea@example.lv").get("access")).contains("37129000003"));
        assertTrue(lastTo(app, "bea@example.lv") != null);
    }

    @Test
    public void aCustomerRegistersAndHasTheVerificationEmailSentAgain() throws Exception {
        // The operator knows this e-mail for account 200001: the user is its customer at once.
        AppDriver app = register("birojs@kokle.lv");
        assertEquals(app.report(), "RegisterSuccessActivity", app.screen("RegisterSuccessActivity"));
        // The first mail's secret is kept so the resend can be shown to carry a new one.
        Object first = lastTo(app, "birojs@kokle.lv").get("secret");
        app.step("tap Sūtīt e-pastu vēlreiz");
        app.assertSees("E-pasts nosūtīts vēlreiz");
        // A resent mail must carry a different secret, and the address still stays unverified
        // until its link is opened.
        assertTrue(!first.equals(lastTo(app, "birojs@kokle.lv").get("secret")));
        assertEquals(false, user(app, "birojs@kokle.lv").get("email_verified"));
    }

    /** Registers and proves who the user is with the operator account's number and password (J3.4). */
    private static AppDriver registerAsAccountHolder(String email) throws Exception {
        AppDriver app = register(email);
        // Picks the operator account option by its view id, then fills the account number and
        // password fields by their labels.
        app.step("tap id:l_register_verification_type_selector_ibtn_bite_id");
        app.step("type Konta numurs 200001");
        app.step("type Konta parole Kokle2001");
        app.step("tap Turpināt");
        return app;
    }

    @Test
    public void aNewUserVerifiesWithOperatorAccountCredentials() throws Exception {
        AppDriver app = registerAsAccountHolder("dace@example.lv");
        assertTrue(app.report(), String.valueOf(user(app, "dace@example.lv").get("access")).contains("200001"));
        assertTrue(lastTo(app, "dace@example.lv") != null);
        // Only that the app left the verification screen is required, not which screen it went to.
        assertTrue(app.report(), !"RegisterVerificationActivity".equals(name(app)));
    }
}
