/*
 * A ConstraintLayout subclass inflates the GDPR navigation bar and sends taps on its back text or
 * back icon to a single OnBackClickListener. The back label comes from the translations passed to
 * register. setLastPage stores a flag and then applies the label again. Each call to
 * setGdprNavigationBackButtonListener replaces the previous listener, and taps before any listener
 * is set do nothing.
 */
package lv.bite.manabite.features.gdpr.gdprgnavigationbuttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import app.navigation2.OnBackClickListener
import lv.bite.manabite.R

class GdprNavigationButtons(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    View.OnClickListener, ModuleRegistrar {

    private var backTextView: TextView? = null
    private var backImageView: ImageView? = null

    private var backButtonListener: OnBackClickListener? = null

    private var goToAppText: String? = null
    private var backText: String? = null
    private var lastPage = false

    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With this layout as root and attachToRoot true, the inflated views become its children,
        // so the returned view is this layout and the lookups below search inside it.
        val view = inflater.inflate(R.layout.layout_gdpr_navigation, this, true)

        backTextView = view.findViewById(R.id.l_gdpr_navigation_tv_back)
        backImageView = view.findViewById(R.id.l_gdpr_navigation_iv_back)

        // Both back views use this class as their click handler, and onClick tells them apart by
        // view id.
        backTextView?.setOnClickListener(this)
        backImageView?.setOnClickListener(this)
    }

    private fun updateBackText() {
        backTextView?.text = backText
    }

    override fun register(translations: TranslationsMap?) {
        // A null map or a missing key leaves the label null, which empties the back text, and a
        // value that isn't a String throws ClassCastException.
        backText = translations?.get("onboarding_back") as String?
        goToAppText = translations?.get("onboarding_go_to_app") as String?
        updateBackText()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.l_gdpr_navigation_tv_back, R.id.l_gdpr_navigation_iv_back -> {
                backButtonListener?.onBackClicked()
            }
        }
    }

    /**
     * Add GDPR navigation bar back button click listener
     */
    fun setGdprNavigationBackButtonListener(gdprNavigationBackButtonListener: OnBackClickListener) {
        backButtonListener = gdprNavigationBackButtonListener
    }

    /**
     * Set last page
     */
    fun setLastPage(lastPage: Boolean) {
        this.lastPage = lastPage
        updateBackText()
    }
}
