/*
 * Drives the support features from a business user's dashboard and checks both the screens and
 * what leaves the app. Every test starts at the hub through support(). Intents sent outward are
 * read from the driver's outside list, newest last. Backend effects, such as a rated answer or
 * sent feedback, are read from the maps and lists in backend.data(), which each test holds before
 * acting and checks after.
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
 * J8.1-J8.5: from the dashboard's support button through the support hub (call, e-mail, web; the lv
 * app offers no live chat), the business account manager, the retail stores, the FAQ and the
 * feedback form. liga@example.lv's billing account is a business one with its own manager.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * Signs in, taps the dashboard's support icon and checks that the hub shows with its title, so
     * a broken route fails before the test's own steps.
     */
    private static AppDriver support() throws Exception {
        AppDriver app = new AppDriver().signIn("liga@example.lv", "Parole456");
        app.step("tap id:l_dashboard_top_iv_customer_support");
        app.assertShows("CustomerSupportActivity", "Klientu atbalsts");
        return app;
    }

    private static Intent last(AppDriver app) {
        // The newest intent the app sent out; with none sent, the index is -1 and get throws.
        return app.outside.get(app.outside.size() - 1);
    }

    @Test
    public void theHubCallsWritesAndOpensTheWebButOffersNoLiveChatInTheLvApp() throws Exception {
        AppDriver app = support();
        assertFalse(app.texts().contains("Tērzēšana"));
        app.step("tap Zvanīt");
        assertEquals(Intent.ACTION_DIAL, last(app).getAction());
        app.step("tap Rakstīt e-pastu");
        // The e-mail is not sent directly: the outgoing intent carries the ACTION_SENDTO intent in
        // its EXTRA_INTENT extra, as a chooser does.
        Intent mail = last(app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // A Latvian user's e-mail is in Latvian.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Jautājums par "));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Mans e-pasts: liga@example.lv"));
        app.step("tap Atvērt pilno versiju");
        assertEquals(Intent.ACTION_VIEW, last(app).getAction());
        assertTrue(last(app).getDataString(), last(app).getDataString().startsWith("https://www.selfcare-lv.example/support?othash="));
        // Once the user chooses Russian in the app settings, the e-mail is in Russian.
        app.step("back");
        app.step("tap id:l_dashboard_top_iv_settings");
        app.step("tap Lietotnes iestatījumi");
        app.step("tap Krievu");
        app.step("back");
        app.step("back");
        app.step("tap id:l_dashboard_top_iv_customer_support");
        app.step("tap Написать e-mail");
        mail = last(app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Вопрос о "));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Мой e-mail: liga@example.lv"));
    }

    @Test
    public void theBusinessAccountManagerCanBeCalled() throws Exception {
        AppDriver app = support();
        app.step("tap Biznesa klientu vadītājs");
        app.assertShows("CustomerSupportBusinessManagerActivity", "Anna Kalniņa", "+371 67000007", "anna.kalnina@operator.example");
        app.step("tap Zvanīt vadītājam");
        assertEquals("tel", last(app).getData().getScheme());
        // Spaces are removed before the check, so a number written as +371 67000007 still ends in
        // 67000007.
        assertTrue(last(app).getData().getSchemeSpecificPart(), last(app).getData().getSchemeSpecificPart().replace(" ", "").endsWith("67000007"));
    }

    /** The phone's location service hands the stores screen a fix. */
    private static void locate(AppDriver app, double latitude, double longitude) throws Exception {
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // getDeclaredField does not search superclasses, so the activity in front must itself
        // declare locationCallback; the stores screen has to be showing when this runs.
        java.lang.reflect.Field callback = app.current().getClass().getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((com.google.android.gms.location.LocationCallback) callback.get(app.current())).onLocationResult(com.google.android.gms.location.LocationResult.create(List.of(fix)));
        app.step("wait 1000");
    }

    private static long distances(AppDriver app) {
        // Counts shown texts ending in a space and km, one per store row that has a distance.
        return app.texts().stream().filter(t -> t.endsWith(" km")).count();
    }

    @Test
    public void theStoresListIsSearchedWithDistancesAndOpensAStoresDetails() throws Exception {
        AppDriver app = support();
        // Granted before the stores screen opens, so it already holds the location permission when
        // it starts.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.step("tap Atrast veikalu");
        app.step("tap Saraksts");
        app.step("type Meklēt veikalu Lielā");
        app.assertShows("CustomerSupportQuadaLiaActivity", "Lielā iela 15", "+37163000001");
        // app.report() is the failure message, so a failing check prints the driver's report.
        assertFalse(app.report(), app.texts().contains("Brīvības iela 40"));
        app.step("tap Lielā iela 15");
        // A store without a business number shows only its own phone.
        app.assertShows("CustomerSupportQuadaLiaDetailsActivity", "Lielā iela 15", "+37163000001", "Veikala tālrunis");
        assertFalse(app.report(), app.texts().contains("Biznesa klientiem"));
        app.step("back");
        // The search field is named here by the query it already holds, which this step replaces.
        app.step("type Lielā Brīvības");
        // The second search shows its own store, and its distance once the phone knows where it is.
        app.assertShows("CustomerSupportQuadaLiaActivity", "Brīvības iela 40");
        assertFalse(app.report(), app.texts().contains("Lielā iela 15"));
        // One fix at 56.95, 24.11 is enough for the single store still listed to show one
        // distance.
        locate(app, 56.95, 24.11);
        assertEquals(app.report(), 1, distances(app));
        app.step("tap Brīvības iela 40");
        // One with a business number shows it and its own phone.
        app.assertShows("CustomerSupportQuadaLiaDetailsActivity", "Brīvības iela 40", "Darba laiks", "Biznesa klientu apkalpošana", "+37167000001", "+37167000002");
        app.step("tap Darba laiks"); // expanded: each day beside its hours, Monday first
        // The hours sit between the expanded header and the next section's header, both excluded;
        // if either is missing, indexOf gives -1 and subList throws. Seven days, each followed by
        // its hours, make fourteen entries.
        List<String> hours = app.texts().subList(app.texts().indexOf("Darba laiks") + 1, app.texts().indexOf("Pakalpojumi"));
        assertEquals("[Pirmdiena, 09:00 - 19:00, Otrdiena, 09:00 - 19:00, Trešdiena, 09:00 - 19:00, Ceturtdiena, 09:00 - 19:00, "
                + "Piektdiena, 09:00 - 19:00, Sestdiena, 10:00 - 16:00, Svētdiena, Slēgts]", hours.toString());
        app.step("back");
        app.assertShows("CustomerSupportQuadaLiaActivity", "Brīvības iela 40");
        assertEquals(app.report(), 1, distances(app));
        // A search after that one still finds the other stores.
        app.step("type Brīvības Lielā");
        app.assertShows("CustomerSupportQuadaLiaActivity", "Lielā iela 15");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFaqIsSearchedAndAnAnswerRated() throws Exception {
        AppDriver app = support();
        // The second question under the lv key of the backend's FAQ data; this is the map the
        // backend updates, so its weight can be read before and after the rating.
        Map<String, Object> question = ((Map<String, List<Map<String, Object>>>) app.backend.data().get("faq")).get("lv").get(1);
        double weight = ((Number) question.get("weight")).doubleValue();
        app.step("tap Skatīt jautājumus");
        app.step("type Meklēt papildin");
        assertFalse(app.texts().contains("Kā apmaksāt rēķinu?"));
        app.step("tap Kā papildināt priekšapmaksas karti?");
        app.assertShows("CustomerSupportFaqActivity", "Izvēlies numuru un spied 'Papildināt'.", "Vai tas palīdzēja?");
        app.step("tap id:a_customer_support_faq_list_row_helpful_yes");
        // A yes vote must add exactly 1 to the weight, hence the zero delta: 3.0 before must be
        // 4.0 after.
        assertEquals(weight + 1, ((Number) question.get("weight")).doubleValue(), 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackIsSentAfterATopicAndAContactAreChosen() throws Exception {
        AppDriver app = support();
        List<Object> feedback = (List<Object>) app.backend.data().get("feedback");
        // The count before sending is both the base of the expected growth and the index where the
        // new entry lands.
        int sent = feedback.size();
        app.step("tap Sūtīt atsauksmi");
        app.step("tap Izvēlies tēmu");
        app.step("tap Lietotne");
        app.step("tap Izvēlies saziņas veidu");
        app.step("tap Rakstīt man e-pastu");
        app.step("type id:a_customer_support_feedback_et_comment Lietotne ir ērta");
        app.step("tap Sūtīt");
        app.assertShows("CustomerSupportActivity", "Paldies par atsauksmi!");
        assertEquals(sent + 1, feedback.size());
        assertEquals("Lietotne ir ērta", ((Map<String, Object>) feedback.get(sent)).get("comment"));
    }
}
