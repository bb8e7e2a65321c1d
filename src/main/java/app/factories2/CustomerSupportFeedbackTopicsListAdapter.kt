/*
 * Shows feedback topics in a RecyclerView, one text row per topic, with each row's label taken
 * from a translation map. The topic list arrives through accept and the translations through
 * register. Either call replaces the adapter's data and redraws every row, and onBindViewHolder
 * combines the two for each position.
 */
package app.factories2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import activity.ViewIds
import app.customersupport.CustomerSupportFeedbackTopic
import app.databinding.ResultCallback
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import java.util.Locale
import lv.bite.manabite.R

class CustomerSupportFeedbackTopicsListAdapter : RecyclerView.Adapter<CustomerSupportFeedbackTopicsListAdapter.TopicViewHolder>(),
    ResultCallback<ArrayList<CustomerSupportFeedbackTopic>>, ModuleRegistrar {

    var feedbackTopics = ArrayList<CustomerSupportFeedbackTopic>()

    class TopicViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(customerSupportFeedbackTopic: CustomerSupportFeedbackTopic, texts: TranslationsMap) {
            // The key is built from the lowercased topic name, so a topic named "Billing" is
            // looked up as "feedback_reason_billing".
            itemView.findViewById<TextView>(ViewIds.topicText).text = texts["feedback_reason_%s".format(customerSupportFeedbackTopic.topicName.lowercase(Locale.getDefault()))]
        }
    }

    private var texts = TranslationsMap()
    override fun register(texts: TranslationsMap?) {
        // A null or empty map is ignored, so the earlier translations stay in use.
        if (texts == null || texts.size == 0) return
        this.texts.clear()
        this.texts.putAll(texts)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_customer_support_feedback_topic_list_adapter_row, parent, false)
        return TopicViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) = holder.bind(feedbackTopics[position], texts)

    override fun accept(payload: ArrayList<CustomerSupportFeedbackTopic>?) {
        // A null payload keeps the current list, but the rows still redraw; a non-null list is
        // stored as given, not copied.
        payload?.let { feedbackTopics = payload }
        notifyDataSetChanged()
    }

    override fun getItemCount() = feedbackTopics.size
}
