/*
 * Walks the user through GDPR question slides in a ViewPager with tab dots and navigation buttons,
 * then opens the dashboard. onCreate casts the view model and binding, attaches the adapter and
 * page listener, and then observes the question data, which is fed to the adapter, along with four
 * events. Each page change tells the navigation buttons whether this is the last page and stores
 * the index in the view model. Agree and disagree move the pager to the index the view model
 * reports, and back steps one page or leaves the screen from page 0. The answers-sent event
 * replaces the task with the dashboard.
 */
package lv.bite.manabite.features.gdpr

import app.analytics.ScreenId
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.databinding.GdprSlidesBinding
import app.gdpr2.GdprViewModel
import gdpr2.GdprSlidesAdapter
import gdpr2.GdprViewData
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.dashboard.DashboardActivity

class GdprActivity : BaseViewModelActivity(), ViewPager.OnPageChangeListener {

    private lateinit var gdprViewModel: GdprViewModel
    private lateinit var gdprViewDataBinding: GdprSlidesBinding

    private fun observeAgreeButtonClickEvent() {
        logger.debug("GdprActivity", "getAndObserveOnAgreeButtonClickEvent()")
        gdprViewModel.onNavigationNextButtonClickEvent.observe(this) { handleAgreeButtonClickEvent(this, it) }
    }

    private fun observeAnswersSendEvent() {
        logger.debug("GdprActivity", "getAndObserveOnAnswersSendEvent()")
        gdprViewModel.onAnswersSendEvent.observe(this) { handleAnswersSendEvent(this, it) }
    }

    private fun observeDisagreeButtonClickEvent() {
        logger.debug("GdprActivity", "getAndObserveOnDisagreeButtonClickEvent()")
        gdprViewModel.onDisagreeButtonClickEvent.observe(this) { handleDisagreeButtonClickEvent(this, it) }
    }

    private fun observeNavigationBackButtonClickEvent() {
        logger.debug("GdprActivity", "getAndObserveOnNavigationBackButtonClickEvent()")
        gdprViewModel.onNavigationBackButtonClickEvent.observe(this) { handleNavigationBackButtonClickEvent(this, it) }
    }

    private fun observeViewLiveData() {
        logger.debug("GdprActivity", "getAndObserveViewLiveData()")
        gdprViewModel.gdprViewLiveData.observe(this) { handleViewData(this, it) }
    }

    private fun initGdprAdapter() {
        logger.debug("GdprActivity", "initGdprAdapter()")
        // The listener is attached before the adapter, so later page changes reach onPageSelected.
        gdprViewDataBinding.viewPager.addOnPageChangeListener(this)
        gdprViewDataBinding.viewPager.adapter = GdprSlidesAdapter(this)

        // ViewPager does not call onPageSelected for the initial page when an adapter is set. Page
        // 0 is therefore reported by hand, after layout, so the last-page flag and the view model
        // index start correctly.
        gdprViewDataBinding.viewPager.post {
            onPageSelected(0)
        }

        // The second argument set to true makes the tabs rebuild when the adapter's data changes.
        gdprViewDataBinding.tabLayout.setupWithViewPager(gdprViewDataBinding.viewPager, true)
        // This relies on TabLayout keeping its tab views inside a LinearLayout as its first child;
        // any other child type throws ClassCastException here.
        val linearLayout: LinearLayout = gdprViewDataBinding.tabLayout.getChildAt(0) as LinearLayout
        var i = 0
        val count = linearLayout.childCount
        while (i < count) {
            val tab = linearLayout.getChildAt(i)
            // Tabs only indicate the page, so touches on them are consumed
            tab.setOnTouchListener { _: View, _: MotionEvent -> true }
            i++
        }
    }

