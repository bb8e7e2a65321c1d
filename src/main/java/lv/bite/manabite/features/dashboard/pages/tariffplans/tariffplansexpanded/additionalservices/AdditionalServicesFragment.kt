/*
 * Builds a grouped list of additional service rows from the view model's view data and keeps the
 * rows' loaders in step with view model events. On view creation the fragment first casts the base
 * class's view model and binding, then subscribes to the view data and to a hide-loader event.
 * Each usable view data emission rebuilds the content layout. Each map entry becomes a titled
 * group container, and each service in it becomes an AdditionalServicesItemLayout tagged with its
 * serviceId. Cancel and confirm on a row call disable and enable on the view model. The
 * hide-loader event later finds that row by the same tag.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import additionalservices.AdditionalService
import additionalservices2.AdditionalServicesViewData
import additionalservices2.AdditionalServicesViewModel
import app.databinding.GeneralMessageListBinding
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class AdditionalServicesFragment: BaseViewModelFragment() {

    /* Initialization */
    // region initialization
    private lateinit var additionalServicesViewModel: AdditionalServicesViewModel
    /**
     * Holds contentLayout, the parent of every group container that addServices() creates.
     */
    private lateinit var additionalServicesDataBinding: GeneralMessageListBinding
    // Not used by this fragment
    @Inject
    lateinit var stringFormatUtils: TextFormatter

    /**
     * Must run before any observer is registered, because both lateinit fields are read inside the
     * observer callbacks.
     */
    private fun initialize() {
        logger.log(logTag, "initialize()")
        // The base class creates its view model from getViewModelClass(), so this cast matches
        // that type.
        additionalServicesViewModel = viewModel as AdditionalServicesViewModel
        additionalServicesDataBinding = viewDataBinding as GeneralMessageListBinding
    }

    override fun getLogTag(): String = FRAGMENT_TAG

    override fun getViewModelClass(): Class<*> {
         return AdditionalServicesViewModel::class.java
    }

    override fun usesDataBinding(): Boolean {
         return true
    }

    override fun getLayoutId(): Int {
         return R.layout.fragment_additional_services
    }
    // endregion

    /* UI setup / updating */
    // region UI setup / updating
    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        logger.log(logTag, "onViewCreated()")
        // Initialization comes first; the two subscriptions below would otherwise touch
        // uninitialized lateinit fields.
        initialize()
        getAndObserveViewLiveData()
        getAndObserveHideAdditionalServiceLoaderEvent()
    }

    private fun getAndObserveViewLiveData() {
        logger.log(logTag, "getAndObserveViewLiveData()")
        additionalServicesViewModel.getViewLiveData().observe(this) { viewData ->
            onViewDataLoaded(viewData)
        }
    }

    private fun onViewDataLoaded(viewData: AdditionalServicesViewData?) {
        // A null view data, an empty services map or empty texts leaves the current rows on
        // screen, since nothing is cleared in that case.
        if (viewData?.additionalServices != null && !viewData.additionalServices.additionalServicesMap.isNullOrEmpty()
            && !viewData.texts.isNullOrEmpty()
        ) {
            addServices()
        }
    }

    private fun addServices() {
        logger.log(logTag, "addServices()")
        // Reads the LiveData's current value again instead of using the observer's argument.
        val additionalServices = (additionalServicesViewModel.getViewLiveData().value as AdditionalServicesViewData?)?.additionalServices
        val servicesMap = additionalServices?.additionalServicesMap
        // Only an explicit true grants edit permission; a null services object or flag counts as
        // false.
        val hasEditPermission = additionalServices?.hasTariffPlansEditPermission == true

        // An empty translations map makes every group title fall back to its raw key.
        val texts = (additionalServicesViewModel.getViewLiveData().value as AdditionalServicesViewData?)?.texts ?: TranslationsMap()

        // Clearing first stops repeated emissions from stacking duplicate groups.
        additionalServicesDataBinding.contentLayout.removeAllViews()

        servicesMap?.forEach { (key, value) ->
            val servicesContainerItem = layoutInflater.inflate(R.layout.item_additional_service_container, null)
            val groupNameTextView = servicesContainerItem.findViewById<View>(R.id.item_additional_service_container_tv_group_name) as TextView
            val groupContainer = servicesContainerItem.findViewById<View>(R.id.item_additional_service_container_ll_group_container) as LinearLayout

            // Uses the translation for the map key when present; for example, a key "sms" with no
            // entry shows "sms".
            groupNameTextView.text = texts[key] ?: key as CharSequence?
            (value as ArrayList<*>).forEach { service ->
                service as AdditionalService.Service
                // With no attached context the row is null, and the tag and listeners below are
                // skipped.
                val additionalServiceItem = context?.let {
                    AdditionalServicesItemLayout(
                        it,
                        null,
                        service,
                        texts,
                        hasEditPermission
                    )
                }
                // This tag is what getAndObserveHideAdditionalServiceLoaderEvent() searches for to
                // reach this row later.
                additionalServiceItem?.tag = service.serviceId
                // Cancel disables by id only, while confirm passes the whole service object to
                // enable it.
                additionalServiceItem?.setOnCancelListener {
                    additionalServicesViewModel.disableAdditionalService(service.serviceId)
                }
                additionalServiceItem?.setOnConfirmListener {
                    additionalServicesViewModel.enableAdditionalService(service)
                }
                groupContainer.addView(additionalServiceItem)
            }
            additionalServicesDataBinding.contentLayout.addView(servicesContainerItem)
        }
    }

    private fun getAndObserveHideAdditionalServiceLoaderEvent() {
        logger.log(logTag, "getAndObserveHideAdditionalServiceLoaderEvent()")

        additionalServicesViewModel.hideAdditionalServiceLoaderEvent.observe(
            this) { serviceId ->
            val serviceLayout = additionalServicesDataBinding.contentLayout.findViewWithTag<AdditionalServicesItemLayout>(serviceId)
            serviceLayout?.hideConfirmLoading()
        }
    }
    // endregion

    companion object {
        private const val FRAGMENT_TAG = "AdditionalServicesFragment"
    }
}
