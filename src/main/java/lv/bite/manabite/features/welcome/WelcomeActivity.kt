/*
 * Runs the welcome screen: two stacked pagers, one with animated slides and one with text, plus
 * login and register buttons whose clicks arrive from the view model. onCreate first fills the
 * lateinit view model and binding, which every later step reads. It then wires both pagers and
 * subscribes to the two click streams. The user drives only the animated pager; its listener
 * callbacks copy its scroll onto the text pager and, once scrolling stops, snap the text pager to
 * the same item.
 */
package lv.bite.manabite.features.welcome

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.analytics.ScreenId
import app.databinding.WelcomeLanguageBinding
import app.ui.DepthPageTransformer
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.login.LoginActivity
import lv.bite.manabite.features.register.RegisterActivity
import welcome.WelcomeSlidesAdapter as WelcomeSlidesAnimationsAdapter
import welcome.WelcomeTextSlidesAdapter as WelcomeSlidesTextAdapter
import welcome.WelcomeViewModel
import kotlin.Unit as ClickEvent

/**
 * Registers itself as page change listener of the first pager only, so the three pager callbacks
 * below always describe that pager.
 */
class WelcomeActivity : BaseViewModelActivity(), ViewPager.OnPageChangeListener {

    private lateinit var welcomeViewModel: WelcomeViewModel
    private lateinit var welcomeBinding: WelcomeLanguageBinding

    companion object {
        private const val TAG = "WelcomeActivity"
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun getAnalyticsEvent(): ScreenId? {
        return ScreenId.WELCOME
    }

    override fun getViewModelClass(): Class<*> {
        return WelcomeViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun onConnectivityRestored() {
        welcomeViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.b(TAG, "onCreate()")

        // initFields must run first, because the methods after it read the lateinit fields and
        // would throw if these were unset.
        initFields()
        initSlidesAnimations()
        initSlidesText()
        observeLoginClick()
        observeRegisterClick()
    }

    private fun observeLoginClick() {
        logger.b(TAG, "getAndObserveOnLoginClickEvent()")
        welcomeViewModel.getOnLoginClickEvent().observe(this) { clickEvent ->
            openLoginScreen(clickEvent)
        }
    }

    private fun openLoginScreen(clickEvent: ClickEvent) {
        logger.b(TAG, "getAndObserveOnLoginClickEvent(), login clicked")
        val intent = Intent(this@WelcomeActivity, LoginActivity::class.java)
        launchActivity(intent, false)
    }

    private fun observeRegisterClick() {
        logger.b(TAG, "getAndObserveOnRegisterClickEvent()")
        welcomeViewModel.getOnRegisterClickEvent().observe(this) { clickEvent ->
            openRegisterScreen(clickEvent)
        }
    }

    private fun openRegisterScreen(clickEvent: ClickEvent) {
        logger.b(TAG, "getAndObserveOnRegisterClickEvent(), login clicked")
        val intent = Intent(this@WelcomeActivity, RegisterActivity::class.java)
        launchActivity(intent, false)
    }

    private fun initSlidesAnimations() {
        logger.b(TAG, "initSlidesAnimationsAdapter()")
        welcomeBinding.firstPager.addOnPageChangeListener(this)
        welcomeBinding.firstPager.adapter = WelcomeSlidesAnimationsAdapter(this@WelcomeActivity);
        welcomeBinding.firstPager.setPageTransformer(true, DepthPageTransformer())
        // Posted so it runs after the pager is laid out; ViewPager does not call onPageSelected
        // for its initial page, so slide 0 is selected here.
        welcomeBinding.firstPager.post { selectFirstSlide() }
    }

    private fun selectFirstSlide() {
        onPageSelected(0)
    }

    private fun initSlidesText() {
        logger.b(TAG, "initSlidesTextAdapter()")
        // Keeps two text pages on each side of the current one alive while the first pager's
        // scroll is copied onto this pager.
        welcomeBinding.secondPager.offscreenPageLimit = 2
        welcomeBinding.secondPager.adapter = WelcomeSlidesTextAdapter(this@WelcomeActivity)
    }

    private fun initFields() {
        logger.b(TAG, "initialize()")
        welcomeViewModel = getViewModel() as WelcomeViewModel
        welcomeBinding = getViewDataBinding() as WelcomeLanguageBinding
    }

    override fun onPageScrollStateChanged(state: Int) {
        logger.b(TAG, "onPageScrollStateChanged(), cardType=$state")
        // 0 is ViewPager.SCROLL_STATE_IDLE: when a swipe ends, the text pager jumps to the same
        // index without animation, removing any drift left by the pixel copying in onPageScrolled.
        if (state == 0) {
            welcomeBinding.secondPager.setCurrentItem(
                welcomeBinding.firstPager.currentItem, false
            )
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        logger.b(
            TAG,
            "onPageScrolled(), position=$position, positionOffset=$positionOffset, positionOffsetPixels=$positionOffsetPixels"
        )
        val scrollX = welcomeBinding.firstPager.scrollX
        val clientWidth = welcomeBinding.firstPager.clientWidth
        // Scales the offset so both pagers sit at the same fraction of a page, e.g. first pager
        // 1080 px wide at scrollX 1620 (page 1.5) and second pager 720 px wide give ratio 0.667
        // and scrollX 1080, also page 1.5.
        val ratio = welcomeBinding.secondPager.clientWidth.toFloat() / clientWidth.toFloat()
        val adjScrollX = (scrollX * ratio).toInt()
        welcomeBinding.secondPager.scrollX = adjScrollX
    }

    override fun onPageSelected(position: Int) {
        logger.b(TAG, "onPageSelected(), position=$position")

        // The cast holds because initSlidesAnimations sets this adapter type before the posted
        // first selection or any swipe arrives.
        val slidesAdapter =
            (welcomeBinding.firstPager.adapter as WelcomeSlidesAnimationsAdapter)
        slidesAdapter.selectSlide(position)
    }
}

// The base class's member under the name this screen uses.
private fun WelcomeActivity.launchActivity(intent: Intent, shouldFinish: Boolean) = openActivity(intent, shouldFinish)
