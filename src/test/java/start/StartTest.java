package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import lv.bite.manabite.app.ManaBiteApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1.1 and J1.2: the app's process starts with the real component, and the splash routes a new user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void theApplicationBuildsTheComponentAndInjectsItself() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ManaBiteApplication);
        assertNotNull(ManaBiteApplication.buildInjector());
    }

    @Test
    public void aNewUserIsRoutedFromTheSplashToTheWelcomeScreen() throws Exception {
        app = new AppDriver().launch(null);
        assertEquals("WelcomeActivity", app.current().getClass().getSimpleName());
    }
}
