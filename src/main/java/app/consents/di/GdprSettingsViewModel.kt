/*
 * Backs a settings screen where the user picks an account and one of its phone numbers, then views
 * and toggles up to four consent switches for that pair. On creation it fetches translations and
 * the stream of all accounts, numbers and consent states on the IO scheduler. A non-empty emission
 * fills the shared view data and starts a fetch for the selected pair, whose result sets each
 * switch's visibility and value. Every handler changes the single GdprSettingsViewData held in
 * profileSettingsLiveData in place and then re-posts that same object so observers redraw. Saving
 * sends the visible switch values, asking for confirmation first when pending consents are
 * flagged. Request failures end in handleException, which picks a translated error message.
 */
package app.consents.di

import accountselect.AccountSelectData
import activity.NullSafeUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import app.settings.di.OnConfirmDisableEventData
import app.usecases.CompletableUseCase
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import zensanex.ZensaNexData
import option.Option
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.UnknownHostException

class GdprSettingsViewModel(
    private val logger: Logger,
    private val getAllGdprConsentsInteractor: StreamProvider<Option<GetAllGdprConsentsInteractorResult>>,
    private val getGdprConsentsForSelectedAccountAndMsisdnInteractor: SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult>,
    private val sendGdprAnswersForSelectedAccountAndMsisdnInteractor: CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter) : ViewModel() {

    /**
     * Screen events, each exposed through the getter of the same name below and fed by the click
     * handlers further down.
     */
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val openInfoDialogEvent = SingleLiveEvent<String>()
    private val onGdprSettingsUpdatedEvent = SingleLiveEvent<Unit>()
    private val onGdprConfirmChangesEvent = SingleLiveEvent<OnConfirmDisableEventData>()
    private val onSelectAccountClickEvent = SingleLiveEvent<AccountSelectData>()
    private val onSelectMsisdnClickEvent = SingleLiveEvent<ZensaNexData>()

    /**
     * Holds the translation, all-consents and save subscriptions until onCleared. The
     * per-selection fetch is kept apart in subscription so that it can be replaced on its own.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds one view-data object that is changed field by field. LiveData does not see those
     * changes, so every change must be followed by notifyLiveDataObservers.
     */
    private val profileSettingsLiveData = MutableLiveData<GdprSettingsViewData>()
    /**
     * The latest fetch for the selected account and number. It is replaced on each new selection,
     * so a late reply for an earlier selection is dropped instead of overwriting the switches.
     */
    private var subscription: Disposable? = null

    /**
     * Switches to another account, moves the number selection to that account's first number, and
     * reloads the consents for the new pair.
     */
    fun onAccountSelected(accountNumber: String?, accountName: String?) {
        logger.debug(TAG, "onAccountSelected() accountNumber=$accountNumber, accountName=$accountName")


        // A null, blank or already selected account number does nothing. For example, choosing
        // "A1" while "A1" is selected neither clears the switches nor starts a fetch.
        if (!accountNumber.isNullOrBlank() && accountNumber != profileSettingsLiveData.value?.selectedAccount?.first) {

            var firstMsisdnForSelectedAccount: Pair<String, String>? = null

            // Only the first key whose number matches is used, because of the null check. first()
            // needs that key's number list to be non-empty.
            profileSettingsLiveData.value?.allAccountsAndMsisdns?.forEach {

                if (it.key.first == accountNumber && firstMsisdnForSelectedAccount == null) {
                    firstMsisdnForSelectedAccount = it.value.first()
                }
            }

            // named() turns a null account name into an empty one. The number may stay null if no
            // key matched, and the formatted number then stays null too.
            profileSettingsLiveData.value?.selectedAccount = Pair(accountNumber, accountName).named()
            profileSettingsLiveData.value?.selectedMsisdn = firstMsisdnForSelectedAccount
            profileSettingsLiveData.value?.selectedMsisdnFormatted = firstMsisdnForSelectedAccount?.first?.let { stringFormatUtils.formatPhoneNumber(it)}
            notifyLiveDataObservers()

            // Runs after the view data has been updated, because the fetch reads the new account
            // and number from it.
            fetchGdprConsentsForSelectedAccountAndMsisdn()
        }
    }

    fun getOpenInfoDialogEvent(): SingleLiveEvent<String> {
        logger.debug(TAG, "getOpenInfoDialogEvent()")
        return openInfoDialogEvent
    }

    fun getProfileSettingsViewLiveData(): MutableLiveData<GdprSettingsViewData> {
        logger.debug(TAG, "getProfileSettingsViewLiveData()")
        return profileSettingsLiveData
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnGdprConfirmChangesEvent(): SingleLiveEvent<OnConfirmDisableEventData> {
        logger.debug(TAG, "getOnGdprConfirmChangesEvent()")
        return onGdprConfirmChangesEvent
    }

    fun getOnGdprSettingsUpdatedEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnGdprSettingsUpdatedEvent()")
        return onGdprSettingsUpdatedEvent
    }

    fun getOnSelectAccountClickEvent(): SingleLiveEvent<AccountSelectData> {
        logger.debug(TAG, "getOnSelectAccountClickEvent()")
        return onSelectAccountClickEvent
    }

    fun getOnSelectMsisdnClickEvent(): SingleLiveEvent<ZensaNexData> {
        logger.debug(TAG, "getOnSelectMsisdnClickEvent()")
        return onSelectMsisdnClickEvent
    }

    /**
     * The names the settings binding calls.
     */
    fun getViewData() = getProfileSettingsViewLiveData()

    fun onBackClicked() = onBackButtonClicked()

    fun onFirstConsentChanged(checked: Boolean) = onFirstConsentSwitched(checked)

    fun onSecondConsentChanged(checked: Boolean) = onSecondConsentSwitched(checked)

    fun onThirdConsentChanged(checked: Boolean) = onThirdConsentSwitched(checked)

    fun onFourthConsentChanged(checked: Boolean) = onFourthConsentSwitched(checked)

    fun onFirstInfoClicked() = onFirstSwitchTooltipClicked()

    fun onSecondInfoClicked() = onSecondSwitchTooltipClicked()

    fun onThirdInfoClicked() = onThirdSwitchTooltipClicked()

    fun onFourthInfoClicked() = onFourthSwitchTooltipClicked()

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    /**
     * Each description field holds a translation key, not display text. openInfoDialog resolves
     * that key against texts, so a missing field or missing key both give an empty dialog text.
     */
    fun onFirstSwitchTooltipClicked() {
        logger.debug(TAG, "onFirstSwitchTooltipClicked()")
        openInfoDialog(profileSettingsLiveData.value?.surveyParticipationDescription ?: "")
    }

    fun onSecondSwitchTooltipClicked() {
        logger.debug(TAG, "onSecondSwitchTooltipClicked()")
        openInfoDialog(profileSettingsLiveData.value?.newsBonusInfoDescription ?: "")
    }

    fun onThirdSwitchTooltipClicked() {
        logger.debug(TAG, "onThirdSwitchTooltipClicked()")
        openInfoDialog(profileSettingsLiveData.value?.individualOffersDescription ?: "")
    }

    fun onFourthSwitchTooltipClicked() {
        logger.debug(TAG, "onFourthSwitchTooltipClicked()")
        openInfoDialog(profileSettingsLiveData.value?.personalDataUseDescription ?: "")
    }

    /**
     * Reached when the user confirms the dialog that onSaveClicked posts, and then saves the same
     * way a direct save does.
     */
    fun onGdprConsentDisabledConfirm() {
        logger.debug(TAG, "onGdprConsentDisabledConfirm()")
        putGdprConsentsForSelectedAccountAndMsisdn()
    }

    /**
     * Posting only on a real change keeps a value that already matches from setting off another
     * round of observer updates. The four switch handlers work the same way.
     */
    fun onFirstConsentSwitched(checked: Boolean) {
        logger.debug(TAG, "onFirstConsentSwitched(), checked=$checked")

        if (checked != profileSettingsLiveData.value?.firstConsentSwitch) {
            profileSettingsLiveData.value?.firstConsentSwitch = checked
            notifyLiveDataObservers()
        }
    }

    fun onSecondConsentSwitched(checked: Boolean) {
        logger.debug(TAG, "onFirstConsentSwitched(), checked=$checked")

        if (checked != profileSettingsLiveData.value?.secondConsentSwitch) {
            profileSettingsLiveData.value?.secondConsentSwitch = checked
            notifyLiveDataObservers()
        }
    }

    fun onThirdConsentSwitched(checked: Boolean) {
        logger.debug(TAG, "onFirstConsentSwitched(), checked=$checked")

        if (checked != profileSettingsLiveData.value?.thirdConsentSwitch) {
            profileSettingsLiveData.value?.thirdConsentSwitch = checked
            notifyLiveDataObservers()
        }
    }

    fun onFourthConsentSwitched(checked: Boolean) {
        logger.debug(TAG, "onFirstConsentSwitched(), checked=$checked")

        if (checked != profileSettingsLiveData.value?.fourthConsentSwitch) {
            profileSettingsLiveData.value?.fourthConsentSwitch = checked
            notifyLiveDataObservers()
        }
    }

    /**
     * The mirror of onAccountSelected: picks a number, finds the account that owns it, and reloads
     * the consents.
     */
    fun onMsisdnSelected(msisdnNumber: String?, msisdnName: String?) {
        logger.debug(TAG, "onMsisdnSelected() msisdnNumber=$msisdnNumber, msisdnName=$msisdnName")

        if (!msisdnNumber.isNullOrBlank() && msisdnNumber != profileSettingsLiveData.value?.selectedMsisdn?.first) {

            var accountForSelectedMsisdn: Pair<String, String>? = null

            profileSettingsLiveData.value?.allAccountsAndMsisdns?.forEach { entry ->
                entry.value.forEach {
                    // A number listed under several accounts resolves to the first account in map
                    // iteration order that lists it.
                    if (it.first == msisdnNumber && accountForSelectedMsisdn == null) {
                        accountForSelectedMsisdn = entry.key
                    }
                }
            }

            // Becomes null when no account lists the number. The fetch below still runs with that
            // null account.
            profileSettingsLiveData.value?.selectedAccount = accountForSelectedMsisdn
            profileSettingsLiveData.value?.selectedMsisdn = Pair(msisdnNumber, msisdnName).named()
            profileSettingsLiveData.value?.selectedMsisdnFormatted = stringFormatUtils.formatPhoneNumber(msisdnNumber)
            notifyLiveDataObservers()

            fetchGdprConsentsForSelectedAccountAndMsisdn()
        }
    }

    /**
     * When pending consents are flagged, the save waits for the confirmation dialog, which comes
     * back through onGdprConsentDisabledConfirm. Otherwise the save starts at once.
     */
    fun onSaveClicked() {
        logger.debug(TAG, "onSaveClicked()")

        if (profileSettingsLiveData.value?.hasPendingConsents == true) {
            onGdprConfirmChangesEvent.postValue(buildGdprConfirmChangesEventData())
        } else {
            putGdprConsentsForSelectedAccountAndMsisdn()
        }
    }

    /**
     * Does nothing until an account is selected. The picker receives the selected number and every
     * account key, including the selected one.
     */
    fun onSelectAccountClicked() {
        logger.debug(TAG, "onSelectAccountClicked()")

        profileSettingsLiveData.value?.selectedAccount?.let { selectedAccount ->
            val otherAccounts = ArrayList<Pair<String, String>>()
            val accounts = profileSettingsLiveData.value?.allAccountsAndMsisdns?.keys?.toList()
            otherAccounts.addAll(accounts ?: emptyList())
            onSelectAccountClickEvent.postValue(AccountSelectData(selectedAccount.first, otherAccounts))
        }
    }

    /**
     * The block runs only with a selected account and a selected number, because its parameters
     * are used as non-null. It builds two duplicate-free lists in first-seen order.
     */
    fun onSelectMsisdnClicked() {
        logger.debug(TAG, "onSelectMsisdnClicked()")

        val currentAccount = profileSettingsLiveData.value?.selectedAccount
        val currentMsisdn = profileSettingsLiveData.value?.selectedMsisdn

        NullSafeUtils.zipIfNotNull(currentAccount, currentMsisdn) { selectedAccount, selectedMsisdn ->
            val msisdnsToDisplay = ArrayList<Pair<String, String>>()
            val allMsisdns = ArrayList<Pair<String, String>>()


            // Collects the numbers of the selected account, matched by account number only. With
            // A=[n1,n2] and B=[n2,n3], choosing A gives [n1,n2].
            profileSettingsLiveData.value?.allAccountsAndMsisdns?.forEach {
                if (it.key.first == selectedAccount.first) {
                    it.value.forEach {
                        if (!msisdnsToDisplay.contains(it))
                            msisdnsToDisplay.add(it)
                    }
                }
            }

            // Collects the numbers of every account. The same example gives [n1,n2,n3], since the
            // contains check drops the second n2.
            profileSettingsLiveData.value?.allAccountsAndMsisdns?.forEach {
                it.value.forEach {
                    if (!allMsisdns.contains(it))
                        allMsisdns.add(it)
                }
            }

            onSelectMsisdnClickEvent.postValue(ZensaNexData(selectedMsisdn.first, msisdnsToDisplay, allMsisdns))
        }
    }

    /**
     * subscription is not part of disposables, so it has to be disposed on its own here.
     */
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.clear()
        subscription?.dispose()
    }

    /**
     * key is a translation key. Its text, or an empty string if the key is missing, becomes the
     * dialog content.
     */
    private fun openInfoDialog(key: String) {
        logger.debug(TAG, "openInfoDialog()")

        openInfoDialogEvent.postValue(profileSettingsLiveData.value?.texts?.get(key) ?: "")
    }

    /**
     * Sets loading before reading the switches. Any handler that ends the request, successful or
     * not, resets loading.
     */
    private fun putGdprConsentsForSelectedAccountAndMsisdn() {
        logger.debug(TAG, "putGdprConsentsForSelectedAccountAndMsisdn()")

        profileSettingsLiveData.value?.loading = true
        notifyLiveDataObservers()

        val selectedAccount = profileSettingsLiveData.value?.selectedAccount?.first
        val selectedPhone = profileSettingsLiveData.value?.selectedMsisdn?.first
        // A hidden switch is sent as null rather than false. With only the first switch visible
        // and on, the request carries true, null, null, null.
        val firstConsentSwitchValue = if (profileSettingsLiveData.value?.firstConsentSwitchVisible == true) profileSettingsLiveData.value?.firstConsentSwitch else null
        val secondConsentSwitchValue = if (profileSettingsLiveData.value?.secondConsentSwitchVisible == true) profileSettingsLiveData.value?.secondConsentSwitch else null
        val thirdConsentSwitchValue = if (profileSettingsLiveData.value?.thirdConsentSwitchVisible == true) profileSettingsLiveData.value?.thirdConsentSwitch else null
        val fourthConsentSwitchValue = if (profileSettingsLiveData.value?.fourthConsentSwitchVisible == true) profileSettingsLiveData.value?.fourthConsentSwitch else null

        val disposable = sendGdprAnswersForSelectedAccountAndMsisdnInteractor.execute(SendGdprAnswersForSelectedAccountAndMsisdnInteractorData(selectedAccount, selectedPhone, firstConsentSwitchValue, secondConsentSwitchValue, thirdConsentSwitchValue, fourthConsentSwitchValue))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onPutAllGdprConsentsNext, ::onPutAllGdprConsentsError)

        // A save is not cancelled by a later save. Each one runs until it completes or until
        // onCleared.
        disposables.add(disposable)
    }

    /**
     * The stream can emit more than once. Each emission goes through onGetAllGdprConsentsNext and
     * resets the selection to the one the result names.
     */
    private fun fetchAllGdprConsents() {

        profileSettingsLiveData.value?.loading = true
        notifyLiveDataObservers()

        logger.debug(TAG, "getAllGdprConsents()")

        val disposable = getAllGdprConsentsInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onGetAllGdprConsentsNext, ::onGetAllGdprConsentsFailed)

        disposables.add(disposable)
    }

    /**
     * Sends the account and number pairs exactly as they are in the view data, including a null
     * account left by onMsisdnSelected.
     */
    private fun fetchGdprConsentsForSelectedAccountAndMsisdn() {
        logger.debug(TAG, "getGdprConsentsForSelectedAccountAndMsisdn()")

        profileSettingsLiveData.value?.loading = true
        notifyLiveDataObservers()

        val selectedAccountAndMsisdns = profileSettingsLiveData.value?.selectedAccount
        val selectedPhone = profileSettingsLiveData.value?.selectedMsisdn

        // Disposing here stops the reply for the earlier selection from reaching the handlers
        // below.
        subscription?.dispose()

        subscription = getGdprConsentsForSelectedAccountAndMsisdnInteractor.fetch(GetGdprConsentsForSelectedAccountAndMsisdnInteractorData(selectedAccountAndMsisdns, selectedPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onGetGdprConsentsForSelectedAccountAndMsisdnNext, ::onGdprConsentsForSelectedAccountAndMsisdnFailed)
    }

    /**
     * Each of the four dialog texts falls back to an empty string when translations have not
     * arrived or lack the key.
     */
    private fun buildGdprConfirmChangesEventData(): OnConfirmDisableEventData {

        val translations = profileSettingsLiveData.value?.texts
        val data = OnConfirmDisableEventData(
                translations?.get("gdpr_settings_confirmation_title") ?: "",
                translations?.get("gdpr_settings_confirmation_message") ?: "",
                translations?.get("gdpr_settings_confirmation_cancel") ?: "",
                translations?.get("gdpr_settings_confirmation_confirm") ?: ""
        )

        logger.debug(TAG, "getOnGdprConfirmChangesEventData() data=$data")
        return data
    }

    /**
     * Loads the account-to-number map and the initial selection. It notifies no observers itself,
     * because onGetAllGdprConsentsNext does that after the fold.
     */
    private fun onAllGdprConsentsLoaded(result: GetAllGdprConsentsInteractorResult) {

        val selectedAccount = result.selectedAccount
        val selectedMsisdn = result.selectedMsisdn

        // A result without both a selected account and a selected number counts as empty, the same
        // as an absent Option.
        if (selectedAccount != null && selectedMsisdn != null) {

            profileSettingsLiveData.value?.gdprAvailable = true

            profileSettingsLiveData.value?.allGdprStates = result.allGdprStates
            // Null names in keys and numbers become empty strings, so the pickers and the
            // selection compare pairs built the same way.
            profileSettingsLiveData.value?.allAccountsAndMsisdns = result.allAccountsAndMsisdns.entries.associate { (account, msisdns) -> account.named() to msisdns.map { it.named() } }
            profileSettingsLiveData.value?.selectedAccount = selectedAccount.named()
            profileSettingsLiveData.value?.selectedMsisdn = selectedMsisdn.named()
            profileSettingsLiveData.value?.selectedMsisdnFormatted = stringFormatUtils.formatPhoneNumber(selectedMsisdn.first)

            // Starting this fetch sets loading back to true, so the loading flag cleared by
            // onGetAllGdprConsentsNext stays set until the switches arrive.
            fetchGdprConsentsForSelectedAccountAndMsisdn()
        } else {
            onAllGdprConsentsEmpty()
        }
    }

    /**
     * An empty result is always reported with the general error allowed, unlike a stream failure.
     */
    private fun onAllGdprConsentsEmpty() {
        onGetAllGdprConsentsError(true)
    }

    /**
     * Clears all accounts, numbers and the selection. The flag decides whether a
     * "gdpr_not_available" message may be shown.
     */
    private fun onGetAllGdprConsentsError(shouldShowGeneralError: Boolean) {
        logger.debug(TAG, "onGetAlLGdprConsentsError() shouldShowGeneralError=$shouldShowGeneralError")

        // Read before the reset below, because the reset sets gdprAvailable to false.
        val isGdprAvailable = profileSettingsLiveData.value?.gdprAvailable

        profileSettingsLiveData.value?.apply {
            gdprAvailable = false
            allGdprStates = emptyList()
            allAccountsAndMsisdns = emptyMap()
            selectedAccount = null
            selectedMsisdn = null
            selectedMsisdnFormatted = null
        }

        // The message appears only when it is allowed and GDPR was not already marked available.
        // An empty emission after a good one clears the data without showing a message.
        if (shouldShowGeneralError and (isGdprAvailable != true)) {
            showGeneralError("gdpr_not_available")
        }
    }

    private fun onGetGdprConsentsForSelectedAccountAndMsisdnNext(result: GdprConsentsResult) {
        onGetGdprConsentsForSelectedAccountAndMsisdnSuccess(result)
    }

    /**
     * Copies the visibility and value of all four switches from the result and ends loading. The
     * save later sends the values of visible switches only.
     */
    private fun onGetGdprConsentsForSelectedAccountAndMsisdnSuccess(result: GdprConsentsResult) {
        logger.debug(TAG, "onGetGdrpConsentsForSelectedAccountAndMsisdnSuccess()")

        profileSettingsLiveData.value?.apply {
            loading = false
            firstConsentSwitchVisible = result.firstConsentSwitchVisible
            firstConsentSwitch = result.firstConsentSwitch
            secondConsentSwitchVisible = result.secondConsentSwitchVisible
            secondConsentSwitch = result.secondConsentSwitch
            thirdConsentSwitchVisible = result.thirdConsentSwitchVisible
            thirdConsentSwitch = result.thirdConsentSwitch
            fourthConsentSwitchVisible = result.fourthConsentSwitchVisible
            fourthConsentSwitch = result.fourthConsentSwitch
        }

        notifyLiveDataObservers()
    }

    /**
     * Hides and unchecks every switch. A save after this sends null for all four consents.
     */
    private fun onGetGdprConsentsForSelectedAccountAndMsisdnError() {
        logger.debug(TAG, "onGetGdrpConsentsForSelectedAccountAndMsisdnError()")

        profileSettingsLiveData.value?.apply {
            loading = false
            firstConsentSwitchVisible = false
            firstConsentSwitch = false
            secondConsentSwitchVisible = false
            secondConsentSwitch = false
            thirdConsentSwitchVisible = false
            thirdConsentSwitch = false
            fourthConsentSwitchVisible = false
            fourthConsentSwitch = false
        }

        notifyLiveDataObservers()
    }

    /**
     * Resets the switches first and then shows the error message that matches the exception.
     */
    private fun onGdprConsentsForSelectedAccountAndMsisdnFailed(e: Throwable?) {
        onGetGdprConsentsForSelectedAccountAndMsisdnError()
        handleException(e)
    }

    /**
     * Runs when the save completes. It ends loading and calls clearValue on the updated event.
     */
    private fun onPutAllGdprConsentsNext() {
        logger.debug(TAG, "putAllGdprConsents(), onNext()")

        profileSettingsLiveData.value?.loading = false
        notifyLiveDataObservers()
        onGdprSettingsUpdatedEvent.clearValue()
    }

    /**
     * Ends loading so the screen can be used again, then reports the error through
     * handleException.
     */
    private fun onPutAllGdprConsentsError(e: Throwable?) {
        logger.error(TAG, "putAllGdprConsents(), onError(), error=${e?.message}", e)

        profileSettingsLiveData.value?.loading = false
        notifyLiveDataObservers()
        handleException(e)
    }

    /**
     * Handles each emission of the all-consents stream.
     */
    private fun onGetAllGdprConsentsNext(result: Option<GetAllGdprConsentsInteractorResult>) {
        logger.debug(TAG, "getAllGdprConsents(), onNext(), =${result}")

        profileSettingsLiveData.value?.loading = false

        // A present result goes to onAllGdprConsentsLoaded and an absent one to
        // onAllGdprConsentsEmpty.
        result.fold(::onAllGdprConsentsLoaded, ::onAllGdprConsentsEmpty)

        // A single post covers the loading change and every field the fold changed.
        notifyLiveDataObservers()
    }

    /**
     * Passes false so the data reset shows no "gdpr_not_available" message. handleException shows
     * the message for the failure instead.
     */
    private fun onGetAllGdprConsentsFailed(e: Throwable?) {
        logger.error(TAG, "getAllGdprConsents(), onError(), error=${e?.message}", e)
        profileSettingsLiveData.value?.loading = false
        onGetAllGdprConsentsError(false)
        notifyLiveDataObservers()
        handleException(e)
    }

    /**
     * Fills texts through replaceAllFrom and does not reassign the field, so the texts object
     * passed to the exception handler at startup is the one that gets filled.
     */
    private fun onTranslationsNext(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        profileSettingsLiveData.value?.texts?.replaceAllFrom(translations)
        profileSettingsLiveData.value?.generalMessage?.texts = translations

        notifyLiveDataObservers()
    }

    /**
     * Only logs. Lookups keep using whatever texts already hold and fall back to empty strings.
     */
    private fun onTranslationsError(e: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${e?.message}", e)
    }

    private fun fetchTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onTranslationsNext, ::onTranslationsError)

        disposables.add(disposable)
    }

    /**
     * No connection gives "general_message_internet_lost". Validation errors go to the dedicated
     * handler. Anything else, null included, gives "general_message_action_failed".
     */
    private fun handleException(e: Throwable?) {

        logger.error(TAG, "handleException() error=${e?.message}", e)

        when (e) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(e)
            else -> showGeneralError("general_message_action_failed")
        }
    }

    /**
     * Gives the validation handler the shared texts object and this class's showGeneralError as
     * the way to show its messages.
     */
    private fun registerExceptionHandler() {

        propertyValidationExceptionHandler.setTranslations(profileSettingsLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    /**
     * Public so it can be passed as a callback in registerExceptionHandler. A null key becomes an
     * empty one.
     */
    fun showGeneralError(key: String?) {

        logger.debug(TAG, "showGeneralError(), key=$key")

        profileSettingsLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    /**
     * Re-posts the same object so observers see changes made in place. postValue hands the update
     * over to the main thread.
     */
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")

        profileSettingsLiveData.postValue(profileSettingsLiveData.value)
    }

    companion object {
        const val TAG = "GdprSettingsViewModel"

        /**
         * Names may be missing in the consents; the screen and the pickers take an empty name,
         * which they show as no name.
         */
        private fun Pair<String, String?>.named(): Pair<String, String> = first to (second ?: "")
    }

    /**
     * Written last in the class, so it runs after the fields above are initialized, including the
     * disposables and the LiveData it uses.
     */
    init {
        // Must come first, because every access elsewhere goes through value?. and would silently
        // do nothing while the value is null.
        profileSettingsLiveData.value = GdprSettingsViewData()
        // The translation and consent requests run in parallel, with no order between their
        // replies. registerExceptionHandler does not wait for either of them.
        fetchTranslations()
        fetchAllGdprConsents()
        registerExceptionHandler()
    }

}
