package lv.bite.manabite.features.customersupport.quadalia.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.quatato.android.aspects.IntentTidInjectionContextAspect
import app.databinding.CustomerSupportBinding
import com.bumptech.glide.Glide
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import app.di.core2.CustomerSupportQuadaLiaDetailsViewModel
import app.quadalia.CustomerSupportRetailStore

/**
 * Shows one retail store; the store is loaded by the "id" extra and distance, travel time or
 * coordinates from the intent are put into the view data first.
 */
class CustomerSupportQuadaLiaDetailsActivity : BaseViewModelActivity() {

	companion object {
		private const val LOG_TAG = "CustomerSupportQuadaLiaDetailsActivity"
	}

	private lateinit var customerSupportQuadaLiaDetailsViewModel: CustomerSupportQuadaLiaDetailsViewModel
	private lateinit var customerSupportQuadaLiaDetailsViewDataBinding: CustomerSupportBinding

	private var workingHoursHeight: Int = 0

	// Keeps the expanded working hours background as tall as the collapsed button
	private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
		val newHeight = customerSupportQuadaLiaDetailsViewDataBinding.collapsedWorkingHoursButton.height
		// A height of 0 before the first measure is ignored so the background is not collapsed.
		if (newHeight > 0)
			updateWorkingHoursBackgroundHeight(newHeight)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		logger.debug(LOG_TAG, "onCreate()")

