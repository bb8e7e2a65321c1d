/*
 * Holds one retail store for customer support, together with helpers that turn its data into
 * display text. distance (metres) and time (seconds) are mutable and start out null after mapping.
 * distanceFrom can supply a distance, and formatDistance and formatDuration throw until the
 * matching field is set. The hours lookups match English weekday names against each OpeningHour's
 * dayOfweek list, and their labels come from TranslationsMap keys. equals, hashCode and toString
 * are written by hand and cover every field.
 */
package app.quadalia

import android.location.Location
import app.feature.module.TranslationsMap
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomerSupportRetailStore(

    val id: Long,
    val index: Int,
    var distance: Int?,
    var time: Int?,
    val address: String?,
    val city: String?,
    val description: String?,
    val phone: String?,
    val phoneBusiness: String?,
    val businessSpecial: Boolean?,
    val geo: Geo,
    val openingHours: ArrayList<OpeningHour>?,
    val services: ArrayList<Service>?,
    val holidays: ArrayList<Holiday>?

)
{

    /**
     * Both geo coordinates must be non-null, or `!!` throws. Location.distanceTo gives metres as a
     * Float, which is rounded to the nearest whole metre, so 1234.6 becomes 1235.
     */
    fun distanceFrom(userLocation: Location): Int {

        val retailStoreLocation = Location("Retail store")
        retailStoreLocation.latitude = this.geo.latitude!!
        retailStoreLocation.longitude = this.geo.longitude!!

        return Math.round(userLocation.distanceTo(retailStoreLocation))
    }

    /**
     * Requires distance to be set. Up to 900 m the value is shown in metres, and above that it is
     * shown in kilometres.
     */
    fun formatDistance(texts: TranslationsMap): CharSequence =

        // Short distances are rounded up to the next hundred meters
        if (this.distance!! <= 900)
            /**
             * Integer division rounds up to a hundred. For 250, (250+99)/100*100 gives
             * 349/100*100, which is 300. For 900 the result stays 900, and 0 stays 0. The next
             * value, 901, takes the other branch and shows "0.9" kilometres, with the decimal
             * separator taken from the default locale.
             */
            String.format("%s %s", ((this.distance!! + 99) / 100 * 100).toString(), texts["stores_distance_meters"])
        else
            String.format("%.1f %s", (this.distance!!.toFloat()) / 1000, texts["stores_distance_kilometers"])



    /**
     * Requires time in seconds. Leftover seconds under a minute are dropped, so 3725 gives 1 hour
     * and 2 minutes, and 30 gives an empty string. Each part appears only when it is non-zero, and
     * the hours part ends with a space. A missing translation key makes `!!` throw.
     */
    fun formatDuration(texts: TranslationsMap): CharSequence
    {

        val hours = this.time!! / 3600
        val minutes = this.time!! % 3600 / 60

        val strHours = if (hours != 0) String.format(
            "%s %s ",
            hours,
            texts["store_details_directions_distance_hours"]!!
        ) else ""
        val strMinutes = if (minutes != 0) String.format(
            "%s %s",
            minutes,
            texts["store_details_directions_distance_minutes"]!!
        ) else ""


        return strHours + strMinutes

    }

    /**
     * Returns "opens - closes" for the first entry whose day list contains day, so duplicate days
     * resolve to the earliest entry. A null opens or closes prints as "null". An entry with a null
     * dayOfweek is skipped, because `continue` there moves to the next entry of the outer loop.
     */
    fun getHoursForDay(texts: TranslationsMap, day: String): String {

        val data = this.openingHours

        if (data != null)
            for (elem in data)
                for (elem1 in  elem.dayOfweek ?: continue)
                    if (elem1 == day)
                        return String.format("%s - %s", elem.opens, elem.closes)



        // With no match, or with a null openingHours, the result is the translated closed text, or
        // an empty string if that key is absent.
        return texts["stores_work_time_closed"] as String? ?: ""

    }

    /**
     * Maps translation key names to the English weekday names used in dayOfweek, and any other key
     * gives an empty string.
     */
    fun getHoursForDayKey(texts: TranslationsMap, dayTitle: String): String =

        when (dayTitle)
        {
            "store_details_friday" -> this.getHoursForDay(texts, "Friday")
            "store_details_wednesday" -> this.getHoursForDay(texts, "Wednesday")
            "store_details_monday" -> this.getHoursForDay(texts, "Monday")
            "store_details_sunday" -> this.getHoursForDay(texts, "Sunday")
            "store_details_thursday" -> this.getHoursForDay(texts, "Thursday")
            "store_details_tuesday" -> this.getHoursForDay(texts, "Tuesday")
            "store_details_saturday" -> this.getHoursForDay(texts, "Saturday")
            else -> ""
        }



    /**
     * Returns the translated label for the current weekday according to the device's default
     * Calendar. The result is typed Any? and is only interpolated with %s.
     */
    private fun getTodayKey(t: TranslationsMap): Any? =


        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.TUESDAY -> t["store_details_tuesday"]
            Calendar.WEDNESDAY -> t["store_details_wednesday"]
            Calendar.THURSDAY -> t["store_details_thursday"]
            Calendar.FRIDAY -> t["store_details_friday"]
            Calendar.SATURDAY -> t["store_details_saturday"]
            Calendar.SUNDAY -> t["store_details_sunday"]
            Calendar.MONDAY -> t["store_details_monday"]
            else -> ""
        }



    /**
     * The weekday name is formatted with Locale.ENGLISH so that it matches entries such as
     * "Monday" whatever the device language. Unlike getHoursForDay, a null openingHours or a null
     * dayOfweek throws here. The result looks like the translated day label followed by "opens -
     * closes", or an empty string when today has no entry.
     */
    fun getTodayHours(texts: TranslationsMap): String
    {

        val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val day = sdf.format(Calendar.getInstance().time.time)


        for (elem in this.openingHours!!)
            for (elem1 in elem.dayOfweek!!)
                if (elem1 == day)
                    return String.format("%s %s - %s", getTodayKey(texts), elem.opens, elem.closes)


        return ""
    }


    /**
     * A single entry can cover several days through its dayOfweek list.
     */
    data class OpeningHour(

        val dayOfweek: ArrayList<String>?,
        val opens: String?,
        val closes: String?

    )





    data class Geo(

        val latitude: Double?,
        val longitude: Double?

    )




    /**
     * A holiday carries its own opens and closes times as well as a nested list of opening hours.
     */
    data class Holiday(

        val date: String?,
        val description: String?,
        val opens: String?,
        val closes: String?,
        val openingHours: ArrayList<OpeningHour>?

    )


    data class Service(

        val name: String?,
        val icon: String?


    )


    /**
     * distance and time are var and take part in both equality and hashing. A store's hash
     * therefore changes when they are assigned, and a hash-based collection that already holds the
     * store would no longer find it.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is CustomerSupportRetailStore) return false

        return (id == other.id
                && index == other.index
                && distance == other.distance
                && time == other.time
                && address == other.address
                && city == other.city
                && description == other.description
                && phone == other.phone
                && phoneBusiness == other.phoneBusiness
                && businessSpecial == other.businessSpecial
                && geo == other.geo
                && openingHours == other.openingHours
                && services == other.services
                && holidays == other.holidays)
    }

    /**
     * Combines the fields with the usual multiplier of 31, and a null field adds 0. Lists and data
     * classes hash by their contents, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {

        var result = id.hashCode()

        result = 31 * result + index

        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (phoneBusiness?.hashCode() ?: 0)
        result = 31 * result + (businessSpecial?.hashCode() ?: 0)
        result = 31 * result + geo.hashCode()
        result = 31 * result + (openingHours?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        result = 31 * result + (holidays?.hashCode() ?: 0)


        return result
    }

    override fun toString(): String {
        return "CustomerSupportRetailStore(id=$id, index=$index, distance=$distance, time=$time, address=$address, city=$city, description=$description, phone=$phone, phoneBusiness=$phoneBusiness, businessSpecial=$businessSpecial, geo=$geo, openingHours=$openingHours, services=$services, holidays=$holidays)"
    }


}