    private fun initialize() {
        logger.debug("GdprActivity", "initialize()")
        gdprViewModel = viewModel as GdprViewModel
        gdprViewDataBinding = viewDataBinding as GdprSlidesBinding
        // The adapter setup needs the binding, so it runs after the cast. The view model is also
        // assigned before the posted onPageSelected(0) reads it.
        initGdprAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug("GdprActivity", "onCreate()")
        initialize()
        observeViewLiveData()
        observeNavigationBackButtonClickEvent()
        observeAnswersSendEvent()
        observeAgreeButtonClickEvent()
        observeDisagreeButtonClickEvent()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        /* do nothing */
    }

    override fun onPageSelected(position: Int) {
        logger.debug("GdprActivity", "onPageSelected(), position=$position")
        // The last page is count minus one. For example, with 3 slides only position 2 sets it to
        // true. With no adapter the count falls back to 0, which compares against -1 and is never
        // true.
        gdprViewDataBinding.navigationButtons.setLastPage(position == (gdprViewDataBinding.viewPager.adapter?.count ?: 0) - 1)
        gdprViewModel.setCurrentIndex(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        /* do nothing */
    }

    override fun getViewModelClass(): Class<*> =
            GdprViewModel::class.java

    override fun onConnectivityRestored() {
        gdprViewModel.showGeneralError("general_message_internet_lost")
    }

    // region implements BaseActivity
    // ==============================
    override fun getLogTag(): String = "GdprActivity"

    override fun getLayoutId(): Int = R.layout.activity_gdpr

    override fun getAnalyticsEvent(): ScreenId? = ScreenId.GDPR_FULLSCREEN_MODAL

    override fun usesDataBinding(): Boolean = true
    // endregion

    companion object {

        /**
         * Agree and disagree both move to the index the view model returns. When that index
         * differs from the current page, setCurrentItem fires onPageSelected, which writes the
         * index back to the view model.
         */
        private val handleAgreeButtonClickEvent: (GdprActivity).(Unit?) -> Unit = {
            gdprViewDataBinding.viewPager.setCurrentItem(gdprViewModel.getCurrentIndex())
        }

        /**
         * NEW_TASK together with CLEAR_TASK removes the existing task, so the GDPR screens are not
         * left below the dashboard.
         */
        private val handleAnswersSendEvent: (GdprActivity).(Unit?) -> Unit = {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            openActivity(intent, true)
        }

        private val handleDisagreeButtonClickEvent: (GdprActivity).(Unit?) -> Unit = {
            gdprViewDataBinding.viewPager.setCurrentItem(gdprViewModel.getCurrentIndex())
        }

        /**
         * This steps back one slide at a time, for example from page 2 to page 1. Only on page 0
         * does it fall back to the activity's normal back handling.
         */
        private val handleNavigationBackButtonClickEvent: (GdprActivity).(Unit?) -> Unit = {
            if (gdprViewDataBinding.viewPager.currentItem != 0) {
                gdprViewDataBinding.viewPager.currentItem = gdprViewDataBinding.viewPager.currentItem - 1
            } else {
                onBackPressed()
            }
        }

        /**
         * The adapter is reached with a safe cast, so if it is not a GdprSlidesAdapter nothing is
         * passed on.
         */
        private val handleViewData: (GdprActivity).(GdprViewData?) -> Unit = { viewData ->
            (gdprViewDataBinding.viewPager.adapter as? GdprSlidesAdapter)?.setGdprQuestions(viewData?.getGdprQuestions()!!)
        }
    }
}

// The view model's getters under the names this screen reads.
private val GdprViewModel.onNavigationNextButtonClickEvent get() = getOnNavigationNextButtonClickEvent()
private val GdprViewModel.onAnswersSendEvent get() = getOnAnswersSendEvent()
private val GdprViewModel.onDisagreeButtonClickEvent get() = getOnDisagreeButtonClickEvent()
private val GdprViewModel.onNavigationBackButtonClickEvent get() = getOnNavigationBackButtonClickEvent()
private val GdprViewModel.gdprViewLiveData get() = getGdprViewLiveData()
/**
 * Reads the gdprQuestions property under the getter-style name used in handleViewData.
 */
private fun GdprViewData.getGdprQuestions() = gdprQuestions
