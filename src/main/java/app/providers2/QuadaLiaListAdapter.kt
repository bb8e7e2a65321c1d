/*
 * Feeds a RecyclerView with retail stores, one row per store showing city, address, distance,
 * today's opening hours and a phone number. Translations arrive through register and the store
 * list through accept, and each replaces the adapter's state and triggers a full rebind. Each
 * row's holder finds its views and fills them from the store, the shared translation map and the
 * phone visibility flag, which the companion helper sets on an attached adapter.
 */
package app.providers2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultCallback
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import app.quadalia.CustomerSupportRetailStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lv.bite.manabite.R

class QuadaLiaListAdapter : RecyclerView.Adapter<QuadaLiaListAdapter.RetailStoreViewHolder>(),
  ResultCallback<ArrayList<CustomerSupportRetailStore>>, ModuleRegistrar {

  /**
   * Shared by every bound row; its contents are replaced in place, so the map reference handed to
   * holders never changes.
   */
  private var texts = TranslationsMap()

  /**
   * A null or empty map is ignored, keeping the previous translations and skipping the rebind.
   */
  override fun register(translationsMap: TranslationsMap?) {
    if (translationsMap != null && translationsMap.isNotEmpty()) {
      texts.clear()
      texts.putAll(translationsMap)
      notifyDataSetChanged()
    }
  }

  /**
   * Picks which number a row shows: true gives phone, false gives phoneBusiness; a change applies
   * to rows bound afterwards.
   */
  var phoneNumberVisible: Boolean = false
  var quadaLia: ArrayList<CustomerSupportRetailStore> = arrayListOf()

  override fun onBindViewHolder(holder: RetailStoreViewHolder, position: Int) {
    val retailStore = quadaLia[position]
    holder.bind(retailStore, texts, phoneNumberVisible)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailStoreViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(
        R.layout.layout_customer_support_retail_stores_list_adapter_row, parent, false)

    return RetailStoreViewHolder(
        itemView = view)
  }

  /**
   * A null list keeps the current stores, but the rebind still runs.
   */
  override fun accept(value: ArrayList<CustomerSupportRetailStore>?) {
    value?.apply { quadaLia = value }
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = quadaLia.size

  class RetailStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(retailStore: CustomerSupportRetailStore,
             texts: TranslationsMap,
             isPhoneVisible: Boolean) {

      val addressName = itemView.findViewById<TextView>(R.id.customer_support_retail_store_list_row_title)
      addressName.text = retailStore.city

      val address = itemView.findViewById<TextView>(R.id.customer_support_retail_store_list_row_address)
      address.text = retailStore.address

      val distance = itemView.findViewById<TextView>(R.id.customer_support_retail_store_list_row_distance)
      // A store without a distance gets empty text, so a recycled row does not keep an earlier
      // store's value.
      if (retailStore.distance != null) {
        distance.text = retailStore.formatDistance(texts)
      } else {
        distance.text = ""
      }

      val workTime = itemView.findViewById<TextView>(R.id.customer_support_retail_store_list_row_open_hours)
      // Weekday name in English whatever the device locale, e.g. "Monday", used as the day key for
      // getHoursForDay.
      val day = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Calendar.getInstance().time.time)
      workTime.text =
          String.format("%s: %s", texts["stores_work_time_open"], retailStore.getHoursForDay(texts, day))


      val telephone = itemView.findViewById<TextView>(R.id.customer_support_retail_store_list_row_phone)
      telephone.text = if (isPhoneVisible) retailStore.phone else retailStore.phoneBusiness
    }
  }

  companion object {
    // Passes the phone visibility flag to the list's adapter, if one is attached.
    @JvmStatic
    fun setPhoneNumberVisibleFor(recyclerView: RecyclerView, isPhoneVisible: Boolean) {
      if (recyclerView.adapter != null) {
        (recyclerView.adapter as QuadaLiaListAdapter).phoneNumberVisible = isPhoneVisible
      }
    }
  }

}
