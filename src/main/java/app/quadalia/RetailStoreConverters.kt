/*
 * One writer serves all three list types, since Gson serializes any ArrayList. Reading needs a
 * TypeToken per element type because generics are erased, hence three readers.
 */
package app.quadalia

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters for the store's lists: each is kept as Gson JSON text, null as null.
 */
class RetailStoreConverters {
    @TypeConverter
    fun listToJson(list: ArrayList<*>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun openingHoursFromJson(json: String?): ArrayList<CustomerSupportRetailStore.OpeningHour>? =
        json?.let { Gson().fromJson(it, object : TypeToken<ArrayList<CustomerSupportRetailStore.OpeningHour>>() {}.type) }

    @TypeConverter
    fun servicesFromJson(json: String?): ArrayList<CustomerSupportRetailStore.Service>? =
        json?.let { Gson().fromJson(it, object : TypeToken<ArrayList<CustomerSupportRetailStore.Service>>() {}.type) }

    @TypeConverter
    fun holidaysFromJson(json: String?): ArrayList<CustomerSupportRetailStore.Holiday>? =
        json?.let { Gson().fromJson(it, object : TypeToken<ArrayList<CustomerSupportRetailStore.Holiday>>() {}.type) }
}
