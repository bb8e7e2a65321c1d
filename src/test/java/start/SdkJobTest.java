/*
 * Drives the launched app through AppDriver and checks two kinds of side effect: the screen and
 * tap interactions the embedded SDK leaves in the backend's shared data under sdk.interactions,
 * and the Android system state that pushes and the notices job leave behind. The backend data
 * lives on across the run, so interaction tests take a count before acting and look only at
 * entries appended after it. Push tests start MessagingService through Robolectric, then read the
 * SDK inbox and the JobScheduler and NotificationManager shadows. The job test runs
 * FetchNoticesJobService's onStartJob and reads the fetcher's private repository by reflection.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import app.notice.DashboardPageItem;
import app.notice.NoticeDataSource;
import app.notices2.NoticesFetcher;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import lv.bite.manabite.notifications.FetchNoticesJobService;
import lv.bite.manabite.notifications.MessagingService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * J9.6: the embedded interaction SDK, started with the app, tracks the screens the user sees and
 * the taps on them, also after another screen closed, and sends them to its server (the stand-in,
 * which the app reaches through the backend.url setting). J9.1: a push message reaches the app's
 * messaging service, joins the inbox, shows its notification (which opens the app) and schedules a
 * fetch of the notices; J9.2: that background job fetches the notices and ends.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkJobTest {
    private AppDriver app;

    /**
     * Reaches AppDriver.backend() once before the class's tests, so the backend is up before the
     * first launch.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void stop() {
        // Skipped when no app was assigned, so a test that failed early doesn't add a
        // NullPointerException to its report.
        if (app != null) app.stop();
    }

    /** The interactions the SDK's server stand-in received, as it keeps them. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> interactions() throws Exception {
        // Copies under the backend object's monitor, so the snapshot matches any writer that locks
        // the same object; callers then work on their own copy outside the lock.
        synchronized (AppDriver.backend()) {
            Map<String, Object> sdk = (Map<String, Object>) AppDriver.backend().data().get("sdk");
            // With no sdk entry yet this returns an empty list, so a count of 0 is a valid
            // starting point; an sdk map without an interactions list would make the copy throw.
            return sdk == null ? new ArrayList<>() : new ArrayList<>((List<Map<String, Object>>) sdk.get("interactions"));
        }
    }

    /** The uris of the interactions sent since the first `before` ones. */
    private static List<String> urisSince(int before) throws Exception {
        List<String> uris = new ArrayList<>();
        List<Map<String, Object>> sent = interactions();
        // Only the tail from index before on is read: with before = 3 and 5 entries, entries 3 and
        // 4 become uris. String.valueOf turns a missing uri into "null", and a before larger than
        // the list makes subList throw.
        for (Map<String, Object> i : sent.subList(before, sent.size())) uris.add(String.valueOf(i.get("uri")));
        return uris;
    }

    @Test
    public void theSdkSendsTheScreensTheUserSeesToItsServer() throws Exception {
        // Counted before launch, so the screens the launch itself reports count as new.
        int before = interactions().size();
        app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        assertEquals("LoginActivity", app.screen("LoginActivity"));
        // Gives the SDK half a second to deliver what it queued before the list is read; screen
        // uris are the package plus the activity's simple name.
        app.settle(500);
        List<String> uris = urisSince(before);
        assertTrue(uris.toString(), uris.contains("android://lv.bite.manabite/WelcomeActivity"));
        assertTrue(uris.toString(), uris.contains("android://lv.bite.manabite/LoginActivity"));
    }

    @Test
    public void tapsOnTheDashboardAndTheSupportHubReachTheServerAfterAnotherScreenClosed() throws Exception {
        int before = interactions().size();
        app = new AppDriver().signIn("janis@example.lv", "Parole123");
        // A consent answer on the GDPR pager's page, when the consents were still unanswered in this run.
        List<String> uris = urisSince(before);
        if (uris.contains("android://lv.bite.manabite/GdprActivity")) {
            assertTrue(uris.toString(), uris.contains("android://lv.bite.manabite/GdprActivity/l_gdpr_slides_agree_btn_action"));
        }
        // One open-and-back round trip first, so the later tap happens after another screen
        // (settings) has closed, the case this test covers.
        app.step("tap id:l_dashboard_top_iv_settings");
        app.step("back");
        assertEquals("DashboardActivity", app.screen("DashboardActivity"));
        // Recounted after the round trip, so only the second settings tap's entries are checked; a
        // tap's uri is the screen uri plus the view's id name.
        before = interactions().size();
        app.step("tap id:l_dashboard_top_iv_settings");
        app.settle(500);
        uris = urisSince(before);
        assertTrue(uris.toString(), uris.contains("android://lv.bite.manabite/DashboardActivity/l_dashboard_top_iv_settings"));
        // The support hub's call button, keyed by the id its binding names it by.
        app.step("back");
        app.step("tap id:l_dashboard_top_iv_customer_support");
        // Counted after the support hub opened, so its own screen entry is left out and only the
        // call button's tap is looked for.
        before = interactions().size();
        app.step("tap Zvanīt");
        app.settle(500);
        uris = urisSince(before);
        assertTrue(uris.toString(), uris.contains("android://lv.bite.manabite/CustomerSupportActivity/call_button"));
    }

    @Test
    public void twoPushesJoinTheInboxPostTheirNotificationsAndScheduleTheNoticesFetch() throws Exception {
        // Launching first brings up the application the pushes are delivered to.
        app = new AppDriver().launch(null);
        Context context = RuntimeEnvironment.getApplication();
        String[][] pushes = {{"push-1", "Jauns rēķins", "Rēķins ir gatavs"}, {"push-3", "Jauns piedāvājums", "Skatiet piedāvājumu"}};
        for (String[] p : pushes) {
            // Each push is the intent a messaging event carries, with id, title and alert extras;
            // setPackage limits resolution to this app.
            Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName())
                    .putExtra("id", p[0]).putExtra("title", p[1]).putExtra("alert", p[2]);
            // Resolving through the package manager first proves the manifest routes the action to
            // MessagingService, not only that the class works when started by hand.
            ResolveInfo receiver = context.getPackageManager().resolveService(push, 0);
            assertEquals(MessagingService.class.getName(), receiver.serviceInfo.name);
            // create() then startCommand(0, 1) runs one service lifecycle per push, each on a new
            // instance.
            Robolectric.buildService(MessagingService.class, push).create().startCommand(0, 1);
        }
        app.settle(300);
        List<String> titles = new ArrayList<>();
        // Only the first push's title is checked in the inbox; the second is checked through its
        // notification below.
        for (InboxMessage m : MarketingCloudSdk.getInstance().getInboxMessageManager().getMessages()) titles.add(m.title());
        assertTrue(titles.toString(), titles.contains("Jauns rēķins"));
        List<String> jobs = new ArrayList<>();
        // Pending jobs are compared by service class name, so one or more scheduled fetches pass.
        for (JobInfo job : context.getSystemService(JobScheduler.class).getAllPendingJobs()) jobs.add(job.getService().getClassName());
        assertTrue(jobs.toString(), jobs.contains(FetchNoticesJobService.class.getName()));
        // The phone shows each push's notification with its title and text; a tap on it opens the app.
        List<String> shown = new ArrayList<>();
        for (Notification n : Shadows.shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            shown.add(n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT));
            // Each notification must open the launcher activity: its content PendingIntent's saved
            // intent names the same component as the package's launch intent.
            assertEquals(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent(),
                    Shadows.shadowOf(n.contentIntent).getSavedIntent().getComponent());
        }
        // Natural string order makes the check independent of posting order: "Jauns piedāvājums"
        // sorts before "Jauns rēķins" because 'p' precedes 'r'.
        shown.sort(null);
        assertEquals("[Jauns piedāvājums: Skatiet piedāvājumu, Jauns rēķins: Rēķins ir gatavs]", shown.toString());
    }

    @Test
    public void theBackgroundJobFetchesTheNoticesAndEnds() throws Exception {
        app = new AppDriver().launch(null);
        Map<String, String> push = new HashMap<>();
        push.put("id", "push-2");
        push.put("title", "Jauns piedāvājums");
        push.put("alert", "Skatiet piedāvājumu");
        // The push goes straight to the SDK's push message manager, not through MessagingService,
        // as a map with the same id, title and alert keys.
        MarketingCloudSdk.getInstance().getPushMessageManager().handleMessage(push);

        FetchNoticesJobService job = Robolectric.buildService(FetchNoticesJobService.class).create().get();
        // true from onStartJob means the job goes on working after the call returns and must call
        // jobFinished itself later; 1001 is the job id AppDriver builds the parameters with.
        assertTrue(job.onStartJob(AppDriver.jobParameters(1001)));
        app.settle(500);
        // The shadow reports finished only after the service called jobFinished, so the fetch had
        // to complete within the 500 ms settle.
        assertTrue(Shadows.shadowOf(job).getIsJobFinished());
        List<String> titles = new ArrayList<>();
        // getAll() is subscribed on the io scheduler and blockingFirst waits only for the first
        // emitted list of notices.
        for (DashboardPageItem notice : notices(job.noticesFetcher).getAll().subscribeOn(Schedulers.io()).blockingFirst()) titles.add(notice.getTitle());
        assertTrue(titles.toString(), titles.contains("Jauns piedāvājums"));
    }

    /** The notices the fetcher stores into (the repository the app reads its notices from). */
    private static NoticeDataSource notices(NoticesFetcher fetcher) throws Exception {
        // Reads the private noticesRepository field; if it is renamed, getDeclaredField throws
        // NoSuchFieldException and the test fails.
        Field field = NoticesFetcher.class.getDeclaredField("noticesRepository");
        field.setAccessible(true);
        return (NoticeDataSource) field.get(fetcher);
    }
}
