/*
 * Builds a single row of the select dialog from an inflated layout, showing a title and a check
 * mark. The mark is visible at creation only when the row's position equals the given selected
 * position. A tap calls the registered OnSelectListener with the row's position and then shows the
 * mark. SelectDialogFragment hides every mark in that callback, so only the tapped row stays
 * checked. setSelectionListener must be called before the first tap.
 */
package lv.bite.manabite.features.dialogs.selectdialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import selectdialog.OnSelectListener
import logging.Logger
import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication

/**
 * Only constructed in code with extra parameters, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class SelectDialogItemLayout(
        context: Context,
        attrs: AttributeSet?,
        private val name: String,
        private val position: Int,
        private val selectedPosition: Int?
) : ConstraintLayout(context, attrs) {

    @Inject lateinit var logger: Logger

    private lateinit var title: TextView
    private lateinit var checkMark: AppCompatImageView

    /**
     * Lateinit: a tap before setSelectionListener has been called throws.
     */
    private lateinit var onClickListener: OnSelectListener

    private var itemView: View

    init {
        // Injection runs first because every init step below logs through logger.
        ManaBiteApplication.buildInjector().inject(this)

        // With attachToRoot true, inflate returns this layout, so itemView and its click listener
        // cover the whole row.
        itemView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_date_with_check, this, true)
        initViews()
        bindTitle()
        setCheckMarkVisibility()
        bindClickListener()
    }

    private fun initViews() {
        logger.log("SelectDialogItemLayout", "initViews()")
        title = itemView.findViewById(R.id.item_date_with_check_title)
        checkMark = itemView.findViewById(R.id.item_date_with_check_check_mark)
    }

    private fun setCheckMarkVisibility() {
        logger.log("SelectDialogItemLayout", "setCheckMarkVisibility()")
        // With selectedPosition null, the mark is hidden. With selectedPosition 2, only the row at
        // position 2 shows it.
        if (selectedPosition != null && position == selectedPosition) {
            checkMark.visibility = View.VISIBLE
        } else {
            checkMark.visibility = View.INVISIBLE
        }
    }

    private fun bindClickListener() {
        logger.log("SelectDialogItemLayout", "setOnClickListener()")
        itemView.setOnClickListener {
            // The listener is called first so it can clear all marks before this row shows its
            // own.
            onClickListener.onSelected(position)
            checkMark.visibility = View.VISIBLE
        }
    }

    private fun bindTitle() {
        logger.log("SelectDialogItemLayout", "setTitle()")
        title.text = name
    }

    fun setSelectionListener(onClickListener: OnSelectListener) {
        logger.log("SelectDialogItemLayout", "addOnClickListener()")
        this.onClickListener = onClickListener
    }
}
