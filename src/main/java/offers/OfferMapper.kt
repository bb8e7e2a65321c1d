/*
 * Turns an optional offer response into the Offer display model, and turns a chosen OfferDetails
 * back into an OfferOrder. apply starts from the translations stream and switches to the
 * user-language stream for each translations emission. On every language emission it maps the
 * entity option through mapOffer, mapOfferEntity and mapOfferItem. mapOfferItem hands device
 * entities to mapDetails, which sorts them and marks one as selected, and toModel later reads that
 * selection when building the order.
 */
package offers

import app.error.IncorrectParameterException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.user.AppUser.UserLanguage
import app.usecases.StreamProvider
import functional.EntityFunction
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mapper.Mapper
import offer2.OfferEntity
import offer2.OfferEntity.OfferItemEntity.ProductEntity.DeviceConfigurationEntity
import offer2.OfferEntity.OfferItemEntity.ProductEntity.OfferValue
import option.Option
import io.reactivex.schedulers.Schedulers
import offer.OfferOrder

/**
 * For DEVICE offers the order takes the id and prices of the selected configuration. Any other
 * type takes the offer's own current and old prices and only the id of the first configuration.
 * When no configuration is found, the nullable toString turns the id into the text "null" and the
 * full price falls back to 0.0.
 */
fun Offer.OfferDetails.toModel(): OfferOrder =
        if (this.type == Offer.OfferType.DEVICE) {
            // find returns the first configuration whose flag is set. mapDetails flags only the
            // first one after sorting, but the flag is a var and can be changed later.
            val deviceConfiguration = this.availableDeviceConfigurations.find {
                it.isSelectedLocally
            }
            OfferOrder(
                offerId = this.offerID,
                deviceVariationId = deviceConfiguration?.id.toString(),
                deviceName = this.title,
                deviceFullPrice = deviceConfiguration?.priceFloat ?: 0.0f,
                deviceDiscountPrice = deviceConfiguration?.previousPriceFloat,
                msisdn = this.activeMsisdn,
                buttonString = this.activeMsisdn,
                imageUrl = this.backgroundImage
            )
        } else {
            val podpiska = this.availableDeviceConfigurations.firstOrNull()

            OfferOrder(
                offerId = this.offerID,
                deviceVariationId = podpiska?.id.toString(),
                deviceName = this.title,
                deviceFullPrice = this.currentPriceFloat ?: 0.0f,
                deviceDiscountPrice = this.oldPriceFloat,
                msisdn = this.activeMsisdn,
                buttonString = this.activeMsisdn,
                imageUrl = this.backgroundImage
            )
        }


