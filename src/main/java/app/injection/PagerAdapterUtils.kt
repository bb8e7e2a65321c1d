/*
 * Binding helpers that push the fingerprint flag into whichever onboarding pager adapter a
 * ViewPager holds and then refresh it; setPagerVisible only forwards to updatePagerMode.
 */
@file:JvmName("PagerBindingAdapters")

package app.injection

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import onboarding.OnboardingSlidesAdapter

fun updatePagerMode(viewPager: ViewPager, isFingerprintEnabled: Boolean) {
    var pagerAdapter: PagerAdapter
    val adapter = viewPager.adapter
    // Each branch assigns the smart-cast adapter, so the call that follows resolves on the
    // concrete type; a null or other adapter returns without any change or notification.
    when(adapter){
        is OnBoardingSlidesAnimationsAdapter -> {
            pagerAdapter = adapter
            pagerAdapter.setFingerprintSelected(isFingerprintEnabled)
        }
        is OnBoardingImageAdapter -> {
            pagerAdapter = adapter
            pagerAdapter.setFingerprintMode(isFingerprintEnabled)
        }
        is OnboardingSlidesAdapter -> {
            pagerAdapter = adapter
            pagerAdapter.setFingerprintEnabled(isFingerprintEnabled)
        }
        else -> return
    }
    // For the image adapter this is a second notification, because setFingerprintMode has already
    // notified.
    pagerAdapter.notifyDataSetChanged()
}

/** The name the onboarding binding sets each pager's fingerprint mode by. */
fun setPagerVisible(viewPager: ViewPager, isFingerprintEnabled: Boolean) =
    updatePagerMode(viewPager, isFingerprintEnabled)
