/*
 * Turns an offers response, paired with a string, into one OfferEntity. The string becomes the
 * entity's first argument, and every offer in every collection becomes an item. Each item's
 * products become product entities. Their many per-category fields are grouped into six-field
 * OfferValues and their services into service entities. Device configuration is built from all
 * products of the same offer. Missing collections, offers, products and icons become empty lists,
 * while a missing services list stays null.
 */
package offers

import mapper.Mapper
import offer2.OfferEntity
import offer2.OfferEntity.OfferItemEntity
import offer2.OfferEntity.OfferItemEntity.ProductEntity
import offer2.OfferEntity.OfferItemEntity.ProductEntity.OfferValue
import offer2.OfferEntity.OfferItemEntity.ProductEntity.ServiceEntity
import offers2.OffersResponse
import offers2.OffersResponse.Offer
import offers2.OffersResponse.Offer.Product
import kotlin.Pair

/**
 * Holds no fields, so one instance can map any number of responses.
 */
class FaqResponseMapper : Mapper<Pair<OffersResponse, String>, OfferEntity> {

    /**
     * Example: collections [{offers A, B}, {offers null}] yield items A then B; a null items list
     * yields an entity with no items.
     */
    override fun apply(responseAndMsisdn: Pair<OffersResponse, String>): OfferEntity {
        val collections = responseAndMsisdn.first.items
        val offers =
            collections?.flatMap { it.offers ?: emptyList() } ?: emptyList()
        val faqs = mapFaqs(offers)
        // The pair's second element is passed through untouched as the entity's first constructor
        // argument.
        return OfferEntity(responseAndMsisdn.second, faqs)
    }

    /**
     * One item per offer, in order. A null id or subject becomes an empty string. requested and
     * fullPriceOffer are negated through a safe call, so true gives false, false gives true and
     * null stays null.
     */
    private fun mapFaqs(offers: List<Offer>): List<OfferItemEntity> = offers.map { offer ->
        OfferItemEntity(offer.id ?: "",
                offer.legal,
                offer.text,
                offer.description,
                offer.buttonText,
                offer.requested?.not(),
                offer.fullPriceOffer?.not(),
                offer.subject ?: "",
                offer.price,
                offer.usualPrice,
                OfferItemEntity.OfferItemType.from(offer.type),
                offer.image,
                offer.updatedAt,
                offer.createdAt,
                offer.endsAt,
                mapSubsections(offer))
    }

