/*
 * Builds a DiffUtil.ItemCallback from two comparisons that check for null and then call stored
 * lambdas. Both lambdas return false and nothing here replaces them.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Easy builder pattern for [DiffUtil.ItemCallback]
 */
internal class DiffCallbackBuilder<T : Any?> {
    private var areItemsTheSameCallback = { _: T, _: T ->
        false
    }

    private var areContentsTheSameCallback = { _: T, _: T ->
        false
    }

    fun buildCallback(): DiffUtil.ItemCallback<T> = GdprResponseMapper(::areItemsTheSame, ::areContentsTheSame)

    private fun areItemsTheSame(oldItemOp: T?, newItemOp: T?): Boolean {
        // A null on either side returns false before the lambda runs, so the lambdas only ever see
        // non-null values.
        return if (oldItemOp != null && newItemOp != null) {
            areItemsTheSameCallback(oldItemOp, newItemOp)
        } else {
            false
        }
    }

    private fun areContentsTheSame(oldItemOp: T?, newItemOp: T?): Boolean {
        return if (oldItemOp != null && newItemOp != null) {
            areContentsTheSameCallback(oldItemOp, newItemOp)
        } else {
            false
        }
    }
}
