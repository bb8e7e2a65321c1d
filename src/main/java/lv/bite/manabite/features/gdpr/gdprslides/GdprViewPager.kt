/*
 * A ViewPager subclass keeps agree and disagree listeners and hands them to a GdprSlidesAdapter
 * when that adapter is attached. The listeners are copied only inside setAdapter, so both setters
 * must run before setAdapter. A listener set afterwards never reaches an adapter that is already
 * attached.
 */
package lv.bite.manabite.features.gdpr.gdprslides

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import gdpr2.AgreeButtonClickListener
import gdpr2.DisagreeButtonClickListener
import gdpr2.GdprSlidesAdapter
import lv.bite.manabite.customviews.FixedTransformerViewPager

class GdprViewPager(context: Context, attrs: AttributeSet?) : FixedTransformerViewPager(context, attrs) {

    private var agreeButtonClickListener: AgreeButtonClickListener? = null
    private var disagreeButtonClickListener: DisagreeButtonClickListener? = null

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // Other adapter types are attached without receiving any listeners.
        if (adapter is GdprSlidesAdapter) {
            adapter.setAgreeListener(agreeButtonClickListener)
            adapter.setDisagreeListener(disagreeButtonClickListener)
        }
    }

    /**
     * Add GDPR slide agree button click listener
     */
    fun setAgreeButtonClickListener(onAgreeButtonClickListener: AgreeButtonClickListener) {
        agreeButtonClickListener = onAgreeButtonClickListener
    }

    /**
     * Add GDPR slide disagree button click listener
     */
    fun setDisagreeButtonClickListener(onDisagreeButtonClickListener: DisagreeButtonClickListener) {
        disagreeButtonClickListener = onDisagreeButtonClickListener
    }

}
