/*
 * A ViewPager adapter whose page count is the size of its descriptions list, and that list starts
 * as one null entry, so there is one slide. Both register and setFingerprintEnabled store their
 * input and then call refreshSlides. refreshSlides copies the fingerprint texts into slot 0 only
 * while fingerprint is enabled, then notifies the pager. Because getItemPosition returns
 * POSITION_NONE, each notify rebuilds every page. Slide 0's button reaches the listener only while
 * fingerprint is enabled; otherwise its text and button are hidden.
 */
package onboarding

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
import lv.bite.manabite.customviews.DefaultButton

/**
 * Adapter for listing slides in onboarding
 * Has support to refresh content of slides by using Module translations
 */

class OnboardingSlidesAdapter(private val context: Context) : PagerAdapter(), ModuleRegistrar {

    /**
     * These fields hold translated texts from register; they reach a slide only when refreshSlides
     * copies them into the lists.
     */
    private var descriptionFingerprint: String? = null
    private var activateFingerprint: String? = null
    private var activateNotifications: String? = null

    private var onActionListener: OnActionListener? = null

    /**
     * The single null entry makes getCount 1 and gives index 0 for set(0, ...); set replaces that
     * entry and never grows the list.
     */
    private val descriptions = arrayListOf<String?>(null)
    private val actionTexts = arrayListOf<String?>(null)

    /**
     * Gates both whether slide 0 is shown and whether its button click is forwarded.
     */
    private var fingerprintEnabled: Boolean = false

    override fun getCount() = descriptions.size

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    /**
     * POSITION_NONE makes the pager destroy and re-instantiate pages after notifyDataSetChanged,
     * so refreshed texts reach slides already on screen.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.layout_onboarding_slides_details, collection, false) as ViewGroup
        val description = layout.findViewById<TextView>(R.id.l_onboarding_slides_details_tv_description)
        val action = layout.findViewById<DefaultButton>(R.id.l_onboarding_slides_details_btn_action)

        action.text = actionTexts[position]
        description.text = descriptions[position]

        action.setOnClickListener { v -> onActionClick(position, v) }

        // Until setFingerprintEnabled(true), slide 0 shows neither description nor button,
        // whatever texts are stored.
        if (position == 0 && !fingerprintEnabled) {
            action.visibility = View.GONE
            description.visibility = View.GONE
        }

        (collection as ViewPager).addView(layout, 0)

        // The returned layout is the key object that isViewFromObject matches and destroyItem
        // removes.
        return layout
    }

    /**
     * Clicks are dropped unless they come from slide 0 with fingerprint enabled, and also when no
     * listener is set.
     */
    private fun onActionClick(position: Int, view: View) {
        if (position == 0 && fingerprintEnabled) {
            onActionListener?.onActionClicked()
        }
    }

    /**
     * The cast requires the slide layout's root to be a ConstraintLayout, or this throws
     * ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as ConstraintLayout)
    }

    /**
     * When fingerprint is disabled, slot 0 keeps its earlier values, which instantiateItem then
     * hides.
     */
    private fun refreshSlides() {
        if (fingerprintEnabled) {
            descriptions.set(0, descriptionFingerprint)
            actionTexts.set(0, activateFingerprint)
        }
        notifyDataSetChanged()
    }

    fun setOnActionListener(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }

    /**
     * A null map sets all three texts to null; a key mapped to a non-String value makes the cast
     * throw.
     */
    override fun register(translations: TranslationsMap?) {
        activateNotifications = translations?.get("onboarding_activate_notifications") as String?
        descriptionFingerprint = translations?.get("onboarding_description_fingerprint") as String?
        activateFingerprint = translations?.get("onboarding_activate_fingerprint") as String?
        refreshSlides()
    }

    /**
     * Either call order with register ends with the same slides, since both refresh.
     */
    fun setFingerprintEnabled(fingerprintEnabled: Boolean) {
        this.fingerprintEnabled = fingerprintEnabled
        refreshSlides()
    }
}

/** The slide's action listener: the onboarding runnable the binding hands in. */
typealias OnActionListener = OnboardingRunnable

/** The name the details pager takes the same listener by. */
typealias FingerprintButtonClickListener = OnboardingRunnable
