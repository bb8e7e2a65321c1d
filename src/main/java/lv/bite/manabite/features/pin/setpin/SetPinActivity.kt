/*
 * Collects a new PIN on PinActivity's video background using SetPinViewModel, and closes the
 * screen with RESULT_OK when the view model emits a continue event.
 */
package lv.bite.manabite.features.pin.setpin

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import lv.bite.manabite.features.pin.PinActivity
import app.di.screen.SetPinViewModel

class SetPinActivity : PinActivity() {

    companion object {}

    override fun getViewModelClass(): Class<*>
        = SetPinViewModel::class.java

    private lateinit var setPinViewModel: SetPinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log("SetPinActivity", "onCreate()")

        initialize()

        observeContinueClickEvent()
    }

    private fun initialize() {
        logger.log("SetPinActivity", "initialize()")

        // Called after super.onCreate, so PinActivity's own setup and video listener are already
        // in place.
        setPinViewModel = viewModel as SetPinViewModel
    }

    private fun observeContinueClickEvent() {
        logger.log("SetPinActivity", "getAndObserveOnContinueClickEvent()")

        setPinViewModel.continueEvents.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }
}
