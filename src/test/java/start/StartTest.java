package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import lv.bite.manabite.app.ManaBiteApplication;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * J1.1 and J1.2: the app's process starts with the real component, and the splash routes a new user.
 * J2.1 and J2.2: from the welcome screen to login, and a login with e-mail and password.
 * J5.1: the dashboard shows the user's billing account and number from the access rights.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void theApplicationBuildsTheComponentAndLogsACrash() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ManaBiteApplication);
        assertNotNull(ManaBiteApplication.buildInjector());
        // The phone's part: a thread of the app dies; its crash report reaches the phone's log.
        Thread crashing = new Thread(() -> { throw new IllegalStateException("J1.1 crash"); });
        crashing.start();
        crashing.join();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("J1.1 crash")));
    }

    @Test
    public void aNewUserIsRoutedFromTheSplashToTheWelcomeScreen() throws Exception {
        app = new AppDriver().launch(null);
        assertEquals("WelcomeActivity", app.screen("WelcomeActivity"));
        // J2.1: choosing Russian turns the welcome texts Russian.
        app.step("tap RU");
        app.assertSees("Войти");
    }

    @Test
    public void aUserLogsInWithEmailAndPassword() throws Exception {
        app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        app.step("type E-pasts janis@example.lv");
        app.step("type Parole Parole123");
        app.step("tap Pieslēgties");
        app.show();
        // A first login on this phone: the app asks for a new PIN next.
        assertEquals("SetPinActivity", app.screen("SetPinActivity"));
    }

    @Test
    public void theDashboardShowsTheUsersAccountAndNumber() throws Exception {
        app = new AppDriver().signIn("janis@example.lv", "Parole123");
        app.show();
        assertEquals("DashboardActivity", app.screen("DashboardActivity"));
        app.assertSees("Jānis Bērziņš", "100001", "+371 20000001");
        // The header also tells how long ago its numbers were updated.
        android.widget.TextView lastUpdate = (android.widget.TextView) app.find("id:l_dashboard_top_tv_last_update");
        for (int i = 0; i < 80 && !lastUpdate.isShown(); i++) app.settle(250);
        assertTrue(app.report(), lastUpdate.isShown() && lastUpdate.length() > 0);
    }
}
