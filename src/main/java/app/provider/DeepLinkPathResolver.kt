/*
 * Turns each AccountTab deep-link target into an ordered list of PathItem steps that lead from the
 * dashboard to that screen. map picks one private builder per tab, and each builder returns a new
 * ArrayList, so a caller can change its list without touching the result of another call. Every
 * path has one of three shapes: two Activity-to-Activity hops, a single dashboard tab selection,
 * or a dashboard tab, an EmptyItem and a TariffPlansTab selection in that order.
 */
package app.provider

import app.deeplink.AccountTab
import app.deeplink.AccountTab.*
import app.payment3.TariffPlansTab
import app.state2.DashboardTab
import lv.bite.manabite.features.customersupport.CustomerSupportActivity
import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity
import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity
import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity
import lv.bite.manabite.features.dashboard.DashboardActivity
import lv.bite.manabite.features.settings.SettingsActivity
import lv.bite.manabite.features.settings.appsettings.AppSettingsActivity
import lv.bite.manabite.features.settings.profilesettings.ProfileSettingsActivity
import logging.Logger

class DeepLinkPathResolver(
  private val logger: Logger
) : ItemMapper {

  /**
   * The when has no else branch, so adding an AccountTab value fails to compile until it gets a
   * path here. The requested tab is logged before resolving.
   */
  override fun map(deepLinkScreen: AccountTab): ArrayList<PathItem> {
    logger.log(TAG, "getPath(), deepLinkScreen=$deepLinkScreen")
    return when (deepLinkScreen) {
      NOTICES_TAB -> noticesPath()
      INVOICES_TAB -> invoicesPath()
      USAGE_SUMMARY_TAB -> usageSummaryPath()
      DEVICES_AND_LIMITS_TAB -> devicesAndLimitsPath()
      OFFERS_TAB -> offersPath()
      TV_SERVICES_TAB -> tvServicesPath()
      TARIFF_PLANS_TAB -> tariffPlansPath()
      ADDITIONAL_SERVICES -> additionalServicesPath()
      // COST_CONTROL is served by mivaVikPath, which ends on the TariffPlansTab COST_CONTROL tab.
      COST_CONTROL -> mivaVikPath()
      BLOCKING -> blockingPath()
      PROFILE_SETTINGS -> profileSettingsPath()
      APP_SETTINGS -> appSettingsPath()
      RETAIL_STORES -> quadaLiaPath()
      FEEDBACK -> feedbackPath()
      FAQ -> faqPath()
    }
  }


  // Customer support

  private fun faqPath() = arrayListOf<PathItem>(
    ActivityPathItem(DashboardActivity::class.java, CustomerSupportActivity::class.java),
    ActivityPathItem(CustomerSupportActivity::class.java, CustomerSupportFaqActivity::class.java)
  )

  /**
   * Customer support paths take two hops: DashboardActivity to CustomerSupportActivity, then
   * CustomerSupportActivity to the target, so the first item's target class equals the second
   * item's current class.
   */
  private fun feedbackPath() = arrayListOf<PathItem>(
    ActivityPathItem(DashboardActivity::class.java, CustomerSupportActivity::class.java),
    ActivityPathItem(
      CustomerSupportActivity::class.java,
      CustomerSupportFeedbackActivity::class.java
    )
  )

  private fun quadaLiaPath() = arrayListOf<PathItem>(
    ActivityPathItem(DashboardActivity::class.java, CustomerSupportActivity::class.java),
    ActivityPathItem(
      CustomerSupportActivity::class.java,
      CustomerSupportQuadaLiaActivity::class.java
    )
  )


  // Main dashboard tabs

  private fun noticesPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_NOTICES)
  )

  /**
   * Dashboard tab targets resolve to a one-element list holding just the tab to select.
   */
  private fun invoicesPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_INVOICES)
  )

  private fun usageSummaryPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_USAGE_SUMMARY)
  )

  private fun devicesAndLimitsPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_DEVICES_AND_LIMITS)
  )

  private fun offersPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_OFFERS)
  )

  private fun tvServicesPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_TV_SERVICES)
  )


  // Tariff plans tabs

  private fun tariffPlansPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_TARIFF_PLANS)
  )

  /**
   * Tariff plan sub-tabs give three items: TAB_TARIFF_PLANS at index 0, an EmptyItem at index 1
   * and the TariffPlansTab type at index 2, so ADDITIONAL_SERVICES yields [TAB_TARIFF_PLANS,
   * EmptyItem, ADDITIONAL_SERVICES]. tariffPlansPath stops after the first item.
   */
  private fun additionalServicesPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_TARIFF_PLANS),
    EmptyItem(),
    TariffPlanTabPathItem(TariffPlansTab.TabType.ADDITIONAL_SERVICES)
  )

  private fun mivaVikPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_TARIFF_PLANS),
    EmptyItem(),
    TariffPlanTabPathItem(TariffPlansTab.TabType.COST_CONTROL)
  )

  private fun blockingPath() = arrayListOf<PathItem>(
    DashboardTabPathItem(DashboardTab.TabType.TAB_TARIFF_PLANS),
    EmptyItem(),
    TariffPlanTabPathItem(TariffPlansTab.TabType.BLOCKING)
  )


  // Settings

  private fun profileSettingsPath() = arrayListOf<PathItem>(
    ActivityPathItem(DashboardActivity::class.java, SettingsActivity::class.java),
    ActivityPathItem(SettingsActivity::class.java, ProfileSettingsActivity::class.java)
  )

  /**
   * Settings targets follow the customer support shape: DashboardActivity to SettingsActivity,
   * then SettingsActivity to the profile or app settings Activity.
   */
  private fun appSettingsPath() = arrayListOf<PathItem>(
    ActivityPathItem(DashboardActivity::class.java, SettingsActivity::class.java),
    ActivityPathItem(SettingsActivity::class.java, AppSettingsActivity::class.java)
  )

  private companion object {
    const val TAG = "DeepLinkPathImpl"
  }
}
