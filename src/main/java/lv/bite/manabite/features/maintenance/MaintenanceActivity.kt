/*
 * Holding screen for maintenance mode. On every resume it asks the view model to check the status.
 * If the user is authenticated it opens the dashboard, and if not it opens the welcome screen,
 * each time as a fresh task that replaces this one. A process-wide counter in the companion tracks
 * open maintenance screens. onDestroy lowers it unless the destroy is only a configuration change.
 */
package lv.bite.manabite.features.maintenance

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.databinding.ActionButtonBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.dashboard.DashboardActivity
import lv.bite.manabite.features.welcome.WelcomeActivity
import app.maintenance.MaintenanceViewModel

class MaintenanceActivity : BaseViewModelActivity() {

    companion object {
        /**
         * Process-wide: the maintenance screens started and not yet destroyed. A screen counts
         * from its start, so the other open screens already see it and start no second one.
         */
        var started = 0
        /**
         * True while at least one counted screen exists. For example, started = 1 gives true, and
         * after one real destroy it drops to 0 and gives false.
         */
        val isActive
            get() = started > 0
    }

    private lateinit var maintenanceViewModel: MaintenanceViewModel

    private lateinit var binding: ActionButtonBinding

    /**
     * This screen sets the base class flag to false.
     */
    override val shouldUpdateFeatures: Boolean = false

    override fun getViewModelClass(): Class<*> {
        return MaintenanceViewModel::class.java
    }

    override fun internetConnectionLost() {
        maintenanceViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(logTag, "onCreate()")
        initialize()
        getAndObserveOpenDashboardEvent()
        getAndObserveOpenWelcomeEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation destroys and recreates the activity. Skipping the decrement then keeps the
        // count at 1 for what is still the same screen.
        if (!isChangingConfigurations) started--
    }

    private fun initialize() {
        logger.debug(logTag, "initialize()")
        maintenanceViewModel = viewModel as MaintenanceViewModel
        binding = viewDataBinding as ActionButtonBinding
    }

    private fun getAndObserveOpenDashboardEvent() {
        logger.debug(logTag, "getAndObserveOpenDashboardEvent()")
        // Observed with this activity as owner, so events arrive only while it is active.
        maintenanceViewModel.authenticatedEvent.observe(this, Observer {
            // User is authenticated, open dashboard activity
            val openDashboardActivity = Intent(this, DashboardActivity::class.java)
            // CLEAR_TASK together with NEW_TASK makes the target the only activity in its task, so
            // Back cannot return to maintenance.
            openDashboardActivity.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK)
            openActivity(openDashboardActivity, true)
        })
    }

    private fun getAndObserveOpenWelcomeEvent() {
        logger.debug(logTag, "getAndObserveOpenWelcomeScreenEvent()")
        maintenanceViewModel.notAuthenticatedEvent.observe(this, Observer {
            // User is not authenticated, open welcome activity
            val openWelcomeActivity = Intent(this, WelcomeActivity::class.java)
            openWelcomeActivity.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK)
            openActivity(openWelcomeActivity, true)
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so returning to the app checks the status
        // again.
        maintenanceViewModel.checkStatus(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_maintenance
    }

    override fun getLogTag(): String {
        return "MaintenanceActivity"
    }
}