		initialize()
		observeBackClickEvent()
		observeDirectionClickEvent()
		observePhoneClickEvent()
		observeBusinessPhoneClickEvent()
		observeViewLiveData()
		// A missing id becomes an empty string and is still passed to loadStore.
		val id = intent.getStringExtra("id").orEmpty()
		val distance = intent.getIntExtra("distance", 0)
		val time = intent.getIntExtra("time", 0)
		// These writes are skipped when the view model has no view data value yet.
		val viewData = customerSupportQuadaLiaDetailsViewModel.detailsViewLiveData.value
		// Zero counts as absent, so a real distance or time of 0 falls through to the coordinate
		// branch; there a missing latitude or longitude becomes 0.0.
		if (distance != 0 && time != 0) {
			viewData?.time = time
			viewData?.distance = distance
		} else {
			val latitude = intent.getDoubleExtra("latitude", 0.0)
			val longitude = intent.getDoubleExtra("longitude", 0.0)
			viewData?.latitude = latitude
			viewData?.longitude = longitude
		}
		// Loaded last, after the intent values are set on the view data.
		customerSupportQuadaLiaDetailsViewModel.loadStore(id)
	}

	private fun observeBackClickEvent() {
		logger.debug(LOG_TAG, "getAndObserveOnBackClickEvent()")

		customerSupportQuadaLiaDetailsViewModel.getOnBackButtonClickEvent().observe(this) {
			onBackPressed()
		}
	}

	private fun observePhoneClickEvent() {
		logger.debug(LOG_TAG, "getAndObserveOnCustomerSupportRetailStoreDetailsPhoneClickEvent()")

		customerSupportQuadaLiaDetailsViewModel.getOnPhoneClickEvent().observe(this) {
			// Throws if the store or its phone is not loaded when the click arrives.
			dialPhone(customerSupportQuadaLiaDetailsViewModel.detailsViewLiveData.value?.retailStore?.phone!!)
		}
	}

	private fun observeBusinessPhoneClickEvent() {
		logger.debug(LOG_TAG, "getAndObserveOnCustomerSupportRetailStoreDetailsBusinessPhoneClickEvent()")

		customerSupportQuadaLiaDetailsViewModel.getOnBusinessPhoneClickEvent().observe(this) {
			// Throws if the store or its business phone is not loaded when the click arrives.
			dialPhone(customerSupportQuadaLiaDetailsViewModel.detailsViewLiveData.value?.retailStore?.phoneBusiness!!)
		}
	}

	private fun observeDirectionClickEvent() {
		logger.debug(LOG_TAG, "getAndObserveOnCustomerSupportRetailStoreDetailsDirectionClickEvent()")

		customerSupportQuadaLiaDetailsViewModel.getOnDirectionClickEvent().observe(this) {
			openMaps()
		}
	}

	private fun observeViewLiveData() {
		logger.debug(LOG_TAG, "getAndObserveViewLiveData()")

		customerSupportQuadaLiaDetailsViewModel.getDetailsViewLiveData().observe(this) { viewData ->
			if (viewData?.retailStore != null && !viewData.retailStore?.services?.isEmpty()!!)
				renderServices(viewData.retailStore)
		}
	}

	private fun initialize() {
		logger.debug(LOG_TAG, "initialize()")

		customerSupportQuadaLiaDetailsViewModel = super.viewModel as CustomerSupportQuadaLiaDetailsViewModel
		customerSupportQuadaLiaDetailsViewDataBinding = super.viewDataBinding as CustomerSupportBinding

		// Registered once here and removed in onDestroy.
		val viewTreeObserver = customerSupportQuadaLiaDetailsViewDataBinding.collapsedWorkingHoursButton.viewTreeObserver
		if (viewTreeObserver != null && viewTreeObserver.isAlive)
			viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
	}

	private fun dialPhone(phone: String) {
		// ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
		val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
		startActivity(intent)
	}

	private fun openMaps() {
		val viewData = customerSupportQuadaLiaDetailsViewModel.detailsViewLiveData.value
		val latitude = viewData?.retailStore?.geo?.latitude
		val longitude = viewData?.retailStore?.geo?.longitude
		// With no store or geo loaded, both coordinates format as "null" in the URI.
		val uri: Uri = Uri.parse("google.navigation:q=%s,%s".format(latitude, longitude))
		val intent = Intent(Intent.ACTION_VIEW, uri)
		// Limited to the Google Maps app; when it is not installed nothing is opened.
		intent.setPackage("com.google.android.apps.maps")
		if (intent.resolveActivity(packageManager) != null)
			startActivity(intent)
	}

	private fun renderServices(retailStore: CustomerSupportRetailStore?) {
		// Cleared first so each new view data value rebuilds the rows instead of adding to them.
		customerSupportQuadaLiaDetailsViewDataBinding.linearContainer.removeAllViews()
		for (service in retailStore?.services!!) {
			val viewData = customerSupportQuadaLiaDetailsViewModel.detailsViewLiveData.value
			val view = layoutInflater.inflate(R.layout.item_customer_support_details_service, null)
			val text: TextView = view.findViewById(R.id.a_customer_support_details_tv_text)
			val icon: ImageView = view.findViewById(R.id.a_customer_support_details_iv_image)
			// A service whose name has no entry in texts gets a null, empty label.
			viewData?.texts?.let { texts ->
				text.text = texts[service.name]
			}
			Glide.with(icon.context).load(service.icon).into(icon)
			customerSupportQuadaLiaDetailsViewDataBinding.linearContainer.addView(view)
		}
	}

	private fun removeWorkingHoursLayoutListener() {
		logger.debug(LOG_TAG, "removeWorkingHoursCollapsedBackgroundGlobalLayoutListener()")

		val viewTreeObserver = customerSupportQuadaLiaDetailsViewDataBinding.collapsedWorkingHoursButton.viewTreeObserver
		if (viewTreeObserver != null && viewTreeObserver.isAlive)
			viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
	}

	private fun updateWorkingHoursBackgroundHeight(newHeight: Int) {
		logger.debug(LOG_TAG, "updateWorkingHoursExpandedBackgroundHeight() newHeight=$newHeight")

		// Layout runs often, so params are reset only on a real height change, which also stops
		// each resize from triggering another pass.
		if (newHeight != workingHoursHeight) {
			workingHoursHeight = newHeight
			val v: View? = customerSupportQuadaLiaDetailsViewDataBinding.expandedWorkingHoursButton.findViewById(R.id.customer_support_business_manager_button_v_background)
			val backgroundLayoutParams = v?.layoutParams
			backgroundLayoutParams?.height = workingHoursHeight
			v?.layoutParams = backgroundLayoutParams
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		removeWorkingHoursLayoutListener()
	}

	override fun onConnectivityRestored() {
		customerSupportQuadaLiaDetailsViewModel.showGeneralError("general_message_internet_lost")
	}

	override fun getLogTag(): String {
		return LOG_TAG
	}

	override fun getViewModelClass(): Class<*> {
		return CustomerSupportQuadaLiaDetailsViewModel::class.java
	}

	override fun usesDataBinding(): Boolean {
		return true
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_customer_support_retail_stores_details
	}
}
