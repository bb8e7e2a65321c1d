/*
 * A Room row keyed by id. Every field is a val, so the repository changes a notice, such as its
 * read flag, by saving a copy under the same id.
 */
package app.notice

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A notice shown on the dashboard's notices page (stored in the Notice table, NoticeDaoImpl);
 * title and description are translation keys, buttons carry a key and the tag sent on a tap.
 */
@Entity(tableName = "Notice")
data class DashboardPageItem(
    @PrimaryKey val id: String,
    val timestamp: Long,
    val title: String,
    val description: String,
    val buttons: ArrayList<NoticeButton>,
    val image: String?,
    val isRead: Boolean
) {
    /** The Notice table's column names for [timestamp], [description] and [image]. */
    val receiveTime: Long
        get() = timestamp

    /**
     * Returns description unchanged, so both names always agree.
     */
    val message: String
        get() = description

    val picture: String?
        get() = image

    data class NoticeButton(val textKey: String, val tag: String)
}
