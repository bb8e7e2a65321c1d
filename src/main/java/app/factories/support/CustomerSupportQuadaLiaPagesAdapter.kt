/*
 * Serves a ViewPager's pages from a fragment list that the static setupPages rebuilds from a tab
 * list, turning each map tab into a new map fragment and each list tab into a new list fragment.
 * Page titles are read once, at construction, from the view data's texts, so the live data must
 * already hold a value. updateLocation then passes a location to every held fragment of either
 * kind.
 */
package app.factories.support

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import lv.bite.manabite.features.customersupport.quadalia.pages.list.CustomerSupportQuadaLiaListFragment
import lv.bite.manabite.features.customersupport.quadalia.pages.map.CustomerSupportQuadaLiaMapFragment

class CustomerSupportQuadaLiaPagesAdapter(
    supportFragmentManager: FragmentManager,
    private val viewLiveData: MutableLiveData<CustomerSupportQuadaLiaViewData>)
    :
    FragmentPagerAdapter(supportFragmentManager)
{
    val fragments = arrayListOf<Fragment>()
    /**
     * Two titles, map first and list second, looked up by page position whatever the tab list
     * holds.
     */
    private val pageTitles = arrayOf(viewLiveData.value!!.texts["stores_view_map"], viewLiveData.value!!.texts["stores_view_list"])

    companion object {
        @JvmStatic
        fun setupPages(viewPager: ViewPager, tabs: ArrayList<Tab>?) {
            (viewPager.adapter as? CustomerSupportQuadaLiaPagesAdapter)?.let { adapter ->
                tabs?.let {
                    // Clearing first makes repeated calls replace the pages rather than append to
                    // them.
                    adapter.fragments.clear()
                    it.forEach {
                        adapter.fragments.add(
                            when (it.type) {
                                Tab.TabType.MAP -> CustomerSupportQuadaLiaMapFragment()
                                Tab.TabType.LIST -> CustomerSupportQuadaLiaListFragment()
                            }
                        )
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int): Fragment =
        fragments[position]

    override fun getPageTitle(position: Int): CharSequence? =
        pageTitles[position]

    fun updateLocation(location: Location): Boolean {
        var is2GisMapAvailable = false
        var isInGoogleMapAvailable = false
        for (fragment in fragments) {
            if (fragment is CustomerSupportQuadaLiaMapFragment) {
                fragment.updateMapLocation(location)
                is2GisMapAvailable = true
            } else if (fragment is CustomerSupportQuadaLiaListFragment) {
                fragment.updateListLocation(location)
                isInGoogleMapAvailable = true
            }
        }
        // True only when at least one map fragment and one list fragment got the location; e.g.
        // pages [map] give false, [map, list] give true and no pages give false.
        return is2GisMapAvailable && isInGoogleMapAvailable
    }
}
