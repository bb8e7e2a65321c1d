/*
 * RecyclerView adapter that lists FAQ entries. accept supplies the list and register supplies
 * translations; each triggers a full redraw. Every row is bound with its FAQ, the shared
 * translation map and the click listener.
 */
package customersupport3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultCallback
import app.faq.CustomerSupportFaq
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import lv.bite.manabite.R

class CustomerSupportFaqAdapter(private val listener: CustomerSupportFaqListener): RecyclerView.Adapter<FaqViewHolder>(), ResultCallback<ArrayList<CustomerSupportFaq>>, ModuleRegistrar {

    private var faqs = ArrayList<CustomerSupportFaq>()
    private var texts = TranslationsMap()

    override fun register(translations: TranslationsMap?) {
        // A null or empty map is ignored, so the previous translations stay in use.
        if (translations.isNullOrEmpty()) return
        texts.clear()
        texts.putAll(translations)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val faq = faqs[position]
        holder.bind(faq, texts, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FaqViewHolder.create(layoutInflater, parent)
    }

    override fun accept(value: ArrayList<CustomerSupportFaq>?) {
        // A null list is ignored. Otherwise the adapter keeps the caller's list instance as is.
        if (value == null) return
        faqs = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = faqs.size
}
