/*
 * The host app's entry point into the SDK. configure runs the builder lambda to get a
 * Configuration, attaches the SDK to the Application it finds through reflection, enables it, and
 * dispatches the configuration epic and then the idle action. attach does nothing for the
 * Application already attached. sendInteraction and handleResponse forward to the bridge's sender
 * and response handler.
 */
package bridge

import android.annotation.SuppressLint
import android.app.Application
import app.bridge.InteractionSender2
import com.quatato.android.infrastructure.initialization.InitializationAction
import app.upgrade.UpgradesList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.bridge.sendResponse
import app.config3.ApiKey
import app.config3.Configuration
import app.config3.SharedSecret
import app.config3.SiteKey
import app.config3.Thinstance
import app.config3.UserId
import app.response.InteractionResponse
import com.quatato.Services
import java.net.URI
import request.DeepLinkRequest
import role.Role

/** The SDK's configuration as the app gives it. */
class ConfigurationBuilder {
    /**
     * Each setter replaces this field with a copy, so a Configuration already returned by build()
     * keeps its values. Fields left unset keep the defaults of Configuration(), and a setter
     * called twice keeps the last value.
     */
    private var configuration = Configuration()

    fun siteKey(value: String) = apply { configuration = configuration.copy(siteKey = SiteKey(value)) }

    fun apiKey(value: String) = apply { configuration = configuration.copy(apiKey = ApiKey(value)) }

    fun sharedSecret(value: String) = apply { configuration = configuration.copy(sharedSecret = SharedSecret(value)) }

    fun userId(value: String) = apply { configuration = configuration.copy(userId = UserId(value)) }

    /** The SDK's server. */
    fun host(value: URI) = apply { configuration = configuration.copy(thinstance = Thinstance(value)) }

    /** The app's touchpoint: the address its interactions are named under. */
    fun touchpoint(value: URI) = apply { configuration = configuration.copy(touchpoint = value) }

    /**
     * The role is stored in the configuration's mode field.
     */
    fun role(value: Role) = apply { configuration = configuration.copy(mode = value) }

    fun build(): Configuration = configuration
}

/**
 * Gives the SDK the app's context once, and lets it follow the app's activities, configuration
 * and network from then on. Another application (a new process's, as in tests) gets a fresh
 * service graph.
 */
private fun attach(application: Application) {
    val current = Services.getAppContext()
    if (current === application) return
    // This runs only when a different Application was attached before: a new component replaces
    // the old one before the context changes.
    if (current != null) Services.setComponent(Services.createComponent())
    Services.setAppContext(application)
    application.registerActivityLifecycleCallbacks(Services.getLifecycleCallbacks())
    application.registerComponentCallbacks(Services.getComponentCallbacks())
    Services.getNetworkProvider()
    // The upgrades are launched without waiting, so attach returns while they still run on the IO
    // scheduler.
    CoroutineScope(Services.getSchedulerProvider().ioScheduler()).launch { UpgradesList.execute(application) }
}

/** The app's Application, as the process holds it (set before the app's onCreate runs). */
@SuppressLint("PrivateApi", "DiscouragedPrivateApi")
private fun currentApplication(): Application? =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Application

/**
 * Starts the SDK with the app's configuration: it gets the app's context, is enabled, and the
 * configuration goes to its state, which sets its mode and lets it fetch what the configuration
 * calls for. Called from the app's start (its Application's onCreate).
 */
fun configure(initializer: ConfigurationBuilder.() -> Unit) {
    try {
        val configuration = ConfigurationBuilder().apply(initializer).build()
        // If reflection finds no Application, attach is skipped but the SDK is still enabled and
        // configured. If the ActivityThread lookup throws, the exception lands in the catch below.
        currentApplication()?.let { attach(it) }
        Services.setEnabled(true)
        // The configuration epic is dispatched before the idle action, and both are dispatched
        // only after the SDK is enabled.
        Services.getStateProvider().dispatch(app.config.createEpic(configuration))
        Services.getStateProvider().dispatch(InitializationAction.IdleAction)
    } catch (e: Exception) {
        // Any Exception from building, attaching or dispatching is logged and swallowed, so
        // configure never throws one to the app; Errors are not caught.
        Services.getLogger().error(e)
    }
}

/** Sends an interaction of the app; null when it could not be sent (unless [throwOnError]). */
suspend fun sendInteraction(throwOnError: Boolean, request: DeepLinkRequest): InteractionResponse? =
    InteractionSender2.sendInteraction(throwOnError, request)

/** Hands the SDK an answer the app got, to act on it. */
fun InteractionResponse?.handleResponse() = sendResponse()
