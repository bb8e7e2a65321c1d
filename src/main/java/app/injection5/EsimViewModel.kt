/*
 * Runs an eSIM link screen by keeping one mutable EsimViewData in a LiveData, editing its fields
 * in place and reposting the same object so observers redraw. The init block fills it in order: it
 * wires the validation handler, then loads translations, the dial code and a stream of
 * NumberDuplicate records. The status from that stream decides whether the button links or unlinks
 * and which tooltip is shown. Most Rx calls run on the io scheduler and deliver on the main
 * thread. All are held in one CompositeDisposable that onCleared disposes, and failures are routed
 * through handleException.
 */
package app.injection5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.countrycode.CountryCode
import app.dashboard2.ErrorView
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import logging.Logger
import msisdn.MsisdnValidator
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class EsimViewModel(
        private val logger: Logger,
        private val getNumberDuplicateInteractor: StreamProvider<NumberDuplicate>,
        private val msisdnValidator: MsisdnValidator,
        private val unlinkEsimInteractor: Interactor,
        private val linkEsimMsisdnInteractor: CompletableUseCase<String>,
        private val translationsProvider: TranslationsProvider,
        private val updateNumberDuplicateInteractor: Interactor,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val stringFormatUtils: TextFormatter,
        private val countryCodePrefixProvider: CountryCode,
        private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    /**
     * showTitle and showGeneralError receive these keys as they stand, while the tooltip and
     * msisdn-error keys are first looked up in the state's texts.
     */
    companion object {
        /**
         * An HTTP 404 from the number-duplicate stream is dropped in onNumberDuplicateError
         * without logging or showing an error.
         */
        private const val MSISDN_NOT_FOUND_CODE = 404
        private const val TRANSLATION_ESIM_MSISDN_INVALID = "esim_msisdn_invalid"
        private const val TRANSLATION_ESIM_LINK_SUCCESSFUL = "esim_link_successful"
        private const val TRANSLATION_ESIM_UNLINK_SUCCESSFUL = "esim_unlink_successful"
        private const val TRANSLATION_GENERAL_MESSAGE_INTERNET_LOST = "general_message_internet_lost"
        private const val TRANSLATION_GENERAL_MESSAGE_ACTION_FAILED = "general_message_action_failed"
        private const val TOOLTIP_LINKED_ESIM = "esim_tooltip_linked_esim"
        private const val TOOLTIP_LINKED_VOICE = "esim_tooltip_linked_voice"
        private const val TOOLTIP_UNLINKED = "esim_tooltip_unlinked"
        private const val TOOLTIP_PENDING = "esim_tooltip_pending"
        private const val TOOLTIP_LINKED_ESIM_APPLE = "esim_apple_tooltip_linked_esim"
        private const val TOOLTIP_PENDING_APPLE = "esim_apple_tooltip_pending"
    }

    /**
     * Every subscription made here is added to this, so all are disposed together in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds one EsimViewData for the whole lifetime; methods change its fields and then call
     * notifyLiveDataObservers to repost that same instance.
     */
    private val uiState = MutableLiveData<EsimViewData>()

    /**
     * uiState must hold its object first, because every following step reads or edits
     * uiState.value and would otherwise do nothing.
     */
    init {
        uiState.value = EsimViewData(formatter = stringFormatUtils)
        setupPropertyValidation()
        loadTranslations()
        loadCountryCodePrefix()
        loadNumberDuplicate()
    }

    /**
     * Declared after the init block, so it is initialised after those steps run; none of them use
     * it.
     */
    private val tooltipMessage = SingleLiveEvent<String>()

    fun getTooltipMessage() = tooltipMessage

    /**
     * Disposing stops any pending link, unlink, validation, stream or delayed refresh, so their
     * callbacks no longer touch the state.
     */
    override fun onCleared() {
        logger.debug("EsimViewModel", "onCleared()")
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun getUiState() = uiState

    /**
     * Every change starts a separate validation and earlier ones are not cancelled, so results can
     * arrive out of order and the last to finish sets the error. This method does not write the
     * number into the state.
     */
    fun onMsisdnTextChanged(msisdn: CharSequence) {
        logger.debug("EsimViewModel", "onMsisdnTextChanged(), msisdn=$msisdn")
        validateMsisdn(msisdn.toString())
    }

    /**
     * Loading is set before the branch; each started action clears it again in both its success
     * and error callbacks.
     */
    fun onButtonClicked() {
        logger.debug("EsimViewModel", "onButtonClicked()")
        showLoading()
        // PENDING, CHANGING and a null status start no action, so the loading state is cleared
        // again straight away.
        when (uiState.value?.status) {
            NumberDuplicate.Status.LINKED_ESIM,
            NumberDuplicate.Status.LINKED_REGULAR -> unlinkEsim()
            NumberDuplicate.Status.UNLINKED -> linkEsim()
            else -> hideLoading()
        }
    }

    /**
     * For example, LINKED_REGULAR with isApple() true shows the Apple linked-eSIM text rather than
     * the voice one. A null state counts as not Apple, and a CHANGING or null status, or a null
     * lookup, posts nothing.
     */
    fun onTooltipClicked() {
        logger.debug("EsimViewModel", "onTooltipClicked()")
        val isApple = uiState.value?.isApple() ?: false
        val translations = uiState.value?.texts
        val tooltip = when (uiState.value?.status) {
            NumberDuplicate.Status.LINKED_ESIM -> translations?.get(if (isApple) TOOLTIP_LINKED_ESIM_APPLE else TOOLTIP_LINKED_ESIM)
            NumberDuplicate.Status.LINKED_REGULAR -> translations?.get(if (isApple) TOOLTIP_LINKED_ESIM_APPLE else TOOLTIP_LINKED_VOICE)
            NumberDuplicate.Status.UNLINKED -> translations?.get(TOOLTIP_UNLINKED)
            NumberDuplicate.Status.PENDING -> translations?.get(if (isApple) TOOLTIP_PENDING_APPLE else TOOLTIP_PENDING)
            else -> null
        }
        tooltip?.let {
            tooltipMessage.postValue(it)
        }
    }

    /**
     * On success the entered number is cleared; on failure it stays in the state.
     */
    private fun linkEsim() {
        logger.debug("EsimViewModel", "linkEsim()")
        val countryCode = countryCodePrefixProvider.getCountryCode()
        val msisdn = uiState.value?.msisdn
        // The country code is concatenated directly with the entered number. For example, "371"
        // and "20000000" become "37120000000". A null msisdn would be appended as the text
        // "null".
        val formattedMsisdn = countryCode + msisdn
        val subscription = linkEsimMsisdnInteractor.execute(formattedMsisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onLinkComplete() },
                        { error -> onLinkError(error) }
                )
        compositeDisposable.add(subscription)
    }

    /**
     * The status is not changed here; it changes only when the number-duplicate stream emits again
     * and onNumberDuplicateGot runs.
     */
    private fun onLinkComplete() {
        logger.debug("EsimViewModel", "linkEsim(), onComplete()")
        dashboardFragmentListener.showTitle(TRANSLATION_ESIM_LINK_SUCCESSFUL)
        hideLoading()
        uiState.value?.msisdn = ""
        notifyLiveDataObservers()
    }

    private fun onLinkError(error: Throwable?) {
        logger.error("EsimViewModel", "linkEsim(), onError(), error=${error?.message}", error)
        hideLoading()
        handleException(error)
    }

    /**
     * Takes no input, and unlike linkEsim it leaves the entered msisdn untouched on success.
     */
    private fun unlinkEsim() {
        logger.debug("EsimViewModel", "unlinkEsim()")
        val subscription = unlinkEsimInteractor.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onUnlinkComplete() },
                        { error -> onUnlinkError(error) }
                )
        compositeDisposable.add(subscription)
    }

    private fun onUnlinkComplete() {
        logger.debug("EsimViewModel", "unlinkEsim(), onComplete()")
        dashboardFragmentListener.showTitle(TRANSLATION_ESIM_UNLINK_SUCCESSFUL)
        hideLoading()
    }

    private fun onUnlinkError(error: Throwable?) {
        logger.error("EsimViewModel", "unlinkEsim(), onError(), error=${error?.message}", error)
        hideLoading()
        handleException(error)
    }

    /**
     * A completed Completable means the number is valid; any error, whatever its type, shows the
     * invalid-number message.
     */
    private fun validateMsisdn(msisdn: String) {
        logger.debug("EsimViewModel", "validateEmail(), msisdn=$msisdn")
        val subscription = msisdnValidator.validate(msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onValidateMsisdnComplete() },
                        { showMsisdnError() }
                )
        compositeDisposable.add(subscription)
    }

    private fun onValidateMsisdnComplete() {
        logger.debug("EsimViewModel", "validateMsisdn(), onComplete")
        hideMsisdnError()
    }

    /**
     * Runs on every status update. While the status is CHANGING it waits three seconds, then asks
     * the update use case to refresh. If a new record then arrives through the stream,
     * onNumberDuplicateGot calls this again, which repeats every three seconds while the status
     * stays CHANGING. No scheduler is set, so the delay and the request run on RxJava's default
     * computation scheduler.
     */
    private fun checkAutomaticRefresh() {
        logger.debug("EsimViewModel", "checkAutomaticRefresh()")
        val uiData = uiState.value
        if (uiData?.status == NumberDuplicate.Status.CHANGING) {
            val subscription = Completable.complete()
                    .delay(3, TimeUnit.SECONDS)
                    .andThen(updateNumberDuplicateInteractor.request())
                    .subscribe(
                            { doNothing() },
                            { error -> onCheckAutomaticRefreshError(error) }
                    )
            compositeDisposable.add(subscription)
        }
    }

    /**
     * Retries by re-reading the current status. If it is still CHANGING, another three-second
     * attempt starts, so failures repeat with no limit until the status changes.
     */
    private fun onCheckAutomaticRefreshError(error: Throwable?) {
        logger.error("EsimViewModel", "checkAutomaticRefresh(), onError(), error=${error?.message}", error)
        checkAutomaticRefresh()
    }

    private fun doNothing() {
    }

    /**
     * Stored in the state with no repost; observers see it with the next notify. linkEsim
     * separately asks getCountryCode for the prefix it sends.
     */
    private fun loadCountryCodePrefix() {
        uiState.value?.apply {
            countryCode = countryCodePrefixProvider.getDialCode()
        }
    }

    /**
     * An error ends this subscription and it is not resubscribed, so after any error, the ignored
     * 404 included, no further records arrive.
     */
    private fun loadNumberDuplicate() {
        logger.debug("EsimViewModel", "getNumberDuplicate()")
        val subscription = getNumberDuplicateInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { numberDuplicate -> onNumberDuplicateNext(numberDuplicate) },
                        { error -> onNumberDuplicateError(error) }
                )
        compositeDisposable.add(subscription)
    }

    private fun onNumberDuplicateNext(numberDuplicate: NumberDuplicate) {
        logger.debug("EsimViewModel", "getNumberDuplicate(), onNext(), numberDuplicate=$numberDuplicate")
        onNumberDuplicateGot(numberDuplicate)
    }

    /**
     * For example, an HttpException with code 404 returns before logging, while a 500 or any other
     * error is logged and passed to handleException.
     */
    private fun onNumberDuplicateError(error: Throwable?) {
        if (error is HttpException) {
            if (error.code() == MSISDN_NOT_FOUND_CODE) {
                return
            }
        }
        logger.error("EsimViewModel", "getNumberDuplicate(), onError(), error=${error?.message}", error)
        handleException(error)
    }

    private fun loadTranslations() {
        logger.debug("EsimViewModel", "getTranslations()")
        val subscription = translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { translations -> onTranslationsNext(translations) },
                        { error -> onTranslationsError(error) }
                )
        compositeDisposable.add(subscription)
    }

    /**
     * The map is updated through replaceAllFrom on the existing texts object, which is the object
     * handed to the validation handler in setupPropertyValidation.
     */
    private fun onTranslationsNext(translations: TranslationsMap) {
        logger.debug("EsimViewModel", "getTranslations(), onNext(), translations=$translations")
        uiState.value?.texts?.replaceAllFrom(translations)
        notifyLiveDataObservers()
    }

    /**
     * Only logged; texts keep whatever they held before.
     */
    private fun onTranslationsError(error: Throwable?) {
        logger.error("EsimViewModel", "getTranslations(), onError(), error=${error?.message}", error)
    }

    /**
     * For example, a lost connection giving UnknownHostException shows the internet-lost key, and
     * a PropertyValidationException goes to the handler, which reports through showGeneralError.
     * Any other error, null included, shows the action-failed key.
     */
    private fun handleException(error: Throwable?) {
        logger.error("EsimViewModel", "handleException() error=${error?.message}", error)
        when (error) {
            is UnknownHostException -> {
                dashboardFragmentListener.showGeneralError(TRANSLATION_GENERAL_MESSAGE_INTERNET_LOST)
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
            }
            else -> {
                dashboardFragmentListener.showGeneralError(TRANSLATION_GENERAL_MESSAGE_ACTION_FAILED)
            }
        }
    }

    private fun showLoading() {
        logger.debug("EsimViewModel", "showLoading()")
        uiState.value?.esimUpdating = true
        notifyLiveDataObservers()
    }

    /**
     * Called from every link and unlink callback, and directly when the button has no action to
     * start.
     */
    private fun hideLoading() {
        logger.debug("EsimViewModel", "showLoading()")
        uiState.value?.esimUpdating = false
        notifyLiveDataObservers()
    }

    /**
     * The message falls back to an empty string when the state, texts or key lookup gives null.
     */
    private fun showMsisdnError() {
        logger.debug("EsimViewModel", "showMsisdnError()")
        uiState.value?.msisdnError?.apply {
            visible = true
            message = uiState.value?.texts?.get(TRANSLATION_ESIM_MSISDN_INVALID) ?: ""
        }
        notifyLiveDataObservers()
    }

    private fun hideMsisdnError() {
        logger.debug("EsimViewModel", "hideMsisdnError()")
        uiState.value?.msisdnError?.apply {
            visible = false
            message = ""
        }
        notifyLiveDataObservers()
    }

    /**
     * The texts map is passed before translations load, so the handler works with whatever that
     * object holds when it handles an error. Its messages are shown through the error view.
     */
    private fun setupPropertyValidation() {
        propertyValidationExceptionHandler
                .setTranslations(uiState.value?.texts)
        propertyValidationExceptionHandler
                .setErrorHandler { dashboardFragmentListener.showGeneralError(it) }
    }

    /**
     * For example, hasPermission false makes the lock visible, a null linkedOn or a null formatted
     * date gives "", and a null linkedMsisdn is formatted as "". checkAutomaticRefresh runs inside
     * apply after status is assigned, so it reads the new status.
     */
    private fun onNumberDuplicateGot(numberDuplicate: NumberDuplicate) {
        logger.debug("EsimViewModel", "onNumberDuplicateGot(), numberDuplicate=$numberDuplicate")
        uiState.value?.apply {
            esimGot = true
            lockVisible = !numberDuplicate.hasPermission
            status = numberDuplicate.status
            watchType = numberDuplicate.watchType
            linkedOn = if (numberDuplicate.linkedOn == null) "" else formatter.formatDateTimeString(numberDuplicate.linkedOn) ?: ""
            linkedMsisdn = formatter.formatPhoneNumber(numberDuplicate.linkedMsisdn ?: "")
            checkAutomaticRefresh()
        }
        notifyLiveDataObservers()
    }

    /**
     * postValue delivers on the main thread later even when called from it, and several calls
     * before that run reach observers once, all with the same shared object.
     */
    private fun notifyLiveDataObservers() {
        logger.debug("EsimViewModel", "notifyLiveDataObservers()")
        uiState.postValue(uiState.value)
    }
}
