/*
 * Turns a TV services entity, the user's language and a translations map into the display model.
 * Each contract becomes a TvServiceProduct with a nested rate plan and products, and two links are
 * chosen from the translations and the language. Dates and amounts pass through the injected
 * TextFormatter. Null inputs become empty strings with a false visibility flag, and price pairs
 * that differ are split into a shown amount and a crossed-out amount.
 */
package tvservices

import activity.CalendarUtils
import app.format.TextFormatter
import app.feature.module.TranslationsMap
import app.tvservices.TvServicesEntity
import app.user.AppUser
import functional.Function3
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TvServicesConverter(private val stringFormatUtils: TextFormatter) :
    Function3<TvServicesEntity, AppUser.UserLanguage, TranslationsMap, TvServices> {

    /**
     * Returns the full price text and the crossed-out part. When price and priceWithDiscount are
     * both set and differ, priceWithDiscount is written first and price is appended as the old
     * amount. Otherwise only whichever one is present is written. Example: price 10 and
     * priceWithDiscount 8 give "formatted 8 per month, a space, formatted 10 per month" as the
     * first value and "formatted 10 per month" as the second. If both are null, both values are
     * empty.
     */
    private fun buildPriceTexts(
        rp: TvServicesEntity.Contract.RatePlan?,
        translationsMap: TranslationsMap
    ): Pair<String, String> {
        var discountedPrice: Float? = null
        var nonDiscountedPrice: Float? = null
        if ((rp?.priceWithDiscount != null) && (rp.price != null) && (rp.priceWithDiscount != rp.price)) {
            discountedPrice = rp.price
            nonDiscountedPrice = rp.priceWithDiscount
        } else {
            nonDiscountedPrice = rp?.price ?: rp?.priceWithDiscount
        }
        val price = StringBuilder()
        if (nonDiscountedPrice != null) {
            price.append(formatPricePerMonth(nonDiscountedPrice, translationsMap))
        }
        var oldPrice = ""
        if (discountedPrice != null) {
            if (!price.isBlank()) {
                price.append(" ")
            }
            oldPrice = formatPricePerMonth(discountedPrice, translationsMap)
            price.append(oldPrice)
        }
        return price.toString() to oldPrice
    }


    /**
     * Spans the first to the last day of the current month by the device clock, regardless of any
     * contract. Because of the " - " separator, the result is never blank.
     */
    private fun buildPeriodText(): String {
        val startDate = Calendar.getInstance()
        CalendarUtils.setStartOfMonth(startDate)
        val endDate = Calendar.getInstance()
        CalendarUtils.setEndOfMonth(endDate)
        return String.format(
            Locale.getDefault(), "%s - %s", formatDate(startDate.time), formatDate(
                endDate.time
            )
        )
    }

    /**
     * Null becomes an empty string, which callers pair with a false visibility flag.
     */
    private fun formatDate(date: Date?) = date?.let {
        stringFormatUtils.formatDate(date, true)
    } ?: ""

    private fun formatPrice(price: Float?) = price?.let {
        stringFormatUtils.formatAmount(price, true, true)
    } ?: ""

    /**
     * Produces the formatted amount, a slash, then the translated short month label.
     */
    private fun formatPricePerMonth(price: Float, translationsMap: TranslationsMap): String {
        return String.format(
            Locale.getDefault(),
            "%s/%s",
            formatPrice(price),
            translationsMap["tv_services_month_short"])
    }

    /**
     * Treats null as blank, so nullable names can be tested without a separate null check.
     */
    private fun String?.isNotBlank() = !this.isNullOrBlank()

    /**
     * A null product list yields an empty list. Each product uses the same price split as
     * buildPriceTexts but keeps the two amounts in separate fields, so oldPrice gets price when it
     * differs from priceWithDiscount.
     */
    private fun buildRatePlanProducts(
        products: List<TvServicesEntity.Contract.RatePlan.Product>?,
        translationsMap: TranslationsMap
    ) = products?.map { product ->
        var discountedPrice: Float?
        var nonDiscountedPrice: Float?
        if ((product.priceWithDiscount != null) && (product.price != null) && (product.priceWithDiscount != product.price)) {
            discountedPrice = product.price
            nonDiscountedPrice = product.priceWithDiscount
        } else {
            discountedPrice = null
            nonDiscountedPrice = product.price ?: product.priceWithDiscount
        }
        // With an end date, the date is appended to the "till" translation; without one, the plain
        // per-month translation is used.
        val perMonthText = if (product.contractedTo != null) {
            String.format(Locale.getDefault(), "%s %s",
            translationsMap["tv_services_per_month_till"],
            formatDate(product.contractedTo)
            )
        } else {
            translationsMap["tv_services_per_month"]
        }

        TvServiceProduct.RatePlan.RatePlanProduct(
            isNameVisible = product.name.isNotBlank(),
            name = product.name ?: "",
            isContractedToVisible = product.contractedTo != null,
            contractedTo = formatDate(product.contractedTo),
            isOldPriceVisible = discountedPrice != null,
            oldPrice = formatPrice(discountedPrice),
            isPriceVisible = nonDiscountedPrice != null,
            price = formatPrice(nonDiscountedPrice),
            isPerMonthTextVisible = perMonthText.isNotBlank(),
            perMonthText = perMonthText
        )
    } ?: emptyList()

    /**
     * A null rate plan still yields a plan, with every flag false, empty strings and no products.
     */
    private fun buildRatePlan(
        rp: TvServicesEntity.Contract.RatePlan?,
        translationsMap: TranslationsMap
    ): TvServiceProduct.RatePlan {
        val (price, oldPrice) = buildPriceTexts(rp, translationsMap)
        return TvServiceProduct.RatePlan(
            isNameVisible = rp?.name.isNotBlank(),
            name = rp?.name ?: "",
            isContractedFromVisible = rp?.contractedFrom != null,
            contractedFrom = formatDate(rp?.contractedFrom),
            isDateToVisible = rp?.dateTo != null,
            dateTo = formatDate(rp?.dateTo),
            isPriceVisible = price.isNotBlank(),
            price = price,
            usePriceStrikeThrough = oldPrice.isNotBlank(),
            priceStrikeThrough = oldPrice,
            ratePlanProducts = buildRatePlanProducts(rp?.products, translationsMap)
        )
    }


    override fun invoke(
        tvServicesEntity: TvServicesEntity,
        userLanguage: AppUser.UserLanguage,
        translationsMap: TranslationsMap
    ): TvServices {
        // The period is rebuilt for each contract, so every contract gets the same current-month
        // range.
        val products = tvServicesEntity.contracts.map { product ->
            val validPeriod = buildPeriodText()
            TvServiceProduct(
                isValidPeriodVisible = validPeriod.isNotBlank(),
                validPeriod = validPeriod,
                isEmailVisible = !product.email.isNullOrBlank(),
                email = product.email.orEmpty(),
                isActive = product.state == TvServicesEntity.Contract.ContractState.ACTIVE,
                ratePlan = buildRatePlan(product.ratePlan, translationsMap),
                isTariffPlanVisible = product.tariffPlan != null,
                tariffPlan = String.format(
                    Locale.getDefault(),
                    "%s/%s",
                    formatPrice(product.tariffPlan),
                    translationsMap["tv_services_month_short"]
                ),
                isExtraCostsVisible = product.extraCosts != null,
                extraCosts = formatPrice(product.extraCosts),
                isTotalCostsVisible = product.totalCosts != null,
                totalCosts = formatPrice(product.totalCosts)
            )
        }

        // The "get it now" link comes from the translations, not from the entity.
        val getItNowUrl = translationsMap["tv_services_no_plan_banner_button_link"]
        // LV and RU share one login link, LT has its own, and any other language gets an empty
        // string.
        val manageServicesUrl = when (userLanguage) {
            AppUser.UserLanguage.LV -> "https://go3.lv/subscriber/login"
            AppUser.UserLanguage.RU -> "https://go3.lv/subscriber/login"
            AppUser.UserLanguage.LT -> "https://go3.lt/subscriber/login"
            else -> ""
        }

        return TvServices(
            products,
            getItNowUrl,
            manageServicesUrl
        )
    }
}
