/*
 * RecyclerView adapter for the service blocking list. It gets the list through accept and the
 * translations through register, and each of these calls redraws every row. Each row is bound by
 * ServiceBlockingViewHolder with the current translations, the listener, the formatter and the
 * item count.
 */
package app.blocking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultCallback
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import lv.bite.manabite.R

class ServiceBlockingAdapter(
    private val listener: PlanListener,
    private val stringFormatUtils: TextFormatter
) : RecyclerView.Adapter<ServiceBlockingViewHolder>(),
    ResultCallback<ArrayList<ServiceBlocking.Service>>,
    ModuleRegistrar {

    private var serviceBlockings = arrayListOf<ServiceBlocking.Service>()
    private var texts: TranslationsMap = TranslationsMap()

    override fun register(texts: TranslationsMap?) {
        // Null or empty maps are ignored, so the earlier translations stay in place.
        if (texts.isNullOrEmpty()) return

        this.texts.clear()
        this.texts.putAll(texts)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ServiceBlockingViewHolder, position: Int) {
        holder.bind(serviceBlockings[position], texts, listener, stringFormatUtils, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceBlockingViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_blocking_list_adapter_row, parent, false)
        return ServiceBlockingViewHolder(view)
    }

    override fun accept(t: ArrayList<ServiceBlocking.Service>?) {
        if (t == null) return

        // Keeps the given list itself, not a copy. A null list leaves the current rows shown.
        serviceBlockings = t
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return serviceBlockings.size
    }
}
