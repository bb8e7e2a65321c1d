/*
 * A view pager that hands its stored fingerprint button listener to the adapter when that adapter
 * is an OnboardingSlidesAdapter. The listener is passed only inside setAdapter, so it must be set
 * before the adapter is attached; setting it afterwards leaves the adapter with the earlier value.
 */
package lv.bite.manabite.features.onboarding.onboardingdetails

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import lv.bite.manabite.customviews.FixedTransformerViewPager
import onboarding.FingerprintButtonClickListener
import onboarding.OnboardingSlidesAdapter

class OnBoardingDetailsViewPager(
    context: Context,
    attrs: AttributeSet?
): FixedTransformerViewPager(context, attrs) {

    private var onBoardingDetailsFingerprintButtonClickListener: FingerprintButtonClickListener? = null

    /**
     * Other adapter types, and null, are attached without receiving the listener.
     */
    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if (adapter is OnboardingSlidesAdapter) {
            adapter.setOnActionListener(onBoardingDetailsFingerprintButtonClickListener)
        }
    }

    fun setOnBoardingDetailsFingerprintButtonClickListener(onBoardingDetailsFingerprintButtonClickListener: FingerprintButtonClickListener) {
        this.onBoardingDetailsFingerprintButtonClickListener = onBoardingDetailsFingerprintButtonClickListener
    }

}
