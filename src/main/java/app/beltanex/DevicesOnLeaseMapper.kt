/*
 * Builds the lease pager's display items from a devices-on-lease entity, the current translations
 * and the user language. apply stores its three inputs in fields and then maps the entity option,
 * so the helpers read translationsMap and deviceCount from state rather than from parameters.
 * Nullable item values become formatted strings, or an empty string or false when missing, and
 * amounts go through the private formatAmount extension below.
 */
package app.beltanex

import activity.NullSafeUtils.zipIfNotNull
import io.reactivex.functions.Function3 as Combiner
import app.fenrofen.DevicesOnLeaseEntity
import app.fenrofen.DevicesOnLeaseEntity.Item
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import option.Option
import app.user.AppUser
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DevicesOnLeaseMapper (
    private val stringFormatUtils: TextFormatter
) : Combiner<TranslationsMap, AppUser.UserLanguage, Option<DevicesOnLeaseEntity>, Option<ArrayList<BeltaNex>>> {

    private lateinit var translationsMap: TranslationsMap
    private lateinit var userLanguage: AppUser.UserLanguage
    private lateinit var devicesOnLease: Option<DevicesOnLeaseEntity>
    /**
     * Item count of the entity being mapped; buildDeviceList sets it and formatDeviceIndex reads
     * it.
     */
    private var deviceCount = 0
    override fun apply(
        translationsMap: TranslationsMap,
        userLanguage: AppUser.UserLanguage,
        devicesOnLease: Option<DevicesOnLeaseEntity>
    ):Option<ArrayList<BeltaNex>> {
        this.translationsMap = translationsMap
        this.userLanguage = userLanguage
        this.devicesOnLease = devicesOnLease
        return mapDevicesOnLease()
    }

    private fun mapDevicesOnLease(): Option<ArrayList<BeltaNex>> =
        devicesOnLease.map { buildDeviceList(it) }

    private fun buildDeviceList(entity: DevicesOnLeaseEntity): ArrayList<BeltaNex> {
        // Set before mapIndexed because each item's position text reads it.
        deviceCount = entity.items.size
        return entity.items
            .mapIndexed(::toBeltaNex)
            .toCollection(ArrayList())
    }

    /**
     * Fields are filled by the code, not by their names: msisdn gets the formatted phone number
     * and leftToPay the formatted leftAmount.
     */
    private fun toBeltaNex(index: Int, item: Item): BeltaNex =
        BeltaNex(
            name = item.name.orEmpty(),
            position = formatDeviceIndex(index),
            image = item.imageUrl.orEmpty(),
            pricePerMonth = getFormattedPricePerMonth(item),
            msisdn = getFormattedName(item),
            paidMonthsPercentage = getPaidMonthsCount(item),
            showPaidMonthsPercentage = hasMsisdnAndCount(item),
            paidMonths = getPaidMonthsLabel(item),
            outOfMonths = getOutOfMonthsLabel(item),
            totalCost = getFormattedTotalCost(item),
            leftToPay = getFormattedPaidMonthsPercentage(item),
            screenInsured = isScreenInsuredFlag(item),
            deviceInsured = isFlagTrue(item),
            isEmpty = false
        )

    private fun getFormattedName(item: Item) =
        item.msisdn?.let(stringFormatUtils::formatPhoneNumber).orEmpty()

    /**
     * One-based, so the first of three devices gives "1/3".
     */
    private fun formatDeviceIndex(index: Int) = String.format("%d/%d", index + 1, deviceCount)

    private fun getFormattedPricePerMonth(item: Item) =
        item.monthlyPayment?.toFloat()?.let { amount ->
            stringFormatUtils
                .formatAmount(amount, with4Decimals = true)
                .orEmpty()
        }.orEmpty()

    private fun getFormattedTotalCost(item: Item) =
        item.totalPrice?.toFloat()?.let { total ->
            stringFormatUtils
                .formatAmount(total, with4Decimals = true)
                .orEmpty()
        }.orEmpty()

    private fun getFormattedPaidMonthsPercentage(item: Item) =
        item.leftAmount?.toFloat()?.let { left ->
            stringFormatUtils
                .formatAmount(left, with4Decimals = true)
                .orEmpty()
        }.orEmpty()

    private fun getOutOfMonthsLabel(item: Item) =
        item.totalMonths
            ?.let { months ->
                val label = translationsMap[LABEL_OUT_OF].orEmpty()
                // A label L and 24 total months give "L 24".
                String.format("%s %d", label, months)
            }
            .orEmpty()

    private fun getPaidMonthsLabel(item: Item): String =
        zipIfNotNull(item.totalMonths, item.leftMonths) { total, left ->
            val monthsPaid = total.toInt() - left.toInt()
            // Exactly one paid month picks the singular key and any other count the plural, so
            // total 24 and left 21 give "3 " and the plural translation.
            val label = when (monthsPaid) {
                1 -> LABEL_MONTH_PAID
                else -> LABEL_MONTHS_PAID
            }
            val labelValue = translationsMap[label].orEmpty()
            String.format("%d %s", monthsPaid, labelValue)
        }.orEmpty()

    // Share of the lease term already paid, in percent
    private fun getPaidMonthsCount(item: Item) =
        zipIfNotNull(item.totalMonths, item.leftMonths) { total, left ->
            ((total.toInt() - left.toInt()) * 100) / total.toInt()
        } ?: 0

    /**
     * True only when totalMonths and leftMonths are both present, the values the paid percentage
     * is built from: 24 and 18 give (6 * 100) / 24 = 25 by integer division.
     */
    private fun hasMsisdnAndCount(item: Item) =
        item.totalMonths != null && item.leftMonths != null

    private fun isScreenInsuredFlag(item: Item) =
        item.screenInsured ?: false

    private fun isFlagTrue(item: Item) = item.deviceInsured ?: false

    companion object {
        private const val LABEL_OUT_OF = "device_leasing_out_of_label"
        private const val LABEL_MONTH_PAID = "device_leasing_month_paid"
        private const val LABEL_MONTHS_PAID = "device_leasing_months_paid"
    }
}

/**
 * A lease amount: with4Decimals keeps up to four decimals (a monthly share of a price can have
 * them), at least two, with the flavor's decimal separator and " €"; otherwise as formatAmount.
 */
private fun TextFormatter.formatAmount(amount: Float, with4Decimals: Boolean): String {
    // Without four decimals it defers to the formatter's own formatAmount, with a space.
    if (!with4Decimals) return formatAmount(amount, addSpace = true)
    // The second character of a zero amount formatted without the euro sign, as in "0,00", is used
    // as the decimal separator.
    val separator = formatAmount(0f, showEuroSign = false)[1]
    // "0.00##" keeps two to four decimals, so 12.5 becomes "12.50" and 12.34567 becomes "12.3457";
    // the English point is then swapped for the separator and " €" appended.
    return DecimalFormat("0.00##", DecimalFormatSymbols(Locale.ENGLISH)).format(amount).replace('.', separator) + " €"
}
