/*
 * Builds two Boolean selectors over app state. Each maps a possibly null QuatatoState to its
 * networkState, then combines that mapping through memoize1 with a predicate on one flag. A null
 * state or a null networkState yields false.
 */
package app.network

import app.matching.Selector
import app.memo.memoize1
import app.state.QuatatoState

object NetworkStateFilters {

    private fun toNetworkState(state: QuatatoState?): NetworkState? = state?.networkState

    private val stateMapper = Selector<QuatatoState?, NetworkState?> { state -> toNetworkState(state) }

    val wifiSelector: Selector<QuatatoState?, Boolean> = stateMapper.memoize1(WifiPredicate)
    @JvmField
    val internetSelector: Selector<QuatatoState?, Boolean> = stateMapper.memoize1(InternetPredicate)

    /**
     * Returns the same instance as internetSelector, so Java callers can use a static getter.
     */
    @JvmStatic
    fun getInternetSelector(): Selector<QuatatoState?, Boolean> = internetSelector

    private object WifiPredicate : (NetworkState?) -> Boolean {
        override fun invoke(state: NetworkState?): Boolean = state?.hasWifi == true
    }

    private object InternetPredicate : (NetworkState?) -> Boolean {
        override fun invoke(state: NetworkState?): Boolean = state?.hasInternet == true
    }
}
