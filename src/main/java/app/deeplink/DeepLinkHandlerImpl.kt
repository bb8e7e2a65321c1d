/*
 * Matches a URL against localized string resources to pick an account tab, then steps through that
 * tab's path items one at a time. select sets the tab and rewinds to the first item, while reset
 * advances to the next item and drops the tab once every item is consumed. After either call, each
 * registered listener is called with the current item. getCurrentScreen finds that item by mapping
 * the tab through ItemMapper on every call.
 */
package app.deeplink

import android.content.Context
import logging.Logger
import app.provider.ItemMapper
import app.provider.PathItem
import lv.bite.manabite.R

class DeepLinkHandlerImpl(
    private val logger: Logger,
    private val context: Context,
    private val deepLinkPath: ItemMapper
) : TabNavigator {
    companion object {
        private const val LOG_TAG = "DeepLinkHandlerImpl"
    }

    /**
     * Tab of the deep link being followed, or null when none is active or all its items have been
     * consumed.
     */
    private var currentScreen: AccountTab? = null
    /**
     * Index of the next path item to hand out; select sets it to 0 and reset only increases it.
     */
    private var pendingIndex = 0
    /**
     * Listeners are keyed by tag, so observing again with the same tag replaces the previous
     * listener.
     */
    private val listeners = HashMap<String, ((PathItem) -> Unit)>()

    override fun hasTab(url: String): Boolean {
        logger.debug(LOG_TAG, "isDeepLinkUrl(), url=$url")
        return getDeepLinkScreenFromUrl(url) != null
    }

    override fun select(url: String) {
        logger.debug(LOG_TAG, "setPendingDeepLinkFromUrl(), url=$url")
        pendingIndex = 0
        currentScreen = getDeepLinkScreenFromUrl(url)
        notifyPendingPathItemChangeListeners()
    }

    override fun getCurrentScreen(): PathItem? {
        logger.debug(LOG_TAG, "getPendingPathItem()")
        // Returns null when no tab is set or the index has run past the mapped items.
        return currentScreen?.let { deepLinkPath.map(it) }?.let { items ->
            if (items.size > pendingIndex) items[pendingIndex] else null
        }
    }

    override fun observe(tag: String, listener: (PathItem) -> Unit) {
        logger.debug(LOG_TAG, "getPendingDeepLinkScreen(), tag=$tag")
        listeners[tag] = listener
    }

    override fun reset() {
        logger.debug(LOG_TAG, "onCurrentPathItemProceeded()")
        // Example: with a tab that maps to two items, select gives item 0, the first reset gives
        // item 1, and the second reset clears the tab, so listeners get nothing.
        pendingIndex++
        resetDeepLinkScreenIfNecessary()
        notifyPendingPathItemChangeListeners()
    }

    override fun remove(tag: String) {
        logger.debug(LOG_TAG, "removePendingDeepLinkChangeListener(), tag=$tag")
        listeners.remove(tag)
    }

    private fun getDeepLinkScreenFromUrl(url: String): AccountTab? {
        logger.debug(LOG_TAG, "getDeepLinkScreenFromUrl(), url=$url")
        // Branches are tried in order and the first match wins; most compare by substring, but the
        // plain usage summary resource must equal the whole URL.
        return when {
            url.matchesAnyPattern(R.string.notices_tab_lv, R.string.notices_tab_lt) -> AccountTab.NOTICES_TAB
            url.matchesAnyPattern(R.string.usage_summary_tab_lv, R.string.usage_summary_tab_ru) -> AccountTab.USAGE_SUMMARY_TAB
            url == context.getString(R.string.usage_summary_tab) -> AccountTab.USAGE_SUMMARY_TAB
            url.matchesAnyPattern(R.string.invoices_tab_lv, R.string.invoices_tab_ru) -> AccountTab.INVOICES_TAB
            url.matchesAnyPattern(R.string.devices_and_limits_tab_lv, R.string.devices_and_limits_tab_lt) -> AccountTab.DEVICES_AND_LIMITS_TAB
            url.matchesAnyPattern(R.string.offers_tab_lv, R.string.offers_tab_lt) -> AccountTab.OFFERS_TAB
            url.matchesAnyPattern(R.string.tariff_plans_tab, R.string.tariff_plans_tab_lv, R.string.tariff_plans_tab_ru) -> AccountTab.TARIFF_PLANS_TAB
            url.matchesAnyPattern(R.string.cost_control, R.string.cost_control_lv, R.string.cost_control_ru) -> AccountTab.COST_CONTROL
            url.matchesAnyPattern(R.string.additional_services, R.string.additional_services_lv, R.string.additional_services_ru) -> AccountTab.ADDITIONAL_SERVICES
            url.matchesAnyPattern(R.string.blocking_lv, R.string.blocking_lt) -> AccountTab.BLOCKING
            url.matchesAnyPattern(R.string.profile_settings_lv, R.string.profile_settings_lt) -> AccountTab.PROFILE_SETTINGS
            url.matchesAnyPattern(R.string.app_settings_lv, R.string.app_settings_lt) -> AccountTab.APP_SETTINGS
            url.matchesAnyPattern(R.string.retail_stores_lv, R.string.retail_stores_lt) -> AccountTab.RETAIL_STORES
            url.matchesAnyPattern(R.string.feedback_lv, R.string.feedback_lt) -> AccountTab.FEEDBACK
            url.matchesAnyPattern(R.string.faq_lv, R.string.faq_lt) -> AccountTab.FAQ
            url.matchesAnyPattern(R.string.tv_services_tab_lt, R.string.tv_services_tab_lv) -> AccountTab.TV_SERVICES_TAB
            else -> null
        }
    }

    private fun resetDeepLinkScreenIfNecessary() {
        logger.debug(LOG_TAG, "resetDeepLinkScreenIfNecessary()")
        val itemSize = currentScreen?.let { deepLinkPath.map(it) }?.size
            ?: 0
        // With no tab the size is 0, so any reset leaves the state empty.
        val allDeepLinkItemsProceeded = pendingIndex >= itemSize
        if (allDeepLinkItemsProceeded) {
            currentScreen = null
        }
    }

    private fun notifyPendingPathItemChangeListeners() {
        logger.debug(LOG_TAG, "notifyPendingPathItemChangeListeners()")
        // Each listener gets the same current item; when there is none, no listener is called.
        listeners.forEach { (tag, listener) ->
            getCurrentScreen()?.run(listener)
        }
    }

    /**
     * A URL matches when it contains the cleaned pattern of any of the given resources as a
     * substring.
     */
    private fun String.matchesAnyPattern(vararg patternIds: Int) = patternIds.any { patternId ->
        getPathPattern(patternId).let { contains(it) }
    }

    // Removes the literal "/.*/" segment from the configured path
    private fun getPathPattern(patternId: Int) = context.getString(patternId).replace("/.*/", "")

}
