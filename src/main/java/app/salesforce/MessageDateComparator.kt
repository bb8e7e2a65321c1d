/*
 * Orders dashboard items by ascending timestamp, so smaller (older) timestamps come first.
 */
package app.salesforce

import app.notice.DashboardPageItem

class MessageDateComparator : Comparator<DashboardPageItem> {
    override fun compare(first: DashboardPageItem, second: DashboardPageItem): Int {
        return compareValues(first.timestamp, second.timestamp)
    }
}
