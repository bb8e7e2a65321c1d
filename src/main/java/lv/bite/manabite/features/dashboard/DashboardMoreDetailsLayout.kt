/*
 * A custom view that inflates a layout holding two arrow-half views and a label, and animates the
 * halves between a flat line and an arrow shape. The init block injects the logger, inflates the
 * layout into this view, looks up the three children and builds four rotation animations. All four
 * animations share the same duration, interpolator and end-state behaviour. The arrowed flag gates
 * animateToArrow and animateToLine, so each only plays when the shape actually changes. Static
 * companion functions let the label text be set from outside, including from generated binding
 * code.
 */
package lv.bite.manabite.features.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import logging.Logger
import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication

/**
 * The two-argument constructor is the one the framework calls when this view is declared in an XML
 * layout.
 */
class DashboardMoreDetailsLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @Inject
    lateinit var logger: Logger

    /**
     * One interpolator instance is shared by all four animations.
     */
    private val interpolator = DecelerateInterpolator()
    private val parentLayout: View
    private lateinit var arrowLeftHalf: View
    private lateinit var arrowRightHalf: View
    private lateinit var moreDetailsText: TextView
    private lateinit var rotateToArrowLeftHalfAnimation: RotateAnimation
    private lateinit var rotateToArrowRightHalfAnimation: RotateAnimation
    private lateinit var rotateToLineLeftHalfAnimation: RotateAnimation
    private lateinit var rotateToLineRightHalfAnimation: RotateAnimation

    /**
     * Starts false, so the halves begin as a line, and animateToLine does nothing until
     * animateToArrow has run once.
     */
    private var arrowed = false

    init {
        // Must run before initViews and setAnimations, because both log through the lateinit
        // logger and would throw if it were not yet injected.
        ManaBiteApplication.buildInjector().inject(this)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, inflate returns the root passed in, so parentLayout is
        // this view and the lookups below search its newly added children.
        parentLayout = inflater.inflate(R.layout.layout_dashboard_more_details, this, true)

        initViews()
        setAnimations()
    }

    private fun initViews() {
        logger.debug(TAG, "initViews()")
        arrowLeftHalf = parentLayout.findViewById(R.id.l_dashboard_more_details_v_arrow_left_half)
        arrowRightHalf = parentLayout.findViewById(R.id.l_dashboard_more_details_v_arrow_right_half)
        moreDetailsText = parentLayout.findViewById(R.id.l_dashboard_more_details_tv_more_details)
    }

    private fun setAnimations() {
        logger.debug(TAG, "setAnimations()")
        setRotateToArrowLeftHalfAnimation()
        setRotateToArrowRightHalfAnimation()
        setRotateToLineLeftHalfAnimation()
        setRotateToLineRightHalfAnimation()
    }

    /**
     * The pivot is the half's right edge at its vertical centre, so the half swings about the end
     * that meets the right half.
     */
    private fun setRotateToArrowLeftHalfAnimation() {
        logger.debug(TAG, "setRotateToArrowLeftHalfAnimation()")
        // Rotation as much as needed to create an arrow animation.
        rotateToArrowLeftHalfAnimation = RotateAnimation(
            0f,
            -21f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        setAnimationCommonProperties(rotateToArrowLeftHalfAnimation)
    }

    /**
     * Mirrors the left half: it pivots about its left edge at its vertical centre and turns by the
     * opposite angle, so the two inner ends stay joined.
     */
    private fun setRotateToArrowRightHalfAnimation() {
        logger.debug(TAG, "setRotateToArrowRightHalfAnimation()")
        // Rotation as much as needed to create an arrow animation.
        rotateToArrowRightHalfAnimation = RotateAnimation(
            0f,
            21f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        setAnimationCommonProperties(rotateToArrowRightHalfAnimation)
    }

    /**
     * Runs from -21 back to 0 about the same pivot, so it starts exactly where the arrow animation
     * left the view.
     */
    private fun setRotateToLineLeftHalfAnimation() {
        logger.debug(TAG, "setRotateToLineLeftHalfAnimation()")
        // Rotation as much as needed to terminate the arrow animation.
        rotateToLineLeftHalfAnimation = RotateAnimation(
            -21f,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        setAnimationCommonProperties(rotateToLineLeftHalfAnimation)
    }

    /**
     * Reverses the right half from 21 back to 0 about the same left-edge pivot.
     */
    private fun setRotateToLineRightHalfAnimation() {
        logger.debug(TAG, "setRotateToLineRightHalfAnimation()")
        // Rotation as much as needed to terminate the arrow animation.
        rotateToLineRightHalfAnimation = RotateAnimation(
            21f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        setAnimationCommonProperties(rotateToLineRightHalfAnimation)
    }

    private fun setAnimationCommonProperties(animation: RotateAnimation) {
        logger.debug(TAG, "setAnimationCommonProperties()")
        // Duration is in milliseconds.
        animation.duration = 200
        // Change animation acceleration at the end.
        animation.interpolator = interpolator
        // Make the animation persist after it's completion.
        animation.fillAfter = true
    }

    /**
     * Because fillAfter holds the rotated pose, the flag makes sure the next animation starts from
     * the angle the view is already drawn at, so the halves never jump.
     */
    fun animateToArrow() {
        logger.debug(TAG, "animateToArrow()")
        if (arrowed) return
        arrowed = true
        // Toggle the state to eliminate repeats.
        arrowLeftHalf.startAnimation(rotateToArrowLeftHalfAnimation)
        arrowRightHalf.startAnimation(rotateToArrowRightHalfAnimation)
    }

    fun animateToLine() {
        logger.debug(TAG, "animateToLine()")
        if (!arrowed) return
        arrowed = false
        // Toggle the state to eliminate repeats.
        arrowLeftHalf.startAnimation(rotateToLineLeftHalfAnimation)
        arrowRightHalf.startAnimation(rotateToLineRightHalfAnimation)
    }

    /**
     * GONE also frees the label's space in the layout, unlike INVISIBLE.
     */
    fun hideText() {
        logger.debug(TAG, "hideText()")
        moreDetailsText.visibility = View.GONE
    }

    fun showText() {
        logger.debug(TAG, "showText()")
        moreDetailsText.visibility = View.VISIBLE
    }

    companion object {
        // The dashboard binding's name for setMoreDetailsText.
        @JvmStatic
        fun setExpanderText(layout: DashboardMoreDetailsLayout, text: String?) = setMoreDetailsText(layout, text)

        private const val TAG = "DashboardMoreDetailsLayout"

        // Sets the "more details" label text of the given layout.
        @JvmStatic
        fun setMoreDetailsText(dashboardMoreDetailsLayout: DashboardMoreDetailsLayout, text: String?) {
            // The companion can read the private field. It works on any constructed instance
            // because init has already looked up the label. A null text is passed straight to the
            // TextView.
            dashboardMoreDetailsLayout.moreDetailsText.text = text
        }
    }

}
