/*
 * Holds the state of a tariff-plan screen (the current plan's name, prices, dates and contract
 * term, the tab list and a translations map) and derives display flags and a date label from it.
 * InitialData records whether tabs and tariff plans have arrived, and the "missing", "no tabs" and
 * "blank plan" checks all read it. Callers should set those flags once loading finishes, or the
 * checks keep treating the data as not yet loaded.
 */
package app.di.tariffplans

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.feature.module.TranslationsMap
import app.msisdn.PeldeRioViewData.SubscriptionType
import app.payment3.TariffPlansTab
import app.payment3.TariffPlansTab.TabType
import app.wiring2.StatusMessage
import java.util.ArrayList

data class TariffPlansViewData
    (
    val initialData: InitialData = InitialData(),
    @get:JvmName("isShowDiscount")
    var showDiscount: Boolean = true,
    var tryAndBuy: Boolean = false,
    var msisdnType: SubscriptionType = SubscriptionType.NONE,
    var planId: Long? = null,
    val tabs: ArrayList<TariffPlansTab> = ArrayList(),
    var selectedTab: TabType? = TabType.YOUR_PLAN,
    private val msisdn: String = "",
    private val accountNumber: String = "",
    var planName: String = "",
    var price: String? = "",
    var validUntilDate: String? = "",
    var discountPrice: String = "",
    var contractTerm: String = "",
    var generalMessage: StatusMessage = StatusMessage(),
    val texts:TranslationsMap = TranslationsMap()
) {
    companion object

    class InitialData(
        var tabsGot: Boolean = false,
        var tariffPlansGot: Boolean = false
    ) {

        /**
         * Both flags are compared by value, so the enclosing data class's equals treats two
         * screens with the same load flags as equal even when their InitialData instances differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitialData) return false

            if (tabsGot != other.tabsGot) return false
            if (tariffPlansGot != other.tariffPlansGot) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (tabsGot) 1 else 0
            result = 31 * result + (if (tariffPlansGot) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "InitialData(tabsGot=$tabsGot, tariffPlansGot=$tariffPlansGot)"
        }
    }

    val isTariffPlansMissing: Boolean
        get() {
            return !initialData.tariffPlansGot
        }

    // Empty defaults alone do not make this true; it stays false until tariffPlansGot is set.
    val isBlankPlanWithoutPrice: Boolean
        get() {
            return planName.isEmpty()
                    && price.isNullOrEmpty()
                    && initialData.tariffPlansGot //(if GOT then user doesn't have plan or price)
        }

    val isTabsMissing: Boolean
        get() {
            return !initialData.tabsGot
        }

    // This separates "loaded but empty" from "not loaded". For example, an empty list with tabsGot
    // false gives false.
    val isNoTabsAvailable: Boolean
        get() {
            return this.tabs.isEmpty() && !isTabsMissing
        }

    // Only the LV production flavor requires a valid-until date
    val isValidUntilDateOk: Boolean
        get() {
            // In a build whose flavor starts with the LV flavor name, a null or empty
            // validUntilDate fails; otherwise this is always true.
            return (!BuildConfig.FLAVOR.startsWith(BuildFlavor.LV.flavorName) || validUntilDate.isNullOrEmpty().not())
        }

    val isTariffPlansLoadedWithName: Boolean
        get() {
            return initialData.tariffPlansGot && planName.isNotEmpty()
        }

    @get:JvmName("hasContractTerm")
    val hasContractTerm: Boolean
        get() {
            // isBlank treats whitespace-only text as absent, so "  " gives false here and true in
            // isContractTermEmpty.
            return contractTerm.isBlank().not()
        }

    val isContractTermEmpty: Boolean
        get() {
            return contractTerm.isBlank()
        }

    @get:JvmName("hasTabs")
    val hasTabs: Boolean
        get() {
            return isTabsMissing.not()
        }

    @get:JvmName("hasDiscountPrice")
    val hasDiscountPrice: Boolean
        get() {
            // This only checks emptiness, so a whitespace-only discount price still counts as
            // present.
            return discountPrice.isNotEmpty()
        }

    fun getPlanDateLabel(): String?{
        // With no translations loaded, this returns "" regardless of the flags below.
        if (this.texts.isEmpty()){
            return ""
        }else{
            // Branch priority is tryAndBuy, then showDiscount, then the subscription type. Only
            // the try-and-buy key falls back to ""; the other lookups return the map's result as
            // is.
            if (this.tryAndBuy) {
                return texts["user_plan_try_and_buy_date_label"] ?: ""
            } else if (this.showDiscount) {
                // Because showDiscount defaults to true, a PREPAID screen with default flags gets
                // the prepaid discount key, and NONE gets "".
                when (this.msisdnType) {
                    SubscriptionType.PREPAID -> return this.texts["user_plan_date_prepaid_discount"]
                    SubscriptionType.POSTPAID -> return this.texts["user_plan_date_postpaid_discount"]
                    else -> return ""
                }
            } else if (this.msisdnType == SubscriptionType.POSTPAID) {
                return this.texts["user_plan_date_label"]
            } else if (this.msisdnType == SubscriptionType.PREPAID) {
                return this.texts["user_plan_date_contract_term"]
            } else {
                return ""
            }
        }
    }
}
