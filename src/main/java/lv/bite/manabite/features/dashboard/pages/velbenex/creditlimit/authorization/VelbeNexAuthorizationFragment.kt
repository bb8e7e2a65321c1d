/*
 * Lets the user start bank link authorization for a credit limit check and reports success when it
 * comes back. A click event from the view model opens BanklinkAuthorizeActivity for a result, with
 * the credit-limit flag set. onActivityResult then asks the view model to show a success message
 * taken from its loaded texts. initialize must run before the observer is attached, since both use
 * the lateinit fields.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.billing.VelbeNexAuthorizationViewModel as DeviceLimitsAuthorizationViewModel
import app.databinding.TwoLabelsBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.settings.profilesettings.banklinkauthorize.BanklinkAuthorizeActivity

class VelbeNexAuthorizationFragment : BaseViewModelFragment() {

    private lateinit var velbeNexViewModel: DeviceLimitsAuthorizationViewModel
    private lateinit var binding: TwoLabelsBinding

    override fun getLayoutId(): Int = R.layout.fragment_device_limits_authorization

    override fun getLogTag(): String = "VelbeNexAuthorizationFragment"

    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*> = DeviceLimitsAuthorizationViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.b(logTag, "onViewCreated()")

        initialize()

        observeAuthenticateClickedEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the OK result and the request code must match; cancelled or unrelated results do
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PROFILE_SETTINGS_AUTHORIZE) {
            // This local shadows the data parameter. If the view data or its texts are not loaded
            // yet, or the lookup yields null, showGeneralSuccess receives null.
            val data = velbeNexViewModel.viewLiveData.value
            velbeNexViewModel.showGeneralSuccess(data?.texts?.get("profile_settings_authorize_id_success"))
        }
    }

    private fun initialize() {
        logger.b(logTag, "initialize()")

        velbeNexViewModel = viewModel as DeviceLimitsAuthorizationViewModel
        binding = viewDataBinding as TwoLabelsBinding
    }

    /**
     * When the authenticate action is clicked, opens bank link authorization for a credit limit check.
     */
    private fun observeAuthenticateClickedEvent() {
        logger.b(logTag, "getAndObserveOnAuthenticateClickedEvent()")

        velbeNexViewModel.onAuthenticateClickedEvent.observe(viewLifecycleOwner, {
            // The Intent needs the host activity as its context, so a click that arrives while the
            // fragment is detached is ignored.
            if (activity != null) {
                val intent = Intent(activity, BanklinkAuthorizeActivity::class.java)
                // Marks this authorization request as a credit limit check, using the extra key
                // defined in the companion.
                intent.putExtra(CREDIT_LIMIT_CHECK, true)
                startActivityForResult(intent, REQUEST_CODE_PROFILE_SETTINGS_AUTHORIZE)
            }
        })
    }

    companion object {
        private const val CREDIT_LIMIT_CHECK = "EXTRA_CREDIT_LIMIT_CHECK"
        /**
         * Request code matched in onActivityResult to recognise the result of this authorization
         * launch.
         */
        private const val REQUEST_CODE_PROFILE_SETTINGS_AUTHORIZE = 1
    }
}
