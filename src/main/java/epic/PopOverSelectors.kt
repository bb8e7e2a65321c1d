/*
 * Derives read-only views of the pop-over slice from app state through composed selectors. It also
 * wraps them as plain functions and as members of an object for callers that qualify names. Every
 * selector starts from popOverSelector, which returns null when the state is null, so each derived
 * value falls back to null or false.
 */
package epic

import app.memo.combine1
import app.memo.combine3
import app.memoize.compose
import sdkmode.SdkMode
import sdkmode.SdkModeSelectors
import app.matching.Selector
import app.state.QuatatoState as AppState

private val popOverSelector = Selector<AppState, PopOverState?> { state -> selectPopOverState(state) }
/**
 * A missing slice reads as closed.
 */
val popOverOpenSelector = combine1(popOverSelector) { it?.let { it.isOpen } ?: false }
val selectedElementSelector = compose(popOverSelector) { it?.selectedElementItem }
val selectedElementPathSelector = compose(popOverSelector) { it?.selectedElementItemPath }
private val selectedTabSelector = compose(popOverSelector) { it?.selectedTab }

/**
 * Editable only when design-time mode is on, an element is selected, and the pop over is open; a
 * false value in any one of these gives false.
 */
val popOverEditableSelector = combine3(
    SdkModeSelectors.sdkModeSelector,
    selectedElementSelector,
    popOverOpenSelector
) { sdkMode, selectedElement, popoverOpen ->
    sdkMode == SdkMode.DESIGN_TIME_ON && selectedElement != null && popoverOpen
}

/**
 * Editable here means the selected node reports itself scrollable; no selection gives false.
 */
private val selectedElementEditableSelector = combine1(selectedElementSelector) {
    it?.let { it.isScrollable() } ?: false
}

fun isPopOverEditable(state: AppState) = popOverEditableSelector.invoke(state)

fun isSelectedElementEditable(state: AppState) =
    selectedElementEditableSelector.invoke(state)

fun getSelectedElement(state: AppState) = selectedElementSelector.invoke(state)

fun getSelectedTab(state: AppState) = selectedTabSelector.invoke(state)

private fun selectPopOverState(state: AppState?): PopOverState? {
    return state?.popOverState
}

/** The selectors above for callers that qualify them with PopOverSelectors (Java callers too). */
object PopOverSelectors {
    /**
     * Exposes the same selector instance as the top-level property, not a copy.
     */
    @JvmField
    val selectedElementSelector = epic.selectedElementSelector

    @JvmStatic
    fun isPopOverOpen(state: AppState): Boolean = popOverOpenSelector(state)

    @JvmStatic
    fun getSelectedElement(state: AppState) = epic.getSelectedElement(state)

    @JvmStatic
    fun getSelectedTab(state: AppState) = epic.getSelectedTab(state)
}
