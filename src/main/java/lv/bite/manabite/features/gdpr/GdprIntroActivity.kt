/*
 * Intro screen shown before the GDPR slides. It is backed by the same GdprViewModel class and
 * casts the view model and binding in onCreate. Its only subscription is the review-now event,
 * which opens GdprActivity. The base class handles layout, logging and data binding through the
 * overrides below.
 */
package lv.bite.manabite.features.gdpr

import android.content.Intent
import android.os.Bundle
import app.databinding.AbstractGdprIntroBinding
import app.gdpr2.GdprViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity

class GdprIntroActivity : BaseViewModelActivity() {

    private lateinit var gdprViewModel: GdprViewModel
    private lateinit var gdprIntroViewDataBinding: AbstractGdprIntroBinding

    private fun observeNavigationBackButtonClickEvent() {
        // Despite the method's name, this subscribes to the view model's review-now event.
        logger.debug("GdprIntroActivity", "getAndObserveOnNavigationBackButtonClickEvent()")
        gdprViewModel.onReviewNowClickEvent.observe(this) { handleReviewNowClickEvent(this, it) }
    }

    private fun initialize() {
        logger.debug("GdprIntroActivity", "initialize()")
        // The casts rely on the base class having built a GdprViewModel and this layout's binding;
        // otherwise they throw ClassCastException.
        gdprViewModel = viewModel as GdprViewModel
        gdprIntroViewDataBinding = viewDataBinding as AbstractGdprIntroBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug("GdprIntroActivity", "onCreate()")
        initialize()
        // The observer is registered after initialize() because it reads the lateinit view model.
        observeNavigationBackButtonClickEvent()
    }

    override fun getViewModelClass(): Class<*> =
            GdprViewModel::class.java

    override fun onConnectivityRestored() {
        gdprViewModel.showGeneralError("general_message_internet_lost")
    }

    // region implements BaseActivity
    // ==============================
    override fun getLogTag(): String = "GdprIntroActivity"

    override fun getLayoutId(): Int = R.layout.activity_gdpr_intro

    override fun usesDataBinding(): Boolean = true
    // endregion

    companion object {

        /**
         * Each emission launches GdprActivity with a plain intent. Unlike the dashboard launch
         * from the slides, it adds no task flags.
         */
        private val handleReviewNowClickEvent: (GdprIntroActivity).(Unit?) -> Unit = {
            openActivity(Intent(this, GdprActivity::class.java), false)
        }
    }
}

// The view model's getter under the name this screen reads.
private val GdprViewModel.onReviewNowClickEvent get() = getOnReviewNowClickEvent()
