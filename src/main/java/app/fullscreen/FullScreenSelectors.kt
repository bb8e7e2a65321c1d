/*
 * Reads whether the full-screen notification is open in two steps. One step picks the notification
 * sub-state from the app state, and the other maps it to a boolean; memoize1 combines them into
 * openSelector.
 */
package app.fullscreen

import app.matching.Selector
import app.memo.memoize1
import app.state.QuatatoState

private val fullScreenStateSelector = Selector(::selectFullScreenState)

val openSelector: Selector<QuatatoState, Boolean> = memoize1(
    fullScreenStateSelector,
    IsOpenSelector
)

private fun selectFullScreenState(state: QuatatoState?) =
    state?.fullScreenNotificationState

private object IsOpenSelector :
    Function1<FullScreenNotificationState?, Boolean> {
    /**
     * A null app state or sub-state reads as closed.
     */
    override fun invoke(data: FullScreenNotificationState?): Boolean =
        data?.isOpen ?: false
}
