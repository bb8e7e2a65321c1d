/*
 * Shows a list through ListAdapter, using a caller-supplied type function to pick a plain or
 * clickable view holder for each item. Each holder's config comes from applying the header or
 * entry block. Instances come only from Builder, because the constructor is private. Click and
 * long-click share pendingPosition: each refreshes the clicked row and the previously clicked row,
 * then remembers the clicked row. submitList resets this state.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom adapter which uses custom viewholders to bind data objects to views
 */
internal class ItemAdapter<T : Any?> private constructor(
    private val config: Configuration<T>,
) : ListAdapter<T, RadioItemViewHolder>(config.diffUtil) {
    /**
     * Defines which type of list item we have
     */
    enum class ItemType { ENTRY, HEADER }

    /**
     * Maps ItemType to the Int view types that RecyclerView passes back to onCreateViewHolder.
     */
    private companion object {
        /**
         * View types for header and entry items.
         */
        private const val COMMON_VIEW_TYPE_HEADER = 0
        private const val COMMON_VIEW_TYPE_ENTRY = 1
    }

    /**
     * Adapter position of the last clicked or long-clicked row. It is NO_POSITION before any click
     * and after each new list.
     */
    private var pendingPosition: Int = RecyclerView.NO_POSITION

    /** Shows [items] (see [submitList]). */
    fun setItems(items: List<T>?) = submitList(items)

    override fun submitList(list: List<T>?) {
        super.submitList(list)
        // Clears the remembered position
        pendingPosition = RecyclerView.NO_POSITION
    }

    override fun getItemViewType(position: Int): Int {
        return when (config.listItemType(getItem(position))) {
            ItemType.HEADER -> COMMON_VIEW_TYPE_HEADER
            ItemType.ENTRY -> COMMON_VIEW_TYPE_ENTRY
        }
    }

    override fun onBindViewHolder(holder: RadioItemViewHolder, position: Int) {
        // The item is read at the position argument rather than holder.adapterPosition.
        val realPosition = position
        val value = getItem(realPosition)

        // The holder's subtype chooses the block: plain holders, created for HEADER, get the
        // header block, and clickable ones get the entry block.
        val configuration = when (holder) {
            is RadioItemViewHolder.PlainViewHolder -> config.headerConfigurationBuilderReceiver
            is RadioItemViewHolder.ClickableViewHolder -> config.entryConfigurationBuilderReceiver
        }

        holder.bind(
            RadioItemViewHolder.ConfigBuilder<T>()
                .apply(configuration)
                .addOnClick {
                    notifyItemChanged(holder.adapterPosition)
                    // Example: clicking row 4 after row 2 refreshes rows 4 and 2, then stores 4.
                    // On the first click pendingPosition is still NO_POSITION.
                    notifyItemChanged(pendingPosition)
                    pendingPosition = holder.adapterPosition
                }
                .addOnLongClick {
                    // Long clicks update the same state in the same order as clicks.
                    notifyItemChanged(holder.adapterPosition)
                    notifyItemChanged(pendingPosition)
                    pendingPosition = holder.adapterPosition
                }
                .build(value)
        )
    }

    /**
     * Creates the [RadioItemViewHolder] for the corresponding view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioItemViewHolder {
        return when (viewType) {
            // Any view type other than the header type, including ENTRY, yields a clickable
            // holder.
            COMMON_VIEW_TYPE_HEADER -> RadioItemViewHolder.PlainViewHolder(
                RadioItemViewHolder.PlainViewHolder.PlainBinding(parent)
            )
            else -> RadioItemViewHolder.ClickableViewHolder(
                RadioItemViewHolder.ClickableViewHolder.ClickableBinding(parent)
            )
        }
    }

    /**
     * Builder for constructing an [ItemAdapter]
     */
    class Builder<T : Any?> {
        /**
         * Defaults to a callback from DiffCallbackBuilder, whose checks return false. Builder has
         * no setter for it.
         */
        private var diffUtil: DiffUtil.ItemCallback<T> = DiffCallbackBuilder<T>().buildCallback()

        private var headerBlock: Block<T> = {}
        private var entryBlock: Block<T> = {}
        /**
         * Without setListItemType, every item counts as ENTRY and gets a clickable holder.
         */
        private var listItemTypeBlock: Listener<T, ItemType> = {
            ItemType.ENTRY
        }

        /**
         * Each build call captures the blocks set so far, so later setter calls do not change
         * adapters already built.
         */
        fun build() = ItemAdapter<T>(
            config = Configuration(
            diffUtil = diffUtil,
            listItemType = listItemTypeBlock,
            headerConfigurationBuilderReceiver = headerBlock,
            entryConfigurationBuilderReceiver = entryBlock
        ))

        fun setHeaderBlock(block: Block<T>) {
            headerBlock = block
        }

        fun setEntryBlock(block: Block<T>) {
            entryBlock = block
        }

        fun setListItemType(checkableListItemType: Listener<T, ItemType>) {
            listItemTypeBlock = checkableListItemType
        }
    }

    /**
     * Config class that holds different explicit properties for configuring ItemAdapters
     */
    data class Configuration<T : Any?>(
        val diffUtil: DiffUtil.ItemCallback<T>,
        val listItemType: Listener<T, ItemType>,
        val headerConfigurationBuilderReceiver: Block<T>,
        val entryConfigurationBuilderReceiver: Block<T>
    )
}
