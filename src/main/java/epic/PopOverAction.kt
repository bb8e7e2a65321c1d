package epic

import app.interaction2.ViewNode
import popover.PopOverTab

sealed class PopOverAction {
    /**
     * Selects the element item being inspected.
     */
    data class UpdateSelectedElement(val selectedElementItem: ViewNode?) : PopOverAction()

    /**
     * Selects the pop over tab.
     */
    data class UpdateSelectedTab(val selectedTab: PopOverTab) : PopOverAction()

    /**
     * Marks whether the pop over is changing tabs.
     */
    data class UpdateProcessPopOverChangeTab(val processPopOverChangeTab: Boolean = false) : PopOverAction()

    /**
     * Switches to the element tab and closes the pop over
     */
    object SelectElementTab : PopOverAction()

    /**
     * Opens the pop over
     */
    object OpenPopOver : PopOverAction() {
        /** This action, for Java callers. */
        @JvmField
        val instance: OpenPopOver = this
    }

    /**
     * Closes the pop over.
     */
    object ClosePopOver : PopOverAction()

    /**
     * Handled the same as ClosePopOver: the pop over is closed.
     */
    object CancelPopOver : PopOverAction()
}
