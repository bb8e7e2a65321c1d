package app.provider

import app.payment3.TariffPlansTab

/**
 * One navigation step that selects a tab within tariff plans.
 */
data class TariffPlanTabPathItem(
  val tab: TariffPlansTab.TabType
) : PathItem
