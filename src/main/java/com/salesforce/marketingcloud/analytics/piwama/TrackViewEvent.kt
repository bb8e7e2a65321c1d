/*
 * Describes a view tracking event whose url is required and whose title, item and search are
 * optional, each passed through validateString. toJson writes the endpoint, the formatted
 * timestamp and the url, then adds only those optional fields that have text.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.DateFormatter
import java.util.Date
import org.json.JSONObject

class TrackViewEvent @Throws(IllegalArgumentException::class) constructor(
    url: String,
    title: String?,
    item: String?,
    search: String?,
    override val timestamp: Date
) :AspectJoinPointHolder2 {

    // The validated values are kept; only the url is required
    val url: String = validateString(url, "url", true)
    val title: String? = title?.let { validateString(it, "title", false) }
    val item: String? = item?.let { validateString(it, "item", false) }
    val search: String? = search?.let { validateString(it, "search", false) }

    /**
     * The event name is empty; this event is identified by its endpoint and type code.
     */
    override val eventName: String get() = ""
    override val apiEndpoint: String get() = "track_view"
    override val typeCode: Int get() = 8888
    /**
     * TextUtils.isEmpty is true for both null and "". So with title "" and item "shoes", only item
     * is added alongside the three fixed keys.
     */
    override fun toJson(): JSONObject = JSONObject().apply {
        put("api_endpoint", apiEndpoint)
        put("timestamp", DateFormatter.format(timestamp))
        put("url", url)
        if (!TextUtils.isEmpty(title)) put("title", title)
        if (!TextUtils.isEmpty(item)) put("item", item)
        if (!TextUtils.isEmpty(search)) put("search", search)
    }

}
