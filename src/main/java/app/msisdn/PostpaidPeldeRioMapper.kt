/*
 * Combines nine reactive inputs into one PeldeRioViewData for a postpaid or TV subscription. apply
 * copies every input into mutable fields, then preparePeldeRioViewData builds a new view object,
 * and each set* step reads those fields to fill in its part. Because inputs live in shared fields
 * between calls, two concurrent apply calls on one instance would overwrite each other's inputs.
 * Most choices hinge on the balance: a positive balance is shown as the amount to pay, a negative
 * one marks an overpayment, and otherwise an estimate is shown, taken from either the estimated or
 * the spent amount.
 */
package app.msisdn

import io.reactivex.functions.Function9 as Combiner9
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.factory.storage.Features
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import app.invoice.Invoices
import pelderio.PeldeRio
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import tvservices.TvServices
import logging.Logger
import kotlin.math.abs

class PostpaidPeldeRioMapper(
        private val logger: Logger,
        private val stringFormatUtils: TextFormatter
) : Combiner9<TranslationsMap,
        PeldeRio,
        Invoices,
        Boolean,
        Boolean,
        Boolean,
        Features.Feature,
        TvServices,
        BillingAccounts.AccountItem.Msisdn.TariffType,
        PeldeRioViewData> {

    /**
     * Only apply assigns these fields, and every private helper reads them, so the helpers are
     * only valid after apply has stored its inputs.
     */
    private lateinit var translationsMap: TranslationsMap
    private lateinit var peldeRio: PeldeRio
    private lateinit var invoices: Invoices
    private lateinit var peldeRioViewData: PeldeRioViewData
    private lateinit var paymentsFeature: Features.Feature
    private lateinit var tvServices: TvServices
    private var hasInvoicesEditPermission: Boolean = false
    private var isInvoiceBased: Boolean = false
    private var isSingleNumber: Boolean = false
    private lateinit var tariffType: BillingAccounts.AccountItem.Msisdn.TariffType

    override fun apply(translationsMap: TranslationsMap,
                       peldeRio: PeldeRio,
                       invoices: Invoices,
                       hasInvoicesEditPermission: Boolean,
                       isInvoiceBased: Boolean,
                       isSingleNumber: Boolean,
                       paymentsFeature: Features.Feature,
                       tvServices: TvServices,
                       tariffType: BillingAccounts.AccountItem.Msisdn.TariffType): PeldeRioViewData {
        logger.log(TAG, "apply(), peldeRio=$peldeRio, invoices=$invoices, " +
                "hasInvoicesEditPermission=$hasInvoicesEditPermission, " +
                "isSingleNumber=$isSingleNumber")
        this.translationsMap = translationsMap
        this.peldeRio = peldeRio
        this.invoices = invoices
        this.hasInvoicesEditPermission = hasInvoicesEditPermission
        this.isInvoiceBased = isInvoiceBased
        this.isSingleNumber = isSingleNumber
        this.paymentsFeature = paymentsFeature
        this.tvServices = tvServices
        this.tariffType = tariffType

        // Must run after all the assignments above, since each helper reads the stored fields
        // rather than taking parameters.
        preparePeldeRioViewData()

        return peldeRioViewData
    }

    private fun preparePeldeRioViewData() {
        logger.log(TAG,"preparePeldeRioViewData()")

        // A new instance on every call keeps values such as overpaid from leaking into the next
        // result.
        this.peldeRioViewData = PeldeRioViewData()

        setAmount()
        setAccountEstimatedAmount()
        setOverpaidAmount()
        setAmountTitle()
        setAmountTooltip()
        // Only the TV tariff maps to GO3; every other tariff type is treated as POSTPAID.
        peldeRioViewData.type = when (tariffType) {
            BillingAccounts.AccountItem.Msisdn.TariffType.TV -> PeldeRioViewData.SubscriptionType.GO3
            else -> PeldeRioViewData.SubscriptionType.POSTPAID
        }
        peldeRioViewData.lastUpdateTimeStamp = peldeRio.lastUpdateTimeStamp
        peldeRioViewData.tryAndBuyEndDate = peldeRio.tryAndBuyEndDate ?: ""
        peldeRioViewData.fupRestartDay = peldeRio.fupRestartDay
        // A null invoice list is treated as empty, so all four invoice flags below come out false.
        val invoiceList = invoices.items ?: listOf()
        peldeRioViewData.atLeastOneInvoice = invoiceList.isNotEmpty()
        // The isNotEmpty check stops an empty list from counting as all paid, since any on an
        // empty list is false.
        peldeRioViewData.allInvoicesArePaid = invoiceList.isNotEmpty() && !invoiceList.any { it.status != Invoices.Item.ItemStatus.PAID }
        peldeRioViewData.atLeastOnePendingInvoice = invoiceList.any { it.status == Invoices.Item.ItemStatus.READY }
        peldeRioViewData.atLeastOneOverdueInvoice = invoiceList.any { it.status == Invoices.Item.ItemStatus.OVERDUE }
        peldeRioViewData.hasAbilityToPay = hasInvoicesEditPermission && paymentsFeature.enabled
    }

    private fun setAccountEstimatedAmount() {
        logger.log(TAG,"setAccountEstimatedAmount()")

        // Null amounts count as 0. For example, balance 12.5 with spent 3 gives an estimated line,
        // while balance 0 or both amounts 0 leaves accountEstimatedAmount unset.
        if ((peldeRio.accountEstimatedAmount ?: 0f) != 0f || (peldeRio.spentAmount ?: 0f) != 0f) {
            if ((peldeRio.balance ?: 0f) > 0f) {
                val estimatedAmount = getEstimatedAmount()
                peldeRioViewData.accountEstimatedAmount = stringFormatUtils.formatAmount(estimatedAmount, true)
            }
        }
    }

    private fun setAmount() {
        logger.log(TAG,"setAmount()")
        // For example, balance 20 shows 20, while balance -5 or null falls back to
        // getEstimatedAmount, such as a spent amount of 7.2.
        val amount = if ((peldeRio.balance ?: 0f) > 0.0f) {
            peldeRio.balance ?: 0f
        } else {
            getEstimatedAmount()
        }

        // The second formatting argument is true only when the build flavor name contains the LT
        // flavor name, whereas setAccountEstimatedAmount always passes true.
        peldeRioViewData.amount = stringFormatUtils.formatAmount(amount, BuildConfig.FLAVOR.contains(BuildFlavor.LT.flavorName))
    }

    private fun setAmountTitle() {
        logger.log(TAG,"setAmountTitle()")

        // Branches are checked in order: positive balance, then invoice-based multi-number
        // accounts with invoices, then single numbers, then the current-spent fallback. The month
        // variants insert today's formatted date into the translation.
        peldeRioViewData.amountTitle = if ((peldeRio.balance ?: 0f) > 0.0f) {
            translationsMap.get("account_summary_amount_to_pay_text")
        } else if(isInvoiceBased && !isSingleNumber && invoices.items?.isNotEmpty() == true) {
            stringFormatUtils.replaceVariableContent(translationsMap.get("account_summary_estimated_amount_text_with_month"), stringFormatUtils.formatTodayDate())
        } else  if (isSingleNumber) {
            stringFormatUtils.replaceVariableContent(translationsMap.get("account_summary_single_number_estimated_amount_with_month"), stringFormatUtils.formatTodayDate())
        } else {
            translationsMap.get("account_summary_current_spent_amount_text")
        }
    }

    private fun setOverpaidAmount() {
        logger.log(TAG,"setOverpaidAmount()")

        // A null or non-negative balance leaves both overpaid fields at their PeldeRioViewData
        // defaults. For example, a balance of -3.4 gives overpaid true and an overpaidAmount of
        // 3.4.
        peldeRio.balance?.let {
           if (it < 0f) {
               peldeRioViewData.overpaid = true
               peldeRioViewData.overpaidAmount = abs(it)
           }
        }
    }

    private fun setAmountTooltip() {
        logger.log(TAG,"setAmountTitle()")

        // The first branch merges the first two conditions of setAmountTitle, and picks the TV
        // text whenever at least one TV service product exists.
        peldeRioViewData.tooltipText = if ((peldeRio.balance ?: 0f) > 0.0f || (isInvoiceBased && !isSingleNumber && !invoices.items.isNullOrEmpty())) {
            val tooltipValue = if (tvServices.tvServiceProducts.isEmpty()) {
                "tooltip_account_summary_estimated_amount_without_tv_services"
            } else {
                "tooltip_account_summary_estimated_amount_with_tv_services"
            }
            translationsMap.get(tooltipValue)
        } else if (isSingleNumber) {
            translationsMap.get("tooltip_single_number_estimated_amount")
        } else {
            translationsMap.get("tooltip_no_invoices_current_spent")
        }
    }

    private fun getEstimatedAmount(): Float {
        logger.log(TAG,"getEstimatedAmount()")

        // Uses the same invoice-based, multi-number, non-empty-invoices condition as
        // setAmountTitle, so the title and the estimated figure stay consistent. Null amounts
        // become 0.
        return if ((isInvoiceBased && !isSingleNumber && !invoices.items.isNullOrEmpty())) {
            peldeRio.accountEstimatedAmount ?: 0f
        } else {
            peldeRio.spentAmount ?: 0f
        }
    }

    companion object {
        private const val TAG = "PostpaidPeldeRioMapper"
    }
}
