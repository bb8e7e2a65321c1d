/*
 * Tests social login, registration and profile linking by answering the sign-in screens the
 * Facebook and Google SDKs start: AppDriver's answers map, keyed by activity class name, returns a
 * result intent built by facebookAnswers() or googleAnswers() in place of running those screens.
 * An answer has to be in the map before the tap that starts its screen. Results are checked on
 * screen and in the backend's users list, where connections() flattens a user's social_connections
 * into provider:id pairs.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import android.content.Intent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J2.5 log in with Facebook or Google, J3.2 register with them, J7.4 link or unlink them in the
 * profile. The phone plays the sign-in apps: the screen the SDK starts answers with the person's
 * account, and Facebook's Graph API is the backend stand-in's (its accounts in third_parties).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Reaches AppDriver.backend() once before the class's tests.
        AppDriver.backend();
    }

    /** As Facebook's login: the person signs in and the SDK's screen hands back their access token (their id here). */
    private static void facebookAnswers(AppDriver app, String token) {
        app.answers.put("com.facebook.FacebookActivity", intent -> {
            // Reads the request the SDK put into the starting intent, so the returned token
            // carries the permissions the app asked for.
            LoginClient.Request request = intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            // token is passed as both the access token and the user id; the declined and expired
            // permissions and all three times are left null.
            AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), token, request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
            // Wrapped under RESULT_KEY as a token result for the same request the SDK sent.
            return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
        });
    }

    /** As Google's account picker: the chosen account (its id stands for its token too) goes back to the screen. */
    private static void googleAnswers(AppDriver app, String id, String email) {
        // Built once outside the lambda, so every answer hands back the same account; email may be
        // null for an account without an address.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, id, email, null, null, null, null, 0L, id, new HashSet<>());
        // Returned with a success status under the googleSignInAccount and googleSignInStatus
        // extras.
        app.answers.put("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", intent ->
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> user(AppDriver app, String email) {
        for (Map<String, Object> u : (List<Map<String, Object>>) app.backend.data().get("users")) if (email.equals(u.get("email"))) return u;
        // Unlike the lookup in SignupTest this throws, so a missing user fails with a clear
        // message instead of a NullPointerException later.
        throw new AssertionError(email + " not registered");
    }

    private static String connections(Map<String, Object> user) {
        String out = "";
        // Pairs are joined with spaces and the last one trimmed, for example a Facebook then a
        // Google link gives facebook:<id> google:<id>; the order follows the list, so the linking
        // order is asserted too.
        for (Object c : (List<?>) user.get("social_connections")) out += ((Map<?, ?>) c).get("social_provider") + ":" + ((Map<?, ?>) c).get("social_id") + " ";
        return out.trim();
    }

    @Test
    public void aUserLogsInWithFacebook() throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        app.step("tap Sociālie tīkli");
        app.step("tap Facebook");
        // Registered after the Facebook choice but before the tap that starts the SDK's login
        // screen.
        facebookAnswers(app, "fb-janis");
        app.step("tap Pieslēgties");
        app.assertShows("SetPinActivity", "Izveido PIN kodu");
    }

    @Test
    public void anUnknownGoogleUserIsSentToRegistrationWithTheEmailFilledIn() throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Pieslēgties");
        app.step("tap Sociālie tīkli");
        app.step("tap Google");
        googleAnswers(app, "g-ieva", "ieva@example.lv");
        app.step("tap Pieslēgties");
        // The Google account's e-mail is expected prefilled on the registration form.
        app.assertShows("RegisterActivity", "ieva@example.lv", "Reģistrēties");
    }

    @Test
    public void aUserRegistersWithFacebook() throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Reģistrēties");
        app.step("tap Sociālie tīkli");
        // Registered before the tap, since here tapping Facebook starts the SDK's login screen at
        // once.
        facebookAnswers(app, "fb-rota");
        app.step("tap Facebook");
        // The e-mail shown comes from the account the token belongs to, read from the backend's
        // Graph API.
        app.assertShows("RegisterActivity", "rota@example.lv");
        app.step("type Parole Parole789");
        app.step("type Atkārtojums Parole789");
        app.step("tick Reģistrējoties tu piekrīti lietošanas noteikumiem");
        app.step("tap Reģistrēties");
        app.assertShows("RegisterVerificationActivity", "Apstiprināšana");
        assertEquals("facebook:fb-rota", connections(user(app, "rota@example.lv")));
    }

    @Test
    public void aSocialAccountWithoutAnEmailIsNotRegistered() throws Exception {
        AppDriver app = new AppDriver().launch(null);
        app.step("tap Reģistrēties");
        app.step("tap Sociālie tīkli");
        // A null e-mail is the case under test: the app must refuse to register and say why.
        googleAnswers(app, "g-bez-pasta", null);
        app.step("tap Google");
        app.assertShows("RegisterActivity", "Sociālā tīkla kontam nav e-pasta adreses");
    }

    @Test
    public void theUserLinksFacebookAndGoogleAndUnlinksGoogle() throws Exception {
        AppDriver app = new AppDriver().signIn("ilze@example.lv", "Parole789");
        Map<String, Object> user = user(app, "ilze@example.lv");
        // No one is signed in to Facebook on this phone yet (the SDK keeps its session across the run's tests).
        AccessToken.setCurrentAccessToken(null);
        try {
            app.step("tap id:l_dashboard_top_iv_settings");
            app.step("tap Profils");
            app.step("tap Sociālie tīkli");
            facebookAnswers(app, "fb-ilze");
            // The same view v8 links Google and, once linked, unlinks it; v5 links Facebook.
            app.step("tap id:activity_social_networks_v5");
            app.assertShows("SocialNetworksActivity", "Facebook konts piesaistīts");
            googleAnswers(app, "g-ilze", "ilze@example.lv");
            app.step("tap id:activity_social_networks_v8");
            app.assertShows("SocialNetworksActivity", "Google konts piesaistīts", "Atsaistīt");
            assertEquals("facebook:fb-ilze google:g-ilze", connections(user));
            app.step("tap id:activity_social_networks_v8");
            app.assertShows("SocialNetworksActivity", "Google konts atsaistīts");
            assertEquals("facebook:fb-ilze", connections(user));
        } finally {
            // finally leaves the user with no connections whatever the test reached, so a rerun
            // links both again from an empty list.
            user.put("social_connections", new ArrayList<>());
        }
    }
}
