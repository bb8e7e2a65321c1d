/*
 * Sets up the app process: Dagger builds the application component, keeps it in a companion field
 * for code that injects itself, and fills the injected managers. onCreate then runs its steps in a
 * fixed order: logging, the security provider, vector support, Crashlytics, analytics, SalesForce
 * and, last, the global RxJava error handler. Every step after super.onCreate() relies on the
 * injected fields, so it must follow that call.
 */
package lv.bite.manabite.app

import android.content.Context
import android.content.Intent
import android.os.Build
import activity.BooleanConstants
import androidx.appcompat.app.AppCompatDelegate
import app.analytics.UserPropertiesManager
import app.di.AppComponent
import app.di.AppComponent2
import app.logging2.LogWriterBridge
import app.logging2.LogcatWriter
import app.salesforce.SalesForceManager
import com.google.android.gms.security.ProviderInstaller
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import logging.CrashlyticsInitialisator
import logging.Logger
import androidx.multidex.MultiDex
import io.reactivex.plugins.RxJavaPlugins

class ManaBiteApplication: DaggerApplication() {

    @Inject
    lateinit var analyticsUserPropertiesManager: UserPropertiesManager

    @Inject
    lateinit var salesForceManager: SalesForceManager

    @Inject
    lateinit var crashlyticsInitialisator: CrashlyticsInitialisator

    @Inject
    lateinit var logger: Logger

    /**
     * The component is stored in the companion before inject runs, so buildInjector works from
     * here on; DaggerApplication calls this method from its own onCreate.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Builds the application component and injects this application with it.
        appComponent = AppComponent2.builder().application(this).build()
        appComponent.inject(this)
        return appComponent
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // Must run in attachBaseContext, before any class from a secondary dex file is loaded.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // DaggerApplication.onCreate triggers injection; the lateinit fields used below throw if
        // read before it returns.
        super.onCreate()

        // The logger's writer (Logcat) is registered first, so every later line and crash report is written.
        Logger.initialize(LogWriterBridge(LogcatWriter))

        // Ensuring that the TLS stack is updated.
        installSecurityProviderIfNeeded()

        // Needed for loading vector graphics from the drawable folder.
        enableVectorDrawableSupport()

        initializeCrashlytics()
        initializeAnalytics()
        initializeSalesForce()

        // Setting the default, global error handler.
        setGlobalRxJavaErrorHandler()
    }

    private fun enableVectorDrawableSupport() {
        logger.debug(
            tag = "ManaBiteApplication",
            message = "enableVectorDrawableSupport()"
        )

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initializeAnalytics() {
        logger.debug(
            tag = "ManaBiteApplication",
            message = "initializeAnalytics()"
        )

        analyticsUserPropertiesManager.initialize()
    }

    private fun initializeCrashlytics() {
        logger.debug(
            tag = "ManaBiteApplication",
            message = "initializeCrashlytics()"
        )

        // Crashlytics starts only when the build-time flag is true; otherwise the injected
        // initialisator is left untouched.
        if (BooleanConstants.CRASHLYTICS_ENABLED) {
            crashlyticsInitialisator.initialize()
        }
    }

    private fun initializeSalesForce() {
        logger.debug(
            tag = "ManaBiteApplication",
            message = "initializeSalesForce()"
        )

        salesForceManager.initialize()
    }

    private fun setGlobalRxJavaErrorHandler() {
        logger.debug(
            tag = "ManaBiteApplication",
            message = "setGlobalRxJavaErrorHandler()"
        )

        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught exception
        // handler, which ends the process; this empty lambda drops them without logging.
        RxJavaPlugins.setErrorHandler {
            // Undeliverable errors are deliberately ignored.
        }
    }

    private fun installSecurityProviderIfNeeded() {
        // Installs an updated security provider on older devices if necessary.

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Only devices below API 22 reach this; installIfNeededAsync returns at once and
            // reports the result through the listener, so the catch sees only errors thrown while
            // starting the request.
            try {
                ProviderInstaller.installIfNeededAsync(this, object : ProviderInstaller.ProviderInstallListener {
                    override fun onProviderInstalled() {
                        logger.debug("ManaBiteApplication", "onProviderInstalled()")
                    }

                    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                        // Only the error code is logged; startup carries on with the device's
                        // existing provider.
                        logger.error("ManaBiteApplication", "onProviderInstallFailed() errorCode=$errorCode")
                    }
                })
            } catch (e: Exception) {
                logger.error("ManaBiteApplication", "Unknown issue trying to install a new security provider, error=" + e.message)
            }
        }
    }

    companion object {
        /**
         * Set in applicationInjector; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent

        /** The component built in applicationInjector(), for views and helpers that inject themselves. */
        @JvmStatic
        fun buildInjector(): AppComponent = appComponent
    }
}
