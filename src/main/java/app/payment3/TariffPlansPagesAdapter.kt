/*
 * Creates the page fragment for each tariff plan tab type, while the TabPagerAdapter base class
 * manages the pages; only the cost control page receives the focus listener passed to the
 * constructor.
 */
package app.payment3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.di.tariffplans.TariffPlansListener
import app.ui.tabs.TabPagerAdapter
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesFragment
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking.BlockingFragment
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.esim.EsimFragment
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan.YourPlanFragment

class TariffPlansPagesAdapter(
    supportFragmentManager: FragmentManager,
    private val onFocusListener: TariffPlansListener
) : TabPagerAdapter<TariffPlansTab, TariffPlansTab.TabType>(supportFragmentManager) {

    /**
     * The when covers every TabType without an else branch, so a new enum value fails to compile
     * until it gets a branch here; each call returns a new fragment instance.
     */
    override fun createFragment(tabType: TariffPlansTab.TabType, viewPager: ViewPager): Fragment =
        when (tabType) {
            TariffPlansTab.TabType.YOUR_PLAN -> YourPlanFragment()

            TariffPlansTab.TabType.ADDITIONAL_SERVICES -> AdditionalServicesFragment()

            // Requires the pager to hold a TariffPlansPagesAdapter; otherwise the cast throws
            // ClassCastException.
            TariffPlansTab.TabType.COST_CONTROL ->
                MivaVikFragment().apply {
                    // The listener is taken from the adapter currently attached to the pager
                    setOnFocusListener((viewPager.adapter as TariffPlansPagesAdapter).onFocusListener)
                }

            TariffPlansTab.TabType.BLOCKING -> BlockingFragment()

            TariffPlansTab.TabType.ESIM -> EsimFragment()
        }
}
