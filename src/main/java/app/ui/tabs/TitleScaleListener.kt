package app.ui.tabs

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import lv.bite.manabite.R

/**
 * Scales the tab titles.
 */
class TitleScaleListener : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val tvTitle = page.findViewById<TextView>(R.id.i_dashboard_tab_tv_title)

        applyScaleToTitle(tvTitle, position)
    }

    /**
     * Moves the title of the tab horizontally depending on the page position.
     *
     * @param tvTitle [TextView] whose [ConstraintLayout.LayoutParams.horizontalBias] is changed to move the
     * [TextView]
     * @param position position of the page relative to the current item of the [ViewPager]
     */
    fun applyScaleToTitle(tvTitle: TextView, position: Float) {
        val scaleProportion: Float

        when {
            position < -1 -> {
                // This page is off screen to the left.
                scaleProportion = 1f
            }
            position > 1 -> {
                // This page is off screen to the right.
                scaleProportion = 0f
            }
            // Maps -1..0 to bias 1..0.5, e.g. -0.4 gives 0.7.
            position < 0 -> scaleProportion = Math.abs(position) / 2 + 0.5f
            // Maps 0..1 to bias 0.5..0, e.g. 0.4 gives 0.3, moving the title toward the left edge.
            position > 0 -> scaleProportion = 0.5f - position / 2
            else -> // if position == 0
                scaleProportion = 0.5f
        }

        val params = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = scaleProportion
        // Setting the params back makes the view request a new layout so the bias change shows.
        tvTitle.layoutParams = params
    }

}
