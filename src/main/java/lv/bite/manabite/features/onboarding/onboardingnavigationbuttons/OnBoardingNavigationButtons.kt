/*
 * A row of back and next controls, each a text label plus an icon, that sends clicks to two
 * callbacks and takes its labels from a translation map. register stores the three translated
 * strings, and setLastPage switches the next label between the next text and the go-to-app text.
 * Both call updateLabels, so the labels stay current whichever is called first. Clicks on either
 * view of a pair do the same thing.
 */
package lv.bite.manabite.features.onboarding.onboardingnavigationbuttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import app.navigation.ActionCallback
import app.navigation.BackClickListener
import lv.bite.manabite.R

class OnBoardingNavigationButtons(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs), View.OnClickListener, ModuleRegistrar {

    private var nextButtonListener: ActionCallback? = null
    private var backButtonListener: BackClickListener? = null
    private var nextText: String? = null
    private var goToAppText: String? = null
    private var backText: String? = null
    /**
     * When true, the next label shows the go-to-app text instead of the next text.
     */
    private var lastPage: Boolean = false

    private var backTextView: TextView? = null
    private var nextTextView: TextView? = null
    private var backImageView: ImageView? = null
    private var nextImageView: ImageView? = null

    /**
     * Inflates the layout into this view itself and sends clicks from all four child views to
     * onClick.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_onboarding_navigation_buttons, this, true)
        backTextView = view.findViewById(R.id.l_onboarding_navigation_buttons_tv_back)
        nextTextView = view.findViewById(R.id.l_onboarding_navigation_buttons_tv_next)
        backImageView = view.findViewById(R.id.l_onboarding_navigation_buttons_iv_back)
        nextImageView = view.findViewById(R.id.l_onboarding_navigation_buttons_iv_next)

        backTextView?.setOnClickListener(this)
        nextTextView?.setOnClickListener(this)
        backImageView?.setOnClickListener(this)
        nextImageView?.setOnClickListener(this)
    }

    /**
     * A null map or a missing key makes the matching text null, so that label shows empty.
     */
    override fun register(translations: TranslationsMap?) {
        nextText = translations?.get("onboarding_next")
        backText = translations?.get("onboarding_back")
        goToAppText = translations?.get("onboarding_go_to_app")
        updateLabels()
    }

    private fun updateLabels() {
        nextTextView?.text = if (lastPage) goToAppText else nextText
        backTextView?.text = backText
    }

    fun setLastPage(lastPage: Boolean) {
        this.lastPage = lastPage
        updateLabels()
    }

    /**
     * GONE also removes the space the back controls take in the layout, unlike INVISIBLE.
     */
    fun hideBackButton() {
        backTextView?.visibility = GONE
        backImageView?.visibility = GONE
    }

    fun showBackButton() {
        backTextView?.visibility = VISIBLE
        backImageView?.visibility = VISIBLE
    }

    /**
     * The text and icon of one direction share a single action; a click with no listener set, or
     * from any other view, does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        if (id == R.id.l_onboarding_navigation_buttons_tv_next ||
            id == R.id.l_onboarding_navigation_buttons_iv_next) nextButtonListener?.onAction()
        else if (id == R.id.l_onboarding_navigation_buttons_tv_back ||
            id == R.id.l_onboarding_navigation_buttons_iv_back) backButtonListener?.onBackClicked()
    }

    fun setOnBoardingNavigationNextButtonListener(onBoardingNavigationNextButtonListener: ActionCallback) {
        this.nextButtonListener = onBoardingNavigationNextButtonListener
    }

    fun setOnBoardingNavigationBackButtonListener(onBoardingNavigationBackButtonListener: BackClickListener) {
        this.backButtonListener = onBoardingNavigationBackButtonListener
    }
}
