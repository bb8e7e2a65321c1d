/*
 * Pages three looping Lottie animations in a ViewPager, one for each raw resource in slides.
 * instantiateItem stores each page's view in slideViews by position, and destroyItem clears that
 * entry. As a result, playSlideAnimation can only play or pause pages the pager currently holds. A
 * slide created after the call does not play until playSlideAnimation runs again.
 */
package welcome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import lv.bite.manabite.R

class WelcomeSlidesAdapter(
    private val context: Context
) : PagerAdapter() {
    private val slides: ArrayList<Int> = arrayListOf(
        R.raw.welcome_slide_1,
        R.raw.welcome_slide_2,
        R.raw.welcome_slide_3
    )
    /**
     * Has the same length as slides; a null entry means the pager holds no view at that position.
     */
    private val slideViews: ArrayList<LottieAnimationView?> = arrayListOf(
        null, null, null
    )

    /**
     * Plays the view at position and pauses every other live view. Pages that are not
     * instantiated are skipped.
     */
    fun playSlideAnimation(position: Int){
        for ((i, view) in slideViews.withIndex()) {
            if (i == position){
                view?.playAnimation()
            } else {
                view?.pauseAnimation()
            }
        }
    }

    /** The name the welcome screen selects a slide by. */
    fun selectSlide(position: Int) = playSlideAnimation(position)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as LottieAnimationView)
        slideViews[position] = null
    }

    override fun getCount(): Int {
        return slides.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val lottieAnimation = LottieAnimationView(context)
        lottieAnimation.setAnimation(slides[position])
        // Once played, the slide loops until playSlideAnimation pauses it or the page is
        // destroyed.
        lottieAnimation.repeatCount = LottieDrawable.INFINITE

        slideViews[position] = lottieAnimation
        (collection as ViewPager).addView(lottieAnimation, 0)
        return lottieAnimation
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so a view matches only its own
        // key.
        return view == obj
    }
}
