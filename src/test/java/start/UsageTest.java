package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import lv.bite.manabite.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * J5.10 the detailed usage of a month (the usage page dragged open from its bottom tab), J5.17 the
 * eSIM's number duplication (the tariff plan page of the eSIM number), J5.18 offers, and J5.3 the
 * in-app review asked for once an invoice is paid. The phone has no Play Store: the review library's
 * own FakeReviewManager plays the store's part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UsageTest.PlayStoreReview.class, instrumentedPackages = "com.google.android.play.core.review")
public class UsageTest {
    /** Review flows the store was asked to show. */
    static int reviewsLaunched;

    /** As a phone with the Play Store: the review library's fake manager (it shows nothing). */
    @Implements(ReviewManagerFactory.class)
    public static class PlayStoreReview {
        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context) {
                @Override
                public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                    reviewsLaunched++;
                    return super.launchReviewFlow(activity, info);
                }
            };
        }
    }

    /** Its own sandbox (the review library instrumented) has its own stand-in: the others' comes back after. */
    private static String othersBackend;

    @BeforeClass
    public static void backend() throws Exception {
        othersBackend = System.getProperty("backend.url");
        AppDriver.backend();
    }

    @AfterClass
    public static void othersBackend() {
        if (othersBackend != null) System.setProperty("backend.url", othersBackend);
    }

    /** Drags the dashboard up until its expanded page shows and selects a bottom tab. */
    private static void open(AppDriver app, String tab) throws Exception {
        for (int i = 0; i < 6 && app.current().findViewById(R.id.a_dashboard_abl_app_bar).getBottom() > 0; i++)
            app.step("swipe up");
        app.step("tap " + tab); // the bottom tabs slide in as the dashboard opens
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> number(AppDriver app, String msisdn) {
        for (Map<String, Object> a : (List<Map<String, Object>>) app.backend.data().get("accounts"))
            for (Map<String, Object> n : (List<Map<String, Object>>) a.get("items"))
                if (msisdn.equals(n.get("msisdn"))) return n;
        throw new AssertionError(msisdn);
    }

    @Test
    public void theUsageOfThisAndLastMonthIsShownInDetail() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        open(app, "Patēriņš");
        app.show();
        // data, calls (hours: minutes: seconds), SMS, and the plan on the costs tab
        app.assertSees("Latvijā", "2.9 GB", "50:", "8 SMS", "Tarifu plāns", "17.99 €");
        app.step("tap id:layout_usage_summary_expanded_months_left_ic");
        app.show();
        app.assertSees("5.8 GB", "01:", "40:", "16 SMS");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOfferIsOrdered() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        open(app, "Piedāvājumi");
        app.assertSees("+10 GB par 1 EUR");
        app.step("tap Pasūtīt");
        app.assertSees("Pieteikt piedāvājumu numuram +371 20000001 ?");
        app.step("tap Apstiprināt");
        app.show();
        assertEquals(Arrays.asList("OFF-1"), number(app, "37120000001").get("ordered_offers"));
    }

    @Test
    public void theESimIsLinkedToANumberAndAWrongNumberIsRefused() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        @SuppressWarnings("unchecked")
        Map<String, Object> duplication = (Map<String, Object>) number(app, "37120000002").get("duplication");
        app.step("touch id:l_billing_account_and_msisdn_cl_msisdn");
        app.step("tap +371 20000002");
        for (int i = 0; i < 11 && app.current().findViewById(R.id.f_esim_input) == null; i++) {
            if (i > 0) app.step("wait 2000"); // the tabs come with the number's data, as the driver's checks wait up to 20 s
            open(app, "id:l_bottom_tabs_tv_tariff_plans"); // the bottom tab "Tarifs"
        }
        app.step("type id:f_esim_input 29999999"); // no number of this account
        app.step("tap Sasaistīt");
        assertTrue(app.texts().toString(), app.texts().toString().contains("Šo numuru nevar sasaistīt ar eSIM"));
        assertEquals(null, duplication.get("linked_msisdn"));
        app.step("type id:f_esim_input 20000001");
        app.step("tap Sasaistīt");
        app.show();
        app.assertSees("+371 20000001");
        assertEquals("37120000001", duplication.get("linked_msisdn"));
    }

    @Test
    public void theReviewIsAskedForOnceAnInvoiceIsPaid() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        // the second invoice's details (the first is paid), paid by bank link
        List<View> rows = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), "Skatīt", rows);
        app.tap(rows.get(1));
        app.step("tap Apmaksāt rēķinu");
        app.step("tap Swedbank");
        app.step("tap Maksāt");
        app.step("web");
        app.show();
        app.assertSees("Rēķins apmaksāts: 26.97 EUR");
        // the dashboard asks for the review 10 s after the payment's status
        for (int i = 0; i < 30 && reviewsLaunched == 0; i++) app.step("wait 1000");
        assertEquals(1, reviewsLaunched);
        // the app keeps when it asked (it asks again after 180 days), written in the background once the flow ends
        long asked = 0;
        for (int i = 0; i < 20 && asked == 0; i++) {
            if (i > 0) app.step("wait 1000");
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.current().getDatabasePath("AppUserDatabaseEncrypted").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT lastInAppReviewPromptTime FROM AppUser", null)) {
                assertTrue(c.moveToFirst());
                asked = c.getLong(0);
            }
        }
        assertTrue(System.currentTimeMillis() - asked < 120_000);
    }

    private static void collect(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }
}
