/*
 * Backs a spending-limit screen: it loads a limit record, its translations and, when no limit is
 * set yet, the allowed range, then keeps one mutable MivaVikViewData plus an amount text in
 * LiveData for the view. Stream results and user input (switch, slider, amount field, phone field,
 * inform type) mutate that shared object in place, and every change ends with
 * notifyLiveDataObservers re-posting it. Amounts pass through parseAmount, clampAmount and
 * formatAmount, whose separators and trailing zeros depend on the build flavor. Saving, disabling
 * and refresh go through the injected interactors, and their failures are routed through
 * handleException to the error view.
 */
package qualatia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.countrycode.CountryCode
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.mivavik.MivaVikLimits
import app.dashboard2.ErrorView
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import activity.zipIfNotNull
import mivavik.HccStatus
import qualatia.MivaVikViewData.InformType
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import msisdn.MsisdnValidator
import logging.Logger
import network.NetworkRecoverListener
import io.reactivex.Completable
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max

class MivaVikViewModel(
    private val logger: Logger,
    private val mivaVikInteractor: StreamProvider<MivaVik>,
    private val mivaVikLimitsInteractor: StreamProvider<MivaVikLimits>,
    private val putMivaVikInteractor: CompletableUseCase<MivaVikSnapshot>,
    private val disableMivaVikInteractor: Interactor,
    private val refreshMivaVikInteractor: Interactor,
    private val networkRecoverListener: NetworkRecoverListener,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider,
    private val msisdnValidator: MsisdnValidator,
    private val dashboardFragmentListener: ErrorView,
    private val countryCodePrefixProvider: CountryCode
) : ViewModel() {

    companion object {
        private const val TAG = "MivaVikViewModel"
    }

    /**
     * Holds the translation, limit-record, disable, save and refresh subscriptions; clearing it on
     * network recovery also cancels any pending automatic refresh.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept apart from disposables so each new subscription to the limits stream can dispose the
     * previous one without touching the others.
     */
    private var limitsSubscription: Disposable? = null

    /**
     * The single shared view state; most methods mutate fields on its current value, so it must be
     * set before any of them runs.
     */
    private val viewLiveData = MutableLiveData<MivaVikViewData>()
    /**
     * Text for the amount field, kept apart from currentAmountText so the field can be rewritten,
     * for example with a comma in LT builds, while the stored text stays as typed.
     */
    private val amountLiveData = MutableLiveData<String>()
    private val clearFocusEvent = SingleLiveEvent<Unit>()
    private val inputClickedEvent = SingleLiveEvent<Unit>()
    private val hideKeyboardEvent = SingleLiveEvent<Unit>()
    private val tooltipClickEvent = SingleLiveEvent<Unit>()

    /**
     * The order matters: the view data and amount text are set first because every later step
     * reads viewLiveData.value and does nothing while it is null.
     */
    init {
        viewLiveData.value = MivaVikViewData()
        amountLiveData.value = ""
        loadInitialData()
        applyCountryLimits()
        initValidationHandlers()
        registerNetworkRecovery()
    }

    private fun applyCountryLimits() {
        // Both codes are written into the shared view data; the code without the prefix is later
        // joined to the phone number when saving.
        viewLiveData.value?.countryCodeWithPrefix = countryCodePrefixProvider.getDialCode()
        viewLiveData.value?.countryCodeWithoutPrefix = countryCodePrefixProvider.getCountryCode()
        notifyLiveDataObservers()
    }

    fun onSaveClicked() {
        logger.debug(TAG, "onSaveClicked()")
        // The text is parsed and clamped, then written to amountLiveData before putMivaVik,
        // because putMivaVik reads amountLiveData rather than currentAmountText.
        parseAmount(viewLiveData.value?.currentAmountText ?: "")?.also {
            amountLiveData.value = formatAmount(it)
            clearFocusEvent.clearValue()
            putMivaVik()
        }
    }

    private fun loadInitialData() {
        subscribeTranslations()
        subscribeMivaVik()
    }

    /**
     * Replaces the typed text with the clamped, formatted amount; for example, in an LT build with
     * a 5 to 50 range, "7.5" becomes "7,50" and "80" becomes "50".
     */
    fun onAmountFocusLost(amountText: String) {
        logger.debug(TAG, "onAmountFocusLost() amountText=$amountText")
        parseAmount(amountText)?.also {
            val parsedAmountText = formatAmount(it)
            amountLiveData.value = parsedAmountText
            viewLiveData.value?.currentAmountText = parsedAmountText
            notifyLiveDataObservers()
        }
    }

    fun getViewLiveData(): MutableLiveData<MivaVikViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    fun getAmountLiveData(): MutableLiveData<String> {
        logger.debug(TAG, "getAmountLiveData()")
        return amountLiveData
    }

    /** The names the cost control screen observes the events by. */
    val clearFocusLiveEvent: SingleLiveEvent<Unit>
        get() = getClearFocusEvent()

    val inputClickedLiveEvent: SingleLiveEvent<Unit>
        get() = getInputClickedEvent()

    val hideKeyboardLiveEvent: SingleLiveEvent<Unit>
        get() = getHideKeyboardEvent()

    val tooltipClickedLiveEvent: SingleLiveEvent<Unit>
        get() = getTooltipClickEvent()

    fun getClearFocusEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "onClearFocusLiveEvent()")
        return clearFocusEvent
    }

    fun getInputClickedEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnInputClickedEvent()")
        return inputClickedEvent
    }

    fun getHideKeyboardEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnHideKeyboardEvent()")
        return hideKeyboardEvent
    }

    fun getTooltipClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnTooltipClickEvent()")
        return tooltipClickEvent
    }

    fun onMivaVikSwitched(checked: Boolean) {
        logger.debug(TAG, "onMivaVikSwitched(), checked=$checked")
        // Toggling is ignored until the initialData flags report that all data has arrived, and
        // also when the switch already shows the requested state.
        val allInitialDataReceived = viewLiveData.value?.initialData?.isAllDataReceived ?: false
        if (viewLiveData.value?.isMivaVikActivated != checked &&
            allInitialDataReceived
        ) {
            viewLiveData.value?.isMivaVikActivated = checked
            hideKeyboardEvent.clearValue()
            notifyLiveDataObservers()
            // A disable request goes out only when the limit was active according to the loaded or
            // saved data; switching a never-saved limit off only changes the local flag.
            if (!checked && viewLiveData.value?.isMivaVikWasActivated == true) disableMivaVik()
        }
    }

    fun onNotificationModeSelected() {
        // The mode is changed and observers notified only when it differs from the current one, so
        // repeated taps do not re-post the view data.
        if (viewLiveData.value != null && !viewLiveData.value!!.isNotificationInformType) {
            viewLiveData.value?.informType = InformType.NOTIFICATION
            notifyLiveDataObservers()
        }
    }

    fun onTerminationModeSelected() {
        if (viewLiveData.value != null && viewLiveData.value!!.isNotificationInformType) {
            viewLiveData.value?.informType = InformType.TERMINATION
            notifyLiveDataObservers()
        }
    }

    fun onPhoneNumberChanged(text: CharSequence) {
        logger.debug(TAG, "onPhoneNumberChanged(), text=$text")
        val phoneString = text.toString()
        // Empty input counts as valid, so clearing the field hides the error.
        if (phoneString.isEmpty() || msisdnValidator.isValid(phoneString)) {
            hidePhoneError()
        } else {
            viewLiveData.value?.let {
                // The error message is looked up in the translations; if the key is missing an
                // empty message is shown.
                val errorKey: String? = it.texts?.get("cost_control_number_field_invalid")
                showPhoneError(errorKey ?: "")
            }
        }
    }

    fun onInputClicked() {
        logger.debug(TAG, "onInputClicked()")
        inputClickedEvent.clearValue()
    }

    fun onTooltipClicked() {
        logger.debug(TAG, "onTooltipClicked()")
        tooltipClickEvent.clearValue()
    }

    fun onProgressChanged(progress: Int, fromUser: Boolean) {
        logger.debug(TAG, "onProgressChanged()")
        if (fromUser) {
            // The slider position is an offset from minLimitBar, the rounded-up minimum; for
            // example, a minimum of 4.5 gives minLimitBar 5, so progress 10 shows "15,00", or "15"
            // in LT builds.
            val progressAmount = (viewLiveData.value?.let { it.minLimitBar + progress } ?: 0).toDouble()
            amountLiveData.value = formatAmount(progressAmount)
            viewLiveData.value?.progressBar = progress
            viewLiveData.value?.progressValue = progress.toDouble()
            viewLiveData.value?.currentAmountText = formatAmount(progressAmount)
            notifyLiveDataObservers()
            clearFocusEvent.clearValue()
        }
    }

    fun onAmountTextChanged(text: String) {
        logger.debug(TAG, "afterAmountTextChanged() text=$text")
        // The raw text is stored unclamped; only the progress below comes from the clamped value.
        viewLiveData.value?.currentAmountText = text
        replaceAmountTextIfNeeded(text)
        // The bar gets the truncated integer while progressValue keeps the fraction.
        val progress = getProgressFromText(text)
        viewLiveData.value?.progressBar = progress.toInt()
        viewLiveData.value?.progressValue = progress
        notifyLiveDataObservers()
    }

    private fun initValidationHandlers() {
        // Passes the texts present at construction time; the translations stream later refills
        // that map in place through replaceAllFrom.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(this::showGeneralError)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Clearing disposables stops the streams and any pending refresh timer; the limits
        // subscription is disposed separately because it is not in the composite.
        disposables.clear()
        limitsSubscription?.dispose()
        networkRecoverListener.unregister()
    }

    private fun getProgressFromText(amountText: String): Double {
        val amount = parseAmount(amountText) ?: 0.0
        // Progress is the clamped amount minus the minimum; for example, with a minimum of 5, "20"
        // gives 15.0 and "abc" parses to 0.0, clamps to 5 and gives 0.0.
        val progress = amount - (viewLiveData.value?.minLimitValue ?: 0.0)
        logger.debug(TAG, "getProgressFromText() text=$amountText, progress=$progress")
        return progress
    }

    private fun replaceAmountTextIfNeeded(text: String) {
        logger.debug(TAG, "replaceAmountTextIfNeeded() text=$text")
        // `in` is a substring test on the build flavor. It is true when the flavor name occurs
        // inside it.
        if (BuildFlavor.LT.flavorName in BuildConfig.FLAVOR && text.contains(".")) {
            // Only the field text is rewritten; currentAmountText keeps the dot, which parseAmount
            // also accepts.
            val newText = text.replace(".", ",")
            amountLiveData.value = newText
        }
    }

    private fun registerNetworkRecovery() {
        // On recovery every composite subscription is cancelled and the translations and limit
        // record are requested again, which resubscribes the limits stream when the record has no
        // limit set.
        networkRecoverListener.register {
            disposables.clear()
            loadInitialData()
        }
    }

    private fun subscribeTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "getTranslations(), onNext(), translations=$it")
                // Translations are merged into the existing texts map rather than replacing it.
                viewLiveData.value?.texts?.replaceAllFrom(it)
                notifyLiveDataObservers()
            }, {
                logger.error(TAG, "getTranslations(), onError(), error=${it.message}", it)
            }))
    }

    private fun subscribeMivaVik() {
        logger.debug(TAG, "getMivaVik()")
        disposables.add(mivaVikInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "getMivaVik(), onNext(), getMivaVik=$it")
                onMivaVikReceived(it)
            }, {
                logger.error(TAG, "getMivaVik(), onError(), error=${it.message}", it)
                // The flag is set even on failure so that the initial-data check can complete; the
                // status is cleared so no status-dependent state remains.
                viewLiveData.value?.initialData?.isMivaVikGot = true
                viewLiveData.value?.mivaVikStatus = null
                notifyLiveDataObservers()
                handleException(it)
            }))
    }

    private fun onMivaVikReceived(mivaVik: MivaVik) {
        logger.debug(TAG, "mivaVikGot(), mivaVik=$mivaVik")
        // The record fields are applied before applyMivaVik because applyMivaVikValues reads the
        // just-stored status.
        applyMivaVikData(mivaVik)
        applyMivaVik(mivaVik)
        notifyLiveDataObservers()
        scheduleAutomaticRefresh()
    }

    // While the limit is being changed, request a refresh after a short delay
    private fun scheduleAutomaticRefresh() {
        if (viewLiveData.value?.mivaVikStatus == HccStatus.HCC_CHANGING) {
            // Each new emission of the limit stream calls onMivaVikReceived, which calls this
            // again, so a refresh keeps being requested every 3 seconds for as long as the
            // received status stays HCC_CHANGING.
            val delay = 3L
            disposables.add(Completable.complete()
                .delay(delay, TimeUnit.SECONDS)
                .andThen(refreshMivaVikInteractor.request())
                .subscribe({}, {
                    logger.error(TAG, "checkAutomaticRefresh(), onError(), error=${it.message}", it)
                    // After a failed refresh the method checks the status again, so it retries
                    // only while the stored status is still HCC_CHANGING.
                    scheduleAutomaticRefresh()
                }))
        }
    }

    private fun subscribeMivaVikLimits() {
        logger.debug(TAG, "getMivaVikLimits()")
        // Disposing first keeps at most one limits subscription when several records without a set
        // limit arrive.
        limitsSubscription?.dispose()
        limitsSubscription = mivaVikLimitsInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "getMivaVikLimits(), onNext(), getMivaVikLimits=$it")
                viewLiveData.value?.initialData?.isMivaVikLimitsGot = true
                // When no limit is set yet, the mode defaults to notification and the slider
                // starts at the minimum, because minLimit is passed as the current limit.
                viewLiveData.value?.informType = InformType.NOTIFICATION
                applyMivaVikValues(it.minLimit, it.maxLimit, it.minLimit)
                notifyLiveDataObservers()
            }, {
                logger.error(TAG, "getMivaVikLimits(), onError(), error=${it.message}", it)
                // On failure the flag is still set so that loading can finish; the range fields
                // keep their previous values.
                viewLiveData.value?.initialData?.isMivaVikLimitsGot = true
                notifyLiveDataObservers()
                handleException(it)
            })
    }

    private fun applyMivaVikData(mivaVik: MivaVik): MivaVikViewData? {
        return viewLiveData.value?.apply {
            initialData.isMivaVikGot = true
            initialData.currentLimit = mivaVik.currentLimit
            mivaVikStatus = mivaVik.status
            phoneNumber = stripCountryCode(mivaVik.adminMsisdn)
            // In LT builds a record without a set limit also counts as activated.
            isMivaVikActivated = mivaVik.status == HccStatus.HCC_AVAILABLE_SET
                    || (BuildFlavor.LT.flavorName in BuildConfig.FLAVOR && mivaVik.status == HccStatus.HCC_AVAILABLE_NOT_SET)
            // Stores the server-side state apart from the switch so onMivaVikSwitched can tell
            // whether a disable request is needed.
            isMivaVikWasActivated = isMivaVikActivated
            // valueOf needs the received type string to match an InformType constant name exactly.
            informType = InformType.valueOf(mivaVik.type.type)
            isLockVisible = !mivaVik.hasTariffPlansEditPermission
        }
    }

    private fun applyMivaVik(mivaVik: MivaVik) {
        // With no limit set, the range comes from the separate limits stream, so the loaded flag
        // is reset until that stream emits.
        if (mivaVik.status == HccStatus.HCC_AVAILABLE_NOT_SET) {
            viewLiveData.value?.progressBar = 0
            viewLiveData.value?.progressValue = 0.0
            viewLiveData.value?.initialData?.isMivaVikLimitsGot = false
            subscribeMivaVikLimits()
        } else {
            // For a set limit the progress is the current limit minus the minimum; for example, a
            // current limit of 20 and a minimum of 5 put the bar at 15.
            val progress = mivaVik.currentLimit - mivaVik.minLimit
            viewLiveData.value?.progressBar = progress.toInt()
            viewLiveData.value?.progressValue = progress
            applyMivaVikValues(mivaVik.minLimit, mivaVik.maxLimit, mivaVik.currentLimit)
        }
    }

    private fun applyMivaVikValues(minLimit: Double, maxLimit: Double, currentLimit: Double) {
        viewLiveData.value?.minLimitText = formatAmount(minLimit)
        viewLiveData.value?.maxLimitText = formatAmount(maxLimit)
        val currentAmountText =
            if (BuildFlavor.LT.flavorName in BuildConfig.FLAVOR
                && viewLiveData.value?.mivaVikStatus == HccStatus.HCC_AVAILABLE_NOT_SET
            ) {
                ""
            } else {
                formatAmount(currentLimit)
            }
        amountLiveData.value = currentAmountText
        // maxLimitBar and maxLimitValue hold the span, not the top of the range; for example, a
        // range of 5 to 50 stores 45, and clampAmount and createMivaVikParams add the minimum
        // back.
        val maxLimitBar = maxLimit - minLimit
        viewLiveData.value?.currentAmountText = currentAmountText
        viewLiveData.value?.maxLimitBar = maxLimitBar.toInt()
        viewLiveData.value?.maxLimitValue = maxLimitBar
        viewLiveData.value?.minLimitBar = ceil(minLimit).toInt()
        viewLiveData.value?.minLimitValue = minLimit
    }

    private fun disableMivaVik() {
        // The flag stays false while the request runs and is set back to true in both outcomes.
        viewLiveData.value?.initialData?.isDisableMivaVikGot = false
        notifyLiveDataObservers()
        disposables.add(disableMivaVikInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "disableMivaVik(), onNext()")
                viewLiveData.value?.isMivaVikWasActivated = false
                viewLiveData.value?.initialData?.isDisableMivaVikGot = true
                viewLiveData.value?.phoneNumber = ""
                notifyLiveDataObservers()
            }, {
                logger.error(TAG, "disableMivaVik(), onError(), error=${it.message}", it)
                viewLiveData.value?.initialData?.isDisableMivaVikGot = true
                // On failure the switch is turned back on, since the limit is still active on the
                // server.
                viewLiveData.value?.isMivaVikActivated = true
                notifyLiveDataObservers()
                handleException(it)
            }))
    }

    private fun putMivaVik() {
        logger.debug(TAG, "putMivaVik()")
        // Reads the formatted amount text, so in LV builds it holds a dot and elsewhere a comma,
        // and parseAmount accepts both.
        val text: String = amountLiveData.value ?: ""
        val amount = parseAmount(text)
        zipIfNotNull(viewLiveData.value, amount) { viewData, progress ->
            viewLiveData.value?.initialData?.isPutMivaVikGot = false
            notifyLiveDataObservers()
            disposables.add(putMivaVikInteractor.execute(createMivaVikParams(viewData, progress))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger.debug(TAG, "putMivaVik(), onComplete()")
                    // After a successful save, later switching off will send a disable request.
                    viewLiveData.value?.isMivaVikWasActivated = true
                    viewLiveData.value?.initialData?.isPutMivaVikGot = true
                    // Success is shown only after the save completes.
                    showSuccessMessage("cost_control_updated")
                    notifyLiveDataObservers()
                }, {
                    logger.error(TAG, "putMivaVik(), onError()")
                    viewLiveData.value?.initialData?.isPutMivaVikGot = true
                    notifyLiveDataObservers()
                    handleException(it)
                }))
        }
    }

    private fun createMivaVikParams(mivaVikViewData: MivaVikViewData, progress: Double): MivaVikSnapshot {
        logger.debug(TAG, "getMivaVikData()")
        // The mode is rebuilt from isNotificationInformType, so any value that is not notification
        // is sent as termination.
        val informType = if (mivaVikViewData.isNotificationInformType) InformType.NOTIFICATION else InformType.TERMINATION
        val type = informType.type
        // An empty phone number sends an empty admin number instead of a bare country code.
        val adminMsisdn = if (mivaVikViewData.phoneNumber.isNotEmpty()) {
            mivaVikViewData.countryCodeWithoutPrefix + mivaVikViewData.phoneNumber
        } else ""
        return MivaVikSnapshot(mivaVikViewData.mivaVikStatus,
            progress,
            mivaVikViewData.minLimitValue,
            mivaVikViewData.minLimitValue + mivaVikViewData.maxLimitValue,
            type, adminMsisdn)
    }

    private fun parseAmount(amountText: String): Double? {
        // Commas are turned into dots so both separators parse; text that still cannot be parsed
        // becomes 0.0, which the clamp raises to the minimum.
        val text = amountText.replace(",", ".")
        val amount = if (text.isNotEmpty()) {
            try {
                text.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        } else {
            // Empty text counts as 0.0, which clamps up to the minimum. The exception is
            // HCC_AVAILABLE_NOT_SET, where it gives null, so onSaveClicked and putMivaVik do
            // nothing.
            if (viewLiveData.value?.mivaVikStatus != HccStatus.HCC_AVAILABLE_NOT_SET) {
                0.0
            } else {
                null
            }
        }
        val clampedAmount = clampAmount(amount)
        logger.debug(TAG, "getAmountFromText() text=$amountText, amount=$clampedAmount")
        return clampedAmount
    }

    private fun clampAmount(amount: Double?): Double? {
        return if (amount == null) null else {
            // Without view data both bounds are 0.0, so every amount clamps to 0.0; with a minimum
            // of 5 and a span of 45, 60 becomes 50 and 2 becomes 5.
            val min = viewLiveData.value?.minLimitValue ?: 0.0
            val max = (viewLiveData.value?.maxLimitValue ?: 0.0) + min
            if (amount > max) max
            else if (amount < min) min
            else amount
        }
    }

    private fun formatAmount(amount: Double): String {
        logger.debug(TAG, "formatAmount() amount=$amount")
        // The separator the default locale gives is swapped so that LV builds show a dot and other
        // builds a comma; for example, 12.5 gives "12.50" in LV and "12,50" elsewhere.
        var formattedAmount = DecimalFormat("0.00").format(amount)
                .replace(
                        if (BuildFlavor.LV.flavorName in BuildConfig.FLAVOR) "," else ".",
                        if (BuildFlavor.LV.flavorName in BuildConfig.FLAVOR) "." else ",")
        if (BuildFlavor.LT.flavorName in BuildConfig.FLAVOR) {
            // LT builds drop a zero fraction together with its separator; for example, "15,00"
            // becomes "15" while "15,50" stays.
            val subAmount = formattedAmount.substring(max(formattedAmount.length - 2, 0))
            if (subAmount == "00") formattedAmount = formattedAmount
                .substring(0, formattedAmount.length - 3)
        }
        return formattedAmount
    }

    private fun stripCountryCode(msisdn: String): String {
        logger.debug(TAG, "getPhoneNumberWithoutCode() msisdn=$msisdn")
        // An 11-character number loses its first 3 characters and a 12-character number its first
        // 4; any other length is kept whole.
        return if (msisdn.length == 11) msisdn.substring(3, msisdn.length)
        else if (msisdn.length == 12) msisdn.substring(4, msisdn.length)
        else msisdn
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        val errorKey: String = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // Validation errors are handed to the handler, which was given showGeneralError at
                // init, and the early return skips the general message below.
                propertyValidationExceptionHandler.handle(error)
                return
            }
            else -> "general_message_action_failed"
        }
        // Only network-lookup failures get their own message key; every other error gets the
        // generic failure key.
        showGeneralError(errorKey)
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        dashboardFragmentListener.showMessage(key ?: "")
    }

    private fun showSuccessMessage(key: String?) {
        logger.debug(TAG, "showSuccessMessage(), key=$key")
        dashboardFragmentListener.showTitle(key ?: "")
    }

    private fun showPhoneError(message: String) {
        logger.debug(TAG, "showPhoneError(), message=$message")
        // The message is set only when the error becomes visible, so later invalid edits keep the
        // first message until the error is hidden.
        if (viewLiveData.value != null && !viewLiveData.value!!.phoneError.visible) {
            viewLiveData.value?.phoneError?.visible = true
            viewLiveData.value?.phoneError?.message = message
            notifyLiveDataObservers()
        }
    }

    private fun hidePhoneError() {
        logger.debug(TAG, "hidePhoneError()")
        // Hiding also clears the message and notifies observers only when the error was visible.
        if (viewLiveData.value != null && viewLiveData.value!!.phoneError.visible) {
            viewLiveData.value?.phoneError?.visible = false
            viewLiveData.value?.phoneError?.message = ""
            notifyLiveDataObservers()
        }
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posts the same mutated MivaVikViewData so observers see the in-place field
        // changes. postValue delivers on the main thread later, so several calls in a row may
        // reach observers as one update.
        viewLiveData.postValue(viewLiveData.value)
    }

}
