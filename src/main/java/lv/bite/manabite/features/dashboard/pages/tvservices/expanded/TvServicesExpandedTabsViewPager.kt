/*
 * Binds ExpandedPageTabsViewPager to TvServicesTab and its TabType, so layout inflation can build
 * it from a context and attributes.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices.expanded

import android.content.Context
import android.util.AttributeSet
import lv.bite.manabite.features.tabs.ExpandedPageTabsViewPager
import app.session.TvServicesTab

class TvServicesExpandedTabsViewPager : ExpandedPageTabsViewPager<TvServicesTab, TvServicesTab.TabType> {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
