/*
 * Clips an image view to a rounded rectangle on every draw. One radius applies to both top corners
 * and one to both bottom corners, set from an XML dimension or through setCornerRadii.
 */
package lv.bite.manabite.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import lv.bite.manabite.R

class RoundedCornersImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private lateinit var path: Path
    private lateinit var rect: RectF

    /**
     * Holds eight values, an x and y radius per corner in Path order: top-left, top-right,
     * bottom-right, bottom-left. It is declared before the init block so it exists when
     * setAttributes writes to it.
     */
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    init {
        init()
        setAttributes(attrs)
    }

    private fun init() {
        path = Path()
        rect = RectF()
    }

    private fun setAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersImageView)

        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                // Corner radius applied to all corners
                0 -> {
                    val radius = typedArray.getDimensionPixelSize(attr, 0)
                    setCornerRadii(radius, radius)
                }
            }
        }
        typedArray.recycle()
    }

    fun setCornerRadii(topRadius: Int, bottomRadius: Int) {
        // Indices 0 to 3 cover top-left and top-right, and 4 to 7 cover bottom-right and
        // bottom-left. Invalidate makes onDraw rebuild the clip with the new radii.
        cornerRadii[0] = topRadius.toFloat()
        cornerRadii[1] = topRadius.toFloat()
        cornerRadii[2] = topRadius.toFloat()
        cornerRadii[3] = topRadius.toFloat()
        cornerRadii[4] = bottomRadius.toFloat()
        cornerRadii[5] = bottomRadius.toFloat()
        cornerRadii[6] = bottomRadius.toFloat()
        cornerRadii[7] = bottomRadius.toFloat()
        invalidate()
    }

    /** The name the notices list rounds its images by. */
    fun setCornerRadius(topRadius: Int, bottomRadius: Int) = setCornerRadii(topRadius, bottomRadius)

    override fun onDraw(canvas: Canvas) {
        // Create a rounded rect path
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The path is rebuilt on each draw because the view's size can change between draws.
        path.reset()
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW)

        // Clip the canvas with the rounded rect path
        canvas.clipPath(path)

        // Draw the image on the clipped canvas
        super.onDraw(canvas)
    }
}