    /**
     * Gives an empty list when the offer has no products, else one ProductEntity per product in
     * order. Each OfferValue gathers six matching product fields for one category: value, default,
     * type, default type, units and description.
     */
    private fun mapSubsections(offer: Offer) = offer.products?.map { product ->
        val localCalls: OfferValue = OfferValue(product.localCalls, product.localCallsDefault, product.localCallsType, product.localCallsDefaultType, product.localCallsUnits, product.localCallsDescription)
        val eeaCalls = OfferValue(product.eeaCalls, product.eeaCallsDefault, product.eeaCallsType,
                product.eeaCallsDefaultType, product.eeaCallsUnits, product.eeaCallsDescription)
        val cisCalls = OfferValue(product.cisCalls, product.cisCallsDefault, product.cisCallsType,
                product.cisCallsDefaultType, product.cisCallsUnits, product.cisCallsDescription)
        val internationalCalls = OfferValue(product.internationalCalls, product.internationalCallsDefault, product.internationalCallsType,
                product.internationalCallsDefaultType, product.internationalCallsUnits, product.internationalCallsDescription)
        val smallOpCalls = OfferValue(product.smallOpCalls, product.smallOpCallsDefault, product.smallOpCallsType,
                product.smallOpCallsDefaultType, product.smallOpCallsUnits, product.smallOpCallsDescription)
        val cisInternet = OfferValue(product.cisInternet, product.cisInternetDefault, product.cisInternetType, product.cisInternetDefaultType,
                product.cisInternetUnits, product.cisInternetDescription)
        val cisSms = OfferValue(product.cisSms, product.cisSmsDefault, product.cisSmsType, product.cisSmsDefaultType,
                product.cisSmsUnits, product.cisSmsDescription)
        val eeaInternet = OfferValue(product.eeaInternet, product.eeaInternetDefault, product.eeaInternetType,
                product.eeaInternetDefaultType, product.eeaInternetUnits, product.eeaInternetDescription)
        val eeaSms = OfferValue(product.eeaSms, product.eeaSmsDefault, product.eeaSmsType, product.eeaSmsDefaultType,
                product.eeaSmsUnits, product.eeaSmsDescription)
        val internationalSms = OfferValue(product.internationalSms, product.internationalSmsDefault, product.internationalSmsType, product.internationalSmsDefaultType,
                product.internationalSmsUnits, product.internationalSmsDescription)
        val localDataLimitedInternet = OfferValue(product.localDataLimitedInternet, product.localDataLimitedInternetDefault, product.localDataLimitedInternetType,
                product.localDataLimitedInternetDefaultType, product.localDataLimitedInternetUnits, product.localDataLimitedInternetDescription)
        val localDataUnlimitedInternet = OfferValue(product.localDataUnlimitedInternet, product.localDataUnlimitedInternetDefault, product.localDataUnlimitedInternetType,
                product.localDataUnlimitedInternetDefaultType, product.localDataUnlimitedInternetUnits, product.localDataUnlimitedInternetDescription)
        val localInternet = OfferValue(product.localInternet, product.localInternetDefault, product.localInternetType,
                product.localInternetDefaultType, product.localInternetUnits, product.localInternetDescription)
        val localSms = OfferValue(product.localSms, product.localSmsDefault, product.localSmsType, product.localSmsDefaultType,
                product.localSmsUnits, product.localSmsDescription)
        val balticInternet = OfferValue(product.balticInternet, product.balticInternetDefault, product.balticInternetType, product.balticInternetDefaultType,
                product.balticInternetUnits, product.balticInternetDescription)
        val balticEuInternet = OfferValue(product.balticEuInternet, product.balticEuInternetDefault, product.balticEuInternetType,
                product.balticEuInternetDefaultType, product.balticEuInternetUnits, product.balticEuInternetDescription)
        val euNonBalticInternet = OfferValue(product.euNonBalticInternet, product.euNonBalticInternetDefault, product.euNonBalticInternetType,
                product.euNonBalticInternetDefaultType, product.euNonBalticInternetUnits, product.euNonBalticInternetDescription)
        // Stays null, not empty, when the product has no services, and is passed on as
        // mainConfiguration.
        val services = product.services?.mapServices()
        // Built from the whole offer, not from this product, so every product of one offer gets an
        // equal configuration list, rebuilt once per product.
        val deviceConfiguration = mapQuestions(offer)
        // The first four arguments are positional and the rest named; null icons become a new
        // empty ArrayList.
        ProductEntity(
                product.productId,
                product.title,
                product.icons ?: arrayListOf(),
                product.type,
                localCalls = localCalls,
                eeaCalls = eeaCalls,
                cisCalls = cisCalls,
                internationalCalls = internationalCalls,
                smallOpCalls = smallOpCalls,
                cisSms = cisSms,
                localSms = localSms,
                eeaSms = eeaSms,
                internationalSms = internationalSms,
                balticInternet = balticInternet,
                balticEuInternet = balticEuInternet,
                euNonBalticInternet = euNonBalticInternet,
                localInternet = localInternet,
                localDataLimitedInternet = localDataLimitedInternet,
                localDataUnlimitedInternet = localDataUnlimitedInternet,
                eeaInternet = eeaInternet,
                cisInternet = cisInternet,
                deviceConfiguration = deviceConfiguration,
                mainConfiguration = services,
                link = product.link
        )
    } ?: emptyList()

    /**
     * Maps each service to a ServiceEntity field by field, keeping order; it is called only behind
     * a safe call, so it never sees a null list.
     */
    private fun ArrayList<Product.Service>.mapServices() =
            map {
                ServiceEntity(
                        it.locale,
                        it.title,
                        it.title2,
                        it.id,
                        it.period,
                        it.periodDefault,
                        it.units
                )
            }

    /**
     * Produces one configuration per product of the offer, holding that product's own color plus
     * the list of colors it can switch between.
     */
    private fun mapQuestions(offer: Offer): List<ProductEntity.DeviceConfigurationEntity> {
        // Products without a variation key share one variation list built from all such products
        val rawVariations = offer.products?.filter { it.variation == null }
                ?.map {
                    // Each product without a variation adds its id as a string, together with its
                    // color name and code.
                    Product.VariationGroup.Variation(it.productId.toString(), it.colorName, it.colorCode)
                }

        return offer.products?.map {
            // Example: P1 and P2 have no variation and P3 has variation "size". P1 and P2 both
            // list the colors of P1 and P2, while P3 lists the items of its own group keyed
            // "size".
            val variations = if (it.variation == null)
                rawVariations ?: emptyList()
            else
                it.variationGroups?.find { group -> group.key == it.variation }?.items
            // The product's own color is always wrapped in a DeviceColor, even when both its name
            // and code are null.
            ProductEntity.DeviceConfigurationEntity(
                    it.productId,
                    it.title,
                    it.price,
                    it.usualPrice,
                    ProductEntity.DeviceConfigurationEntity.DeviceColor(it.colorName, it.colorCode),
                    it.variation,
                    it.icons ?: arrayListOf(),
                    variations?.map { vr ->
                        ProductEntity.DeviceConfigurationEntity.DeviceColor(vr.colorName, vr.colorCode)
                    } ?: emptyList())
        } ?: emptyList()
    }
}
