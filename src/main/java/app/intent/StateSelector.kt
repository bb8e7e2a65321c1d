/*
 * Reads the identity transfer configuration's enabled flag from SDK state, giving null when the
 * state or its configuration is absent.
 */
package app.intent

import app.matching.Selector
import app.memoize.memoize1
import app.state.QuatatoState as SdkState
import identitytransfer.IdentityTransferConfiguration as FeatureFlag

private val innerStateSelector: Selector<SdkState?, FeatureFlag?> = ::selectInnerState

/**
 * Built with memoize1 on top of the inner-state selector instead of reading the state directly.
 */
private val flagSelector: Selector<SdkState?, Boolean?> =
    innerStateSelector.memoize1 {
        it?.enabled
    }

internal fun selectFlag(state: SdkState): Boolean? = flagSelector.invoke(state)

private fun selectInnerState(state: SdkState?) =
    state?.identityTransferConfiguration
