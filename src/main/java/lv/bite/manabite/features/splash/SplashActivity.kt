/*
 * Runs the launch screen: it takes the view model and its binding, passes any deep-link path on,
 * and then waits on two view-model events. One event shows a dialog asking the user to update the
 * app. The other names the next onboarding step. Dashboard, GDPR and welcome are opened with
 * openActivity. The two PIN screens are opened for a result under request code 1. An OK result
 * sends control back to the view model through checkIfGdprNonSet, and any other result closes the
 * splash. The order in onCreate matters: the lateinit fields are set before the observers use
 * them, and both observers are attached before the view model's initialize can emit.
 */
package lv.bite.manabite.features.splash

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import activity.DialogTitleStyler
import app.compatibility.DialogTexts
import app.databinding.GuidelineLoaderBinding
import app.deeplink.TabNavigator
import app.factories.onboarding.OnboardingStep
import app.factories.onboarding.SplashViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.dashboard.DashboardActivity
import lv.bite.manabite.features.gdpr.GdprIntroActivity
import lv.bite.manabite.features.pin.checkpin.CheckPinActivity
import lv.bite.manabite.features.pin.setpin.SetPinActivity
import lv.bite.manabite.features.welcome.WelcomeActivity

/**
 * Application splash screen.
 */
class SplashActivity : BaseViewModelActivity() {
    private lateinit var splashViewModel: SplashViewModel
    private lateinit var splashRouter: GuidelineLoaderBinding
    private var splashShown = false

    override fun getLogTag(): String = "SplashActivity"
    override fun getViewModelClass(): Class<*> = SplashViewModel::class.java
    override fun usesDataBinding() = true
    override fun getLayoutId() = R.layout.activity_splash
    fun inflateFeatures() = splashShown

    /**
     * Must be assigned before onCreate runs whenever the launch intent has data, because
     * initialize calls select on it and reading an unset lateinit throws.
     */
    lateinit var deepLinkHandler: TabNavigator

    /**
     * Each value the screen-after-splash event emits is routed once through navigateAfterSplash,
     * tied to this activity's lifecycle.
     */
    private fun observeNextScreen() {
        logger.debug("SplashActivity", "getAndObserveScreenToShowAfterSplashEvent()")
        splashViewModel.screenToShowAfterSplashEvent().observe(
            this,
            Observer<OnboardingStep> { onboardingScreen ->
                navigateAfterSplash(onboardingScreen)
            })
    }

    private fun navigateAfterSplash(screenId: OnboardingStep?) {
        // A splash that left for the maintenance screen routes nowhere.
        if (isFinishing) return
        val intent: Intent
        // Any step that is not listed here, including null, falls to the welcome screen.
        when (screenId) {
            OnboardingStep.DASHBOARD -> {
                logger.debug("SplashActivity", "getAndObserveScreenToShowAfterSplashEvent(), starting DashboardActivity")
                intent = Intent(this, DashboardActivity::class.java)
            }
            OnboardingStep.CHECK_PIN -> {
                logger.debug("SplashActivity", "getAndObserveScreenToShowAfterSplashEvent(), starting CheckPinActivity")
                // Request code 1 is the only code onActivityResult acts on, so both PIN screens
                // share the same result handling.
                openActivityForResult(Intent(this, CheckPinActivity::class.java), false, 1)
                // Returns early so the common openActivity call below is skipped for PIN screens.
                return
            }
            OnboardingStep.SET_PIN -> {
                logger.debug("SplashActivity", "getAndObserveScreenToShowAfterSplashEvent(), starting SetPinActivity")
                openActivityForResult(Intent(this, SetPinActivity::class.java), false, 1)
                return
            }
            OnboardingStep.GDPR -> {
                logger.debug("SplashActivity", "getAndObserveScreenToShowAfterSplashEvent(), starting GDPR")
                intent = Intent(this, GdprIntroActivity::class.java)
            }
            else -> {
                logger.debug("SplashActivity", "getAndObserveScreenToShowAfterSplashEvent(), starting WelcomeActivity")
                intent = Intent(this, WelcomeActivity::class.java)
            }
        }
        // Dashboard, GDPR and welcome all reach this single call with the intent chosen above.
        openActivity(intent, true)
    }

    private fun observeUpdateDialog() {
        logger.debug("SplashActivity", "getAndObserveShowUpdateAppDialogEventEvent()")
        splashViewModel.showUpdateAppDialogEvent.observe(
            this,
            Observer<DialogTexts> { texts ->
                showUpdateAppDialog(texts)
            })
    }

    /**
     * Runs first in onCreate, so that splashViewModel and splashRouter are set before either
     * observer or the view model's initialize can use them.
     */
    private fun initialize() {
        logger.debug("SplashActivity", "initialize()")
        splashViewModel = getViewModel() as SplashViewModel
        splashRouter = getViewDataBinding() as GuidelineLoaderBinding
        if (intent.data != null) {
            // Hands the deep link's path to the tab navigator, or an empty string when the URI has
            // no path.
            deepLinkHandler.select(if ((intent.data != null && intent.data!!.path != null)) intent.data!!.path!! else "")
        }
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, startActivity throws
     * ActivityNotFoundException and the same listing opens as a web page instead. The fallback
     * call is not caught.
     */
    private fun openGooglePlay() {
        logger.debug("SplashActivity", "openGooglePlay()")
        val appPackageName = packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
            startActivity(intent)
        }

    }

    /**
     * Builds a themed dialog whose title is styled by DialogTitleStyler. Its only button opens the
     * store listing.
     */
    private fun showUpdateAppDialog(texts: DialogTexts) {
        logger.debug("SplashActivity", "showUpdateAppDialog()")
        DialogTitleStyler.setStyledTitle(
            AlertDialog.Builder(this, R.style.AlertDialogTheme),
            texts.title).setMessage(texts.message)
            .setPositiveButton(
                texts.positiveButton
            ) { dialog, id -> onUpdateDialogConfirmed(dialog, id) }
            .show()
    }

    private fun onUpdateDialogConfirmed(dialog: DialogInterface, id: Int) {
        openGooglePlay()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.debug("SplashActivity", "onActivityResult(), requestCode=$requestCode, resultCode=$resultCode")
        // Covers both PIN screens. RESULT_OK moves the flow on to the GDPR check. A cancelled or
        // failed PIN step finishes the splash, which ends this launch.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                splashViewModel.checkIfGdprNonSet()
            } else {
                finish()
            }
        }
    }

    /**
     * Regained connectivity has no effect on this screen.
     */
    public override fun onConnectivityRestored() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug("SplashActivity", "onCreate()")
        initialize()
        observeUpdateDialog()
        observeNextScreen()
        splashViewModel.initialize()
    }

    companion object {
        // The bodies of the advised start calls that SplashResultAction and SplashRetryAction run.
        @JvmStatic
        fun startResultActivityAroundBody(activity: SplashActivity, target: SplashActivity, intent: Intent) = target.startActivity(intent)

        @JvmStatic
        fun startRetryActivityAroundBody(activity: SplashActivity, target: SplashActivity, intent: Intent) = target.startActivity(intent)
    }
}

// The view model's getters and the update dialog's texts under the names this screen reads.
private fun SplashViewModel.screenToShowAfterSplashEvent() = getScreenToShowAfterSplashEvent()
private val SplashViewModel.showUpdateAppDialogEvent get() = getShowUpdateAppDialogEvent()
private val DialogTexts.message get() = text
private val DialogTexts.positiveButton get() = buttonName
