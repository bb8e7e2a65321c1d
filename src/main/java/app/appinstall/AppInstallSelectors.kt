/*
 * Works out, from QuatatoState and the config, network, opt-out and SDK mode selectors, whether
 * the app install request should be sent now and which install time to use. Small mapper objects
 * pull single fields out of AppInstallState, defaulting to false or 0 when the state or field is
 * null. The memoize helpers combine those fields into can-send, can-load and busy checks, and all
 * of these feed shouldSendAppInstallSelector. The busy check joins the reducer's sending and
 * loading flags with the interaction fetch predicate, so a send is blocked while any of them is in
 * progress.
 */
package app.appinstall

import soltavik.InteractionSelectors
import app.config.ConfigSelectors
import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize3
import app.memo.memoize7
import app.network.NetworkStateFilters
import app.state.QuatatoState
import app.format.NetworkConnectionUtils
import com.quatato.Services
import java.net.URI
import interactions.Interaction
import optout.isOptedOutEverywhereSelector as optedOutEverywhere
import sdkmode.SdkMode
import sdkmode.SdkModeSelectors
import sdkmode.SdkModeSets
import app.memo.mapSelector

/**
 *
 * Selectors for the app install data.
 */
object AppInstallSelectors {

    private val appInstallStateSelector = Selector { state: QuatatoState? ->
        state?.appInstallState
    }

    private val appInstallTimeSelector = appInstallStateSelector memoize1 AppInstallTimeMapper

    private val sendingAppInstallSelector = appInstallStateSelector memoize1 SendingAppInstallMapper

    private val appInstallSentSelector = appInstallStateSelector memoize1 AppInstallSentMapper

    private val loadingAppInstallSentSelector = appInstallStateSelector memoize1 AppInstallLoadingSentMapper

    /**
     * A stored time of 0, which includes a null state or null time, is replaced by the current
     * clock when the mapper runs. For example, 0 becomes System.currentTimeMillis(), while 1700
     * stays 1700.
     */
    val appInstallTimeOrNowSelector = appInstallTimeSelector memoize1 AppInstallTimeOrNow

    /**
     * Sending needs internet, a nonzero install time and a complete config. Until
     * UpdateAppInstallTime sets a time, the time maps to 0 and this is false.
     */
    val canSendAppInstallSelector = memoize3(NetworkStateFilters.internetSelector,
            appInstallTimeSelector, ConfigSelectors.isConfigComplete(), CanSendAppInstall)

    private val appInstallEndpointSelector = mapSelector(ConfigSelectors.normalizedUri, AppInstallEndpointMapper)

    val canLoadAppInstallSelector = memoize3(InteractionSelectors.interactionPredicateFactory,
            appInstallEndpointSelector, InteractionSelectors.loadedOncePredicate, CanLoadAppInstall)

    private val isAppInstallBusySelector = memoize3(InteractionSelectors.fetchingOrLoadingPredicate,
            loadingAppInstallSentSelector, sendingAppInstallSelector, IsAppInstallBusy)

    val shouldSendAppInstallSelector = memoize7(optedOutEverywhere,
            SdkModeSelectors.sdkModeSelector, NetworkStateFilters.internetSelector, appInstallSentSelector,
            canSendAppInstallSelector, isAppInstallBusySelector, canLoadAppInstallSelector, ShouldSendAppInstall)

    private object AppInstallTimeMapper : Function1<AppInstallState?, Long> {
        override fun invoke(p1: AppInstallState?) = p1?.appInstallTime ?: 0L
    }

    private object SendingAppInstallMapper : Function1<AppInstallState?, Boolean> {
        override fun invoke(p1: AppInstallState?) = p1?.sendingAppInstall ?: false
    }

    private object AppInstallSentMapper : Function1<AppInstallState?, Boolean> {
        override fun invoke(p1: AppInstallState?) = p1?.appInstallSent ?: false
    }

    private object AppInstallLoadingSentMapper : Function1<AppInstallState?, Boolean> {
        override fun invoke(p1: AppInstallState?) = p1?.loadingAppInstallSent ?: false
    }

    private object AppInstallTimeOrNow : Function1<Long, Long> {
        override fun invoke(p1: Long): Long {
            var appInstallTime = p1
            if (p1 == 0L) {
                appInstallTime = System.currentTimeMillis()
            }

            return appInstallTime
        }

    }

    private object CanSendAppInstall : Function3<Boolean, Long, Boolean, Boolean> {
        override fun invoke(p1: Boolean, p2: Long, p3: Boolean): Boolean = p1 && p2 != 0L && p3
    }

    private object CanLoadAppInstall : Function3<Function1<Interaction, Boolean>, Interaction?, Boolean, Boolean> {
        override fun invoke(isAllowed: (Interaction) -> Boolean, p2: Interaction?, p3: Boolean): Boolean = p2 != null && isAllowed(
                p2) && p3
    }

    private object IsAppInstallBusy : Function3<Boolean, Boolean, Boolean, Boolean> {
        override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean) = p3 || p2 || p1
    }

    private object ShouldSendAppInstall : Function7<Boolean, SdkMode?, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {
        /**
         * The arguments follow the memoize7 order: not opted out everywhere, SDK mode RUNTIME or a
         * preview mode (null counts as RUNTIME), internet, not already sent, can send, not busy,
         * and can load. Every one of these conditions must hold.
         */
        override fun invoke(p1: Boolean, p2: SdkMode?, p3: Boolean, p4: Boolean, p5: Boolean, p6: Boolean, p7: Boolean): Boolean {
            val sdkMode = p2 ?: SdkMode.RUNTIME
            return !p1 && (sdkMode == SdkMode.RUNTIME || SdkModeSets.previewModes.contains(
                    sdkMode)) && p3 && !p4 && p5 && !p6 && p7
        }
    }

    /**
     * Builds the endpoint by appending /one-appInstall to the string form of the normalized URI.
     * If URI construction throws, the exception is logged and null is returned, which makes
     * CanLoadAppInstall false.
     */
    private object AppInstallEndpointMapper : Function1<URI?, Interaction?> {
        override fun invoke(p1: URI?): Interaction? = try {
            Interaction(URI("$p1/one-appInstall"))
        } catch (e: Exception) {
            Services.getLogger().logError(e)
            null
        }
    }
}
