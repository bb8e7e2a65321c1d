/*
 * Holds one eSIM link record: link status, link date and number, a permission flag and the paired
 * watch type.
 */
package app.injection5

data class NumberDuplicate(
    val status: Status,
    val linkedOn: String?,
    val linkedMsisdn: String?,
    val hasPermission: Boolean,
    val watchType: WatchType
) {

    enum class Status {
        LINKED_ESIM,
        LINKED_REGULAR,
        UNLINKED,
        PENDING,
        CHANGING
    }

    enum class WatchType {
        APPLE,
        SAMSUNG,
        UNKNOWN
    }
}
