/*
 * Checks that a person's identity is confirmed, during registration or later from the profile, by
 * bank link or mobile e-signature, and that the e-mail link confirms the address. Registration,
 * the mailed link, backend user records and messages sent to phones come from helpers of the entry
 * and signup tests. The backend starts once for the class, so each test uses its own address and
 * reads that user's record after the flow ends.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.EntryTest.link;
import static start.EntryTest.mailedLink;
import static start.SignupTest.lastTo;
import static start.SignupTest.register;
import static start.SignupTest.user;

import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J3.5 and J3.6: a new registration verified by bank link or mobile e-signature; J3.8 the e-mail link; J7.5, J7.6 the profile's identity check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // with legacy graphics the registration lays out only its first bank
public class VerifyTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    private static String name(AppDriver app) {
        // The current activity's simple class name, which the polling loops below compare.
        return app.current().getClass().getSimpleName();
    }

    /** Registers and proves who the user is at the bank (Swedbank's page of the stand-in). */
    private static AppDriver registerByBank(String email, String personalCode) throws Exception {
        AppDriver app = register(email);
        app.step("tap id:l_register_verification_type_selector_ibtn_banklink");
        app.step("tap Swedbank");
        app.step("tap Turpināt");
        // The bank's web page is answered with the given personal code.
        app.step("web personal_code=" + personalCode);
        return app;
    }

    @Test
    public void aNewUserVerifiesByBankLinkAfterTheBankRefusedAWrongCode() throws Exception {
        // The bank path is spelt out here instead of using registerByBank, because the first
        // answer is meant to fail.
        AppDriver app = register("laura@example.lv");
        app.step("tap id:l_register_verification_type_selector_ibtn_banklink");
        app.step("tap Luminor");
        app.step("tap Turpināt");
        // The bank refuses a personal code of the wrong form and sends the phone to the failure URL.
        app.step("web personal_code=12345");
        app.assertSees("Identitāti ar banku neizdevās apstiprināt");
        // Tapping again after the failure message starts the bank step anew.
        app.step("tap Turpināt");
        app.step("web personal_code=120390-10385");
        // user returns the backend's record for that address, where the accepted code is kept as
        // personal_id.
        assertEquals("120390-10385", user(app, "laura@example.lv").get("personal_id"));
        // The e-mail still waits for its link, so the app asks to log in.
        assertEquals(app.report(), "LoginActivity", app.screen("LoginActivity"));
        // mailedLink gives the link sent to this address, and its path marks it as the e-mail
        // verification link.
        assertTrue(mailedLink(app, "laura@example.lv").contains("/verify-email/"));
    }

    @Test
    public void theEmailLinkVerifiesTheAddressAndLogsIn() throws Exception {
        AppDriver app = registerByBank("rita@example.lv", "230491-10472");
        // A link with an unknown code is opened first and must be refused before the real one is
        // accepted.
        app.launch(link("https://www.selfcare-lv.example/verify-email/no-such-link"));
        app.assertSees("Apstiprināšanas saite nav derīga");
        app.launch(link(mailedLink(app, "rita@example.lv")));
        app.assertSees("E-pasts apstiprināts");
        assertEquals(true, user(app, "rita@example.lv").get("email_verified"));
        app.step("tap Turpināt uz pieslēgšanos");
        assertEquals(app.report(), "SetPinActivity", app.screen("SetPinActivity"));
    }

    /**
     * Both profile tests start here with the same password and check that the profile begins
     * unverified, so each needs its own user.
     */
    private static AppDriver profile(String email) throws Exception {
        AppDriver app = new AppDriver().signIn(email, "Parole789");
        app.step("tap id:l_dashboard_top_iv_settings");
        app.step("tap Profils");
        app.assertSees("Identitāte nav apstiprināta");
        return app;
    }

    @Test
    public void theProfileVerifiesTheIdentityAtTheBank() throws Exception {
        AppDriver app = profile("velta@example.lv");
        app.step("tap Apstiprināt identitāti ar banku");
        app.step("tap Citadele");
        app.step("web personal_code=040585-10233");
        assertEquals(app.report(), "ProfileSettingsActivity", app.screen("ProfileSettingsActivity"));
        app.assertSees("Identitāte apstiprināta");
        assertEquals("040585-10233", user(app, "velta@example.lv").get("personal_id"));
    }

    @Test
    public void aNewUserVerifiesByMobileESignature() throws Exception {
        AppDriver app = register("juris@example.lv");
        // The LV build hides this option (RegisterVerificationTypeSelector); the LT build shows it.
        app.step("tap id:l_register_verification_type_selector_ibtn_esignature");
        app.step("type Tālruņa numurs 20000007");
        app.step("type Personas kods 110786-10551");
        app.step("tap Turpināt");
        // The phone shows the same control code as the app; the person confirms it there.
        assertTrue(app.report(), app.texts().contains(String.valueOf(lastTo(app, "37120000007").get("secret"))));
        // Waits up to 10 s for the confirmation on the phone to move the app away from the
        // verification screen.
        for (int i = 0; i < 10 && "RegisterVerificationActivity".equals(name(app)); i++) app.step("wait 1000");
        assertEquals("110786-10551", user(app, "juris@example.lv").get("personal_id"));
        assertEquals(app.report(), "LoginActivity", app.screen("LoginActivity"));
    }

    @Test
    public void theProfileVerifiesTheIdentityByMobileESignature() throws Exception {
        AppDriver app = profile("zelma@example.lv");
        // The LV build hides this link (ProfileSettingsViewData.isProd); the LT build shows it.
        app.step("tap id:activity_profile_settings_v9");
        app.step("type Tālruņa numurs 20000008");
        app.step("type Personas kods 150875-10664");
        app.step("tap Turpināt");
        // The confirm step shows the control code the backend sent to the phone.
        app.assertSees("Apstiprini tālrunī");
        assertTrue(app.report(), app.texts().contains(String.valueOf(lastTo(app, "37120000008").get("secret"))));
        // The same wait, up to 10 s, for the authorize screen to close.
        for (int i = 0; i < 10 && "ESignatureAuthorizeActivity".equals(name(app)); i++) app.step("wait 1000");
        assertEquals(app.report(), "ProfileSettingsActivity", app.screen("ProfileSettingsActivity"));
        app.assertSees("Identitāte apstiprināta");
        assertEquals("150875-10664", user(app, "zelma@example.lv").get("personal_id"));
        // The profile itself says so (the success message has the same words), opened again too.
        for (int i = 0; i < 10 && app.texts().contains("Identitāte nav apstiprināta"); i++) app.step("wait 1000");
        assertFalse(app.report(), app.texts().contains("Identitāte nav apstiprināta"));
        // Backs out and reopens the profile, so the state is read from a fresh screen.
        app.step("back");
        app.step("tap Profils");
        app.assertSees("Identitāte apstiprināta");
        assertFalse(app.report(), app.texts().contains("Identitāte nav apstiprināta"));
    }
}
