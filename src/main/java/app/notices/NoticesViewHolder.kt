/*
 * Fills one notice row: title, description, up to two buttons, an optional image and an age label.
 * Visible text comes from the shared translation map, and the notice supplies keys rather than
 * text. Button clicks pass the button's tag to the message sink.
 */
package app.notices

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeItemBinding
import com.bumptech.glide.Glide
import lv.bite.manabite.R
import lv.bite.manabite.customviews.DefaultButton
import app.feature.module.TranslationsMap
import app.notice.DashboardPageItem

class NoticesViewHolder(
        context: Context,
        private val binding: NoticeItemBinding,
        private val texts: TranslationsMap,
        private val onNoticesButtonClickedListener: MessageSink
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.image.setCornerRadius(context.resources.getDimensionPixelSize(R.dimen.notice_corners_radius), 0)
    }

    fun bind(context: Context, notice: DashboardPageItem) {
        // Pending binding work is flushed before the fields below are set by hand.
        binding.executePendingBindings()
        bindTitleAndDescription(notice)
        bindButtons(notice)
        bindImage(context, notice)
        bindDate(notice)
    }

    private fun bindTitleAndDescription(notice: DashboardPageItem) {
        bindText(binding.iNoticesTvTitle, notice.title)
        bindText(binding.iNoticesTvDescription, notice.description)
    }

    private fun bindDate(notice: DashboardPageItem) {
        binding.dateText.text = formatTimeAgo(notice.timestamp)
    }

    private fun bindImage(context: Context, notice: DashboardPageItem) {
        val titleColorRes = when {
            // Rows are recycled, so visibility and title colour are set on both branches: a white
            // title over an image, the default text colour otherwise.
            notice.image.isNullOrEmpty() -> {
                binding.image.visibility = View.GONE
                R.color.default_text_color_normal
            }
            else -> {
                Glide.with(context).load(notice.image).into(binding.image)
                binding.image.visibility = View.VISIBLE
                R.color.color_white
            }
        }
        binding.iNoticesTvTitle.setTextColor(ContextCompat.getColor(context, titleColorRes))
    }

    private fun bindButtons(notice: DashboardPageItem) {
        // Only the first two buttons are shown; any further entries are ignored, and an empty slot
        // is hidden.
        if (notice.buttons.size >= 1) bindButton(binding.iNoticesDbFirstButton, notice.buttons[0])
        else binding.iNoticesDbFirstButton.visibility = View.GONE

        if (notice.buttons.size >= 2) bindButton(binding.iNoticesDbSecondButton, notice.buttons[1])
        else binding.iNoticesDbSecondButton.visibility = View.GONE
    }

    private fun bindText(view: TextView, key: String) {
        when {
            // An empty key hides the view instead of showing a blank line.
            key.isEmpty() -> view.visibility = View.GONE
            else -> {
                view.visibility = View.VISIBLE
                view.text = texts[key]
            }
        }
    }

    private fun bindButton(button: DefaultButton, noticeButton: DashboardPageItem.NoticeButton) {
        button.visibility = View.VISIBLE
        button.text = texts[noticeButton.textKey]
        // The listener reads the tag back on click, so it stays current when the row is rebound.
        button.tag = noticeButton.tag

        button.setOnClickListener {
            onNoticesButtonClickedListener.show(it.tag.toString())
        }
    }

    private fun formatTimeAgo(timestamp: Long): String {
        // Integer division truncates each unit: 90 minutes gives minutesPast 90, hoursPast 1 and
        // daysPast 0, so the label shows 1 with the hours text. Less than a minute, or a timestamp
        // in the future, falls to the last branch and shows 1 with the minutes text.
        val secondsPast = (System.currentTimeMillis() - timestamp) / 1000
        val minutesPast = (secondsPast / 60)
        val hoursPast = minutesPast / 60
        val daysPast = hoursPast / 24
        return when {
            daysPast > 0 ->
                formatCountText("days",
                        daysPast.toInt())
            hoursPast > 0 ->
                formatCountText("store_details_directions_distance_hours",
                        hoursPast.toInt())
            minutesPast > 0 ->
                formatCountText("store_details_directions_distance_minutes",
                        minutesPast.toInt())
            else -> formatCountText("store_details_directions_distance_minutes")
        }
    }

    private fun formatCountText(key: String, count: Int = 1): String {
        // A missing translation leaves only the number and a trailing space, such as "3 ".
        return "%d %s".format(count, texts[key] ?: "")
    }
}
