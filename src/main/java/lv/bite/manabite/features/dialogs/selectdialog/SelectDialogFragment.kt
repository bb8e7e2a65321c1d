/*
 * Shows a single-choice list dialog built from a list of strings passed in its arguments.
 * initDateLines adds one SelectDialogItemLayout per string and registers this fragment as each
 * row's OnSelectListener. A tap on a row calls onSelected, which hides every check mark and stores
 * the position; the row then shows its own mark. The confirm text reports the stored position to
 * the caller's listener and dismisses the dialog. The cancel text only dismisses.
 */
package lv.bite.manabite.features.dialogs.selectdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatDialogFragment
import app.databinding.SelectorDialogBinding as DialogSelectorBinding
import javax.inject.Inject
import selectdialog.OnSelectListener
import logging.Logger
import lv.bite.manabite.R

class SelectDialogFragment : DaggerAppCompatDialogFragment(), OnSelectListener {

    @Inject
    lateinit var logger: Logger

    lateinit var binding: DialogSelectorBinding

    /**
     * Lateinit: setOnSelectedListener or setOnSelectedCallback must be called before the confirm
     * text is tapped.
     */
    private lateinit var selectedListener: OnSelectListener

    /**
     * Starts from EXTRA_POSITION, or 0 when there are no arguments. It changes with each row tap
     * and is delivered on confirm.
     */
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.log(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        position = arguments?.getInt(EXTRA_POSITION) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logger.log(TAG, "onCreateView()")
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selector, container, false)
        binding.listener = this
        binding.executePendingBindings()

        // This must come after inflation, because the rows are added to binding.contentContainer.
        initDateLines()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.log(TAG, "onViewCreated()")
        super.onViewCreated(view, savedInstanceState)
        setDialogBackground()
        setTexts()
        setOnCloseListener()
        setOnConfirmListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initDateLines() {
        logger.log(TAG, "initDateLines()")
        // The row's index becomes its position, and the initial position tells each row whether to
        // start checked. For example, with ["a", "b", "c"] and position 1, only row "b" shows its
        // mark.
        arguments?.getStringArrayList(EXTRA_LIST)?.forEachIndexed { index, date ->
            context?.let { SelectDialogItemLayout(it, null, date, index, arguments?.getInt(EXTRA_POSITION, 0)) }
                    ?.apply { setSelectionListener(this@SelectDialogFragment) }
                    .run { binding.contentContainer.addView(this) }
        }
    }

    private fun setDialogBackground() {
        logger.log(TAG, "setDialogBackground()")
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setTexts() {
        logger.log(TAG, "setTexts()")
        arguments?.getString(EXTRA_MESSAGE)?.let { binding.footerText.text = it }
        // The title text shows the cancel label and dismisses when tapped (see
        // setOnCloseListener).
        binding.titleText.text = arguments?.getString(EXTRA_CANCEL, "")
        // The subtitle text shows the OK label and confirms when tapped (see
        // setOnConfirmListener).
        binding.subtitleText.text = arguments?.getString(EXTRA_OK, "")
    }

    private fun setOnCloseListener() {
        logger.log(TAG, "setOnCloseListener()")
        binding.titleText.setOnClickListener { dismiss() }
    }

    private fun setOnConfirmListener() {
        logger.log(TAG, "setOnCloseListener()")
        binding.subtitleText.setOnClickListener {
            selectedListener.onSelected(position)
            dismiss()
        }
    }

    override fun onSelected(position: Int) {
        logger.log(TAG, "onSelected()")
        // A row calls this before it shows its own mark, so after a tap only the tapped row is
        // checked.
        hideAllCheckMarks()
        this.position = position
    }

    private fun hideAllCheckMarks() {
        logger.log(TAG, "hideAllCheckMarks()")
        for (j in 0..binding.contentContainer.childCount) {
            // Safe calls skip any index with no child and any child without a check mark view.
            binding.contentContainer.getChildAt(j)?.findViewById<AppCompatImageView>(R.id.item_date_with_check_check_mark)?.visibility = View.INVISIBLE
        }
    }

    fun setOnSelectedListener(listener: OnSelectListener) {
        selectedListener = listener
    }

    /**
     * Wraps a plain lambda in an OnSelectListener so Kotlin callers can pass a function.
     */
    fun setOnSelectedCallback(listener: (Int) -> Unit) {
        this.selectedListener = object : OnSelectListener {
            override fun onSelected(position: Int) {
                listener.invoke(position)
            }
        }
    }

    companion object {
        private const val TAG = "SelectDialogFragment"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_CANCEL = "EXTRA_CANCEL"
        private const val EXTRA_OK = "EXTRA_OK"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_LIST = "EXTRA_LIST"

        fun newInstance(
                title: String,
                cancel: String,
                choose: String,
                list: List<String>,
                position: Int
        ): SelectDialogFragment {
            val args = Bundle()
            // The title argument is stored under EXTRA_MESSAGE and ends up in footerText.
            args.putString(EXTRA_MESSAGE, title)
            args.putString(EXTRA_CANCEL, cancel)
            args.putString(EXTRA_OK, choose)
            args.putInt(EXTRA_POSITION, position)
            // Copied into an ArrayList because putStringArrayList accepts only that type.
            args.putStringArrayList(EXTRA_LIST, ArrayList(list))

            val fragment = SelectDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
