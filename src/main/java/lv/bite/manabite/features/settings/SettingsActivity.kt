/*
 * Hosts the settings menu and turns the view model's events into navigation. onCreate casts the
 * view model and binding, consumes any pending deep link aimed at this screen, and then subscribes
 * to back, section-navigation and open-URL events. Each SettingsSection opens its own screen,
 * except LOGOUT, which rebuilds the task with the welcome and login screens. GDPR settings is
 * started for result with request code 1, so a successful return shows a confirmation message.
 * URLs are checked before being handed to a browser, and any failure there surfaces as a general
 * error.
 */
package lv.bite.manabite.features.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import app.analytics.ScreenId
import app.databinding.SelectableItemsBinding
import app.deeplink.TabNavigator
import app.provider.ActivityPathItem
import app.provider.PathItem
import app.settings.di.SettingsSection
import app.settings.di.SettingsViewModel
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.login.LoginActivity
import lv.bite.manabite.features.settings.appsettings.AppSettingsActivity
import lv.bite.manabite.features.settings.gdpr.GdprSettingsActivity
import lv.bite.manabite.features.settings.passphrase.PassphraseActivity
import lv.bite.manabite.features.settings.paymentsettings.PaymentSettingsActivity
import lv.bite.manabite.features.settings.profilesettings.ProfileSettingsActivity
import lv.bite.manabite.features.welcome.WelcomeActivity

/**
 * Settings [Activity] screen; contains navigation for different [SettingsSection] values.
 */
class SettingsActivity : BaseViewModelActivity() {

    override fun getLogTag() = "SettingsActivity"
    override fun usesDataBinding() = true

    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var settingsViewDataBinding: SelectableItemsBinding

    /**
     * handleDeepLinks() reads this during onCreate, so injection must be done by then or the
     * lateinit access throws.
     */
    @Inject
    lateinit var deepLinkHandler: TabNavigator

    override fun getViewModelClass(): Class<*> {
        return SettingsViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun internetConnectionLost() {
        settingsViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(logTag, "onCreate()")
        // initialize() comes first because the deep-link code and every observer read
        // settingsViewModel.
        initialize()
        handleDeepLinks()
        observeBackClickEvent()
        observeNavigationEvent()
        observeOpenUrlEvent()
    }

    private fun initialize() {
        logger.log(logTag, "initialize()")
        settingsViewModel = viewModel as SettingsViewModel
        settingsViewDataBinding = viewDataBinding as SelectableItemsBinding
    }

    override fun getAnalyticsEvent(): ScreenId {
        return ScreenId.SETTINGS_PAGE
    }

    private fun observeBackClickEvent() {
        logger.log(logTag, "getAndObserveOnBackClickEvent()")
        settingsViewModel.onBackButtonClickEvent.observe(
            this,
            { onBackPressed() })
    }

    private fun observeNavigationEvent() {
        settingsViewModel.onSettingsNavigationClickEvent.observe(this, { section ->
            when (section) {
                SettingsSection.LOGOUT -> {
                    logout()
                }
                SettingsSection.APP_SETTINGS -> {
                    openActivity(
                        Intent(this,
                            AppSettingsActivity::class.java), false)
                }
                SettingsSection.PROFILE_SETTINGS -> {
                    openActivity(Intent(this, ProfileSettingsActivity::class.java), false)
                }
                SettingsSection.PAYMENT_SETTINGS -> {
                    openActivity(Intent(this, PaymentSettingsActivity::class.java), false)
                }
                SettingsSection.GDPR_SETTINGS -> {
                    // Request code 1 is what onActivityResult matches to confirm a GDPR update.
                    openActivity(Intent(this, GdprSettingsActivity::class.java), false, 1)
                }
                SettingsSection.PASSPHRASE -> {
                    openActivity(
                        Intent(this,
                            PassphraseActivity::class.java), false)
                }
                else -> {}
            }
        })
    }

    private fun observeOpenUrlEvent() {
        logger.log(logTag, "getAndObserveOpenUrlEvent()")
        settingsViewModel.linkToFullVersionEvent.observe(
            this,
            { url: String ->
                openUrl(url)
            })
    }

    private fun handleDeepLinks() {
        logger.log(logTag, "handleDeepLinks()")
        // If there is no pending screen, getCurrentScreen() returns null and no deep link is
        // handled.
        deepLinkHandler.getCurrentScreen()?.let { currentScreenPathItem ->
            handlePendingDeepLinkPathItem(
                currentScreenPathItem)
        }
    }

    private fun handlePendingDeepLinkPathItem(pathItem: PathItem) {
        logger.log(logTag, "handlePendingDeepLinkPathItem(), pathItem=$pathItem")
        // Only activity path items are consumed. Other PathItem kinds stay pending because reset()
        // is not called for them.
        if (pathItem is ActivityPathItem) {
            handlePendingDeepLinkActivityPathItem(pathItem)
            // reset() runs even when the item targets another screen and nothing was opened, so
            // such a link is dropped here.
            deepLinkHandler.reset()
        }
    }

    private fun handlePendingDeepLinkActivityPathItem(activityPathItem: ActivityPathItem) {
        logger.log(logTag, "handlePendingDeepLinkActivityPathItem(), activityPathItem=$activityPathItem")
        // The link is followed only when its current screen is this activity; the target class is
        // then opened on top.
        if (activityPathItem.currentActivityClass == SettingsActivity::class.java) {
            openActivity(Intent(this, activityPathItem.targetActivityClass), false)
        }
    }

    private fun logout() {
        logger.log(logTag, "logout()")
        val intent = Intent(this,
            WelcomeActivity::class.java)
        // With the task cleared, the welcome screen becomes the root and login is opened above it,
        // so back from login cannot reach settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        openActivity(intent, false)
        openActivity(Intent(this, LoginActivity::class.java), true)
    }

    private fun openUrl(url: String) {
        logger.log(logTag, "openUrl() url=$url")
        // A string without a scheme prefix that URLUtil recognises, such as a bare host name,
        // fails this check and only shows the error.
        val isUrlValid = URLUtil.isValidUrl(url)
        if (isUrlValid) {
            // startActivity can throw, for example when no installed app handles ACTION_VIEW for
            // the URI, so the failure is turned into a general error.
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
            } catch (e: Exception) {
                settingsViewModel.showGeneralError("general_message_action_failed")
            }
        } else {
            settingsViewModel.showGeneralError("general_message_action_failed")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request code 1 shows the success message. All other results
        // are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                settingsViewModel.showGeneralSuccess("gdpr_settings_updated")
            }
        }
    }

    companion object {
        /**
         * The body of the advised start call that SettingsIntentHandler runs.
         */
        @JvmStatic
        fun startActivityAroundBody(activity: SettingsActivity, target: SettingsActivity, intent: Intent) = target.startActivity(intent)
    }
}

// The view model's getters under the names this screen reads.
private val SettingsViewModel.onBackButtonClickEvent get() = getBackButtonClickEvent()
private val SettingsViewModel.onSettingsNavigationClickEvent get() = getSettingsNavigationClickEvent()
private val SettingsViewModel.linkToFullVersionEvent get() = getLinkToFullVersionEvent()
