/*
 * Shows the store list in a RecyclerView and opens a details screen for a tapped row.
 * onViewCreated runs initialize, then sets up the list, then starts observing. That order matters
 * because the later steps read the lateinit view model and binding. The last location handed in
 * through onLocationUpdated is kept in a field. It is reused when the view state changes and when
 * a row is tapped, where it decides which extras go to the details screen.
 */
package lv.bite.manabite.features.customersupport.quadalia.pages.list

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.SearchRecyclerBinding
import app.providers2.CustomerSupportQuadaLiaListViewModel
import app.providers2.ItemClickSupport
import app.providers2.QuadaLiaListAdapter as CustomerSupportQuadaLiaListAdapter

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseActivity
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity

class CustomerSupportQuadaLiaListFragment : BaseViewModelFragment() {

    /**
     * Null until onLocationUpdated supplies one. The observer still passes a null location on to
     * loadDistancesFromLocation, while onLocationUpdated forwards only non-null values.
     */
    private var location: Location? = null

    private lateinit var customerSupportQuadaLiaListViewModel: CustomerSupportQuadaLiaListViewModel
    private lateinit var customerSupportQuadaLiaListDataBinding: SearchRecyclerBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_support_retail_stores_list
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<*> {
        return CustomerSupportQuadaLiaListViewModel::class.java
    }

    override fun getLogTag(): String {
        return "CustomerSupportQuadaLiaListFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.log(TAG, "onViewCreated()")

        initialize()
        initRecyclerView()
        getAndObserveViewLiveData()
    }

    private fun getAndObserveViewLiveData() {
        logger.log(TAG, "getAndObserveViewLiveData()")
        // Any change of the store list triggers a reload of the distances from the last known location
        customerSupportQuadaLiaListViewModel.getViewStateLiveData().observe(
            this,
            Observer { customerSupportQuadaLiaListViewModel.loadDistancesFromLocation(location) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        logger.log(TAG, "initRecyclerView()")
        // The click handler reads rows back through recyclerView.adapter rather than this local,
        // so its cast relies on this adapter type staying attached.
        val quadaLiaAdapter = CustomerSupportQuadaLiaListAdapter()

        customerSupportQuadaLiaListDataBinding.customerSupportQuadaLiaRc.layoutManager = LinearLayoutManager(activity)
        customerSupportQuadaLiaListDataBinding.customerSupportQuadaLiaRc.adapter = quadaLiaAdapter

        ItemClickSupport.from(customerSupportQuadaLiaListDataBinding.customerSupportQuadaLiaRc)
            .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                    val adapter = recyclerView.adapter as CustomerSupportQuadaLiaListAdapter
                    // The position from the click helper indexes quadaLia directly, so the list
                    // must match the rows on screen.
                    val retailStore = adapter.quadaLia[position]

                    val intent = Intent(activity, CustomerSupportQuadaLiaDetailsActivity::class.java)
                    intent.putExtra("id", retailStore.id.toString())
                    // Extras depend on what is known. A row with both distance and time passes
                    // those two. Otherwise, if a location was received, its latitude and longitude
                    // go instead. With neither, only the id is sent: distance set, time null and
                    // no location gives an intent carrying just the id.
                    if (retailStore.distance != null && retailStore.time != null) {
                        intent.putExtra("distance", retailStore.distance!!)
                        intent.putExtra("time", retailStore.time!!)
                    } else if (location != null) {
                        intent.putExtra("latitude", location?.latitude)
                        intent.putExtra("longitude", location?.longitude)
                    }
                    (activity as BaseActivity).openActivity(intent, false)
                }
            })
    }

    /**
     * Call this only after onViewCreated has run initialize; otherwise a non-null location touches
     * the lateinit view model and throws. A null location is stored, clearing the previous one,
     * but triggers no reload.
     */
    fun onLocationUpdated(location: Location?) {
        logger.log(TAG, "onLocationUpdated() location=" + location)
        this.location = location
        if (location != null) {
            customerSupportQuadaLiaListViewModel.loadDistancesFromLocation(location)
        }
    }

    /** The name the stores pages call. */
    fun updateListLocation(location: Location) = onLocationUpdated(location)

    /****************************
     * Initialization
     */
    private fun initialize() {
        logger.log(TAG, "initialize()")
        // These casts hold because getViewModelClass names this view model type and
        // usesDataBinding returns true.
        customerSupportQuadaLiaListViewModel = viewModel as CustomerSupportQuadaLiaListViewModel
        customerSupportQuadaLiaListDataBinding = viewDataBinding as SearchRecyclerBinding
    }

    companion object {
        private const val TAG = "CustomerSupportQuadaLiaListFragment"
    }
}
