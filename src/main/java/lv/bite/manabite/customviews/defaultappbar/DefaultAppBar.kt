/*
 * Provides an app bar that inflates its own layout of a back button, a title and a right-hand text
 * view. It exposes them through static setters that take the bar as the first argument, the shape
 * data binding adapters use. Construction inflates the layout, looks up the three views and only
 * then reads the XML attributes, so the views exist before setAttributes touches them. A back
 * press reaches the caller only through the CompletionListener given to
 * setOnBackButtonClickListener. The right view gets its click handler, icon, text and visibility
 * only through the companion setters.
 */
package lv.bite.manabite.customviews.defaultappbar

import activity.ResourceIds
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.listener.CompletionListener
import com.google.android.material.appbar.AppBarLayout
import lv.bite.manabite.R

class DefaultAppBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs), View.OnClickListener {

    private val backButton: ImageButton
    private val titleView: TextView
    private val rightIconView: TextView
    /**
     * Null until setOnBackButtonClickListener is called, so back presses before that do nothing.
     */
    private var backClickListener: CompletionListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_default_app_bar, this, true)
        backButton = view.findViewById(R.id.l_default_app_bar_ibtn_back)
        backButton.setOnClickListener(this)
        titleView = view.findViewById(R.id.l_default_app_bar_tv_title)
        rightIconView = view.findViewById(R.id.l_default_app_bar_tv_icon_right)

        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        // Only attributes actually set in the XML are visited, since indexCount and getIndex walk
        // the present entries. Index 0 sets the back button to visible when true and GONE when
        // false, and any other index is only logged. The array is recycled once the loop ends and
        // must not be read after that.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.defaultAppBarAttrs)
        for (i in 0 until typedArray.indexCount) {
            val index = typedArray.getIndex(i)
            when (index) {
                0 -> {
                    val backButtonEnabled = typedArray.getBoolean(index, true)
                    backButton.visibility = if (backButtonEnabled) VISIBLE else GONE
                }
                else -> {
                    Log.w(
                            "SelectableItemWithImage",
                            "Unknown attribute for " + DefaultAppBar::class.java + ": " + index
                    )
                }
            }
        }
        typedArray.recycle()
    }

    /**
     * Only the back button registers this class as its click listener, so every call here is a
     * back press.
     */
    override fun onClick(view: View?) {
        backClickListener?.onComplete()
    }

    fun setOnBackButtonClickListener(onBackButtonClickListener: CompletionListener) {
        this.backClickListener = onBackButtonClickListener
    }

    companion object {

        @JvmStatic
        fun setTitle(defaultAppBar: DefaultAppBar, title: String?) {
            defaultAppBar.titleView.text = title
        }

        // The names the bindings also call setTitle by.
        @JvmStatic
        fun setTitleText(defaultAppBar: DefaultAppBar, title: String?) = setTitle(defaultAppBar, title)

        @JvmStatic
        fun bindTitle(defaultAppBar: DefaultAppBar, title: String?) = setTitle(defaultAppBar, title)

        @JvmStatic
        fun setRightClickListener(defaultAppBar: DefaultAppBar, listener: (() -> Unit)?) {
            val rightIconView = defaultAppBar.rightIconView
            if (listener != null) {
                rightIconView.setOnClickListener { listener.invoke() }
            } else {
                rightIconView.setOnClickListener(null)
            }
        }

        @JvmStatic
        fun setRightIcon(defaultAppBar: DefaultAppBar, drawable: Drawable?) {
            val rightIconView = defaultAppBar.rightIconView
            rightIconView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        }

        @JvmStatic
        fun setRightText(defaultAppBar: DefaultAppBar, text: String?) {
            val rightIconView = defaultAppBar.rightIconView
            rightIconView.text = text
        }

        @JvmStatic
        fun setRightVisible(defaultAppBar: DefaultAppBar, visible: Boolean?) {
            val rightIconView = defaultAppBar.rightIconView
            rightIconView.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    }
}
