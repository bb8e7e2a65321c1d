/*
 * Specializes the generic expanded-page tabs view pager to TariffPlansTab items keyed by
 * TariffPlansTab.TabType, with the two-argument constructor that layout inflation calls.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded

import android.content.Context
import android.util.AttributeSet
import app.payment3.TariffPlansTab
import lv.bite.manabite.features.tabs.ExpandedPageTabsViewPager

class TariffPlansTabsViewPager constructor(
    context: Context,
    attrs: AttributeSet
) : ExpandedPageTabsViewPager<TariffPlansTab, TariffPlansTab.TabType>(context, attrs)
