/*
 * Supplies the onboarding pager's single title page, whose heading switches between a fingerprint
 * text and a PIN text. register stores both translated headings, and setFingerprintMode picks
 * which one shows. Each calls refreshHeading, which writes the choice into the one-entry headings
 * list and notifies the pager. getItemPosition's POSITION_NONE then makes the pager rebuild the
 * page with the new text.
 */
package app.injection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import lv.bite.manabite.R

class OnBoardingImageAdapter(private val context: Context) : PagerAdapter(), ModuleRegistrar {

    private val headings = arrayListOf<String?>(
        null
    )

    private var fingerprintHeading: String? = null
    private var pinHeading: String? = null
    private var showFingerprint: Boolean = false

    private fun refreshHeading() {
        headings[0] = if (showFingerprint) fingerprintHeading else pinHeading
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return headings.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces the page to be recreated on notifyDataSetChanged,
        // otherwise it would be reused from the cache
        return POSITION_NONE
    }

    /**
     * True shows the fingerprint heading and false the PIN heading; until register runs, both
     * headings are null and the title is empty.
     */
    fun setFingerprintMode(pinSelected: Boolean) {
        showFingerprint = pinSelected
        refreshHeading()
    }

    override fun register(translations: TranslationsMap?) {
        // A null map leaves both headings null.
        fingerprintHeading = translations?.get("onboarding_heading_fingerprint")
        pinHeading = translations?.get("onboarding_headng_bite_pin")
        refreshHeading()
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_onboarding_slides_title, collection, false) as ViewGroup
        val titleTextView = view.findViewById<TextView>(R.id.l_onboarding_slides_title_tv_text)
        // position can only be 0 while headings holds its one entry, since getCount returns the
        // list size.
        titleTextView.text = headings[position]
        (collection as ViewPager).addView(view, 0)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as ConstraintLayout)
    }

}
