/*
 * Tab strip pager that can be linked with a separate content pager so the two move together.
 * syncWithPager adds a listener to each pager. Scrolling on one sets the other's scrollX, scaled
 * by their width ratio, and selecting a page on either side goes through setCurrentTab, which
 * restyles the strip's tabs and reports the position. When the pager is built, its scroller is
 * swapped through reflection for a FixedDurationScroller. The companion's functions attach a page
 * listener that informs an inverse data-binding listener and this pager's tab-select listener when
 * a page is selected.
 */
package lv.bite.manabite.features.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager
import app.ui.tabs.FixedDurationScroller
import app.ui.tabs.OnTabSelectListener
import app.ui.tabs.Tab
import app.ui.tabs.TabPagerAdapter
import app.ui.tabs.TabStripAdapter
import lv.bite.manabite.customviews.FixedTransformerViewPager

/**
 * TabsViewPager.
 *
 *
 * Replaces the default ViewPager scroller with [FixedDurationScroller].
 */
open class TabsViewPager<TAB : Tab<TAB_TYPE>, TAB_TYPE>(context: Context, attrs: AttributeSet) :
    FixedTransformerViewPager(context, attrs) {
    /**
     * Invoked only through notifyTabSelected, which BindingPageListener calls after each page
     * selection.
     */
    private var tabSelectListener: OnTabSelectListener? = null
    override fun notifyTabSelected(viewPager: FixedTransformerViewPager) {
        // Reads the listener from the pager that is passed in, not from this one. A pager that is
        // not a TabsViewPager makes this cast fail.
        val tabsVP = viewPager as TabsViewPager<*, *>
        val listener: OnTabSelectListener? = tabsVP.tabSelectListener
        listener?.run()
    }

    /**
     * The guard stops the two pagers from echoing each other. When the strip selects page 2, the
     * content pager is moved to 2. Its own onPageSelected then calls back with the strip already
     * at 2, so nothing more happens. setCurrentItem is posted to run after the current callback.
     * The styles and the selected tab come from this strip's adapter even when viewPager is the
     * content pager.
     */
    fun setCurrentTab(position: Int, viewPager: FixedTransformerViewPager, listener: ((Int) -> Unit)?) {
        if (viewPager.getCurrentItem() != position) {
            viewPager.post { viewPager.setCurrentItem(position) }
            val adapter = getAdapter() as TabStripAdapter<TAB, TAB_TYPE>
            adapter.updateTabStyles(position)
            if (viewPager.getAdapter() is TabPagerAdapter<*, *>) {
                val pagerAdapter = viewPager.getAdapter() as TabPagerAdapter<TAB, TAB_TYPE>
                pagerAdapter.setSelectedTab(adapter.getSelectedTab())
            }
            listener?.invoke(position)
        }
    }

    /**
     * The value of the tab at the current page. This assumes a TabStripAdapter is attached.
     */
    val selectedTab: Any?
        get() {
            val adapter = getAdapter() as TabStripAdapter<*, *>
            return adapter.getTab(getCurrentItem()).value
        }

    /**
     * Must be called once per pair. Each call adds a new listener to both pagers.
     */
    fun syncWithPager(vp: FixedTransformerViewPager, listener: ((Int) -> Unit)? = null) {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Each listener keeps its own pager's scroll state. syncScrollX ignores scrolls
            // reported while that state is idle, so only the pager being dragged or settling moves
            // the other one.
            private var state = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                syncScrollX(
                    state,
                    this@TabsViewPager,
                    vp,
                    position,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                setCurrentTab(position, vp, listener)
            }

            override fun onPageScrollStateChanged(state: Int) {
                this.state = state
            }
        });
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var state = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                syncScrollX(
                    state,
                    vp,
                    this@TabsViewPager,
                    position,
                    positionOffsetPixels
                )
                // Lets the strip adapter follow the content pager's page position and its fraction
                // between pages.
                val adapter = getAdapter() as TabStripAdapter<*, *>
                adapter.applyScrollOffset(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                setCurrentTab(position, this@TabsViewPager, listener)
            }

            override fun onPageScrollStateChanged(state: Int) {
                this.state = state
            }
        });
    }

    /**
     * Turns the source pager's pixel offset into the target pager's scrollX, using the ratio of
     * their widths. For example, a source width of 1080, a target width of 540, position 2 and an
     * offset of 300 px give a multiplier of 0.5. That makes a 150 px offset, and scrollX becomes 2
     * * 540 + 150 = 1230.
     */
    private fun syncScrollX(mViewPagerState: Int,
                            viewPager: FixedTransformerViewPager,
                            tabContentPager: FixedTransformerViewPager,
                            position: Int,
                            positionOffsetPixels: Int) {
        if (mViewPagerState == ViewPager.SCROLL_STATE_IDLE) {
            return
        }
        val viewPagerWidth = viewPager.clientWidth.toFloat()
        val tabContentPagerWidth = tabContentPager.clientWidth.toFloat()
        val offsetMultiplier = tabContentPagerWidth / viewPagerWidth
        var scrollOffset = (positionOffsetPixels * offsetMultiplier).toInt()
        tabContentPager.setScrollX((position * tabContentPagerWidth + scrollOffset).toInt())
    }

    fun setOnTabSelectListener(onTabSelectListener: OnTabSelectListener) {
        this.tabSelectListener = onTabSelectListener
    }
    /**
     * Reads ViewPager's private mScroller field and its static sInterpolator field (static, hence
     * the null receiver). It then installs a FixedDurationScroller built from the context and that
     * interpolator. Any exception is swallowed, and the pager keeps its default scroller.
     */
    private fun replaceScroller() {
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.setAccessible(true)
            val field = ViewPager::class.java.getDeclaredField("sInterpolator")
            field.setAccessible(true)
            val interpolatorFast = getContext()
            val `object` = field[null]
            scroller.set(
                this,
                FixedDurationScroller(interpolatorFast, `object` as Interpolator)
            )
        } catch (ignored: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun bindPageListener(viewPager: ViewPager, binding: InverseBindingListener?) {
            if (binding != null) {
                viewPager.addOnPageChangeListener(BindingPageListener(binding, viewPager))
            }
        }

        @JvmStatic
        fun setSelectedTabAttrChanged(viewPager: ViewPager, binding: InverseBindingListener?) = bindPageListener(viewPager, binding)

        @JvmStatic
        fun setSelectedTabListener(viewPager: ViewPager, binding: InverseBindingListener?) = bindPageListener(viewPager, binding)

        /**
         * Only page selection matters. It first tells the binding that the selected value changed,
         * and then fires the pager's own tab-select notification. The pager must be a
         * FixedTransformerViewPager.
         */
        class BindingPageListener(private val binding: InverseBindingListener, private val pager: ViewPager) : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.onChange()

                val tabPager = pager as FixedTransformerViewPager
                tabPager.notifyTabSelected(tabPager)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
    }

    init {
        replaceScroller() // Use custom scroller with custom duration
    }
}
