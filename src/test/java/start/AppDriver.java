package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the phone and the user. Starts the backend stand-in, launches the app from the
 * manifest's launcher intent, follows user steps (tap id:NAME / tap TEXT, once shown and enabled;
 * tick TEXT: the checkbox beside the text; type id:NAME TEXT, key by key; back, wait MS,
 * web [NAME=VALUE...]: fill and send the form of the page a WebView shows, swipe up|down)
 * and after each step prints the foreground activity with its visible texts and writes a
 * screenshot (PNG) under target/screens.
 */
public final class AppDriver {
    public final BackendServer backend;
    private final List<Screen> stack = new ArrayList<>();
    /** What the app handed to other apps (browser, dialler, mail): intents that name no activity of its own. */
    public final List<Intent> outside = new ArrayList<>();
    /** Screens of other apps (a sign-in SDK's) that answer a start for result at once: class name → their result intent. */
    public final Map<String, java.util.function.Function<Intent, Intent>> answers = new HashMap<>();
    private int shot;

    private static BackendServer shared;

    /** The run before: its screens close when the next one starts, as when the app's process ends. */
    private static AppDriver last;

    public AppDriver() throws Exception {
        backend = backend();
        if (last != null) for (Screen s : last.stack) if (!s.closed) try {
            if (s.resumed) s.controller.pause();
            s.controller.stop().destroy();
        } catch (RuntimeException alreadyGone) { /* the run before ended in a broken state */ }
        last = this;
    }

