/*
 * Shows a tabbed pager whose pages come from the view model's live data, and passes the device's
 * position to those pages. onCreate sets up the view model, binding and location client, registers
 * observers, builds the adapter and asks for fine location permission. Fused location updates
 * start once permission is granted and on each onResume, and they are delivered on the main
 * looper. Each result stores the first location and hands it to the adapter, and updates stop once
 * the adapter's updateLocation returns true. A live data change rebuilds the adapter and pushes
 * the stored location again, and onPause stops updates.
 */
package lv.bite.manabite.features.customersupport.quadalia

import app.analytics.ScreenId
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayout
import app.databinding.MainScreenBinding2 as MainScreenBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import app.factories.support.CustomerSupportQuadaLiaPagesAdapter
import app.factories.support.CustomerSupportQuadaLiaViewModel

class CustomerSupportQuadaLiaActivity : BaseViewModelActivity(), TabLayout.OnTabSelectedListener {

	companion object {
		private const val LOG_TAG = "CustomerSupportQuadaLiaActivity"
	}

	private lateinit var customerSupportQuadaLiaViewModel: CustomerSupportQuadaLiaViewModel
	private lateinit var customerSupportQuadaLiaViewDataBinding: MainScreenBinding

	private lateinit var fusedLocationClient: FusedLocationProviderClient
	/**
	 * Requests high-accuracy fixes about every 10 s (10000 ms), and accepts them as often as every
	 * 5 s (5000 ms).
	 */
	private val locationRequest: LocationRequest = LocationRequest.create().apply {
		interval = 10000
		fastestInterval = 5000
		priority = LocationRequest.PRIORITY_HIGH_ACCURACY
	}
	private val locationCallback = object : LocationCallback() {
		override fun onLocationResult(locationResult: LocationResult) {
			logger.debug(LOG_TAG, "onLocationResult() locationResult=$locationResult")

			// Only the first location in the batch is used; an empty batch leaves lastLocation as
			// it was and notifies nothing.
			if (locationResult.locations.size > 0) {
				lastLocation = locationResult.locations[0]
				notifyLocationUpdated()
			}
		}
	}
	/**
	 * Latest known position, kept so that a rebuilt adapter can be given it again; it stays null
	 * until the first location result arrives.
	 */
	private var lastLocation: Location? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		logger.debug(LOG_TAG, "onCreate()")

		// Must run first, because the observers and adapter set up below read the lateinit view
		// model, binding and location client it assigns.
		initialize()
		observeBackClickEvent()
		observeViewLiveData()
		initPagesAdapter()
		// Only asks for permission; updates begin in onRequestPermissionsResult after a grant, or
		// in onResume.
		checkLocationPermissions()
	}

	private fun checkLocationPermissions() {
		logger.debug(LOG_TAG, "checkLocationPermissions()")

		// Request code 101 is matched in onRequestPermissionsResult; if permission is already
		// granted, nothing is requested here.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
			ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// An empty grantResults, as when the request is cancelled, or a denial leaves updates off.
		if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			startLocationUpdates()
	}

	private fun observeBackClickEvent() {
		logger.debug(LOG_TAG, "getAndObserveOnBackClickEvent()")

		customerSupportQuadaLiaViewModel.onBackButtonClickEvent.observe(this) {
			onBackPressed()
		}
	}

	private fun observeViewLiveData() {
		logger.debug(LOG_TAG, "getAndObserveViewLiveData()")

		// Each emission replaces the adapter with a new one, so the stored location is pushed
		// again; otherwise the new pages would wait for the next location result.
		customerSupportQuadaLiaViewModel.customerSupportQuadaLiaViewLiveData.observe(this) {
			initPagesAdapter()
			notifyLocationUpdated()
		}
	}

	private fun initialize() {
		logger.debug(LOG_TAG, "initialize()")

		customerSupportQuadaLiaViewModel = super.viewModel as CustomerSupportQuadaLiaViewModel
		customerSupportQuadaLiaViewDataBinding = super.viewDataBinding as MainScreenBinding

		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
	}

	private fun initPagesAdapter() {
		logger.debug(LOG_TAG, "initPagesAdapter()")

		customerSupportQuadaLiaViewDataBinding.viewPager.adapter = CustomerSupportQuadaLiaPagesAdapter(supportFragmentManager, customerSupportQuadaLiaViewModel.customerSupportQuadaLiaViewLiveData)
		customerSupportQuadaLiaViewDataBinding.tabLayout.setupWithViewPager(customerSupportQuadaLiaViewDataBinding.viewPager)
		customerSupportQuadaLiaViewDataBinding.tabLayout.addOnTabSelectedListener(this)
	}

	private fun notifyLocationUpdated() {
		logger.debug(LOG_TAG, "notifyLocationUpdated() location=$lastLocation")
		val location = lastLocation
		// Updates stop only when a location exists and the adapter returns true from
		// updateLocation. A null location, a different adapter type or a false result keeps
		// updates running.
		if (location != null && (customerSupportQuadaLiaViewDataBinding.viewPager.adapter as? CustomerSupportQuadaLiaPagesAdapter)?.updateLocation(location) == true)
			stopLocationUpdates()
	}

	private fun startLocationUpdates() {
		logger.debug(LOG_TAG, "startLocationUpdates()")

		// The permission is checked again because onResume calls this whether or not permission
		// was granted, and requestLocationUpdates throws SecurityException without it.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
			// Callbacks run on the main looper, so lastLocation and the adapter are only touched
			// on the UI thread.
			fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
	}

	private fun stopLocationUpdates() {
		logger.debug(LOG_TAG, "stopLocationUpdates()")

		fusedLocationClient.removeLocationUpdates(locationCallback)
	}

	override fun onPause() {
		super.onPause()
		// Updates are off while the screen is paused; onResume turns them back on, even if an
		// accepted location had already stopped them.
		stopLocationUpdates()
	}

	override fun onResume() {
		super.onResume()
		startLocationUpdates()
	}

	override fun onConnectivityRestored() {
		customerSupportQuadaLiaViewModel.showGeneralError("general_message_internet_lost")
	}

	override fun getLogTag(): String {
		return LOG_TAG
	}

	override fun getViewModelClass(): Class<*> {
		return CustomerSupportQuadaLiaViewModel::class.java
	}

	override fun usesDataBinding(): Boolean {
		return true
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_customer_support_retail_stores
	}

	override fun getAnalyticsEvent(): ScreenId = ScreenId.RETAIL_STORES

	override fun onTabSelected(tab: TabLayout.Tab?) {
		// Moving focus to the content layout when the user switches tabs, before hiding the
		// keyboard, takes focus away from any input on the previous page.
		customerSupportQuadaLiaViewDataBinding.contentLayout.requestFocus()
		hideKeyboard()
	}

	override fun onTabUnselected(tab: TabLayout.Tab?) {}

	override fun onTabReselected(tab: TabLayout.Tab?) {}
}
