/*
 * Lets the user sign in with Facebook or Google and passes the resulting token, email and id to
 * the view model. After the view is created, it fetches the view model and binding, registers the
 * Facebook callback, builds the Google sign-in client, and observes the view data so that each
 * emission restyles the two buttons. loginToSocialNetwork starts the flow for whichever network
 * the view data marks as selected. Both flows come back through onActivityResult: Google is
 * matched by its request code, and Facebook goes through the callback manager. Each flow ends in
 * onSocialNetworkData or onSignInError. The highlighted flag and the selected network decide how
 * each button is colored.
 */
package lv.bite.manabite.features.socialnetworkselect

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.databinding.ButtonPairBinding
import app.register.SocialNetworkData
import app.register.model.SocialNetwork
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import dagger.android.support.DaggerAppCompatActivity
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import socialnetwork.SocialNetworkSelectViewData
import socialnetwork.SocialNetworkSelectViewModel

/**
 * Registers itself as the Facebook login callback, so onSuccess, onCancel and onError below are
 * called by the Facebook login manager. Being open lets subclasses override initialize.
 */
open class SocialNetworkSelectFragment : BaseViewModelFragment(),
    FacebookCallback<LoginResult> {

    /**
     * Starts false, so every button gets the unselected coloring until setHighlighted(true). It is
     * read only in updateButtonStyle, which runs on view-data emissions.
     */
    private var highlighted = false
    private lateinit var viewModel: SocialNetworkSelectViewModel
    private lateinit var viewDataBinding: ButtonPairBinding
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun getLayoutId(): Int = R.layout.fragment_social_network_select

    override fun getLogTag(): String = "SocialNetworkSelectFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(logTag, "onViewCreated()")
        // initialize must come before getAndObserveViewLiveData, because the observer uses
        // viewModel and viewDataBinding, which are lateinit and would throw if unset.
        initialize()
        initSocialNetworks()
        getAndObserveViewLiveData()
    }

    open fun initialize() {
        logger.d(logTag, "initialize()")
        // These casts throw ClassCastException if the base class returns another type.
        // getViewModelClass below names the view model class to create.
        viewModel = getViewModel() as SocialNetworkSelectViewModel
        viewDataBinding = getViewDataBinding() as ButtonPairBinding
    }

    /**
     * Starts the login flow of the currently selected social network.
     */
    fun loginToSocialNetwork() {
        logger.d(logTag, "loginToSocialNetwork()")
        // A null view-data value or any other network starts no flow.
        when (viewModel.viewLiveData.value?.selectedSocialNetwork) {
            SocialNetwork.FACEBOOK -> loginToFacebook()
            SocialNetwork.GOOGLE -> loginToGoogle()
            else -> {}
        }
    }

    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
    }

    override fun getViewModelClass(): Class<*> {
        return SocialNetworkSelectViewModel::class.java
    }

    override fun usesDataBinding(): Boolean = true

    /**
     * Initializes the social network login framework.
     */
    private fun initSocialNetworks() {
        logger.d(logTag, "initSocialNetworks()")
        // The callback manager must exist before any result reaches onActivityResult, because the
        // lateinit field throws if it is read earlier.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, this)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_sign_in_default_web_client_id))
            .requestEmail()
            .build()
        // The cast throws if the fragment is detached or hosted by another activity type.
        googleSignInClient = GoogleSignIn.getClient(activity as DaggerAppCompatActivity, gso)
    }

    /**
     * Called by the system when a social network login returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.d(
            logTag,
            "onActivityResult(), requestCode=" + requestCode + ", resultCode=" + resultCode
        )
        super.onActivityResult(requestCode, resultCode, data)
        // For example, request code 555 comes from loginToGoogle, and any other code is handed to
        // the Facebook callback manager.
        if (requestCode == REQUEST_CODE_GOOGLE_SIGNIN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            // Facebook results are routed to the registered callback.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun loginToFacebook() {
        logger.d(logTag, "loginToFacebook()")
        // Passing the fragment makes the login result come back through this fragment's
        // onActivityResult, then to the callback registered in initSocialNetworks.
        LoginManager.getInstance()
            .logInWithReadPermissions(this, mutableListOf("public_profile", "email"))
    }

    override fun onSuccess(result: LoginResult) {
        logger.d(logTag, "onSuccess(), result=" + result)
        // The request runs asynchronously, and the lambda reports data whatever the response. A
        // response of {"id":"42"} yields email "" and id "42". A null object yields "" for both.
        val request = GraphRequest.newMeRequest(result.accessToken) { jsonObject, _ ->
            var email = ""
            if (jsonObject != null && jsonObject.has("email")) {
                // The cast throws if the email field holds a non-string value.
                email = jsonObject.get("email") as String
            }
            viewModel.onSocialNetworkData(
                SocialNetworkData(
                    SocialNetwork.FACEBOOK,
                    result.accessToken.token,
                    email,
                    (jsonObject?.get("id") ?: "") as String
                )
            )
        }
        val parameters = Bundle()
        // Restricts the returned profile to the id and email fields that the lambda reads.
        parameters.putString("fields", "id,email")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCancel() {
        logger.d(logTag, "onCancel()")
    }

    override fun onError(error: FacebookException) {
        logger.e(logTag, "onError(), error=" + error.message, error)
        // Reports the failure to the view model. Cancellation is only logged and leaves the state
        // unchanged.
        viewModel.onSignInError()
    }

    private fun loginToGoogle() {
        logger.d(logTag, "loginToGoogle()")
        val signInIntent: Intent = googleSignInClient.getSignInIntent()
        // The result returns to onActivityResult under this code, which sends it to
        // handleGoogleSignInResult.
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGNIN)
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        logger.d(logTag, "handleGoogleSignInResult()")
        try {
            // getResult throws ApiException when sign-in failed, and the catch below reports it.
            // Any missing token, email or id becomes an empty string.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.onSocialNetworkData(
                SocialNetworkData(
                    SocialNetwork.GOOGLE,
                    account?.idToken ?: "",
                    account?.email ?: "",
                    account?.id ?: "",
                )
            )
        } catch (e: ApiException) {
            logger.e(logTag, "signInResult:failed code=" + e.statusCode)
            viewModel.onSignInError()
        }
    }

    /**
     * Styles the button of the given social network depending on whether it is
     * the selected network and highlighting is enabled.
     */
    private fun updateButtonStyle(button: Button, socialNetwork: SocialNetwork?) {
        // Returns when the fragment is detached, since the requireContext calls below would throw.
        context?:return
        // A null network falls back to the primary color.
        val color: Int = when (socialNetwork) {
            SocialNetwork.GOOGLE -> R.color.f_social_network_select_google
            SocialNetwork.FACEBOOK -> R.color.f_social_network_select_facebook
            else -> R.color.colorPrimary
        }
        // The button background must be a StateListDrawable whose first two children are
        // GradientDrawables; any other background makes these casts or the index lookups throw.
        // The background is mutated first, so recoloring it leaves other buttons that share the
        // same drawable resource alone.
        val sld = button.background.mutate() as StateListDrawable
        val dcs = sld.constantState as DrawableContainer.DrawableContainerState
        val drawableItems = dcs.children
        val gd0 = drawableItems[0] as GradientDrawable
        val gd1: GradientDrawable = drawableItems[1] as GradientDrawable
        val stateList: ColorStateList
        // When both conditions hold, child 1 is filled with the network color, and child 0 is
        // white with a stroke in that color. The else branch swaps these roles. Which child shows
        // in which state depends on the drawable resource.
        if (viewModel.viewLiveData.value?.selectedSocialNetwork == socialNetwork && highlighted) {
            gd1.setColor(ContextCompat.getColor(requireContext(), color))
            gd0.setColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            gd0.setStroke(
                resources.getDimensionPixelSize(R.dimen.login_register_selector_stroke_width),
                ContextCompat.getColor(requireContext(), color)
            )
            // ColorStateList takes the first matching state set, so a pressed and enabled button
            // matches state_pressed first. Here that is the network color, and enabled but not
            // pressed is white.
            stateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_enabled)
                ), intArrayOf(
                    ContextCompat.getColor(requireContext(), color),
                    ContextCompat.getColor(requireContext(), R.color.color_white)
                )
            )
        } else {
            // Reached for any unselected button and for every button while highlighted is false.
            // Here the text is white when pressed and the network color otherwise.
            gd0.setColor(ContextCompat.getColor(requireContext(), color))
            gd1.setColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            gd1.setStroke(
                resources.getDimensionPixelSize(R.dimen.login_register_selector_stroke_width),
                ContextCompat.getColor(requireContext(), color)
            )
            stateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_enabled)
                ), intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.color_white),
                    ContextCompat.getColor(requireContext(), color)
                )
            )
        }
        // The text colors are set as a state list, so they follow the button's pressed state
        // without further calls.
        button.setTextColor(stateList)
    }

    private fun getAndObserveViewLiveData() {
        logger.d(logTag, "getAndObserveViewLiveData()")
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so later
        // emissions never touch a stale binding.
        viewModel.viewLiveData.observe(
            viewLifecycleOwner,
            { viewData: SocialNetworkSelectViewData? ->
                updateSocialButtons(
                    viewData
                )
            })
    }

    /**
     * Both buttons are restyled on every emission. The selection is read from the view model's
     * current value inside updateButtonStyle. Google uses the secondary button and Facebook the
     * primary button.
     */
    private fun updateSocialButtons(viewData: SocialNetworkSelectViewData?) {
        updateButtonStyle(viewDataBinding.secondaryButton, SocialNetwork.GOOGLE)
        updateButtonStyle(viewDataBinding.primaryButton, SocialNetwork.FACEBOOK)
    }

    companion object {
        /**
         * Lets onActivityResult tell the Google sign-in result apart from results meant for the
         * Facebook callback manager.
         */
        private const val REQUEST_CODE_GOOGLE_SIGNIN = 555

        // The body of the advised start call that SocialNetworkSelectResultAction runs.
        @JvmStatic
        fun startActivityForResultAroundBody(fragment: SocialNetworkSelectFragment, target: SocialNetworkSelectFragment, intent: Intent, requestCode: Int) =
            target.startActivityForResult(intent, requestCode)
    }
}
