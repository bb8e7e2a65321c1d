/*
 * Holds the state of one eSIM card and derives from it the texts and flags a view binds to. The
 * state covers load and update flags, link status, watch type, numbers, input error and
 * translations. Callers set the mutable fields. Every derived value is a getter recomputed on each
 * read, so it always follows the latest field values. Texts come from translation keys, and a
 * missing status or missing entry turns into an empty string.
 */
package app.injection5

import app.ui.ErrorModel
import app.injection5.NumberDuplicate.Status
import app.injection5.NumberDuplicate.WatchType
import app.feature.module.TranslationsMap
import app.format.TextFormatter

data class EsimViewData(
    var esimGot: Boolean = false,
    var esimUpdating: Boolean = false,
    var lockVisible: Boolean = false,
    var status: Status? = null,
    var watchType: WatchType? = null,
    var linkedOn: String = "",
    var linkedMsisdn: String = "",
    var countryCode: String = "",
    var msisdn: String = "",
    val msisdnError: ErrorModel = ErrorModel(),
    val texts: TranslationsMap = TranslationsMap(),
    val formatter: TextFormatter
) {
    /**
     * && binds tighter than ||, so an unlinked card needs a non-empty number with no visible
     * error, while LINKED_ESIM alone is enough. For example, UNLINKED with msisdn "" gives false,
     * and LINKED_REGULAR always gives false.
     */
    val canUnlinkEsim: Boolean
        get() = status == Status.UNLINKED && !msisdnError.visible && msisdn.isNotEmpty() || status == Status.LINKED_ESIM

    val description: String
        get() = when (status) {
            // Only this case fills a variable, putting linkedOn in through the formatter.
            // LINKED_ESIM, CHANGING and null give an empty string.
            Status.LINKED_REGULAR -> stringFormatUtils.replaceVariable(texts["esim_description_linked_voice"], linkedOn)
            Status.UNLINKED -> texts["esim_description_unlinked"]
            Status.PENDING -> if (isApple) texts["esim_apple_description_pending"]
            else texts["esim_description_pending"]

            else -> ""
        } ?: ""
    /**
     * isNotChanging, isStatusNotChanging, isInputEnabled and the flags built on them are false
     * only while the status is CHANGING.
     */
    val isNotChanging: Boolean
        get() = !isChanging
    val isChanging: Boolean
        get() = status == Status.CHANGING

    val isNotEsimGot: Boolean
        get() = !esimGot

    val isEsimGot: Boolean
        get() = !isNotEsimGot
    /**
     * Apple watches may start a change only while unlinked, and other watches also while
     * LINKED_ESIM. LINKED_REGULAR, PENDING and CHANGING never allow one, and no status does while
     * an update runs.
     */
    val isUpdateAllowed: Boolean
        get() = if (watchType == WatchType.APPLE) {
            status == Status.UNLINKED && !esimUpdating
        } else {
            (status == Status.LINKED_ESIM || status == Status.UNLINKED) && !esimUpdating
        }

    val statusText: String
        get() {
            val key = when (status) {
                // Apple watches get their own keys for LINKED_ESIM and PENDING. A status with no
                // key, or a key absent from texts, yields an empty string.
                Status.LINKED_ESIM -> if (isApple) "esim_status_apple_linked_esim" else "esim_status_linked_esim"
                Status.LINKED_REGULAR -> "esim_status_linked_voice"
                Status.UNLINKED -> "esim_status_unlinked"
                Status.PENDING -> if (isApple) "esim_apple_status_pending" else "esim_status_pending"
                else -> null
            }
            return key?.let { texts[it] } ?: ""
        }

    val isApple: Boolean
        get() = watchType == WatchType.APPLE

    /**
     * The property's getter already has the JVM name isApple, so this function needs another JVM
     * name to avoid a clashing signature. Kotlin callers still write isApple().
     */
    @JvmName("isAppleCall")
    fun isApple(): Boolean = isApple

    /** The formatter under the name the texts above use. */
    val stringFormatUtils: TextFormatter
        get() = formatter

    /**
     * PENDING counts as linked, so the details show while a link is pending, even though
     * buttonText gives PENDING no label.
     */
    val isLinked: Boolean
        get() = (status == Status.LINKED_ESIM || status == Status.LINKED_REGULAR || status == Status.PENDING)

    val isUnlinked: Boolean
        get() = status == Status.UNLINKED

    val isStatusNotChanging: Boolean
        get() = !isChanging

    val isInputEnabled: Boolean
        get() = !isChanging

    val buttonText: String
        get() = when (status) {
            Status.LINKED_ESIM, Status.LINKED_REGULAR -> texts["esim_button_unlink"]
            Status.UNLINKED -> texts["esim_button_link"]

            else -> ""
        } ?: ""

    /*
     * What the eSIM card's binding reads: the card shows once the link state is loaded (a loader
     * until then), the number input and its dial code while unlinked, the linked number while
     * linked or pending, the button while a change is allowed (a loader in its place while one
     * runs), and the lock without edit permission.
     */
    val isCardVisible: Boolean
        get() = isEsimGot
    val isIconProgressVisible: Boolean
        get() = isNotEsimGot
    val isInputVisible: Boolean
        get() = isUnlinked
    val inputLabel: String
        get() = countryCode
    val isDetailsVisible: Boolean
        get() = isLinked
    val dateText: String
        get() = linkedMsisdn
    val subtitle: String
        get() = description
    val isSubtitleVisible: Boolean
        get() = isInputEnabled
    val isStatusGroupVisible: Boolean
        get() = isStatusNotChanging
    val isTooltipVisible: Boolean
        get() = isNotChanging
    val isButtonVisible: Boolean
        get() = isUpdateAllowed
    /**
     * The button can show yet stay disabled. For example, UNLINKED with an empty number is visible
     * through isUpdateAllowed but disabled through canUnlinkEsim.
     */
    val isButtonEnabled: Boolean
        get() = canUnlinkEsim
    val isButtonProgressVisible: Boolean
        get() = esimUpdating
    val isIconVisible: Boolean
        get() = lockVisible

    companion object;
}
