/*
 * Turns a GetQuadaLiaResponse into a list of CustomerSupportRetailStore. apply hands the
 * response's store list to mapStores. mapStores walks the stores in order and builds each one with
 * mapGeo, mapOpeningHours, mapServices and mapHolidays, and mapHolidays calls mapOpeningHours
 * again for each holiday's own hours. Any exception raised along the way, such as one from a `!!`
 * on a missing id or list, ends the whole mapping and comes out as an IncorrectParameterException.
 */
package app.quadalia

import app.error.IncorrectParameterException
import app.retail.GetQuadaLiaResponse
import app.retail.GetQuadaLiaResponse.RetailStore
import app.retail.GetQuadaLiaResponse.RetailStore.Geo
import app.retail.GetQuadaLiaResponse.RetailStore.Holiday
import app.retail.GetQuadaLiaResponse.RetailStore.OpeningHour
import app.retail.GetQuadaLiaResponse.RetailStore.Service

class CustomerSupportQuadaLiaMapper : mapper.Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>> {

    /**
     * Each store's position in the input list becomes its index, so the first store gets 0.
     * distance and time are left null here and must be assigned before formatDistance or
     * formatDuration is called. A null id makes `!!` throw, which fails the whole response.
     */
    private fun mapStores(x: ArrayList<RetailStore>): List<CustomerSupportRetailStore> =
        ArrayList<CustomerSupportRetailStore>().also { list ->

            repeat(x.size) { idx ->

                val it = x[idx]

                list.add(CustomerSupportRetailStore(
                        it.id!!,
                        index = idx,
                        distance = null,
                        time = null,
                        address = it.address,
                        city = it.city,
                        description = it.description,
                        phone = it.phone,
                        phoneBusiness = it.phoneBusiness,
                        businessSpecial = it.businessSpecial,
                        geo = mapGeo(it.geo),
                        openingHours = mapOpeningHours(it.openingHours),
                        services = mapServices(it.services),
                        holidays = mapHolidays(it.holidays)
                ))

            }
        }

    /**
     * Always returns a Geo object, even when geo is null, in which case both coordinates are null
     * and distanceFrom would throw on them.
     */
    private fun mapGeo(geo: Geo?): CustomerSupportRetailStore.Geo = CustomerSupportRetailStore.Geo(
            geo?.latitude,
            geo?.longitude
    )

    private fun mapOpeningHours(x: ArrayList<OpeningHour>?): ArrayList<CustomerSupportRetailStore.OpeningHour> =

        ArrayList<CustomerSupportRetailStore.OpeningHour>().also { list ->

            for (idx in x?.indices!!)

                list.add(CustomerSupportRetailStore.OpeningHour(
                        x[idx].dayOfweek,
                        x[idx].opens,
                        x[idx].closes
                ))



        }

    private fun mapHolidays(x: ArrayList<Holiday>?): ArrayList<CustomerSupportRetailStore.Holiday> =

        ArrayList<CustomerSupportRetailStore.Holiday>().also { list ->

            for (idx in x?.indices!!)

                list.add(CustomerSupportRetailStore.Holiday(
                        x[idx].date,
                        x[idx].description,
                        x[idx].opens,
                        x[idx].closes,
                        mapOpeningHours(x[idx].openingHours)
                ))





        }

    private fun mapServices(x: ArrayList<Service>?): ArrayList<CustomerSupportRetailStore.Service> =

        ArrayList<CustomerSupportRetailStore.Service>().also { list ->

            for (idx in x?.indices!!)

                list.add(CustomerSupportRetailStore.Service(
                        x[idx].name,
                        x[idx].icon
                ))



        }


    override fun apply(getQuadaLiaResponse: GetQuadaLiaResponse): List<CustomerSupportRetailStore> {


        // Catching Exception turns the NullPointerExceptions from the helpers into
        // IncorrectParameterException, whose message holds the response's toString text and the
        // original message.
        return try {
            mapStores(getQuadaLiaResponse.quadaLia)

        } catch (e: Exception) {
            throw IncorrectParameterException("$getQuadaLiaResponse, raw= ${e.message}")
        }

    }


}
