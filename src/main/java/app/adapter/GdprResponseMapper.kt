/*
 * Adapts two comparison lambdas to the DiffUtil item callback, so a list can supply its identity
 * and content checks without subclassing.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

/** A list diff callback made of its two checks. */
internal class GdprResponseMapper<T>(
    private val sameItems: (T?, T?) -> Boolean,
    private val sameContents: (T?, T?) -> Boolean
) : DiffUtil.ItemCallback<T>() {
    /**
     * The lambdas accept nullable items, but DiffUtil passes only non-null ones here.
     */
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = sameItems(oldItem, newItem)

    /**
     * DiffUtil asks this only for pairs that already passed areItemsTheSame.
     */
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = sameContents(oldItem, newItem)
}

/** The configuration of a row, run on the row's configuration builder. */
internal typealias Block<T> = RadioItemViewHolder.ConfigBuilder<T>.() -> Unit

/** Tells something of an item. */
internal typealias Listener<T, R> = (T) -> R
