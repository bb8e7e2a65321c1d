/*
 * Binds the SDK configuration view to the state store. attach pushes each distinct stored
 * configuration into the view and reports when the admin-config-open selector turns false. The
 * view's callbacks drive saving and whether the save button is enabled. The configuration last
 * emitted by the store is cached so updateSaveEnabled can compare a typed site key against it.
 */
package app.adminconfig2

import app.adminconfig.AdminConfigSelectors
import com.quatato.sdk.mvp.BasePresenter
import config.ConfigActions
import app.config.ConfigSelectors
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import app.config3.ApiKey
import app.config3.Configuration as ConfigParams
import app.config3.Thinstance as InteractionContext
import app.config3.SharedSecret
import app.config3.SiteKey
import app.config3.UserId
import role.Role
import role.Configuration as QuatatoConfig
import app.schedule.SchedulerProvider
import app.state.StateStoreUtils
import app.state.QuatatoState
import store.StateStore as Store
import java.net.URI

class StateConnectedSdkConfigPresenter @JvmOverloads constructor(
    private val store: Store<QuatatoState>,
    logger: Logger,
    epicDispatchers: SchedulerProvider = SchedulerProvider.DEFAULT
) : BasePresenter<SdkConfigView>(logger, epicDispatchers), SdkConfigActions {

    /**
     * Null until the first store emission, so before then any non-empty site key enables save.
     */
    private var config: QuatatoConfig? = null

    override fun saveConfig(values: ConfigFieldValues) {
        // URI.create throws IllegalArgumentException on a malformed touchpoint or host. In that
        // case the error is logged and nothing is dispatched.
        val configParams = try { ConfigParams(
            SiteKey(values.siteKey),
            URI.create(values.touchpoint),
            InteractionContext(URI.create(values.host)),
            Role.ADMIN,
            apiKey = ApiKey(values.apiKey),
            sharedSecret = SharedSecret(values.sharedSecret),
            userId = UserId(values.userId)
        ) } catch (e: IllegalArgumentException) { logger.logError(e); return }

        store.dispatch(ConfigActions.createSaveAction(configParams))
    }

    override fun attach(theView: SdkConfigView) {
        super.attach(theView)
        view?.setVersion("11.1.4")
        // Save starts disabled until updateSaveEnabled sees a new non-empty site key.
        view?.setSaveEnabled(false)

        try {
            presenterScope.launch {
                // distinctUntilChanged drops repeated equal configurations, so the cache and view
                // are updated only when the selected configuration changes.
                StateStoreUtils.map(store.stateFlow(), ConfigSelectors.getOneConfigurationOrDefault())
                    .distinctUntilChanged()
                    .collect { config ->
                        setConfig(config)
                        view?.showConfig(config)
                    }
            }

            presenterScope.launch {
                if (isActive) {
                    StateStoreUtils.map(store.stateFlow(), AdminConfigSelectors.getAdminConfigOpenSelector())
                        .distinctUntilChanged()
                        .collect { connected ->
                            if (!connected) {
                                // Only a false value reaches the view. A change back to true
                                // triggers nothing here.
                                view?.showNotConnected()
                            }
                        }
                }
            }
        } catch (e: Exception) {
            // This catches only exceptions thrown while launching the coroutines, because launch
            // returns at once. Failures inside collect are not caught here.
            logger.logError(e)
        }
    }

    fun setConfig(value: QuatatoConfig?) {
        this.config = value
    }

    override fun updateSaveEnabled(sitekey: String) {
        // Example: with cached key abc, typing abc gives false, abd gives true and an empty string
        // gives false.
        val isEnabled = sitekey.isNotEmpty() && sitekey != config?.siteKey

        view?.setSaveEnabled(isEnabled)
    }
}
