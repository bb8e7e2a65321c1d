/*
 * Maps one Notification to one DashboardPageItem, field by field.
 */
package app.notice

import app.notices2.Notification
import mapper.Mapper

/**
 * Maps a received notification to an unread notice, received now; its buttons keep their text and
 * action.
 */
class GdprResponseMapper : Mapper<Notification, DashboardPageItem> {

    /**
     * The timestamp is taken at mapping time, so mapping the same notification twice gives two
     * items that differ in timestamp.
     */
    override fun apply(notification: Notification): DashboardPageItem =
        DashboardPageItem(
            notification.id,
            System.currentTimeMillis(),
            notification.title,
            notification.message,
            notification.buttons.mapTo(ArrayList()) { DashboardPageItem.NoticeButton(it.text, it.action) },
            notification.bigPicture,
            false
        )
}