    /**
     * The backend stand-in, started once per run. The component builds its HTTP clients when the
     * application starts, before a test's body: call this from @BeforeClass so they reach it.
     */
    public static synchronized BackendServer backend() throws Exception {
        if (shared == null) {
            shared = BackendServer.start(0);
            System.setProperty("backend.url", shared.baseUrl());
            // The phone's https: Facebook's Graph API (asked by the Facebook sign-in SDK) is the
            // stand-in's facebook/ paths; no other https host is reached. Once for the JVM.
            if (System.getProperty("phone.https") == null) {
                System.setProperty("phone.https", "graph.facebook.com");
                URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new java.net.URLStreamHandler() {
                    protected java.net.URLConnection openConnection(URL u) throws java.io.IOException {
                        if (!u.getHost().equals("graph.facebook.com")) throw new java.net.UnknownHostException(u.getHost());
                        // The SDK streams every request in chunks: a JVM connection sends one only with output on.
                        java.net.URLConnection c = new URL(System.getProperty("backend.url") + "facebook" + u.getFile()).openConnection();
                        c.setDoOutput(true);
                        return c;
                    }
                });
            }
        }
        return shared;
    }

    /** Launches the launcher activity, or the activity the given intent names. */
    public AppDriver launch(Intent intent) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        if (intent == null) intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // As the phone at the process start, the app's content providers are created (the Facebook
        // SDK's initialiser among them); Robolectric creates them only when first asked for.
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            app.getContentResolver().acquireContentProviderClient(p.authority).close();
        // Play services read the app's version tag from its manifest once per process and keep it (their
        // metadata reader's flag). Here a check on their thread after an earlier test's end finds no app
        // and keeps 0 for every later test: as a new process, they read it again now.
        java.lang.reflect.Field read = Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb");
        read.setAccessible(true);
        read.setBoolean(null, false);
        com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(app);
        open(intent, -1);
        settle(1500);
        return this;
    }

    /** Opens an activity above the current one, which pauses and stops as on a phone. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) for (Screen s : stack) s.controller.get().finish();
        Screen below = top();
        if (below != null && below.resumed) below.controller.pause();
        stack.add(new Screen(Robolectric.buildActivity(type, intent).setup(), below, requestCode));
        if (below != null && below.resumed) below.controller.stop();
        if (below != null) below.resumed = false;
    }

    private Screen top() {
        for (int i = stack.size() - 1; i >= 0; i--) if (!stack.get(i).closed) return stack.get(i);
        return null;
    }

    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /**
     * Runs the main looper and background work for about ms: opens every activity started meanwhile,
     * and closes finished ones, handing their result to the one below, which comes back to the front.
     */
    public void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            idle();
            boolean busy = false;
            Screen top = top();
            // Each start is queued twice (with and without its request code): take both. Robolectric
            // hands the last start first; the phone opens them in the order they were made.
            List<ShadowActivity.IntentForResult> forResults = new ArrayList<>();
            for (ShadowActivity.IntentForResult f; top != null && (f = Shadows.shadowOf(top.controller.get()).getNextStartedActivityForResult()) != null; ) forResults.add(f);
            List<Intent> started = new ArrayList<>();
            for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.add(0, i);
            for (Intent next : started) {
                if (next.getComponent() == null) { outside.add(next); continue; }
                if (answers.containsKey(next.getComponent().getClassName()) && top != null) {
                    outside.add(next);
                    top.controller.pause();
                    Shadows.shadowOf(top.controller.get()).receiveResult(next, Activity.RESULT_OK, answers.get(next.getComponent().getClassName()).apply(next));
                    top.controller.resume();
                    busy = true;
                    continue;
                }
                int requestCode = -1;
                for (ShadowActivity.IntentForResult f : forResults) if (f.intent.filterEquals(next)) requestCode = f.requestCode;
                open(next, requestCode);
                busy = true;
            }
            // Closing waits until no start is pending: a screen that starts another and finishes
            // leaves with the new one already above it, as on a phone.
            if (!busy) for (Screen s : new ArrayList<>(stack)) {
                if (s.closed || !s.controller.get().isFinishing()) continue;
                boolean wasTop = s == top();
                s.closed = busy = true;
                if (s.resumed) s.controller.pause();
                Screen back = top();
                if (wasTop && back != null && !back.resumed && !back.controller.get().isFinishing()) {
                    back.controller.restart();
                    if (s.parent == back && s.requestCode >= 0)
                        Shadows.shadowOf(back.controller.get()).receiveResult(s.controller.getIntent(),
                                Shadows.shadowOf(s.controller.get()).getResultCode(),
                                Shadows.shadowOf(s.controller.get()).getResultIntent());
                    back.controller.resume();
                    back.resumed = true;
                }
                if (s.resumed) s.controller.stop();
                s.controller.destroy();
            }
            // The phone's clock runs on while the user waits: what the app scheduled (an animation's frames, a delayed task) comes due.
            if (!busy) { Thread.sleep(25); org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(25)); idle(); }
        } while (System.currentTimeMillis() < end || (working() && System.currentTimeMillis() < end + 10000));
    }

    /**
     * Runs the main thread's tasks that are due. Robolectric hands a frame as soon as one is asked
     * for, so a layout that asks for another pass in each frame would run here without end, where a
     * phone draws one a frame and the user goes on: after some thousands of tasks the step goes on.
     */
    private static void idle() {
        ShadowLooper main = Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int n = 0; n < 5000 && !main.isIdle(); n++) main.runOneTask();
    }

    /** Whether the app is still at work: a background thread running (a request on its way) or main-thread tasks queued. */
    private static boolean working() {
        Thread[] threads = new Thread[Thread.activeCount() + 16];
        for (int i = Thread.enumerate(threads) - 1; i >= 0; i--) {
            String name = threads[i].getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp")) && threads[i].getState() == Thread.State.RUNNABLE) return true;
        }
        return !Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle();
    }

    /** An activity the driver opened, the one below it, and the request code its result goes back with. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen parent;
        final int requestCode;
        boolean closed, resumed = true;

        Screen(ActivityController<? extends Activity> controller, Screen parent, int requestCode) {
            this.controller = controller;
            this.parent = parent;
            this.requestCode = requestCode;
        }
    }

    /** Gives the phone a fingerprint sensor with one finger enrolled; the sensor answers as the user touches it. */
    public static org.robolectric.shadows.ShadowFingerprintManager enrolFinger() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(c.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Shadows.shadowOf(c.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        return sensor;
    }

    /**
     * From the launcher, a first login on this phone as a seeded user: e-mail and password, a new
     * PIN (1234), the consents still unanswered (all agreed), and on from the onboarding into the app.
     */
    public AppDriver signIn(String email, String password) throws Exception {
        launch(null);
        step("tap Pieslēgties");
        step("type E-pasts " + email);
        step("type Parole " + password);
        step("tap Pieslēgties");
        for (int i = 0; i < 8; i++) step("tap id:a_pin_tv_digit" + (i % 4 + 1));
        step("tap Turpināt");
        if (current().getClass().getSimpleName().equals("GdprIntroActivity")) {
            // Consents not yet answered (the backend keeps the answers for the rest of the run).
            step("tap Pārskatīt");
            step("tap Piekrītu");
            step("tap Piekrītu");
        }
        if (current().getClass().getSimpleName().equals("OnBoardingActivity")) step("tap Uz lietotni");
        return this;
    }

    /** One user step; see the class comment. */
    public void step(String line) throws Exception {
        try {
            perform(line);
        } catch (RuntimeException failed) { // the app failed: told by its first cause, which a run's summary shows
            Throwable cause = failed;
            while (cause.getCause() != null) cause = cause.getCause();
            throw new AssertionError(line + ": " + cause, failed);
        }
    }

    private void perform(String line) throws Exception {
        String[] w = line.trim().split(" ", 3);
        switch (w[0]) {
            case "tap": waitFor(line.substring(4).trim(), () -> clickable(find(line.substring(4).trim()))).performClick(); break;
            case "touch": touch(waitFor(line.substring(6).trim(), () -> find(line.substring(6).trim()))); break;
            case "tick": waitFor(line.substring(5).trim(), () -> box(line.substring(5).trim())).performClick(); break;
            case "type": type(line.substring(4).trim()); break;
            case "back": current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)); break;
            case "wait": settle(Long.parseLong(w[1])); return;
            case "dialog": waitFor(line.substring(7).trim(), () -> dialogButton(line.substring(7).trim())).performClick(); break;
            case "web": web(line.substring(3).trim()); break;
            case "swipe": swipe(w[1].equals("up") ? -1 : 1); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        settle(1000);
    }

    /**
     * As the user on the page the visible WebView shows (a bank or card page of the backend
     * stand-in; a WebView loads no page under Robolectric): the page loads, the user fills its fields
     * (NAME=VALUE ...) and sends its form, and the page it redirects to goes to the screen's
     * WebViewClient as the WebView would hand it.
     */
    private void web(String fields) throws Exception {
        WebView view = null;
        for (View v : views(current().getWindow().getDecorView())) if (v instanceof WebView) view = (WebView) v;
        if (view == null) throw new AssertionError("no web page in " + report());
        Shadows.shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        URL url = new URL(Shadows.shadowOf(view).getLastLoadedUrl());
        String page = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8), query = "";
        Matcher input = Pattern.compile("<input name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (input.find()) {
            Matcher typed = Pattern.compile("(?:^| )" + Pattern.quote(input.group(1)) + "=(\\S*)").matcher(fields);
            String value = typed.find() ? typed.group(1) : input.group(2);
            query += (query.isEmpty() ? "?" : "&") + input.group(1) + "=" + URLEncoder.encode(value, "UTF-8");
        }
        Matcher form = Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(page);
        if (!form.find()) throw new AssertionError("no form on " + url);
        HttpURLConnection sent = (HttpURLConnection) new URL(url, form.group(1) + query).openConnection();
        sent.setInstanceFollowRedirects(false);
        String next = sent.getResponseCode() / 100 == 3 ? sent.getHeaderField("Location") : null;
        if (next == null) throw new AssertionError("the page " + url + " sent the user nowhere");
        Uri target = Uri.parse(next);
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return target; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        if (!Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request)) {
            view.loadUrl(next);
            Shadows.shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        }
    }

    /** A finger drags from the middle of the screen up (-1) or down (1) by half its height. */
    private void swipe(int direction) throws Exception {
        View root = current().getWindow().getDecorView();
        float x = root.getWidth() / 2f, y = root.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        idle(); // the phone lays out what the press changed before the finger moves
        for (int i = 1; i <= 10; i++)
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y + direction * i * root.getHeight() / 20f, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, y + direction * root.getHeight() / 2f, 0));
    }

    /** As a finger: the touch goes to the view, or up to its nearest clickable parent. */
    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.isClickable()) return p;
        return v;
    }

    /** As a finger on a view that reads its touches itself (a press and a release at its middle). */
    private static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Whether the screen (null: the one in front) comes to show the texts within 20 s, as on a slow phone. */
    public boolean shows(String screen, String... texts) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; ; settle(250)) {
            if ((screen == null || current().getClass().getSimpleName().equals(screen)) && texts().containsAll(java.util.Arrays.asList(texts))) return true;
            if (System.currentTimeMillis() > end) return false;
        }
    }

    /** Fails, with what the screen shows, unless it comes to the front showing the texts (see shows). */
    public void assertShows(String screen, String... texts) throws Exception {
        if (!shows(screen, texts)) throw new AssertionError(report());
    }

    /** Fails, with what the screen shows, unless the screen in front comes to show the texts (see shows). */
    public void assertSees(String... texts) throws Exception {
        assertShows(null, texts);
    }

    /** The foreground screen's name, once it is the one expected or 20 s have passed. */
    public String screen(String expected) throws Exception {
        shows(expected);
        return current().getClass().getSimpleName();
    }

    /** As a user, who waits (up to 20 s: a slow phone) for what they mean to use to show and be enabled. */
    private View waitFor(String what, java.util.concurrent.Callable<View> find) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; ; settle(250)) {
            View v = null;
            try {
                v = find.call();
            } catch (AssertionError notYet) {
                if (System.currentTimeMillis() > end) throw notYet;
            }
            if (v != null && v.isEnabled()) return v;
            if (v != null && System.currentTimeMillis() > end) throw new AssertionError("'" + what + "' stays disabled in " + report());
        }
    }

    /** A tap step on a view that no step can name (one of rows alike, an icon without text). */
    public void tap(View view) throws Exception {
        waitFor(String.valueOf(view), () -> clickable(view)).performClick();
        settle(1000);
    }

    /** A button of the dialog on top showing TEXT. */
    private View dialogButton(String what) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            for (View v : views(dialog.getWindow().getDecorView())) if (v instanceof TextView && what.contentEquals(((TextView) v).getText())) return v;
        throw new AssertionError("no dialog button '" + what + "' over " + report());
    }

    /** The checkbox beside the text TEXT (the nearest one in the text's row or column). */
    private View box(String what) {
        View label = find(what);
        ViewGroup row = (ViewGroup) label.getParent();
        for (int d = 1, at = row.indexOfChild(label); d < row.getChildCount(); d++)
            for (int i : new int[] {at - d, at + d})
                if (i >= 0 && i < row.getChildCount() && row.getChildAt(i) instanceof android.widget.CompoundButton && row.getChildAt(i).getVisibility() == View.VISIBLE) return row.getChildAt(i);
        throw new AssertionError("no checkbox beside '" + what + "' in " + report());
    }

    /** A visible view by id:NAME, or the visible view showing TEXT (or an empty field's hint TEXT). */
    public View find(String what) {
        View root = current().getWindow().getDecorView();
        if (what.startsWith("id:")) {
            int id = root.getResources().getIdentifier(what.substring(3), "id", current().getPackageName());
            View v = root.findViewById(id);
            if (v == null) throw new AssertionError("no view " + what + " in " + report());
            return v;
        }
        for (View v : views(root)) if (v instanceof TextView && what.contentEquals(((TextView) v).getText())) return v;
        for (View v : views(root)) if (v instanceof EditText && what.equals(String.valueOf(((EditText) v).getHint()))) return v;
        throw new AssertionError("no view showing '" + what + "' in " + report());
    }

    /** Types into a field by id:NAME or by its hint, which may have spaces: the first words that name a field. */
    private void type(String what) throws Exception {
        String[] text = new String[1];
        EditText field = (EditText) waitFor(what, () -> {
            for (int i = what.indexOf(' '); i >= 0 && !what.startsWith("id:"); i = what.indexOf(' ', i + 1))
                for (View v : views(current().getWindow().getDecorView()))
                    if (v instanceof EditText && what.substring(0, i).equals(String.valueOf(((EditText) v).getHint()))) {
                        text[0] = what.substring(i + 1);
                        return v;
                    }
            String[] w = what.split(" ", 2);
            text[0] = w.length > 1 ? w[1] : "";
            for (View v : views(field(w[0]))) if (v instanceof EditText) return v; // or the field in the input view named
            return field(w[0]);
        });
        // As the keyboard: the field takes the focus, its text is deleted and the new one typed, key by key.
        field.requestFocus();
        android.view.inputmethod.InputConnection keyboard = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        if (keyboard == null) throw new AssertionError("'" + what + "' takes no typing in " + report());
        keyboard.setSelection(field.length(), field.length());
        // Between two keys the phone runs what the last one started (checks, their answers, a frame).
        for (int n = field.length(); n > 0; n--, settle(0)) keyboard.deleteSurroundingText(1, 0);
        for (int c : text[0].codePoints().toArray()) {
            keyboard.commitText(new String(Character.toChars(c)), 1);
            settle(0);
        }
    }

    /** A field by id:NAME, or the visible field whose hint is HINT (or that shows the text HINT). */
    private View field(String what) {
        if (!what.startsWith("id:"))
            for (View v : views(current().getWindow().getDecorView()))
                if (v instanceof EditText && what.equals(String.valueOf(((EditText) v).getHint()))) return v;
        // or the field already showing that text (a profile's name, e-mail)
        if (!what.startsWith("id:"))
            for (View v : views(current().getWindow().getDecorView()))
                if (v instanceof EditText && what.contentEquals(((EditText) v).getText())) return v;
        return find(what);
    }

    /** The visible texts of the foreground activity. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : views(current().getWindow().getDecorView()))
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0) return out; // a transparent view shows nothing
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    public String report() {
        Activity a = current();
        return (a == null ? "(no activity)" : a.getClass().getSimpleName()) + " " + texts();
    }

    /** Prints the foreground activity and its texts, and writes target/screens/NN.png. */
    public void show() throws Exception {
        System.out.println("[start] " + report());
        View root = current().getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        List<View> videos = new ArrayList<>(); // the phone draws a video with its GPU; a software canvas can't (it blanks the shot)
        for (View v : views(root)) if (v instanceof android.view.TextureView) videos.add(v);
        for (View v : videos) v.setVisibility(View.INVISIBLE);
        // The phone draws a frame each 15 ms; what moves only as it is drawn (a pager's scroll) stands still
        // between steps here, which draw nothing: about a second of frames first.
        for (int i = 0; i < 60; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            root.draw(new Canvas(bitmap));
            idle();
            if (android.os.SystemClock.uptimeMillis() == t) break;
        }
        root.draw(new Canvas(bitmap));
        for (View v : videos) v.setVisibility(View.VISIBLE);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", shot++)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The parameters the phone's job scheduler hands a job (their constructor is hidden from apps). */
    public static android.app.job.JobParameters jobParameters(int jobId) throws Exception {
        java.lang.reflect.Constructor<?> c = null;
        for (java.lang.reflect.Constructor<?> k : android.app.job.JobParameters.class.getDeclaredConstructors())
            if (c == null || k.getParameterCount() > c.getParameterCount()) c = k;
        Object[] args = new Object[c.getParameterCount()];
        Class<?>[] types = c.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (types[i] == int.class) args[i] = jobId;
            else if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == long.class) args[i] = 0L;
        }
        c.setAccessible(true);
        return (android.app.job.JobParameters) c.newInstance(args);
    }

    /** The backend stays up for the other tests of the run. */
    public void stop() {
    }
}
