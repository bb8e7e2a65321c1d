/*
 * Lets the user link or unlink Facebook and Google accounts and shows which ones are linked.
 * onCreate casts the base class's view model and binding, sets up the Facebook callback manager
 * and the Google sign-in client, then subscribes to the view model's back, data and click events.
 * A click toggles that network. Linking runs the SDK login, whose result comes back through
 * onActivityResult or the FacebookCallback methods and ends in postSocialConnection with the
 * account id. Unlinking signs out and calls deleteSocialConnection. Linked state is read from the
 * user in the view model's live data, and updateLinkIcons restyles both buttons from it.
 */
package lv.bite.manabite.features.settings.profilesettings.socialnetworks

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import androidx.core.content.ContextCompat
import app.databinding.SettingsBinding
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import app.requests.PostSocialConnectionRequest as SocialConnectionRequest
import app.inject.core.SocialNetworksViewModel

/**
 * The activity is itself the Facebook login listener, registered with LoginManager in
 * initSocialNetworks.
 */
class SocialNetworksActivity() : BaseViewModelActivity(), FacebookCallback<LoginResult> {

    /**
     * Created in initSocialNetworks; onActivityResult forwards every non-Google result to it so
     * the Facebook SDK can complete a login.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var socialNetworksViewModel: SocialNetworksViewModel
    private lateinit var socialNetworksViewDataBinding: SettingsBinding

    private fun initialize() {
        logger.debug("SocialNetworksActivity", "initialize()")

        // Both casts depend on the base class building the types named by getViewModelClass and
        // getLayoutId, and a mismatch throws here. They must be assigned before
        // initSocialNetworks, because its updateLinkIcons reads both.
        socialNetworksViewModel = viewModel as SocialNetworksViewModel
        socialNetworksViewDataBinding = viewDataBinding as SettingsBinding

        initSocialNetworks()
    }

    override fun internetConnectionLost() {
        logger.debug("SocialNetworksActivity", "internetConnectionLost()")
        socialNetworksViewModel.showGeneralError("general_message_internet_lost")
    }

    private fun observeBackClickEvent() {
        logger.debug("SocialNetworksActivity", "getAndObserveOnBackClickEvent()")
        socialNetworksViewModel.getOnBackButtonClickEvent().observe(this, { onBackPressed() })
    }

    private fun observeViewLiveData() {
        logger.debug("SocialNetworksActivity", "getAndObserveViewLiveData()")
        // Each new non-null user repaints the buttons, so the icons follow the user's connections
        // after a post or delete is reflected in live data.
        socialNetworksViewModel.getViewLiveData().observe(this, {
            if (it?.user != null) {
                updateLinkIcons()
            }
        })
    }

    private fun observeFacebookClickEvent() {
        logger.debug("SocialNetworksActivity", "getAndObserveOnFacebookClickEvent()")
        socialNetworksViewModel.getOnFacebookClickEvent().observe(this, {
            // Connected means the user in live data has a Facebook connection; the SDK's own login
            // state is not consulted.
            if (isFacebookConnected()) {
                logoutFromFacebook()
            } else {
                loginToFacebook()
            }
        })
    }

    private fun observeGoogleClickEvent() {
        logger.debug("SocialNetworksActivity", "getAndObserveOnFacebookClickEvent()")
        socialNetworksViewModel.getOnGoogleClickEvent().observe(this, {
            if (isGoogleConnected()) {
                // updateLinkIcons here still reads the unchanged live data, because
                // deleteSocialConnection is only called afterwards. The button keeps its linked
                // look until the observer in observeViewLiveData receives a new user.
                googleSignInClient.signOut()
                updateLinkIcons()
                socialNetworksViewModel.showGeneralSuccess("google_unlinked_message")
                socialNetworksViewModel.deleteSocialConnection("Google")
            } else {
                loginToGoogle()
            }
        })
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        logger.debug("SocialNetworksActivity", "handleSignInResult()")
        try {
            // getResult throws ApiException when sign-in did not succeed, and that case goes to
            // the catch block.
            val account = completedTask.getResult(ApiException::class.java)
            // A null account or null id posts an empty string instead of stopping.
            val accountId = account?.id ?: ""
            socialNetworksViewModel.postSocialConnection(SocialConnectionRequest(accountId, "Google"), "google_linked_message")
            updateLinkIcons()
        } catch (e: ApiException) {
            // The status code is only logged, and the user sees the generic failure message.
            logger.error("SocialNetworksActivity", "signInResult:failed code=${e.statusCode}")
            socialNetworksViewModel.showGeneralError("general_message_action_failed")
        }
    }

    private fun initSocialNetworks() {
        logger.debug("SocialNetworksActivity", "initSocialNetworks()")

        // This must exist before any Facebook login result arrives, because onActivityResult
        // forwards to it.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, this)

        // The client is built with an ID token request for the configured web client id; later
        // code reads only account.id.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_sign_in_default_web_client_id))
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)

        // This is the first paint. Live data may have no user yet, so both buttons can start in
        // the default style.
        updateLinkIcons()
    }

    private fun isFacebookConnected(): Boolean {
        logger.debug("SocialNetworksActivity", "isFacebookConnected()")
        // A null at any step (no value, no user, no matching connection) counts as not connected.
        return socialNetworksViewModel.getViewLiveData().value?.user?.findSocialConnection("Facebook") != null
    }

    private fun isGoogleConnected(): Boolean {
        logger.debug("SocialNetworksActivity", "isGoogleConnected()")
        return socialNetworksViewModel.getViewLiveData().value?.user?.findSocialConnection("Google") != null
    }

    private fun loginToFacebook() {
        logger.debug("SocialNetworksActivity", "loginToFacebook()")
        // A current, unexpired token skips the login dialog and posts the connection straight
        // away.
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            onFacebookConnected(accessToken)
            updateLinkIcons()
            return
        }
        // The outcome returns through onActivityResult, then callbackManager, then onSuccess,
        // onError or onCancel.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
    }

    private fun loginToGoogle() {
        logger.debug("SocialNetworksActivity", "loginToGoogle()")
        // This request code is how onActivityResult tells the Google result apart from Facebook's.
        startActivityForResult(googleSignInClient.signInIntent, SOCIAL_NETWORKS__GOOGLE_RESULT_REQUEST_CODE)
    }

    private fun logoutFromFacebook() {
        logger.debug("SocialNetworksActivity", "logoutFromFacebook()")
        // Clears the SDK session so the next link goes through the dialog, not the cached-token
        // branch of loginToFacebook.
        LoginManager.getInstance().logOut()
        socialNetworksViewModel.deleteSocialConnection("Facebook")
        updateLinkIcons()
        socialNetworksViewModel.showGeneralSuccess("facebook_unlinked_message")
    }

    private fun onFacebookConnected(loginResult: AccessToken) {
        logger.debug("SocialNetworksActivity", "onFacebookConnected()")

        // The Graph "me" request runs asynchronously. Its callback takes the id field, or an empty
        // string when the response object is null, and posts the connection.
        val request = GraphRequest.newMeRequest(loginResult) { jsonObject, _ ->
            val accountId = jsonObject?.get("id") as String? ?: ""
            socialNetworksViewModel.postSocialConnection(SocialConnectionRequest(accountId, "Facebook"), "facebook_linked_message")
        }
        val parameters = Bundle()
        // Both id and email are requested, but the callback reads only id.
        parameters.putString("fields", "id, email")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun updateLinkIcons() {
        logger.debug("SocialNetworksActivity", "updateLinkIcons()")
        val purpleButton = ContextCompat.getDrawable(this, R.drawable.purple_button)
        val defaultButton = ContextCompat.getDrawable(this, R.drawable.default_button)

        // A purple background marks a linked network and the default one an unlinked network. The
        // primary button is Facebook and the secondary is Google.
        socialNetworksViewDataBinding.primaryButton.background = if (isFacebookConnected()) purpleButton else defaultButton
        socialNetworksViewDataBinding.secondaryButton.background = if (isGoogleConnected()) purpleButton else defaultButton
        socialNetworksViewDataBinding.primaryButton.setTextColor(if (isFacebookConnected()) R.color.purple_button_text_color else R.color.default_button_text)
        socialNetworksViewDataBinding.secondaryButton.setTextColor(if (isGoogleConnected()) R.color.purple_button_text_color else R.color.default_button_text)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.debug("SocialNetworksActivity", "onActivityResult(), requestCode=$requestCode, resultCode=$resultCode")
        // After super, the request code picks the Google path, and every other code is handed to
        // the Facebook callback manager.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SOCIAL_NETWORKS__GOOGLE_RESULT_REQUEST_CODE) {
            // The returned task holds either the account or an ApiException; handleSignInResult
            // deals with both.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug("SocialNetworksActivity", "onCreate()")

        // This must come before the observers, because they all use socialNetworksViewModel.
        initialize()

        observeBackClickEvent()
        observeViewLiveData()
        observeFacebookClickEvent()
        observeGoogleClickEvent()
    }

    /**
     * Tells the base class to inflate with data binding, which the SettingsBinding cast in
     * initialize relies on.
     */
    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_social_networks
    }

    override fun getLogTag(): String {
        return "SocialNetworksActivity"
    }

    override fun getViewModelClass(): Class<*> {
        return SocialNetworksViewModel::class.java
    }

    /**
     * Cancelling the Facebook dialog changes nothing and shows no message.
     */
    override fun onCancel() {}

    /**
     * A fresh login posts the new token's account. The icons update only when live data changes,
     * whereas the cached-token path also calls updateLinkIcons.
     */
    override fun onSuccess(result: LoginResult) {
        Log.d("Success", "Login")
        onFacebookConnected(result.accessToken)
    }

    /**
     * The exception is logged, and the user gets the same generic failure message as a Google
     * sign-in error.
     */
    override fun onError(error: FacebookException) {
        logger.error("SocialNetworksActivity", "facebookLogin(), onError(), error=${error.message}", error)
        socialNetworksViewModel.showGeneralError("general_message_action_failed")
    }

    companion object {
        /**
         * onActivityResult routes on this value, so any Facebook result arriving with the same
         * code would go to the Google handler.
         */
        private const val SOCIAL_NETWORKS__GOOGLE_RESULT_REQUEST_CODE = 555

        /** The body of the advised sign-in launch, run by SocialNetworksIntentHandler. */
        @JvmStatic
        fun startActivityForResultAroundBody(activity: SocialNetworksActivity, target: SocialNetworksActivity, intent: Intent, requestCode: Int) =
            target.startActivityForResult(intent, requestCode)
    }
}
