/*
 * A navigation step that selects one dashboard tab by its type.
 */
package app.provider

import app.state2.DashboardTab

data class DashboardTabPathItem(
  val tab: DashboardTab.TabType
) : PathItem
