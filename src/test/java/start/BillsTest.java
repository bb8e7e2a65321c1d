/*
 * Drives the signed-in app through the billing screens by tapping labels and swiping, then checks
 * both the texts on screen and the backend's data maps. The payment tests look up the invoice map
 * before paying and put back its status, amount and clearing date in a finally block, so each test
 * starts from an unpaid invoice whatever the order. The helpers tap, tapIconBeside and collect
 * find views by their exact visible text in the current activity's decor view, because list rows
 * may appear only after loading.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J5.9, J5.11, J5.12 and J6.1-J6.3: the usage preview, invoices (list, PDF) and their details, paying a bill by bank link or card,
 * and the saved cards. The bank's and card processor's pages are pages of the backend stand-in: the
 * user presses their one button, and the screen's WebViewClient sees the URL the page leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test in the class, ahead of the first AppDriver being created.
        AppDriver.backend();
    }

    @Test
    public void theDashboardPreviewsTheNumbersUsageAndTheInvoices() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        assertEquals("DashboardActivity", app.screen("DashboardActivity"));
        app.assertSees(
                "Dati", "2.9 GB", "Zvani", "50 min", "8 SMS", "24.97 €", "26.97 €");
        // The first invoice's PDF: fetched from the backend and kept for the PDF viewer.
        app.step("tap Lejupielādēt PDF");
        // The path is fixed, so the check depends on the dashboard's first invoice carrying these
        // account and document numbers in the seeded data.
        java.io.File pdf = new java.io.File(app.current().getFilesDir(), "invoices/Invoice_100001_DOC-100001-2505.pdf");
        // Decoding as ISO-8859-1 maps each byte to one char, so the header check on binary content
        // does not depend on UTF-8 decoding; a failure message shows the path.
        assertTrue(pdf.toString(), pdf.exists() && new String(java.nio.file.Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void anInvoiceIsPaidFromItsDetailsByBankLink() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        // Looked up before paying so the finally block can restore this invoice's fields whether
        // the payment steps pass or throw.
        Map<String, Object> invoice = invoice(app, "RF100001-2506");
        try {
            // Index 1 picks the second visible Skatīt, which the next assertion shows is the row
            // for this reference.
            tap(app, "Skatīt", 1);
            assertEquals("InvoiceDetailsActivity", app.screen("InvoiceDetailsActivity"));
            app.assertSees("Rēķins RF100001-2506");
            // Two swipes bring the summary section into view before the texts are read.
            app.step("swipe up");
            app.step("swipe up");
            assertTrue(app.report(), app.texts().contains("Kopsavilkums") && !app.texts().contains("other_services")); // the other services' line shows a name
            app.step("tap Apmaksāt rēķinu");
            assertEquals("InitiatePaymentActivity", app.screen("InitiatePaymentActivity"));
            app.step("tap Swedbank");
            app.step("tap Maksāt");
            app.step("web");
            assertEquals("DashboardActivity", app.screen("DashboardActivity"));
            // The status is read from the backend's invoice record, so this proves the backend
            // recorded the payment, not only that the app changed screen.
            assertEquals("paid", invoice.get("status"));
            // J5.2: the dashboard asks for the payment's status and shows it
            app.assertSees("Rēķins apmaksāts: 26.97 EUR");
        } finally {
            // Back to the seeded unpaid state (26.97 due, no clearing date), because the other
            // payment test uses the same reference.
            invoice.put("status", "ready");
            invoice.put("amount_to_pay", 26.97);
            invoice.put("clearing_date", null);
        }
    }

    @Test
    public void anInvoiceIsPaidBySavedCardAndABadNewCardFails() throws Exception {
        AppDriver app = new AppDriver().signIn("janis@example.lv", "Parole123");
        Map<String, Object> invoice = invoice(app, "RF100001-2506");
        try {
            tap(app, "Skatīt", 1);
            app.step("tap Apmaksāt rēķinu");
            app.step("tap Karte");
            app.step("tap Jauna karte");
            app.step("tap Maksāt");
            // The card page is filled with this number, which the following assertions expect to
            // be refused, returning the app to the payment screen with an error.
            app.step("web card_number=4111111111111112");
            assertEquals("InitiatePaymentActivity", app.screen("InitiatePaymentActivity"));
            app.assertSees("Maksājums neizdevās");
            // After the failure the user is still on InitiatePaymentActivity, so a saved card can
            // be chosen and paid with no form fields filled.
            app.step("tap Izmantot saglabāto karti");
            app.step("tap Maksāt");
            app.step("web");
            assertEquals("DashboardActivity", app.screen("DashboardActivity"));
            assertEquals("paid", invoice.get("status"));
        } finally {
            // Same restore as in the bank-link test, for the same shared invoice.
            invoice.put("status", "ready");
            invoice.put("amount_to_pay", 26.97);
            invoice.put("clearing_date", null);
        }
    }

    @Test
    public void aCardIsSavedThroughTheWebFormAndDeleted() throws Exception {
        // Another user, whose saved cards the count checks expect to go from none to one and back
        // to none.
        AppDriver app = new AppDriver().signIn("liga@example.lv", "Parole456");
        app.step("tap id:l_dashboard_top_iv_settings");
        app.step("tap Maksājumu kartes");
        assertEquals("PaymentSettingsActivity", app.screen("PaymentSettingsActivity"));
        app.step("tap Pievienot karti");
        app.step("web");
        app.assertSees("Karte pievienota");
        // Counts the cards in the user's backend record, proving the web form saved one and not
        // just that a message appeared.
        assertEquals(1, cards(app, "liga@example.lv").size());
        // The masked number is the row's text; the delete icon is searched for near it.
        tapIconBeside(app, "**** **** **** 1111");
        app.step("dialog Dzēst");
        app.assertSees("Karte dzēsta");
        assertEquals(0, cards(app, "liga@example.lv").size());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> cards(AppDriver app, String email) {
        // Linear search of the users by e-mail, returning that user's credit_cards list; an
        // unknown e-mail fails with the e-mail as message.
        for (Map<String, Object> u : (List<Map<String, Object>>) app.backend.data().get("users"))
            if (email.equals(u.get("email"))) return (List<Object>) u.get("credit_cards");
        throw new AssertionError(email);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> invoice(AppDriver app, String reference) {
        // Scans every account's invoice list and returns the first invoice whose reference
        // matches.
        for (Map<String, Object> a : (List<Map<String, Object>>) app.backend.data().get("accounts"))
            for (Map<String, Object> i : (List<Map<String, Object>>) a.get("invoices"))
                if (reference.equals(i.get("reference"))) return i;
        throw new AssertionError(reference);
    }

    /** Taps the n-th (from 0) visible text, as a finger on that row. */
    private static void tap(AppDriver app, String text, int n) throws Exception {
        List<View> found = new ArrayList<>();
        // Polls up to 20 times with a one-second wait between tries (about 19 s at most),
        // collecting afresh each time. For example, n=1 needs two matches, so the loop stops once
        // found holds 2 views.
        for (int i = 0; i < 20 && found.size() <= n; i++) { // as a user, who waits for the list to show
            if (i > 0) app.step("wait 1000");
            found.clear();
            collect(app.current().getWindow().getDecorView(), text, found);
        }
        if (found.size() <= n) throw new AssertionError("no " + (n + 1) + " '" + text + "' in " + app.report());
        app.tap(found.get(n));
    }

    /** Taps the icon (an image without text) on the card that shows TEXT. */
    private static void tapIconBeside(AppDriver app, String text) throws Exception {
        List<View> found = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), text, found);
        // Walks up from the first match; at each level it scans the children of the current view's
        // parent, so the nearest container holding a clickable ImageView wins. found.get(0) throws
        // if the text is not on screen, and there is no wait here.
        for (View p = found.get(0); p.getParent() instanceof ViewGroup; p = (View) p.getParent())
            for (int i = 0; i < ((ViewGroup) p.getParent()).getChildCount(); i++) {
                View v = ((ViewGroup) p.getParent()).getChildAt(i);
                if (v instanceof android.widget.ImageView && v.hasOnClickListeners()) {
                    app.tap(v);
                    return;
                }
            }
        throw new AssertionError("no icon beside " + text);
    }

    private static void collect(View v, String text, List<View> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so only texts the
        // user could see are matched.
        if (v.getVisibility() != View.VISIBLE) return;
        // contentEquals compares the whole displayed text character by character, so a partial
        // match does not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }
}
