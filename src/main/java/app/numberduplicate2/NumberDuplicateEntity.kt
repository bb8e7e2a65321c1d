/*
 * Room row holding one phone number's link state, keyed by msisdn, with the time it was written,
 * link status, linked number and date, a changing flag and a watch type. Two nested enums turn the
 * server's strings into statuses and watch types, falling back to NONE or UNKNOWN.
 */
package app.numberduplicate2

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "numberDuplicatesStore")
data class NumberDuplicateEntity(

    @PrimaryKey @NotNull
    var msisdn: String = "",

    val lastUpdateTime: Long = 0L,

    val status: LinkStatus = LinkStatus.NONE,

    val linkedOn: String? = null,

    val linkedMsisdn: String? = null,

    val changing: Boolean = false,

    val watchType: WatchType = WatchType.UNKNOWN
) {
    /** [changing] and [status] under the names the number duplicate mapper reads. */
    val isChanging: Boolean
        get() = changing
    val status2: LinkStatus
        get() = status

    enum class LinkStatus(val status: String) {
        /**
         * NONE carries the literal text "null", so fromString maps that text, and any text it does
         * not match exactly and case-sensitively, to NONE.
         */
        NONE("null"),
        LINKED("LINKED"),
        UNLINKED("UNLINKED"),
        PENDING("PENDING");

        companion object {
            fun fromString(status: String): LinkStatus {
                return when (status) {
                    LINKED.status -> LINKED
                    UNLINKED.status -> UNLINKED
                    PENDING.status -> PENDING
                    else -> NONE
                }
            }
        }
    }

    enum class WatchType(val type: String) {
        UNKNOWN("null"),
        APPLE("apple"),
        SAMSUNG("samsung");

        companion object {
            fun fromType(type: String): WatchType {
                // Unlike fromString, this match ignores case, so "Apple" gives APPLE and anything
                // unmatched gives UNKNOWN.
                return values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: UNKNOWN
            }
        }
    }
}
