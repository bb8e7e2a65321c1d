/*
 * Holds a status banner's visibility, kind and translation key, and builds its text on demand from
 * a translations map. showError and showSuccess set the key, optional detail and type together and
 * make the message visible. The text is worked out again on each read of message, so replaced
 * translations show at once.
 */
package app.wiring2

import app.feature.module.TranslationsMap
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.app.ManaBiteApplication

class StatusMessage(
    var visible: Boolean = false,
    private var key: String = "",
    type: MessageType = StatusMessage.MessageType.NONE,
    private var detail: String? = null,
    var texts: TranslationsMap = TranslationsMap()) {

    init {
        // Fills stringFormatUtils at construction; message must not be read before this injection,
        // or the lateinit field throws.
        ManaBiteApplication.buildInjector().inject(this)
    }

    var type: MessageType = type
        private set

    val message: String
        get() {
            // Without detail the translation is returned as is, and a missing key gives an empty
            // string. With detail, the detail is put between what textBefore returns for the <var>
            // marker and what textAfter returns for </var>.
            val detailValue = detail
            if (detail != null) {
                return stringFormatUtils.textBefore(texts[key] ?:"", "<var>") +
                        detailValue +
                        stringFormatUtils.textAfter(texts[key] ?:"", "</var>")
            }
            return texts[key] ?: ""
        }

    @Inject
    lateinit var stringFormatUtils: TextFormatter

    /**
     * Takes the translations the message is read from; null keeps the current ones.
     */
    @JvmName("replaceTexts")
    fun setTexts(translations: TranslationsMap?) {
        // Copies into the existing map rather than swapping it, so anything holding texts sees the
        // new entries.
        if (translations != null) texts.replaceAllFrom(translations)
    }

    fun showError(key: String, detail: String? = null) {
        update(key, detail, MessageType.ERROR)
    }

    fun showSuccess(key: String, detail: String? = null) {
        update(key, detail, MessageType.SUCCESS)
    }

    private fun update(key: String, detail: String?, type: MessageType) {
        // Only visible is reset elsewhere; key, detail and type keep their last values until the
        // next show call.
        visible = true
        this.key = key
        this.detail = detail
        this.type = type
    }

    enum class MessageType {
        NONE, SUCCESS, ERROR
    }
}
