package qualatia

import app.di.BuildFlavor
import app.feature.module.TranslationsMap
import app.ui.ErrorModel
import mivavik.HccStatus

data class MivaVikViewData(
    val initialData: InitialData = InitialData(),
    var mivaVikStatus: HccStatus? = null,
    var mivaVikActivated: Boolean = false,
    var mivaVikWasActivated: Boolean = false,
    var informType: InformType = InformType.NONE,

    val phoneError: ErrorModel = ErrorModel(),
    var currentAmountText: String = "", // empty hides current amount
    var minLimitText: String = "",
    var maxLimitText: String = "",

    var maxLimitBar: Int = 0,
    var minLimitBar: Int = 0,
    var progressBar: Int = 0,

    var maxLimitValue: Double = 0.toDouble(),
    var minLimitValue: Double = 0.toDouble(),
    var progressValue: Double = 0.toDouble(),

    var countryCodeWithPrefix: String = "",
    var countryCodeWithoutPrefix: String = "",
    var phoneNumber: String = "",

    var lockVisible: Boolean = false,
    val texts: TranslationsMap = TranslationsMap()
) {
    /**
     * Uses the not-available heading only once both cost control and limits have loaded and report
     * HCC_NOT_AVAILABLE; a null status gives the plain heading. Returns null if the key has no
     * translation.
     */
    fun getMivaVikHeading() =
        texts[if (initialData.mivaVikGot && initialData.mivaVikLimitsGot && mivaVikStatus == HccStatus.HCC_NOT_AVAILABLE) {
            "cost_control_heading_not_available"
        } else {
            "cost_control_heading"
        }] as String?

    fun isStatusChanging(): Boolean = mivaVikStatus == HccStatus.HCC_CHANGING

    /**
     * Hidden while a phone error shows, while the status is changing, or when the amount text is
     * empty.
     */
    fun shouldShowAmount() = !phoneError.visible
            && mivaVikStatus != HccStatus.HCC_CHANGING
            && hasCurrentAmount()

    fun hasCurrentAmount() = currentAmountText.isNotEmpty()

    /**
     * Limits lock while a put is pending, while cost control is off, or while the status is
     * changing.
     */
    fun isLimitsEditable(): Boolean = !isPutMivaVikPending()
            && mivaVikActivated
            && mivaVikStatus != HccStatus.HCC_CHANGING

    fun isPutMivaVikPending(): Boolean = !initialData.putMivaVikGot

    /**
     * NONE counts as notification, so an unset inform type still shows the notification option.
     */
    fun isNotificationInformType(): Boolean =
        mivaVikActivated && mivaVikStatus != HccStatus.HCC_CHANGING &&
                (informType == InformType.NOTIFICATION || informType == InformType.NONE)

    fun isTerminationInformType(): Boolean =
        mivaVikActivated && mivaVikStatus != HccStatus.HCC_CHANGING &&
                informType == InformType.TERMINATION

    /**
     * True only when the LV flavor name is part of "lvProd", then only while enable and disable
     * results are in and the status is neither NOT_AVAILABLE nor CHANGING.
     */
    fun isMivaVikAvailable(): Boolean = "lvProd".contains(BuildFlavor.LV.flavorName)
            && !isEnableDisableIncomplete()
            && mivaVikStatus != HccStatus.HCC_NOT_AVAILABLE
            && mivaVikStatus != HccStatus.HCC_CHANGING

    fun isMivaVikActiveInProd(): Boolean = "lvProd".contains(BuildFlavor.LV.flavorName)
            && mivaVikActivated
            && mivaVikStatus != HccStatus.HCC_CHANGING

    fun isEnableDisableIncomplete(): Boolean =
        !initialData.disableMivaVikGot || !initialData.enableMivaVikGot

    fun isInitialDataComplete(): Boolean = !isInitialDataIncomplete()

    fun isInitialDataIncomplete(): Boolean = !initialData.mivaVikGot
            || !initialData.mivaVikLimitsGot

    // "lvProd" is the flavor of this build
    fun isLtBuild(): Boolean = "lvProd".contains(BuildFlavor.LT.flavorName)

    /**
     * Only mivaVikGot starts false, so initial data stays incomplete until cost control loads;
     * the other flags start true and so never block by default.
     */
    data class InitialData(
        var mivaVikGot: Boolean = false,
        var mivaVikLimitsGot: Boolean = true,
        var putMivaVikGot: Boolean = true,
        var disableMivaVikGot: Boolean = true,
        val enableMivaVikGot: Boolean = true,
        var currentLimit: Double = 0.toDouble()
    )

    enum class InformType(val type: String) {
        NOTIFICATION("NOTIFICATION"),
        TERMINATION("TERMINATION"),
        NONE("NONE");

        companion object
    }

    companion object
}
