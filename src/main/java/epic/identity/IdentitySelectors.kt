/*
 * Builds selectors for the tid and the loading flag. Each maps a nullable app state to its
 * identity slice, then applies memoize1 with the matching field selector object.
 */
package epic.identity

import app.matching.Selector
import app.memo.memoize1
import app.state.QuatatoState as AppState

private val identityStateSelector = Selector<AppState?, IdentityState?> { input -> input?.identityState }

internal val tidSelector: Selector<AppState?, String> =
    identityStateSelector
        .memoize1(TidSelector)

internal val isLoadingTidSelector: Selector<AppState?, Boolean?> =
    identityStateSelector
        .memoize1(IsLoadingTidSelector)
