/*
 * Supplies the onboarding pager's Lottie animation page and controls its playback.
 * setFingerprintSelected chooses the fingerprint or PIN raw animation for the single slot.
 * instantiateItem builds a looping view from that choice and records it in animationViews, and
 * setSelectedPage then plays the view at the selected position and pauses the others. Changing the
 * slot does not notify the pager; updatePagerMode calls notifyDataSetChanged after it.
 */
package app.injection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import lv.bite.manabite.R

internal class OnBoardingSlidesAnimationsAdapter(private val context: Context) : PagerAdapter() {

    private val animationIds =
        arrayListOf<Int?>(
            null
        )
    private val animationViews =
        arrayListOf<LottieAnimationView?>(
            null
        )

    private fun selectAnimation(fingerprintSelected: Boolean) {
        val targetAnimationId = if (fingerprintSelected) R.raw.fingerprint else R.raw.pin
        animationIds[0] = targetAnimationId
    }

    /**
     * Entries are null for pages not built yet or already destroyed, and the safe calls skip them;
     * a position outside the list plays nothing and pauses every view.
     */
    fun setSelectedPage(position: Int) {
        run {
            var i = 0
            val length = animationViews.size
            while (i < length) {
                if (i == position) {
                    animationViews[i]?.playAnimation()
                } else {
                    animationViews[i]?.pauseAnimation()
                }
                i++
            }
        }
    }

    /** The name the onboarding screen selects a slide by. */
    fun onSlideSelected(position: Int) = setSelectedPage(position)

    fun setFingerprintSelected(fingerprintSelected: Boolean) {
        selectAnimation(fingerprintSelected)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return animationIds.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val animationView = LottieAnimationView(context)
        val targetAnimationResourceId = animationIds[position]
        // With no id chosen yet, the view is added without an animation.
        if (targetAnimationResourceId != null) {
            animationView.setAnimation(targetAnimationResourceId)
        }
        // -1 repeats the animation without end, so the selected page keeps looping until
        // setSelectedPage pauses it.
        animationView.setRepeatCount(-1)
        animationViews[position] = animationView
        (collection as ViewPager).addView(animationView, 0)
        return animationView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as LottieAnimationView)
        // Clearing the slot keeps setSelectedPage from playing a view that has left the pager.
        animationViews[position] = null
    }

}
