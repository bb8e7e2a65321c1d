/*
 * Keeps the page transformer passed to setPageTransformer for itself and applies it to every
 * non-decor page after each scroll step, computing each page's position from its left edge. A flag
 * read from XML decides whether the pager reacts to touch at all. When that flag is off, both
 * intercept and touch handling return false.
 */
package lv.bite.manabite.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import lv.bite.manabite.R

// ViewPager that applies its page transformer itself on every scroll and whose touch handling can be switched off
open class FixedTransformerViewPager(context: Context, attrs: AttributeSet?) : ViewPager(
    context, attrs
) {

    private var interceptEnabled = true
    private var pageTransformer: ViewPager.PageTransformer? = null

    init {
        setAttributes(attrs)
    }

    // Set attributes from resource file if exists
    private fun setAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FixedTransormerViewPager
        )

        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                // Whether touch events are handled
                0 -> {
                    interceptEnabled = typedArray.getBoolean(attr, true)
                }

                else -> Log.w(
                    "DefaultInputWithImage", "Unknown attribute for ${javaClass}: $attr"
                )
            }
        }
        typedArray.recycle()
    }

    open fun notifyTabSelected(viewPager: FixedTransformerViewPager) {}

    val clientWidth: Int
        get() = measuredWidth - paddingLeft - paddingRight

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With the flag off this returns false, so touches reach the child pages and swipes never
        // scroll the pager.
        return if (interceptEnabled) super.onInterceptTouchEvent(ev) else interceptEnabled
    }

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        super.onPageScrolled(position, offset, offsetPixels)
        transformPages()
    }

    private fun transformPages() {
        val transformer = pageTransformer ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as ViewPager.LayoutParams
            if (!lp.isDecor) {
                // Position is in page widths relative to the current scroll: 0 for the shown page,
                // -1 one page to the left and 1 one page to the right. For example, left 2000,
                // scrollX 1500, no padding and clientWidth 1000 give 0.5.
                val transformPos: Float = (child.left - paddingLeft - scrollX).toFloat() / clientWidth
                transformer.transformPage(child, transformPos)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (interceptEnabled) super.onTouchEvent(ev) else interceptEnabled
    }

    override fun setPageTransformer(reverseDrawingOrder: Boolean, transformer: ViewPager.PageTransformer?) {
        // Super is not called and reverseDrawingOrder is unused, so ViewPager never applies the
        // transformer itself, and transformPages is the only place it runs.
        this.pageTransformer = transformer
    }
}
