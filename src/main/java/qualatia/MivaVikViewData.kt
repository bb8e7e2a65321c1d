package qualatia

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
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
    val isNotificationInformType: Boolean get() =
        mivaVikActivated && mivaVikStatus != HccStatus.HCC_CHANGING &&
                (informType == InformType.NOTIFICATION || informType == InformType.NONE)

    fun isTerminationInformType(): Boolean =
        mivaVikActivated && mivaVikStatus != HccStatus.HCC_CHANGING &&
                informType == InformType.TERMINATION

    /**
     * True only when the LV flavor name is part of the build flavor, then only while enable and
     * disable results are in and the status is neither NOT_AVAILABLE nor CHANGING.
     */
    fun isMivaVikAvailable(): Boolean = BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)
            && !isEnableDisableIncomplete()
            && mivaVikStatus != HccStatus.HCC_NOT_AVAILABLE
            && mivaVikStatus != HccStatus.HCC_CHANGING

    fun isMivaVikActiveInProd(): Boolean = BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)
            && mivaVikActivated
            && mivaVikStatus != HccStatus.HCC_CHANGING

    fun isEnableDisableIncomplete(): Boolean =
        !initialData.disableMivaVikGot || !initialData.enableMivaVikGot

    fun isInitialDataComplete(): Boolean = !isInitialDataIncomplete()

    fun isInitialDataIncomplete(): Boolean = !initialData.mivaVikGot
            || !initialData.mivaVikLimitsGot

    fun isLtBuild(): Boolean = BuildConfig.FLAVOR.contains(BuildFlavor.LT.flavorName)

    /** The names the view model and the binding read and write the flags above by. */
    var isMivaVikActivated: Boolean
        get() = mivaVikActivated
        @JvmName("setIsMivaVikActivated") set(value) { mivaVikActivated = value }

    var isMivaVikWasActivated: Boolean
        get() = mivaVikWasActivated
        @JvmName("setIsMivaVikWasActivated") set(value) { mivaVikWasActivated = value }

    var isLockVisible: Boolean
        get() = lockVisible
        @JvmName("setIsLockVisible") set(value) { lockVisible = value }

    fun isCurrentAmountVisible(): Boolean = shouldShowAmount()

    /** Save is offered once an amount is entered, and pressed only while the limits are editable. */
    fun isSaveButtonVisible(): Boolean = hasCurrentAmount()

    fun isSaveEnabled(): Boolean = isLimitsEditable()

    fun isMivaVikChanging(): Boolean = isStatusChanging()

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
    ) {
        /** The names the view model reads and writes the flags above by. */
        var isMivaVikGot: Boolean
            get() = mivaVikGot
            @JvmName("setIsMivaVikGot") set(value) { mivaVikGot = value }

        var isMivaVikLimitsGot: Boolean
            get() = mivaVikLimitsGot
            @JvmName("setIsMivaVikLimitsGot") set(value) { mivaVikLimitsGot = value }

        var isPutMivaVikGot: Boolean
            get() = putMivaVikGot
            @JvmName("setIsPutMivaVikGot") set(value) { putMivaVikGot = value }

        var isDisableMivaVikGot: Boolean
            get() = disableMivaVikGot
            @JvmName("setIsDisableMivaVikGot") set(value) { disableMivaVikGot = value }

        /** Every request the screen waits on has answered, so the switch may act. */
        val isAllDataReceived: Boolean
            get() = mivaVikGot && mivaVikLimitsGot && putMivaVikGot && disableMivaVikGot && enableMivaVikGot
    }

    enum class InformType(val type: String) {
        NOTIFICATION("NOTIFICATION"),
        TERMINATION("TERMINATION"),
        NONE("NONE");

        companion object
    }

    companion object
}
