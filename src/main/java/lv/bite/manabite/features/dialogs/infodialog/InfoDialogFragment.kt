/*
 * Shows a frameless dialog with a transparent background, a message taken from its arguments and a
 * close icon that dismisses it. newInstance puts the message into the arguments bundle.
 * onCreateView sets the window style and inflates the layout. onViewCreated then fills in the
 * message and wires the close icon.
 */
package lv.bite.manabite.features.dialogs.infodialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import logging.Logger
import lv.bite.manabite.R

class InfoDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var logger: Logger

    /**
     * Set in onCreateView. setMessage and setOnCloseListener read it, so they must run only after
     * inflation.
     */
    private lateinit var parentView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logger.log(TAG, "onCreateView()")
        setDialogBackground()
        parentView = inflater.inflate(R.layout.dialog_custom, container)
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.log(TAG, "onViewCreated()")
        super.onViewCreated(view, savedInstanceState)
        setMessage()
        setOnCloseListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setDialogBackground() {
        logger.log(TAG, "setDialogBackground()")
        // These safe calls leave everything unchanged when the dialog does not exist yet.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    private fun setMessage() {
        logger.log(TAG, "setMessage()")
        val messageView = parentView.findViewById<TextView>(R.id.d_custom_tv_message)
        // When there is no message argument, the text already in the layout stays.
        arguments?.getString(EXTRA_MESSAGE)?.let { messageView.text = it }
    }

    private fun setOnCloseListener() {
        logger.log(TAG, "setOnCloseListener()")
        parentView.findViewById<AppCompatImageView>(R.id.d_custom_iv_close).setOnClickListener { dismiss() }
    }

    companion object {

        private const val TAG = "InfoDialogFragment"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        /**
         * The message goes into the arguments rather than a field, so it stays with the fragment
         * if the system recreates it.
         */
        fun newInstance(message: String): InfoDialogFragment {

            val args = Bundle()
            args.putString(EXTRA_MESSAGE, message)
            val fragment = InfoDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
