/*
 * A ConstraintLayout that inflates a six-entry bottom bar and keeps each entry's label, icon and
 * lock in step with DashboardTab data and the current selection. The companion's static methods
 * are what the dashboard binding calls: setTabs stores the tab list and updates visibility,
 * selectTab forwards to setTab, and bindTabClicks attaches one click handler to all twelve label
 * and icon views. The click handler reads the stored tab list to decide whether a tab may be
 * opened, so until setTabs has run, every click goes to the disabled-tab listener. setTab first
 * greys every entry, then highlights the chosen one, and then asks the select listener to refresh.
 */
package lv.bite.manabite.features.dashboard.bottomtabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import app.events.EventListener
import app.events.Refreshable
import lv.bite.manabite.R
import app.state2.DashboardTab
import app.state2.DashboardTab.TabType
import app.state2.DashboardTab.TabType.TAB_DEVICES_AND_LIMITS
import app.state2.DashboardTab.TabType.TAB_INVOICES
import app.state2.DashboardTab.TabType.TAB_NOTICES
import app.state2.DashboardTab.TabType.TAB_OFFERS
import app.state2.DashboardTab.TabType.TAB_TARIFF_PLANS
import app.state2.DashboardTab.TabType.TAB_TV_SERVICES
import app.state2.DashboardTab.TabType.TAB_USAGE_SUMMARY

class BottomTabsLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    @JvmField
    var viewCache = mutableMapOf<Int, View>()

    /**
     * The last list passed to setTabs, kept so the click handler can look up hasRight. It stays
     * empty until setTabs gets a non-null list, and while it is empty no click selects a tab.
     */
    private var tabs: ArrayList<DashboardTab> = arrayListOf()

    /**
     * Refreshed by setTab only after the selection really changes and the bar has been redrawn.
     * Selecting the same tab again does not call it.
     */
    private var onBottomTabSelectListener: Refreshable? = null
    /**
     * Gets the TabType of a clicked entry whose tab lacks hasRight or is missing from the stored
     * list.
     */
    private var onDisabledBottomTabSelectListener: EventListener? = null

    /**
     * Null until the first setTab call. Only setTab writes it, and setTab compares against it to
     * skip repeated selections.
     */
    var selectedBottomTab: TabType? = null
        private set
    /**
     * These views are nullable because findViewById returns null for an id the inflated layout
     * lacks. Every later use goes through a safe call, so a missing view is skipped without any
     * error.
     */
    private var summaryText: TextView? = null
    private var invoicesText: TextView? = null
    private var leasingText: TextView? = null
    private var tariffPlansText: TextView? = null
    private var offersText: TextView? = null
    private var tvServicesText: TextView? = null

    private var summaryButton: ImageButton? = null
    private var invoicesButton: ImageButton? = null
    private var leasingButton: ImageButton? = null
    private var tariffPlansButton: ImageButton? = null
    private var offersButton: ImageButton? = null
    private var tvServicesButton: ImageButton? = null

    private var summaryLock: ImageView? = null
    private var invoicesLock: ImageView? = null
    private var leasingLock: ImageView? = null
    private var tariffPlansLock: ImageView? = null
    private var offersLock: ImageView? = null
    private var tvServicesLock: ImageView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, inflate returns this layout itself, so the lookups below
        // search the inflated children.
        val view = inflater.inflate(R.layout.layout_bottom_tabs, this, true)

        summaryText = view.findViewById(R.id.l_bottom_tabs_tv_summary)
        invoicesText = view.findViewById(R.id.l_bottom_tabs_tv_invoices)
        leasingText = view.findViewById(R.id.l_bottom_tabs_tv_leasing)
        tariffPlansText = view.findViewById(R.id.l_bottom_tabs_tv_tariff_plans)
        offersText = view.findViewById(R.id.l_bottom_tabs_tv_offers)
        tvServicesText = view.findViewById(R.id.l_bottom_tabs_tv_tv_services)

        summaryButton = view.findViewById(R.id.l_bottom_tabs_ibtn_summary)
        invoicesButton = view.findViewById(R.id.l_bottom_tabs_ibtn_invoices)
        leasingButton = view.findViewById(R.id.l_bottom_tabs_ibtn_leasing)
        tariffPlansButton = view.findViewById(R.id.l_bottom_tabs_ibtn_tariff_plans)
        offersButton = view.findViewById(R.id.l_bottom_tabs_ibtn_offers)
        tvServicesButton = view.findViewById(R.id.l_bottom_tabs_ibtn_tv_services)

        summaryLock = view.findViewById(R.id.l_bottom_tabs_iv_summary_lock)
        invoicesLock = view.findViewById(R.id.l_bottom_tabs_iv_invoices_lock)
        leasingLock = view.findViewById(R.id.l_bottom_tabs_iv_leasing_lock)
        tariffPlansLock = view.findViewById(R.id.l_bottom_tabs_iv_tariff_plans_lock)
        offersLock = view.findViewById(R.id.l_bottom_tabs_iv_offers_lock)
        tvServicesLock = view.findViewById(R.id.l_bottom_tabs_iv_tv_services_lock)
    }

    fun setOnBottomTabSelectListener(onBottomTabSelectListener: Refreshable) {
        this.onBottomTabSelectListener = onBottomTabSelectListener
    }

    fun setOnDisabledBottomTabSelectListener(onDisabledBottomTabSelectListener: EventListener) {
        this.onDisabledBottomTabSelectListener = onDisabledBottomTabSelectListener
    }

    /**
     * Returns at once when the tab is already selected, so no redraw and no refresh happen. All
     * six entries are reset to the inactive colour and icon before one is made active; swapping
     * the two steps would let the reset undo the highlight.
     */
    fun setTab(selectedTab: TabType) {
        if (selectedBottomTab == selectedTab) {
            return
        } else {
            selectedBottomTab = selectedTab
        }
        summaryText?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        invoicesText?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        leasingText?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        tariffPlansText?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        offersText?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        tvServicesText?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))

        summaryButton?.setImageResource(R.drawable.ic_summary_inactive)
        invoicesButton?.setImageResource(R.drawable.ic_invoices_inactive)
        leasingButton?.setImageResource(R.drawable.ic_leasing_inactive)
        tariffPlansButton?.setImageResource(R.drawable.ic_rateplan_inactive)
        offersButton?.setImageResource(R.drawable.ic_offers_inactive)
        tvServicesButton?.setImageResource(R.drawable.ic_tv_services_inactive)

        // TAB_NOTICES and any other TabType without a bar entry reach the empty else branch. Every
        // entry then stays inactive, but the selection is still stored and the listener is still
        // refreshed.
        when (selectedTab) {
            TAB_USAGE_SUMMARY -> {
                summaryText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                summaryButton?.setImageResource(R.drawable.ic_summary_active)
            }
            TAB_INVOICES -> {
                invoicesText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                invoicesButton?.setImageResource(R.drawable.ic_invoices_active)
            }
            TAB_DEVICES_AND_LIMITS -> {
                leasingText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                leasingButton?.setImageResource(R.drawable.ic_leasing_active)
            }
            TAB_TARIFF_PLANS -> {
                tariffPlansText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                tariffPlansButton?.setImageResource(R.drawable.ic_rateplan_active)
            }
            TAB_OFFERS -> {
                offersText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                offersButton?.setImageResource(R.drawable.ic_offers_active)
            }
            TAB_TV_SERVICES -> {
                tvServicesText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                tvServicesButton?.setImageResource(R.drawable.ic_tv_services_active)
            }
            else -> {
            }
        }

        onBottomTabSelectListener?.refresh()
    }

    /**
     * Only entries whose tab appears in the list are touched, and entries missing from it keep
     * their earlier text and visibility. If two tabs share a value, the later one wins. Colours
     * and the selection are left alone.
     */
    fun updateTabs(tabs: ArrayList<DashboardTab>) {
        for (tab in tabs) {
            // The lock icon is shown only on enabled tabs the user has no right to open
            val updateLockIconVisibility = if (tab.hasRight || !tab.isFeatureEnabled) View.GONE else View.VISIBLE
            // A disabled feature hides both the label and the button. Example: isFeatureEnabled
            // true and hasRight false shows the label, the button and the lock. isFeatureEnabled
            // false hides all three whatever hasRight is.
            val updateTextVisibility = if (tab.isFeatureEnabled) View.VISIBLE else View.GONE
            when (tab.value) {
                TAB_USAGE_SUMMARY -> {
                    summaryText?.text = tab.bottomName
                    summaryLock?.visibility = updateLockIconVisibility
                    summaryText?.visibility = updateTextVisibility
                    summaryButton?.visibility = updateTextVisibility
                }
                TAB_INVOICES -> {
                    invoicesText?.text = tab.bottomName
                    invoicesLock?.visibility = updateLockIconVisibility
                    invoicesText?.visibility = updateTextVisibility
                    invoicesButton?.visibility = updateTextVisibility
                }
                TAB_DEVICES_AND_LIMITS -> {
                    leasingText?.text = tab.bottomName
                    leasingLock?.visibility = updateLockIconVisibility
                    leasingText?.visibility = updateTextVisibility
                    leasingButton?.visibility = updateTextVisibility
                }
                TAB_TARIFF_PLANS -> {
                    tariffPlansText?.text = tab.bottomName
                    tariffPlansLock?.visibility = updateLockIconVisibility
                    tariffPlansText?.visibility = updateTextVisibility
                    tariffPlansButton?.visibility = updateTextVisibility
                }
                TAB_OFFERS -> {
                    offersText?.text = tab.bottomName
                    offersLock?.visibility = updateLockIconVisibility
                    offersText?.visibility = updateTextVisibility
                    offersButton?.visibility = updateTextVisibility
                }
                TAB_TV_SERVICES -> {
                    tvServicesText?.text = tab.bottomName
                    tvServicesLock?.visibility = updateLockIconVisibility
                    tvServicesText?.visibility = updateTextVisibility
                    tvServicesButton?.visibility = updateTextVisibility
                } else -> {}
            }
        }
    }

    companion object {
        // The dashboard binding's names for setTabs, selectTab and bindTabClicks.
        @JvmStatic
        fun setBottomTabs(layout: BottomTabsLayout, tabs: ArrayList<DashboardTab>?) = setTabs(layout, tabs)

        @JvmStatic
        fun setSelectedBottomTab(layout: BottomTabsLayout, selectedTab: TabType?) = selectTab(layout, selectedTab)

        @JvmStatic
        fun setSelectedBottomTabAttrChanged(layout: BottomTabsLayout, callback: InverseBindingListener?) =
            bindTabClicks(layout, callback)

        @JvmStatic
        fun setTabs(layout: BottomTabsLayout, tabs: ArrayList<DashboardTab>?) {
            // A null list is ignored, so the stored list and the views keep their previous state.
            if (tabs == null) return
            // The list is stored before the views are updated, so the next click already checks
            // the new rights.
            layout.tabs = tabs
            layout.updateTabs(tabs)
        }

        @JvmStatic
        fun bindTabClicks(layout: BottomTabsLayout, callback: InverseBindingListener?) {
            // With a null callback no listeners are attached, and any listeners attached earlier
            // stay in place.
            if (callback == null) {
                return
            }
            // One lambda serves all twelve views, and a tab's label and icon map to the same
            // TabType. callback.onChange runs after both branches, so the binding re-reads the
            // selection even when a click was refused or changed nothing.
            val listener: (View?) -> Unit = {
                val clickedTabValue = when (it?.id) {
                    R.id.l_bottom_tabs_tv_summary, R.id.l_bottom_tabs_ibtn_summary -> TAB_USAGE_SUMMARY
                    R.id.l_bottom_tabs_tv_invoices, R.id.l_bottom_tabs_ibtn_invoices -> TAB_INVOICES
                    R.id.l_bottom_tabs_tv_leasing, R.id.l_bottom_tabs_ibtn_leasing -> TAB_DEVICES_AND_LIMITS
                    R.id.l_bottom_tabs_tv_tariff_plans, R.id.l_bottom_tabs_ibtn_tariff_plans -> TAB_TARIFF_PLANS
                    R.id.l_bottom_tabs_tv_offers, R.id.l_bottom_tabs_ibtn_offers -> TAB_OFFERS
                    // Any other id, or a null view, falls back to TAB_USAGE_SUMMARY.
                    R.id.l_bottom_tabs_tv_tv_services, R.id.l_bottom_tabs_ibtn_tv_services -> TAB_TV_SERVICES
                    else -> TAB_USAGE_SUMMARY
                }
                val clickedTab = layout.tabs.find { tab -> tab.value == clickedTabValue }
                if (clickedTab?.hasRight == true) {
                    // Reached only when the matching tab is in the stored list with hasRight true.
                    // A tab that is absent from the list gives a null lookup and is treated as
                    // having no access.
                    layout.setTab(clickedTabValue)
                } else {
                    // Tabs without access are reported instead of being selected
                    layout.onDisabledBottomTabSelectListener?.onEvent(clickedTabValue)
                }
                callback.onChange()
            }
            // setOnClickListener replaces any earlier listener, so calling bindTabClicks again
            // rebinds each view to the newest callback.
            layout.summaryText?.setOnClickListener(listener)
            layout.invoicesText?.setOnClickListener(listener)
            layout.leasingText?.setOnClickListener(listener)
            layout.tariffPlansText?.setOnClickListener(listener)
            layout.offersText?.setOnClickListener(listener)
            layout.tvServicesText?.setOnClickListener(listener)
            layout.summaryButton?.setOnClickListener(listener)
            layout.invoicesButton?.setOnClickListener(listener)
            layout.leasingButton?.setOnClickListener(listener)
            layout.tariffPlansButton?.setOnClickListener(listener)
            layout.offersButton?.setOnClickListener(listener)
            layout.tvServicesButton?.setOnClickListener(listener)
        }

        @JvmStatic
        fun selectTab(layout: BottomTabsLayout, selectedTab: TabType?) {
            // A null selection becomes TAB_NOTICES, which has no bar entry, so setTab greys all
            // six entries. If TAB_NOTICES is already selected, nothing happens.
            layout.setTab(selectedTab ?: TAB_NOTICES)
        }
    }
}
