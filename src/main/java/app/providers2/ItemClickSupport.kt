/*
 * Forwards clicks and long clicks on RecyclerView items to listeners, reporting the adapter
 * position. One instance is kept per RecyclerView in the view's tag, and from() returns it or
 * creates it. Handlers are put on each child as it attaches to the window, so only children
 * attached after a listener is set receive that listener's handler.
 */
package app.providers2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.bite.manabite.R

class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    private var clickListener: OnItemClickListener? = null
    private var longClickListener: OnItemLongClickListener? = null

    /**
     * The position comes from the child's view holder and can be RecyclerView.NO_POSITION while
     * the adapter has pending updates.
     */
    private val clickHandler = View.OnClickListener { view ->
        clickListener?.onItemClicked(recyclerView, recyclerView.getChildViewHolder(view).adapterPosition, view)
    }

    /**
     * Without a long-click listener it returns false, so the event is not consumed.
     */
    private val longClickHandler = View.OnLongClickListener { view ->
        longClickListener?.onItemLongClick(recyclerView, recyclerView.getChildViewHolder(view).adapterPosition, view)
            ?: false
    }

    private val attachListener: RecyclerView.OnChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            // The check runs at attach time; children already on screen when a listener is set get
            // no handler until they attach again.
            override fun onChildViewAttachedToWindow(view: View) {
                if (clickListener != null) {
                    view.setOnClickListener(clickHandler)
                }
                if (longClickListener != null) {
                    view.setOnLongClickListener(longClickHandler)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        }

    init {
        // The tag lets from() find this instance, so repeated calls do not add a second attach
        // listener.
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    /**
     * Returns this so calls can be chained after from().
     */
    fun setOnItemClickListener(clickListener: OnItemClickListener): ItemClickSupport {
        this.clickListener = clickListener
        return this
    }

    interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(recyclerView: RecyclerView?, position: Int, view: View): Boolean
    }

    companion object {
        fun from(view: RecyclerView): ItemClickSupport {
            return view.getTag(R.id.item_click_support) as ItemClickSupport? ?: ItemClickSupport(view)
        }
    }
}
