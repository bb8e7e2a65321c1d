/*
 * Keeps the last StatusMessage handed in and renders it. show stores the message, then either
 * hides the banner or fills in the text and background and makes it visible. The close icon runs
 * close, which clears the stored message's visible flag in place. It then notifies the single
 * InverseBindingListener, so two-way binding reads the changed message back through
 * getGeneralMessage. The companion's many methods are aliases: each message setter calls show, and
 * each listener setter calls setGeneralMessageAttrChanged, so any of these names behaves the same.
 */
package lv.bite.manabite.customviews.generalmessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import app.wiring2.StatusMessage
import lv.bite.manabite.R

/**
 * Banner showing a screen's StatusMessage: hidden while the message is absent or not visible, red
 * for an error and green otherwise. Closing it marks the message as no longer visible and tells the
 * binding, which reads the message back through getGeneralMessage.
 */
class GeneralMessageLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Looked up once in init and reused for every message.
     */
    private val messageView: TextView
    /**
     * Null until a setter runs. It is kept even while hidden, so close can still flag it.
     */
    private var generalMessage: StatusMessage? = null
    /**
     * Only one listener is held. A later setter replaces the earlier one, and null removes it.
     */
    private var messageChangedListener: InverseBindingListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_general_message, this, true)
        messageView = findViewById(R.id.l_general_message_tv_message)
        findViewById<View>(R.id.l_general_message_iv_close).setOnClickListener { close() }
        // Starts hidden, so nothing shows before the first message arrives.
        visibility = View.GONE
    }

    fun getGeneralMessage(): StatusMessage? = generalMessage

    private fun show(message: StatusMessage?) {
        // Stored before the visibility check, so getGeneralMessage returns the last message given,
        // even a null or hidden one.
        generalMessage = message
        // A message whose visible is false ends here. The text view and background keep whatever
        // the previous message set.
        if (message == null || !message.visible) {
            visibility = View.GONE
            return
        }
        messageView.text = message.message
        // Only ERROR gets the error background. Every other type, and a null type, gets the
        // success one.
        setBackgroundResource(
            if (message.type == StatusMessage.MessageType.ERROR) R.drawable.bg_general_message_error
            else R.drawable.bg_general_message_success
        )
        visibility = View.VISIBLE
    }

    private fun close() {
        // With no stored message, this line does nothing, but the banner still hides and the
        // listener is still told. The message object is changed in place, so any holder of that
        // same StatusMessage sees visible as false.
        generalMessage?.visible = false
        visibility = View.GONE
        // Runs after the flag is cleared, so the binding reads back a message that already says it
        // is not visible.
        messageChangedListener?.onChange()
    }

    companion object {

        /**
         * This and the next seven setters are interchangeable: each passes the message straight to
         * show.
         */
        @JvmStatic
        fun setGeneralMessage(view: GeneralMessageLayout, message: StatusMessage?) = view.show(message)

        @JvmStatic
        fun bindGeneralMessage(view: GeneralMessageLayout, message: StatusMessage?) = view.show(message)

        @JvmStatic
        fun bindStatusMessage(view: GeneralMessageLayout, message: StatusMessage?) = view.show(message)

        @JvmStatic
        fun setStatusMessage(view: GeneralMessageLayout, message: StatusMessage?) = view.show(message)

        @JvmStatic
        fun setStatus(view: GeneralMessageLayout, message: StatusMessage?) = view.show(message)

        @JvmStatic
        fun setMessage(view: GeneralMessageLayout, message: StatusMessage?) = view.show(message)

        @JvmStatic
        fun setData(view: GeneralMessageLayout, message: StatusMessage?) = view.show(message)

        @JvmStatic
        fun applyContent(view: GeneralMessageLayout, message: StatusMessage?) = view.show(message)

        /**
         * The one place the listener is stored. The eleven setters below all forward here.
         */
        @JvmStatic
        fun setGeneralMessageAttrChanged(view: GeneralMessageLayout, listener: InverseBindingListener?) {
            view.messageChangedListener = listener
        }

        /**
         * Alias: like every listener setter that follows, it only forwards to
         * setGeneralMessageAttrChanged.
         */
        @JvmStatic
        fun setGeneralMessageListener(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun setGeneralMessageChangedListener(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun setGeneralMessageWatcher(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun setGeneralMessageCallback(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun bindGeneralMessageListener(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun bindCallback(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun setCallback(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun setListener(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun setStatusListener(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun setOnViewDataChanged(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)

        @JvmStatic
        fun setOnChangeListener(view: GeneralMessageLayout, listener: InverseBindingListener?) =
            setGeneralMessageAttrChanged(view, listener)
    }
}
