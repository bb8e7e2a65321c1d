/*
 * Shows stores as pins on a Google map and opens the details screen for a tapped pin. The map
 * arrives asynchronously, so store lists and the user location may come before it. The latest list
 * is cached in lastStores and the location in a field, and onMapReady replays both by positioning
 * the camera and drawing the cached pins. Each store's id travels into its marker snippet and back
 * out in onMarkerClick. Only the first non-null location is used; without one, the camera falls
 * back to a capital chosen by build flavor.
 */
package lv.bite.manabite.features.customersupport.quadalia.pages.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.databinding.SimpleViewModelBinding
import app.di.viewmodel.CustomerSupportQuadaLiaMapViewData
import app.di.viewmodel.CustomerSupportQuadaLiaMapViewModel
import app.quadalia.CustomerSupportRetailStore
import app.format.MarkerIconFactory

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseActivity
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity

class CustomerSupportQuadaLiaMapFragment : BaseViewModelFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {

    private lateinit var customerSupportQuadaLiaMapViewModel: CustomerSupportQuadaLiaMapViewModel
    private var googleMap: GoogleMap? = null
    private var location: Location? = null
    private var binding: SimpleViewModelBinding? = null
    /**
     * Latest list from the view model, kept so onMapReady can draw pins that arrived before the
     * map existed.
     */
    private var lastStores: List<CustomerSupportRetailStore>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_support_retail_stores_map
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<*> {
        return CustomerSupportQuadaLiaMapViewModel::class.java
    }

    override fun getLogTag(): String {
        return "CustomerSupportQuadaLiaMapFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.log(TAG, "onViewCreated()")

        // If no child fragment with this id exists, getMapAsync is never called and googleMap
        // stays null, so every map step below does nothing.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        initialize()
        getAndObserveViewLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        logger.log(TAG, "onMapReady()")
        this.googleMap = googleMap
        this.googleMap?.setOnMarkerClickListener(this)
        // Camera first, then pins. setLocation uses any location stored by an earlier
        // onLocationUpdated that came before the map.
        setLocation()
        lastStores?.let { showMarkersOnMap(it) }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        logger.log(TAG, "onMarkerClick()")
        val activity = activity
        if (activity != null) {
            val intent = Intent(activity, CustomerSupportQuadaLiaDetailsActivity::class.java)
            // The snippet holds the store id written in showMarkersOnMap, as the same string form
            // the list screen sends.
            intent.putExtra("id", marker.snippet)
            if (location != null) {
                intent.putExtra("latitude", location?.latitude)
                intent.putExtra("longitude", location?.longitude)
            }
            (activity as BaseActivity).openActivity(intent, false)
        }
        // Returning true consumes the click, so the map skips its default centring on the pin and
        // opening of its info window. This holds even when no activity is attached and nothing
        // opens.
        return true
    }

    //region Map methods
    private fun setLocation() {
        logger.log(TAG, "setLocation()")
        var locationGranted = false
        val activity = activity
        if (activity != null && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationGranted = true
        }
        // The local copy lets the compiler smart-cast the mutable field to non-null.
        val location = location
        var locationSet = false
        if (location != null) {
            if (locationGranted) {
                // The my-location layer is turned on only with fine location permission, since the
                // map throws without it, and only once a location is known.
                googleMap?.isMyLocationEnabled = true
            }
            if (googleMap != null) {
                val newLanLng = LatLng(location.latitude, location.longitude)
                googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(newLanLng, 10f))
                locationSet = true
            }
        }
        // Runs when no location is known or the map is not ready. For example, a known location
        // with googleMap null lands here, and moveCameraToCapital then also does nothing, leaving
        // onMapReady to repeat it.
        if (!locationSet) {
            moveCameraToCapital()
        }
    }

    private fun moveCameraToCapital() {
        logger.log(TAG, "moveCameraToCapital()")
        val latLng: LatLng
        // A flavor name containing the LV flavor name picks Riga; every other flavor gets Vilnius.
        // Both use zoom 10, like the location case.
        latLng = if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
            LatLng(56.9496, 24.1052) //Riga
        } else {
            LatLng(54.682582, 25.267319) //Vilnius
        }
        if (googleMap != null) {
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
        }
    }

    /**
     * Markers are skipped if the map is not ready yet and drawn in onMapReady; each store needs non-null latitude
     * and longitude or the !! throws.
     */
    private fun showMarkersOnMap(quadaLia: List<CustomerSupportRetailStore>) {
        for (retailStore in quadaLia) {
            if (googleMap != null) {
                googleMap!!.addMarker(
                    MarkerOptions()
                        .position(LatLng(retailStore.geo.latitude!!, retailStore.geo.longitude!!))
                        .snippet(retailStore.id.toString())
                        .icon(MarkerIconFactory.createIcon(context, R.drawable.ic_pin))
                        .title(retailStore.description)
                )
            }
        }
    }

    //endregion
    fun onLocationUpdated(location: Location?) {
        logger.log(TAG, "onLocationUpdated() location=" + location)

        // Only the first non-null location counts. For calls with null, A, then B, just A is
        // stored and the camera moves once; later updates never recentre the map.
        if (this.location == null && location != null) {
            this.location = location
            setLocation()
        }
    }

    /** The name the stores pages call. */
    fun updateMapLocation(location: Location) = onLocationUpdated(location)

    /***************************
     * Initialization
     */
    private fun initialize() {
        logger.log(TAG, "initialize()")

        customerSupportQuadaLiaMapViewModel = viewModel as CustomerSupportQuadaLiaMapViewModel
        binding = viewDataBinding as SimpleViewModelBinding
    }

    private fun getAndObserveViewLiveData() {
        logger.log(TAG, "getAndObserveViewLiveData()")

        customerSupportQuadaLiaMapViewModel.getViewLiveData().observe(
            this,
            Observer { viewData: CustomerSupportQuadaLiaMapViewData? ->
                val quadaLia = viewData?.quadaLia
                lastStores = quadaLia
                // Null view data or a null list reaches this !! and throws. An empty list draws
                // nothing and is cached as empty.
                showMarkersOnMap(quadaLia!!)
            }
        )
    }

    companion object {
        private const val TAG = "CustomerSupportQuadaLiaMapFragment"
    }
}
