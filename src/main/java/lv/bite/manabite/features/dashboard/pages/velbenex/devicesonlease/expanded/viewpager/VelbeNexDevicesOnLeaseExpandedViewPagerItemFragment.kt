/*
 * A fragment that shows one leased-device page in the pager. It reads a serializable BeltaNex from
 * its arguments and passes it to DevicesOnLeaseItemViewModel. It observes that view-model's data
 * and loads the item image into the leading icon with Glide. It also acts as Glide's
 * RequestListener, hiding the trailing icon on success and showing it on failure. A second
 * observer opens an InfoDialogFragment with the text from the insurance-information click event.
 * Create it through newInstance so the argument is present.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.databinding.DevicesOnLeaseItemBinding as DetailsCardBinding
import app.beltanex.BeltaNex
import app.velbenex.pager.DevicesOnLeaseItemViewData
import app.velbenex.pager.DevicesOnLeaseItemViewModel
import com.bumptech.glide.Glide
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

class VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment : BaseViewModelFragment(),
    RequestListener<Drawable> {
    // declaring required variables
    private lateinit var fragmentViewModel: DevicesOnLeaseItemViewModel
    private lateinit var fragmentDataBinding: DetailsCardBinding
    /**
     * Emptied by clearViews when the view is destroyed; nothing in this class adds entries.
     */
    val viewCache = mutableMapOf<Int, View?>()
    override fun getLogTag() = "VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment"
    override fun getLayoutId() = R.layout.fragment_device_limits_devices_on_lease_expanded_view_pager_adapter_item

    override fun onDestroyView() {
        logger.debug(logTag, "onDestroyView()")
        // Both observers use the fragment as owner, and a fragment outlives its view, so they are
        // removed here; otherwise a recreated view would add a second observer to each source.
        fragmentViewModel.getViewLiveData().removeObservers(this)
        fragmentViewModel.onInsuranceInformationClickEvent.removeObservers(this)
        super.onDestroyView()
        clearViews()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug(logTag, "onViewCreated()")
        // Order matters: initialize assigns the lateinit view-model and binding, which both
        // observe calls then use.
        initialize()
        observeViewLiveData()
        observeInsuranceInformationClickEvent()
    }

    override fun usesDataBinding() = true
    override fun getViewModelClass(): Class<*> = DevicesOnLeaseItemViewModel::class.java

    private fun initialize() {
        logger.debug(logTag, "initialize()")

        // initializing the view-model
        fragmentViewModel = viewModel as DevicesOnLeaseItemViewModel

        // initializing the data binding
        fragmentDataBinding = viewDataBinding as DetailsCardBinding
        // When the argument is absent, setBeltaNex is not called.
        val beltaNex = arguments?.getSerializable(
            ARG_DEVICE_ON_LEASE
        ) as BeltaNex?
        if (beltaNex != null) {
            fragmentViewModel.setBeltaNex(beltaNex)
        }
    } // private fun initialize() {

    private fun observeViewLiveData() {
        logger.debug(logTag, "getAndObserveViewLiveData()")
        // A LiveData gives its latest value to a new observer, so existing data loads the image
        // right away; every later emission starts a fresh load into the same icon.
        fragmentViewModel.getViewLiveData().observe(this) { viewData: DevicesOnLeaseItemViewData? ->
            loadImage(
                viewData!!
            )
        }
    } // private fun observeViewLiveData()

    private fun loadImage(data: DevicesOnLeaseItemViewData) {
        logger.debug(logTag, "getAndObserveViewLiveData() imageUrl=" + data.beltaNex.image)
        val context = context
        // No load is started while the fragment has no context, for example after it is detached.
        if (context != null) {
            Glide.with(context)
                .load(data.beltaNex.image)
                .listener(this)
                .into(fragmentDataBinding.leadingIcon)
        }
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        logger.debug(logTag, "onResourceReady()")
        fragmentDataBinding.trailingIcon.visibility = View.GONE
        // Returning false lets Glide set the drawable on the target itself; true would mean the
        // listener had handled it.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        logger.log(logTag, "onLoadFailed()")
        fragmentDataBinding.trailingIcon.visibility = View.VISIBLE
        // Returning false lets Glide continue its normal failure handling on the target after the
        // trailing icon is shown.
        return false
    }

    // observing on-insurance-information-click event
    private fun observeInsuranceInformationClickEvent() {
        logger.debug(logTag, "getAndObserveOnInsuranceInformationClickEvent()")
        fragmentViewModel.onInsuranceInformationClickEvent.observe(this) { text -> // show the info-dialog
            showInsuranceInformationDialog(text)
        }
    }

    private fun showInsuranceInformationDialog(text: String) {
        logger.debug(
            logTag,
            "getAndObserveOnInsuranceInformationClickEvent() text=$text"
        )

        // creating an instance of a dialog-fragment and showing it
        val dialogFragment: DialogFragment =
            InfoDialogFragment.newInstance(text)
        // The dialog is shown through the activity's fragment manager, not childFragmentManager,
        // so it is attached to the activity; logTag serves as its tag.
        val activity: FragmentActivity? = activity
        if (activity != null) {
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            if (supportFragmentManager != null) {
                dialogFragment.show(supportFragmentManager, logTag)
            }
        }
    }

    fun clearViews() {
        viewCache.clear()
    } // override fun clearViews() {

    companion object {
        private const val ARG_DEVICE_ON_LEASE = "arg_device_on_lease"

        /**
         * The item goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment, so the page can be rebuilt with its data.
         */
        fun newInstance(beltaNex: BeltaNex): VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment {
            val args = Bundle()
            args.putSerializable(ARG_DEVICE_ON_LEASE, beltaNex)
            val fragment = VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment()
            fragment.arguments = args
            return fragment
        }
    } // companion object {
}
