/*
 * Login screen built on the social-network selection fragment. initialize runs the parent's setup,
 * casts the view model to the login type and marks the screen as highlighted. A refresh callback
 * from LoginListener starts the inherited loginToSocialNetwork flow.
 */
package lv.bite.manabite.features.login.socialnetwork

import app.analytics.ScreenId as ScreenName
import app.login3.LoginListener
import lv.bite.manabite.features.socialnetworkselect.SocialNetworkSelectFragment
import login.social.SocialNetworkLoginViewModel

class SocialNetworkLoginFragment : SocialNetworkSelectFragment(), LoginListener {

    private lateinit var loginSocialNetworkViewModel: SocialNetworkLoginViewModel

    /**
     * Implementation for [BaseViewModelFragment.getViewModelClass]
     */
    override fun getViewModelClass(): Class<*> {
        return SocialNetworkLoginViewModel::class.java
    }

    /**
     * Implementation for [BaseViewModelFragment.initialize]
     */
    override fun initialize() {
        logger.debug(logTag, "initialize()")
        super.initialize()
        // The cast must match getViewModelClass(), or it throws ClassCastException.
        loginSocialNetworkViewModel = viewModel as SocialNetworkLoginViewModel

        setHighlighted(true)
    }

    /**
     * Implementation for [BaseViewModelFragment.getAnalyticsEvent]
     */
    override fun getAnalyticsEvent(): ScreenName {
        return ScreenName.LOGIN_SOCIAL
    }

    /**
     * Implementation for [LoginListener.onRefresh]
     */
    override fun onRefresh() {

        logger.debug(logTag, "onLoginClicked()")
        // Every refresh starts a new social-network login attempt.
        loginToSocialNetwork()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLogTag(): String {
        return "SocialNetworkLoginFragment"
    }
}
