/*
 * Describes the app close analytics event with a fixed name, endpoint and type code 0; toJson
 * builds a new JSONObject and fills it through addFields.
 */
package com.salesforce.marketingcloud.analytics.piwama

import java.util.Date
import org.json.JSONObject

class AppCloseEvent(override val timestamp: Date) : AspectJoinPointHolder2 {
    override val eventName: String get() = "app_close"
    override val apiEndpoint : String get() = "track_event"
    override val typeCode: Int get() = 0

    override fun toJson(): JSONObject = JSONObject().apply {
        addFields(this)
    }
}
