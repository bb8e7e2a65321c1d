/*
 * Fixes the generic expanded tab pager to UsageSummaryTab types, with the constructor used for
 * layout inflation.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.expanded

import android.content.Context
import android.util.AttributeSet
import lv.bite.manabite.features.tabs.ExpandedPageTabsViewPager
import app.dashboard.UsageSummaryTab

class UsageSummaryTabsViewPager(context: Context, attrs: AttributeSet) :
    ExpandedPageTabsViewPager<UsageSummaryTab, UsageSummaryTab.TabType>(context, attrs)
