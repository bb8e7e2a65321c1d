/*
 * Turns Marketing Cloud inbox messages into dashboard notice items and orders them oldest first by
 * the comparator's timestamp. Each message is mapped on its own: missing text fields become empty
 * strings, and a message URL becomes a single action button. The list is sorted only after every
 * message has been mapped.
 */
package app.salesforce

import mapper.Mapper
import app.notice.DashboardPageItem
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

class InboxMessageMapper : Mapper<List<InboxMessage>, List<DashboardPageItem>> {
    override fun apply(messages: List<InboxMessage>): List<DashboardPageItem> {
        return messages
            .map(::buildNoticeItem)
            .sortedWith(MessageDateComparator())
    }

    private fun buildNoticeItem(message: InboxMessage): DashboardPageItem {
        // An undated message gets the current time, so after the ascending sort it most likely
        // lands at or near the end.
        val date = message.sendDateUtc()?.time ?: System.currentTimeMillis()
        return DashboardPageItem(
            message.id(),
            date,
            message.title().orEmpty(),
            message.alert().orEmpty(),
            buildActions(message),
            message.media()?.url,
            message.read()
        )
    }

    private fun buildActions(message: InboxMessage): ArrayList<DashboardPageItem.NoticeButton> {
        val url = message.url()
        // Blank or null URLs give an empty, mutable button list rather than a button with no
        // target.
        return if (!url.isNullOrBlank()) {
            arrayListOf(
                DashboardPageItem.NoticeButton(
                    "notice_action_button",
                    url
                )
            )
        } else {
            arrayListOf()
        }
    }
}
