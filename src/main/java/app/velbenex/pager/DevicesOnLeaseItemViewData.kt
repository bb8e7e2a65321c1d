/*
 * Holds one pager item's state, a BeltaNex value and a translations map, and derives from them the
 * strings and visibility flags the item's layout reads. Visibility checks test a BeltaNex field or
 * a translation for non-emptiness. Text properties look up translation keys and fall back to an
 * empty string when a key is absent. The beltaNex field is a var so the view model can swap it in
 * place while keeping the same texts map.
 */
package app.velbenex.pager

import app.beltanex.BeltaNex
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.feature.module.TranslationsMap

/**
 * The derived properties have getters only, so equality, hashCode and copy depend solely on
 * beltaNex and texts.
 */
data class DevicesOnLeaseItemViewData(
    var beltaNex: BeltaNex = BeltaNex(empty = true),
    val texts: TranslationsMap = TranslationsMap()
) {
    /**
     * Each check tests whether a field of beltaNex is non-empty; the field it reads does not
     * always match the text in the check's name.
     */
    fun hasDeviceLabel() = beltaNex.outOfMonths.isNotEmpty()

    fun hasDeviceText() = beltaNex.paidMonths.isNotEmpty()

    fun hasPhoneLabel() = phoneLabel.isNotEmpty()

    fun hasPhoneText() = beltaNex.leftToPay.isNotEmpty()

    fun hasFeeText() = beltaNex.position.isNotEmpty()

    fun hasMonthPriceText() = beltaNex.msisdn.isNotEmpty()

    fun hasPriceText() = beltaNex.pricePerMonth.isNotEmpty()

    fun hasTotalText() = beltaNex.totalCost.isNotEmpty()

    /**
     * A missing key yields null, which the elvis turns into false, so an absent translation and an
     * empty one both hide the label.
     */
    fun hasLeftAmountLabel(): Boolean {
        val leftToPayAmountLabelText: String? =
            texts["device_leasing_left_amount_label"]

        return leftToPayAmountLabelText?.isNotEmpty()
            ?: false
    }

    /**
     * Same null-to-false rule as the left-amount label, applied to the total-amount key.
     */
    fun hasTotalAmountLabel(): Boolean {
        val totalAmountLabelText: String? =
            texts["device_leasing_total_amount_label"]

        return totalAmountLabelText?.isNotEmpty()
            ?: false
    }

    fun hasScreenInsuranceText() = beltaNex.name.isNotEmpty()

    /**
     * Picks the active or inactive key by beltaNex.screenInsured; a key missing from texts gives
     * an empty string, so the binding never receives null.
     */
    val screenInsuranceText: String
        get() {
            return if (beltaNex.screenInsured) {
                // device_leasing_screen_insurance_active
                texts["device_leasing_screen_insurance_active"] ?: ""
            } else {
                // device_leasing_screen_insurance_inactive
                texts["device_leasing_screen_insurance_inactive"] ?: ""
            }
        }

    /**
     * Same selection as screenInsuranceText, driven by beltaNex.deviceInsured and the device
     * insurance keys.
     */
    val deviceInsuranceText: String
        get() {
            return if (beltaNex.deviceInsured) {
                // device_leasing_device_insurance_active
                texts["device_leasing_device_insurance_active"] ?: ""
            } else {
                // device_leasing_device_insurance_inactive
                texts["device_leasing_device_insurance_inactive"] ?: ""
            }
        }

    val monthPriceLabel: String
        get() {
            // device_leasing_month_price_label
            return texts["device_leasing_month_price_label"] ?: ""
        }

    /**
     * Also read by hasPhoneLabel, so a missing or empty phone-label translation makes
     * isPriceTagVisible false.
     */
    val phoneLabel: String
        get() {
            // device_leasing_phone_label
            return texts["device_leasing_phone_label"] ?: ""
        }

    /**
     * True when the LT flavor's name is a substring of the build flavor.
     */
    val isLvProd: Boolean
        get() = BuildConfig.FLAVOR.contains(BuildFlavor.LT.flavorName)

    /*
     * The names the pager item's binding asks the checks above by, one per shown field or label.
     */
    fun isFeeVisible() = hasFeeText()
    fun isLeftAmountVisible() = hasPhoneText()
    fun isLeftAmountLabelVisible() = hasLeftAmountLabel()
    fun isLeftPaymentAmountVisible() = hasMonthPriceText()
    fun isDeviceNameVisible() = hasScreenInsuranceText()
    fun isOutOfMonthsVisible() = hasDeviceLabel()
    fun isPaidMonthsVisible() = hasDeviceText()
    fun isTotalCostVisible() = hasTotalText()
    fun isTotalAmountLabelVisible() = hasTotalAmountLabel()
    fun isMonthPriceTagVisible() = hasPriceText()
    fun isPriceTagVisible() = hasPhoneLabel()
    /**
     * Depends only on the build flavor and not on beltaNex.deviceInsured, so every item in one
     * build gets the same answer.
     */
    fun isDeviceInsuranceVisible() = isLvProd
    /**
     * Aliases that expose the translated labels under tag names.
     */
    val monthPriceTag: String get() = monthPriceLabel
    val priceTag: String get() = phoneLabel

    /**
     * Reports a name other than the class's own and prints the whole texts map.
     */
    override fun toString(): String {
        return "VelbeNexDevicesOnLeaseExpandedViewPagerItemViewData(beltaNex=$beltaNex, texts=$texts)"
    }
}
