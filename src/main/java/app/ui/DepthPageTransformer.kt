package app.ui

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Only scales pages; translation and alpha stay as the pager leaves them.
 */
class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.apply {
            // Shrink the page by a fifth of its distance from the center
            scaleX = 1 + (-Math.abs(position))/5
            // Same factor as scaleX so the page keeps its aspect ratio; at position 1 or -1 the
            // page is drawn at 0.8.
            scaleY = 1 + (-Math.abs(position))/5
        }
    }

}