class OfferMapper(
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider,
    private val getUserLanguageInteractor: StreamProvider<UserLanguage>
) : Mapper<Option<OfferEntity>, Observable<Option<Offer>>> {

    /**
     * switchMap drops the previous language subscription whenever translations emit again, so
     * later mappings use only the newest translations.
     */
    override fun apply(
        offerEntityOption: Option<OfferEntity>
    ): Observable<Option<Offer>> {
        try {
            return translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .switchMap { translations ->
                    mapWithUserLanguage(this, offerEntityOption,  translations)
                }

        } catch (ex: Exception) {
            // Wraps any exception raised while the chain is assembled, joining the option's text
            // and the cause's message into one message.
            throw IncorrectParameterException(offerEntityOption.toString() + "  raw= " + ex.message)
        }
    }

    /**
     * A missing value yields a null limit. Otherwise value and unit are joined by a space, e.g.
     * value 5 with unit GB gives "5 GB".
     */
    private fun buildPriceLabel(offerValue: OfferValue): String? {
        if (offerValue.value == null) return null
        return "${offerValue.value} ${offerValue.unit}"
    }

    /**
     * A null value gives an empty title, a null limit and NONE, so every row exists even when the
     * product lacks it.
     */
    private fun mapValueLabel(offerValue: OfferValue?): Offer.OfferDetails.OfferItem {
        val text = offerValue?.description ?: ""
        val price = offerValue?.let { buildPriceLabel(it) }
        val limitType = parseLimitType(offerValue?.type)
        return Offer.OfferDetails.OfferItem(text, price, limitType)
    }

    // "unlimited" is checked first because it also contains "limited"
    private fun parseLimitType(type: String?): Offer.LimitType {
        return when {
            // Matching is a substring test that ignores case: "Unlimited data" gives UNLIMITED,
            // "LIMITED_MB" gives LIMITED, and null or "other" gives NONE.
            type?.contains("unlimited", ignoreCase = true) == true -> Offer.LimitType.UNLIMITED
            type?.contains("limited", ignoreCase = true) == true -> Offer.LimitType.LIMITED
            else -> Offer.LimitType.NONE
        }
    }

    private fun mapOfferItem(offer: OfferEntity.OfferItemEntity, offerItems: TranslationsMap, msisdn: String): Offer.OfferDetails {
        val offerIcons = arrayListOf<String>()

        // Only the first icon of the first product that has any icons is shown
        offer.products.firstOrNull { it.icons.isNotEmpty() }?.icons?.let {
            if (it.isNotEmpty()) {
                offerIcons.add(it.first())
            }
        }

        // Named arguments target the secondary constructor. Prices missing from the entity keep
        // null floats but get empty strings, and the end date has every dot removed after
        // formatting. Every feature row comes from the first product only, while service titles
        // are gathered from all products.
        return Offer.OfferDetails(
            title = offer.text ?: "",
            offerId = offer.id,
            image = offer.image ?: "",
            crmKey = offer.crmKey,
            icons = offerIcons,
            endsAt = stringFormatUtils.formatTimeString(offer.endsAt ?: "").replace(".", ""),
            currentPrice = offer.currentPrice,
            currentPriceString = offer.currentPrice?.let { stringFormatUtils.formatAmount(it, true) } ?: "",
            oldPrice = offer.oldPrice,
            oldPriceToShow = offer.oldPrice?.let { stringFormatUtils.formatAmount(it, true) } ?: "",
            balticUE = mapValueLabel(offer.products.firstOrNull()?.balticInternet),
            eaaInteral = mapValueLabel(offer.products.firstOrNull()?.eeaInternet),
            combine = mapValueLabel(offer.products.firstOrNull()?.cisInternet),
            local = mapValueLabel(offer.products.firstOrNull()?.localCall),
            eeaCalls = mapValueLabel(offer.products.firstOrNull()?.eeeCalls),
            cisCalls = mapValueLabel(offer.products.firstOrNull()?.cisCall),
            internationalCalls = mapValueLabel(offer.products.firstOrNull()?.internationalCalls),
            smallOperatorCall = mapValueLabel(offer.products.firstOrNull()?.smallOpCalls),
            smsLocal = mapValueLabel(offer.products.firstOrNull()?.localSms),
            smsEEA = mapValueLabel(offer.products.firstOrNull()?.eeaSms),
            smsCIS = mapValueLabel(offer.products.firstOrNull()?.cisSms),
            smsInternational = mapValueLabel(offer.products.firstOrNull()?.internationalSms),
            localInternet = mapValueLabel(offer.products.firstOrNull()?.localInternet),
            localDataLimitedInternet = mapValueLabel(offer.products.firstOrNull()?.localDataLimitedInternet),
            localDataUnlimitedInternet = mapValueLabel(offer.products.firstOrNull()?.localDataUnlimitedInternet),
            extraItem = mapValueLabel(offer.products.firstOrNull()?.extraValue),
            secondExtraItem = mapValueLabel(offer.products.firstOrNull()?.secondExtraValue),
            buttonText = offer.buttonText ?: "",
            call_to_action = offerItems["app_offer_already_claimed"],
            isOfferAvailable = offer.isOfferAvailable ?: false,
            isPricePerMonth = offer.isPricePerMonth ?: false,
            legal = offer.legal,
            type5 = Offer.OfferType.fromType(
                offer.type?.types?.let {
                    // Only the first entry of the type list picks the OfferType. A null type or
                    // null type list reaches fromType as null and gives CUSTOM.
                    it.first()
                }
            ),
            date_title = offerItems["offers_valid_date_label"],
            price_title = offerItems["offers_price_label"],
            order_offer = offerItems["offers_order_button"],
            description = offer.description?.trim() ?: "",
            msisdn = msisdn,
            services = offer.products.fold(arrayListOf<String>()) { acc, productEntity -> acc.apply { addAll(productEntity.services?.map { it.title ?: "" } ?: emptyList()) } },
            deviceProduct = offer.products.firstOrNull()?.devices?.let {
                // Only the first product's devices are mapped; without them the offer gets an
                // empty configuration list.
                mapDetails(it)
            } ?: emptyList()
        )
    }

    /**
     * Builds one Offer whose id is the entity's msisdn, with one OfferDetails per item in response
     * order.
     */
    private fun mapOfferEntity(
        offerItems: TranslationsMap,
        offerEntity: OfferEntity,
        msisdn: String
    ): Offer {
        val offers = Offer()
        offers.id = offerEntity.msisdn
        // With no items, the Offer keeps its empty list.
        if (offerEntity.items.size > 0) {
            for (offer in offerEntity.items) {
                offers.offers.add(
                    mapOfferItem(offer, offerItems, msisdn)
                )
            }
        }
        return offers
    }

    /**
     * Builds one configuration per device entity, keeping only colors that have both a name and a
     * value. It then sorts the configurations, selects the first and gives each one the list of
     * all variations.
     */
    private fun mapDetails(list: ArrayList<DeviceConfigurationEntity>): List<Offer.OfferDetails.DeviceConfigurations> {
        val collection = arrayListOf<Offer.OfferDetails.DeviceConfigurations>()

        list.forEach { item ->
            val availableColors = item.availableColors
                .filter { it.colorName != null && it.colorValue != null }

            collection.add(
                Offer.OfferDetails.DeviceConfigurations(
                    id = item.id ?: 0,
                    deviceTitle = item.deviceTitle ?: "",
                    priceFloat = item.price,
                    priceString = item.price?.let { stringFormatUtils.formatAmount(it, true) } ?: "",
                    previousPriceFloat = item.previousPrice,
                    previousPriceString = item.previousPrice?.let { stringFormatUtils.formatAmount(it, true) } ?: "",
                    colorName = item.color?.colorName,
                    colorValue = item.color?.colorValue,
                    variationName = item.variation,
                    icons = item.icons,
                    selectableColorNamesAndValues = availableColors.map {
                        // distinct drops repeated name and value pairs, e.g. two Black/#000
                        // entries leave one.
                        Pair(it.colorName ?: "", it.colorValue ?: "")
                    }.distinct()
                )
            )
        }

        // Sorted by variation; the first configuration starts out selected
        val copyWithSelect = collection.sortedWith(
            NameComparator()
        )

        // sortedWith returns a new list holding the same objects, so this flag is what toModel
        // later finds. Example: variations 256GB, null, 128GB sort to null, 128GB, 256GB, and the
        // configuration without a variation is selected.
        copyWithSelect.firstOrNull()?.isSelectedLocally = true

        // Null variations count as an empty name, so the example above gives "", "128GB", "256GB".
        val selectableVariations = copyWithSelect.map { it.variationName ?: "" }.distinct()
        // Every configuration is given the same list instance.
        copyWithSelect.forEach {
            it.selectableVariations = selectableVariations
        }

        return copyWithSelect
    }


    class NameComparator : Comparator<Offer.OfferDetails.DeviceConfigurations> {
        override fun compare(
            a: Offer.OfferDetails.DeviceConfigurations,
            b: Offer.OfferDetails.DeviceConfigurations
        ): Int {
            // compareValues puts null before any name and compares names as plain strings, so
            // "64GB" sorts after "256GB".
            return compareValues(a.variationName, b.variationName)
        }
    }

    companion object {
        /**
         * Each language emission maps the same entity option again with the given translations.
         */
        private fun mapWithUserLanguage(
            offerMapper: OfferMapper,
            offerEntityOptional: Option<OfferEntity>,
            translations: TranslationsMap
        ): ObservableSource<Option<Offer>> {
            return offerMapper.getUserLanguageInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .map { userLanguage ->
                    mapOfferOption(offerEntityOptional, offerMapper, translations, userLanguage)
                }

        }

        private fun mapOfferOption(
            offerEntityOptional: Option<OfferEntity>,
            offerMapper: OfferMapper,
            translations: TranslationsMap,
            userLanguage: UserLanguage
        ): Option<Offer> {
            return offerEntityOptional
                    .map(EntityFunction<OfferEntity, Offer> { responseEntity: OfferEntity ->
                        mapOffer(offerMapper, translations,  responseEntity)
                    })
        }

        private fun mapOffer(
            offerMapper: OfferMapper,
            translations: TranslationsMap,
            responseEntity: OfferEntity
        ): Offer {
            // The msisdn comes from the entity itself, so Offer.id and every activeMsisdn hold the
            // same value.
            return offerMapper.mapOfferEntity(
                offerItems = translations,
                offerEntity = responseEntity,
                msisdn = responseEntity.msisdn
            )
        }
    }
}
