/*
 * Runs the onboarding slide screen with three view pagers. The details pager is the one the user
 * swipes, and onPageScrolled copies its scroll into the title and text pagers, scaled by their
 * widths. Back and next events from the view model move the details pager, and a next event on the
 * last slide goes back to the view model through onNextButtonClicked. Other view model events open
 * the dashboard, the GDPR intro or the device security settings; the security settings result
 * returns through onActivityResult. initialize must run first in onCreate because it sets the
 * lateinit fields that every later step reads.
 */
package lv.bite.manabite.features.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.viewpager.widget.ViewPager
import app.analytics.ScreenId
import app.databinding.OnBoardingBinding
import app.injection.OnBoardingImageAdapter
import app.injection.OnBoardingSlidesAnimationsAdapter
import app.injection.OnBoardingViewModel
import app.ui.DepthPageTransformer
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.dashboard.DashboardActivity
import lv.bite.manabite.features.gdpr.GdprIntroActivity
import onboarding.OnboardingSlidesAdapter

class OnBoardingActivity : BaseViewModelActivity(), ViewPager.OnPageChangeListener {

    /**Class members*/
    private lateinit var onBoardingViewModel: OnBoardingViewModel
    /**
     * Set in initialize; every observer and pager callback reads it, so any access before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var onBoardingViewDataBinding: OnBoardingBinding

    companion object {
        private const val TAG = "OnBoardingActivity"
        /**
         * Passed when opening the device security settings; onActivityResult handles this code
         * whatever the result code is.
         */
        private const val REQUEST_CODE_OPEN_DEVICE_SECURITY_SETTINGS_AFTER_USER_LOGGED_IN_DURING_BANKLINK_REGISTRATION_VERIFICATION = 1
        /**
         * onActivityResult acts on this code only when the result is RESULT_OK.
         */
        private const val REQUEST_CODE_ACTIVATE_BANKLINK_REGISTRATION = 2
        /**
         * Public key read by checkIfUserLoggedInDuringBanklinkRegistrationVerification; only the
         * value true triggers the message.
         */
        const val EXTRA_USER_LOGGED_IN_DURING_BANKLINK_REGISTRATION_VERIFICATION = "EXTRA_USER_LOGGED_IN_DURING_BANKLINK_REGISTRATION_VERIFICATION"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_onboarding
    }

    override fun getViewModelClass(): Class<*> {
        return OnBoardingViewModel::class.java
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun onConnectivityRestored() {
        onBoardingViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.debug(TAG, "onActivityResult(), requestCode=$requestCode, resultCode=$resultCode, data=$data")
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than the two constants fall through with no action.
        when(requestCode){
            REQUEST_CODE_ACTIVATE_BANKLINK_REGISTRATION -> {
                if(resultCode == Activity.RESULT_OK){
                    onBoardingViewModel.onNextButtonClicked()
                }
            }
            REQUEST_CODE_OPEN_DEVICE_SECURITY_SETTINGS_AFTER_USER_LOGGED_IN_DURING_BANKLINK_REGISTRATION_VERIFICATION -> {
                // Runs even when the user backs out of settings without changing anything, and
                // always before onNextButtonClicked so that step runs on the prepared PIN security
                // state.
                onBoardingViewModel.preparePinSecurity()
                onBoardingViewModel.onNextButtonClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(TAG, "onCreate()")

        initialize()
        checkIfUserLoggedInDuringBanklinkRegistrationVerification()
        getAndObserveOnNavigationBackButtonClickEvent()
        getAndObserveOnNavigationNextButtonClickEvent()
        getAndObserveOnDetailsPinButtonClickEvent()
        getAndObserveOpenGdprEvent()
        getAndObserveOpenDeviceSecuritySettingsEvent()
    }

    private fun initialize(){
        logger.debug(TAG, "initialize()")
        onBoardingViewModel = viewModel as OnBoardingViewModel
        onBoardingViewDataBinding = viewDataBinding as OnBoardingBinding
        initSlidesAnimationsAdapter()
        initSlidesTitleAdapter()
        initSlidesTextAdapter()
    }

    private fun checkIfUserLoggedInDuringBanklinkRegistrationVerification(){
        logger.debug(TAG, "checkIfUserLoggedInDuringBanklinkRegistrationVerification()")
        // The default of false means a missing extra shows no message.
        if(intent.getBooleanExtra(EXTRA_USER_LOGGED_IN_DURING_BANKLINK_REGISTRATION_VERIFICATION, false)){
            onBoardingViewModel.showMessage("personal_id_found_during_banklink_verification")
        }
    }

    private fun getAndObserveOnNavigationBackButtonClickEvent() {
        logger.debug(TAG, "getAndObserveOnNavigationBackButtonClickEvent()")
        onBoardingViewModel.onNavigationBackButtonClickEvent.observe(this){
            // On the first slide this asks for item -1, which ViewPager clamps to 0;
            // updatePageIndicators also hides the back button there.
            onBoardingViewDataBinding.detailsPager.setCurrentItem(onBoardingViewDataBinding.detailsPager.currentItem - 1)
        }
    }

    private fun getAndObserveOnNavigationNextButtonClickEvent() {
        logger.debug(TAG, "getAndObserveOnNavigationNextButtonClickEvent()")
        onBoardingViewModel.onNavigationNextButtonClickEvent.observe(this){
            val currentPosition = onBoardingViewDataBinding.detailsPager.currentItem
            // With no adapter totalCount - 1 is -1, which never equals currentItem, so the pager
            // is asked to advance instead. With 4 slides, position 3 calls onNextButtonClicked and
            // position 1 moves to 2.
            val totalCount = onBoardingViewDataBinding.detailsPager.adapter?.count ?: 0

            if(currentPosition == totalCount - 1){
                onBoardingViewModel.onNextButtonClicked()
            } else {
                onBoardingViewDataBinding.detailsPager.setCurrentItem(onBoardingViewDataBinding.detailsPager.currentItem + 1)
            }
        }
    }

    private fun getAndObserveOnDetailsPinButtonClickEvent() {
        logger.debug(TAG, "getAndObserveOnDetailsPinButtonClickEvent()")
        onBoardingViewModel.onDetailsPinButtonClickEvent.observe(this){
            // Passes true to openActivity, as the GDPR route does, while the security settings
            // route passes false.
            openActivity(Intent(this, DashboardActivity::class.java), true)
        }
    }

    private fun getAndObserveOpenDeviceSecuritySettingsEvent() {
        logger.debug(TAG, "getAndObserveOpenDeviceSecuritySettingsEvent()")
        onBoardingViewModel.openDeviceSecuritySettingsEvent.observe(this){
            // The request code makes the return from settings reach onActivityResult.
            openActivity(Intent(Settings.ACTION_SECURITY_SETTINGS), false, REQUEST_CODE_OPEN_DEVICE_SECURITY_SETTINGS_AFTER_USER_LOGGED_IN_DURING_BANKLINK_REGISTRATION_VERIFICATION)
        }
    }

    private fun getAndObserveOpenGdprEvent() {
        logger.debug(TAG, "getAndObserveOpenGdprEvent()")
        onBoardingViewModel.openGdprEvent.observe(this){
            openActivity(Intent(this, GdprIntroActivity::class.java), true)
        }
    }

    private fun initSlidesAnimationsAdapter(){
        logger.debug(TAG, "initSlidesAnimationsAdapter()")
        //First slides animations and backgrounds pagerAdapter
        onBoardingViewDataBinding.detailsPager.addOnPageChangeListener(this)
        onBoardingViewDataBinding.detailsPager.adapter =
            OnBoardingSlidesAnimationsAdapter(
                this
            )
        onBoardingViewDataBinding.detailsPager.setPageTransformer(true, DepthPageTransformer())
        // ViewPager does not call onPageSelected for the initial page. This deferred call sets up
        // slide 0's animation and indicators after onCreate has finished.
        onBoardingViewDataBinding.detailsPager.post {
            onPageSelected(0)
        }
    }

    private fun initSlidesTextAdapter(){
        logger.debug(TAG, "initSlidesTextAdapter()")
        //Slides text pagerAdapter
        onBoardingViewDataBinding.detailsViewPager.adapter =
            OnboardingSlidesAdapter(
                this
            )
    }

    private fun initSlidesTitleAdapter(){
        logger.debug(TAG, "initSlidesTextAdapter()")
        //Slides title pagerAdapter
        onBoardingViewDataBinding.secondPager.adapter =
            OnBoardingImageAdapter(
                this
            )
    }

    /**
     * Reads detailsPager.scrollX instead of the position and offset parameters. The other pagers
     * follow the total scroll across all slides, not the scroll within one slide.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        logger.debug(TAG, "onPageScrolled(), position=$position, positionOffset=$positionOffset, positionOffsetPixels=$positionOffsetPixels")
        //Scroll the title and text pagers in parallel with the first pager, scaled by their widths
        val firstViewPagerScrollX = onBoardingViewDataBinding.detailsPager.scrollX.toFloat()
        val firstViewPagerWidth = onBoardingViewDataBinding.detailsPager.clientWidth.toFloat()
        val secondViewPagerMaxWidth = onBoardingViewDataBinding.secondPager.clientWidth.toFloat()
        // Example: details width 1000, scrollX 1500 (halfway between slides 1 and 2), title width
        // 800 gives 800 / 1000 * 1500 = 1200.
        val secondViewPagerPercentScrolled = (secondViewPagerMaxWidth / firstViewPagerWidth * firstViewPagerScrollX).toInt()
        onBoardingViewDataBinding.secondPager.scrollX = secondViewPagerPercentScrolled
        // Uses the same width ratio as the title pager, written in a different order; when the
        // widths are equal both pagers scroll exactly as far as the details pager.
        val thirdViewPagerPercentScrolled = (firstViewPagerScrollX * (onBoardingViewDataBinding.detailsViewPager.clientWidth / firstViewPagerWidth)).toInt()
        onBoardingViewDataBinding.detailsViewPager.scrollX = thirdViewPagerPercentScrolled
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        logger.debug(TAG, "onPageSelected(), position=$position")
        (onBoardingViewDataBinding.detailsPager.adapter as OnBoardingSlidesAnimationsAdapter).onSlideSelected(position)
        updatePageIndicators(position)
    }

    /**
     * Also called from the posted onPageSelected(0), so the buttons are correct before the first
     * swipe.
     */
    private fun updatePageIndicators(position: Int){
        if(position == 0){
            onBoardingViewDataBinding.navigationButtons.hideBackButton()
        } else {
            onBoardingViewDataBinding.navigationButtons.showBackButton()
        }
        // With 4 slides only position 3 sets the last page. With no adapter the target is -1, so
        // every position sets false.
        if(position == (onBoardingViewDataBinding.detailsPager.adapter?.count ?: 0) - 1){
            onBoardingViewDataBinding.navigationButtons.setLastPage(true)
        } else {
            onBoardingViewDataBinding.navigationButtons.setLastPage(false)
        }
    }

    override fun getAnalyticsEvent(): ScreenId {
        return ScreenId.ONBOARDING_AFTER_LOGIN
    }
}
