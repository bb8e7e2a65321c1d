package lv.bite.manabite.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.Navigator
import app.analytics.ScreenId
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import logging.Logger

/**
 * Base for fragments: injection, layout or binding inflation, and a screen analytics event on
 * creation.
 */
abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var analyticsEventHandler: Navigator

    lateinit var viewDataBinding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.debug(
            tag = logTag,
            message = "onCreate()"
        )

        // Analytics is sent from onCreate, so it fires once per fragment instance, not on each
        // view recreation.
        sendAnalytics()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logger.debug(
            tag = logTag,
            message = "onCreateView()"
        )

        return when {
            // An existing view is returned as-is so the layout and binding are not rebuilt.
            view != null -> {
                getView()
            }

            usesDataBinding() -> {
                // attachToRoot is false because the fragment manager adds the returned root to the
                // container itself.
                viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
                // Using the fragment as lifecycle owner keeps LiveData bindings tied to it.
                viewDataBinding.lifecycleOwner = this
                viewDataBinding.executePendingBindings()

                viewDataBinding.root
            }

            else -> {
                inflater.inflate(layoutId, container, false)
            }
        }
    }

    /**
     * Used to send analytics data.
     */
    private fun sendAnalytics() {
        logger.debug(
            tag = logTag,
            message = "sendAnalytics()"
        )

        val analyticsEvent = analyticsEvent

        if (analyticsEvent != null) {
            analyticsEventHandler.navigateTo(analyticsEvent)
        }
    }

    /**
     * Should return true if this fragment uses data binding.
     */
    abstract fun usesDataBinding(): Boolean

    /**
     * Should return the layout resource id.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Returns the log tag.
     */
    abstract val logTag: String

    /**
     * Should return the analytics event.
     */
    open val analyticsEvent: ScreenId?
        get() = null
}
