/*
 * Checks DeepLinkHandlerImpl with an ItemMapper that turns any tab into two Step items, so the
 * current screen shows both the selected tab and how far the path has advanced. One test maps link
 * paths in several languages to tabs. The other registers an observer under a key and follows the
 * steps it receives through select and reset.
 */
package app.deeplink

import app.provider.ItemMapper
import app.provider.PathItem
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J1.4: a deep link's path selects an account tab by the app's link paths, and its steps are handed
 * out one at a time until the path is done.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /** Step n of the path to a tab. */
    private data class Step(val tab: AccountTab, val n: Int) : PathItem

    /**
     * Every tab maps to Step 1 then Step 2, whatever the tab.
     */
    private val links = DeepLinkHandlerImpl(Logger, RuntimeEnvironment.getApplication(),
        ItemMapper { tab -> arrayListOf<PathItem>(Step(tab, 1), Step(tab, 2)) })

    /**
     * Selects the path and returns the tab of the step now current, or null when nothing is
     * selected.
     */
    private fun tabOf(path: String): AccountTab? {
        links.select(path)
        return (links.getCurrentScreen() as Step?)?.tab
    }

    @Test
    fun aLinkPathSelectsItsTabInAnyLanguage() {
        assertEquals(AccountTab.NOTICES_TAB, tabOf("/lv/pazinojumi"))
        assertEquals(AccountTab.NOTICES_TAB, tabOf("/lt/pranesimai"))
        assertEquals(AccountTab.INVOICES_TAB, tabOf("/ru/scheta"))
        assertEquals(AccountTab.TARIFF_PLANS_TAB, tabOf("/en/tariff-plans"))
        assertEquals(AccountTab.COST_CONTROL, tabOf("/lv/izmaksu-kontrole"))
        assertEquals(AccountTab.APP_SETTINGS, tabOf("/lt/programeles-nustatymai"))
        assertEquals(AccountTab.FAQ, tabOf("/lv/buj"))
        // The bare site root opens the usage summary; an unknown path selects nothing and clears
        // an earlier selection.
        assertEquals(AccountTab.USAGE_SUMMARY_TAB, tabOf("/"))
        assertNull(tabOf("/lv/nezinams"))
        assertFalse(links.hasTab("/lv/nezinams"))
        assertTrue(links.hasTab("/lt/atsiliepimai"))
    }

    @Test
    fun thePathIsHandedOutStepByStepToTheObserversUntilDone() {
        val seen = mutableListOf<PathItem>()
        // Every step handed out while the observer is registered under dashboard is collected.
        links.observe("dashboard") { seen.add(it) }

        // select hands out Step 1, the first reset hands out Step 2, and the second reset ends the
        // path, leaving no current screen.
        links.select("/lv/veikali")
        links.reset()
        links.reset()

        assertEquals(listOf(Step(AccountTab.RETAIL_STORES, 1), Step(AccountTab.RETAIL_STORES, 2)), seen)
        assertNull(links.getCurrentScreen())

        // After removal a new path still starts at Step 1, but the observer no longer receives it.
        links.remove("dashboard")
        links.select("/lv/rekini")
        assertEquals(2, seen.size)
        assertEquals(Step(AccountTab.INVOICES_TAB, 1), links.getCurrentScreen())
    }
}
