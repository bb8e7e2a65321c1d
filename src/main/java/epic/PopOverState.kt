/*
 * Immutable pop-over slice; its defaults describe a closed pop over on the element tab with
 * nothing selected.
 */
package epic

import app.interaction2.ViewNode
import popover.PopOverTab

data class PopOverState(
    val selectedElementItem: ViewNode? = null,
    val selectedTab: PopOverTab = PopOverTab.ELEMENT_TAB,
    val processPopOverChangeTab: Boolean = false,
    val isOpen: Boolean = false,
    val selectedElementItemPath: String? = null
)
