/*
 * Base screen for activities: onCreate sets the layout, optionally switches to data binding,
 * reports the screen's analytics event and subscribes to the maintenance feature stream, while
 * onResume asks for a feature refresh. Both Rx subscriptions go into one CompositeDisposable that
 * onDestroy disposes, so neither outlives the activity. The navigation helpers and their aliases
 * all funnel into openActivity, which pairs each start with a forward slide, while finish plays
 * the reverse slide.
 */
package lv.bite.manabite.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.analytics.Navigator
import app.analytics.ScreenId
import app.factory.storage.Features
import app.usecases.Interactor
import app.usecases.StreamUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import logging.Logger
import lv.bite.manabite.R
import lv.bite.manabite.features.maintenance.MaintenanceActivity
import io.reactivex.schedulers.Schedulers

abstract class BaseActivity : ScreenActivity() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var analyticsEventHandler: Navigator

    @Inject
    lateinit var updateFeaturesInteractor: Interactor

    @Inject
    lateinit var featureInteractor: StreamUseCase<Features.Feature.FeatureType, Features.Feature>

    /**
     * Holds the maintenance and feature-update subscriptions; once it is disposed in onDestroy,
     * anything added later is disposed at once.
     */
    private var disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every subclass gets the plain layout first; for data-binding screens,
        // initViewDataBinding then replaces it through DataBindingUtil.
        setContentView(layoutId)

        if (usesDataBinding()) {
            initViewDataBinding()
        }

        sendAnalytics()

        startListeningForMaintenance()
    }

    override fun onResume() {
        super.onResume()

        // True by default, so each return to the screen fires a new feature request.
        if (shouldUpdateFeatures) {
            updateFeatures()
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no maintenance or feature callback reaches a
        // destroyed activity.
        disposables.dispose()

        super.onDestroy()
    }

    override fun finish() {
        super.finish()

        // Plays the back slide on every finish, including one triggered by openActivity, whose
        // later overridePendingTransition call then replaces it with the forward slide.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    fun hideKeyboard() {
        val view = window.decorView.rootView

        if (view != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Used to initialize the view data binding.
     */
    private fun initViewDataBinding() {
        logger.debug(
            tag = logTag,
            message = "initViewDataBinding()"
        )

        viewDataBinding = DataBindingUtil.setContentView(this, layoutId)

        // Lets LiveData bound in the layout update with this activity's lifecycle;
        // executePendingBindings applies values now rather than on the next frame.
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.executePendingBindings()
    }

    /**
     * Used to send analytics data.
     */
    private fun sendAnalytics() {
        logger.debug(
            tag = logTag,
            message = "sendAnalytics()"
        )

        // A local copy lets the null check smart-cast; the event is sent on every onCreate, so a
        // recreated activity reports again.
        val analyticsEvent = analyticsEvent

        if (analyticsEvent != null) {
            analyticsEventHandler.navigateTo(analyticsEvent)
        }
    }

    /**
     * This method starts listening to the incoming notifications for in-app maintenance breaks.
     */
    private fun startListeningForMaintenance() {
        logger.debug(
            tag = logTag,
            message = "startListeningForMaintenance()"
        )

        val activity = this

        val disposable =  featureInteractor.observe(Features.Feature.FeatureType.MAINTENANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ feature ->
                logger.debug(
                    tag = logTag,
                    message = "startListeningForMaintenance(), onNext(), feature=$feature"
                )

                // Acts only when the maintenance feature is reported disabled and
                // MaintenanceActivity.isActive reads false: for example, isEnabled=false with
                // isActive=false bumps started, starts the maintenance screen in a cleared new
                // task and finishes this one, while isEnabled=true does nothing.
                if (!feature.isEnabled && !MaintenanceActivity.isActive) {
                    MaintenanceActivity.started++
                    val intent = Intent(activity, MaintenanceActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
            }, {
                // After onError the stream ends, so this activity stops watching maintenance until
                // it is created again.
                logger.error(
                    tag = logTag,
                    message = "startListeningForMaintenance(), onError(), error=${it?.message}",
                    throwable = it
                )
            })

        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    private fun updateFeatures() {
        logger.debug(
            tag = logTag,
            message = "updateFeatures()"
        )

        // Both callbacks are empty, but the error one is still needed, because subscribing without
        // it makes RxJava raise OnErrorNotImplementedException on failure.
        val disposable = updateFeaturesInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Nothing special to do here.
            }, {
                // Nothing special to do here.
            })

        disposables.add(disposable)
    }

    /**
     * Should return true if this activity uses data binding.
     */
    abstract fun usesDataBinding(): Boolean

    open val shouldUpdateFeatures: Boolean
        get() = true

    /**
     * A non-null requestCode starts for a result, so the reply arrives in this activity's
     * onActivityResult; shouldFinish closes this screen after the start.
     */
    fun openActivity(intent: Intent, shouldFinish: Boolean, requestCode: Int? = null) {
        if (requestCode != null) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }

        if (shouldFinish) {
            finish()
        }

        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
    }

    fun openActivity(activityClass: Class<*>, shouldFinish: Boolean, requestCode: Int? = null) {
        val intent = Intent(this, activityClass)

        openActivity(intent, shouldFinish, requestCode)
    }

    // The names some screens call openActivity by.
    fun openActivityForResult(intent: Intent, shouldFinish: Boolean, requestCode: Int) = openActivity(intent, shouldFinish, requestCode)

    fun openActivityForResult(activityClass: Class<*>, shouldFinish: Boolean, requestCode: Int) = openActivity(activityClass, shouldFinish, requestCode)

    fun openActivityClass(activityClass: Class<*>, shouldFinish: Boolean) = openActivity(activityClass, shouldFinish)

    fun startActivityFromIntent(intent: Intent, shouldFinish: Boolean) = openActivity(intent, shouldFinish)

    companion object {
        // The start calls that ActivityIntentInvoker, ActivityResultInvoker and ActivityStartInvoker
        // run on behalf of an activity.
        @JvmStatic
        fun startActivityWithIntent(activity: BaseActivity, target: BaseActivity, intent: Intent) = target.startActivity(intent)

        // Starts from target, so target, not activity, receives the result for requestCode.
        @JvmStatic
        fun startActivityForResultWithIntent(activity: BaseActivity, target: BaseActivity, intent: Intent, requestCode: Int) =
            target.startActivityForResult(intent, requestCode)

        // Starts from activity directly, with none of openActivity's animation or finish handling.
        @JvmStatic
        fun startActivityFromIntent(activity: BaseActivity, intent: Intent) = activity.startActivity(intent)
    }
}
