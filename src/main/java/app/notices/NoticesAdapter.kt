/*
 * Feeds notices to a RecyclerView and holds the translation map that every view holder reads. The
 * list arrives through the "notices" data binding attribute and the translations through register,
 * and either one refreshes all rows.
 */
package app.notices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeItemBinding
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import app.notice.DashboardPageItem

class NoticesAdapter(
      private val context: Context,
      private val onNoticesButtonClickedListener: MessageSink,
      private val singleItemMode: Boolean = false
) : RecyclerView.Adapter<NoticesViewHolder>(), ModuleRegistrar {

    private var notices: List<DashboardPageItem> = mutableListOf()

    /**
     * This same map instance is passed to each view holder, so it is updated in place rather than
     * replaced.
     */
    private var texts: TranslationsMap = TranslationsMap()

    override fun register(translations: TranslationsMap?) {
        // Null translations are ignored and the current texts stay.
        translations?.let {
            texts.apply {
                clear()
                putAll(translations)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: NoticesViewHolder, position: Int) {
        holder.bind(context, notices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticesViewHolder {
        val binding = NoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoticesViewHolder(parent.context, binding, texts, onNoticesButtonClickedListener)
    }

    /**
     * In single item mode with at least one notice, only the first row is shown; otherwise every
     * notice gets a row, so an empty list gives zero.
     */
    override fun getItemCount(): Int = if (!singleItemMode || !notices.isNotEmpty()) notices.size else 1

    companion object {

        @JvmStatic
        @BindingAdapter("notices")
        fun bindNotices(recyclerView: RecyclerView, notices: List<DashboardPageItem>?) =
            updateAdapter(recyclerView, notices)

        fun updateAdapter(recyclerView: RecyclerView, notices: List<DashboardPageItem>?) {
            (recyclerView.adapter as? NoticesAdapter)?.run {
                this.notices = notices ?: mutableListOf()
                notifyDataSetChanged()
            }
        }
    }
}
