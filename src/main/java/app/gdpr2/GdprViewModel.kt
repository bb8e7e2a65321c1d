/*
 * Runs a GDPR consent screen that steps through questions one at a time and sends all answers
 * after the last one. On creation it loads translations and questions in the background and
 * delivers the results on the main thread. It writes them into a single GdprViewData object held
 * in a LiveData. Handlers change that object in place and then re-post it so observers redraw.
 * Answer clicks write the answer at currentIndex, then either move the index forward or, at the
 * last question, submit the whole list. One-shot events tell the view about navigation and a
 * completed send.
 */
package app.gdpr2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.usecases.CompletableUseCase
import app.usecases.SingleSupplier
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import gdpr2.GdprViewData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class GdprViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val sendGdprAnswersInteractor: CompletableUseCase<List<GdprQuestion>>,
    private val getGdprQuestionsInteractor: SingleSupplier<List<GdprQuestion>>
) : ViewModel() {

    // data

    private val gdprViewLiveData: MutableLiveData<GdprViewData> = MutableLiveData()

    private val navigationBackClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val answersSendEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val navigationNextClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val disagreeClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    private val disposables = CompositeDisposable()

    /**
     * Index in gdprQuestions that the next agree or disagree answer is written to. It starts at 0
     * and changes only through the click handlers or setCurrentIndex.
     */
    private var currentIndex: Int = 0

    private val reviewNowClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    // presentation

    init {
        // Must come first, because every later step reaches the view data through value?. and
        // would do nothing while it is null.
        gdprViewLiveData.value = GdprViewData()
        loadTranslations()
        setupExceptionHandler()
        loadQuestions()
    }

    private fun loadQuestions() {
        showLoading()

        // Fetches on the io scheduler and delivers on the main thread, so the callbacks can change
        // view data directly. The subscription is kept so onCleared can dispose it.
        val disposable = getGdprQuestionsInteractor.fetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { questions -> onQuestionsLoaded(questions) },
                { error -> onQuestionsError(error) }
            )

        disposables.add(disposable)
    }

    private fun onQuestionsLoaded(questions: List<GdprQuestion>) {
        // Assigned in place; hideLoading then re-posts the object, so observers see the questions.
        gdprViewLiveData.value?.gdprQuestions = questions
        hideLoading()
    }

    private fun onQuestionsError(error: Throwable?) {
        hideLoading()
        handleException(error)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translations -> onTranslationsLoaded(translations) },
                { error -> onTranslationsError(error) }
            )

        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        gdprViewLiveData.value?.texts?.replaceAllFrom(translations)
        // The general message is given the map object itself, while texts are filled through
        // replaceAllFrom.
        gdprViewLiveData.value?.generalMessage?.texts = translations
        notifyLiveDataObservers()
    }

    /**
     * Only logs, so the screen keeps whatever texts it already had.
     */
    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    /**
     * Picks the reaction by error type. A failed host lookup shows the internet-lost key.
     * Validation errors go to the dedicated handler. Anything else shows the action-failed key.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        if (error is UnknownHostException) {
            showGeneralError("general_message_internet_lost")

        } else if (error is PropertyValidationException) {
            propertyValidationExceptionHandler.handle(error)

        } else {
            showGeneralError("general_message_action_failed")
        }
    }

    private fun setupExceptionHandler() {
        // Passes the texts object held at this moment. Translations that arrive later are copied
        // into that same object by replaceAllFrom rather than swapped in.
        propertyValidationExceptionHandler.setTexts(gdprViewLiveData.value?.texts)
        // Sends the handler's general-error output to this view model's general message.
        propertyValidationExceptionHandler.setShowGeneralError(this::showGeneralError)
    }

    // interaction

    fun onAgreeClick() {
        logger.debug(TAG, "agreeButtonClickEvent()")
        // Writes the answer into the shared question object before the branch, so the submitted
        // list includes it. With 3 questions, agreeing at index 1 moves to 2, and agreeing at
        // index 2 equals lastIndex 2 and submits.
        gdprViewLiveData.value?.gdprQuestions?.get(currentIndex)?.answer = true
        if (isLastQuestion()) {
            sendIfLastAnswer()
        } else {
            currentIndex++
            navigationNextClickEvent.clearValue()
        }
    }

    fun onDisagreeClick() {
        logger.debug(TAG, "disagreeButtonClickEvent()")
        disagreeClickEvent.clearValue()
        gdprViewLiveData.value?.gdprQuestions?.get(currentIndex)?.answer = false
        if (isLastQuestion()) {
            sendIfLastAnswer()
        } else {
            currentIndex++
            disagreeClickEvent.clearValue()
        }
    }

    fun onBackClick() {
        logger.debug(TAG, "gdprNavigationBackButtonClick()")
        navigationBackClickEvent.clearValue()
    }

    fun onReviewNowClicked() {
        logger.debug(TAG, "onReviewNowClicked()")
        reviewNowClickEvent.clearValue()
    }

    // private logic

    private fun sendIfLastAnswer() {
        logger.debug(TAG, "sendIfLastAnswer()")
        showLoading()
        // Sends the full question list with every answer recorded so far. If no list was ever
        // loaded, an empty list is sent.
        val questions = gdprViewLiveData.value?.gdprQuestions ?: emptyList()
        val disposable = sendGdprAnswersInteractor.execute(questions)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSendAnswersComplete() },
                { error -> onSendAnswersError(error) }
            )

        disposables.add(disposable)
    }

    private fun onSendAnswersComplete() {
        logger.debug(TAG, "sendIfLastAnswer(), onComplete()")
        answersSendEvent.clearValue()
    }

    private fun onSendAnswersError(error: Throwable?) {
        logger.error(TAG, "sendIfLastAnswer(), onError(), error=${error?.message}", error)
        // Clears loading before the error is reported. currentIndex still points at the last
        // question, so the next answer click sends again.
        hideLoading()
        handleException(error)
    }

    private fun isLastQuestion(): Boolean {
        val questions = gdprViewLiveData.value?.gdprQuestions
        // With no list loaded, lastIndex falls back to 0, so index 0 counts as last. With 4
        // questions, lastIndex is 3.
        val lastIndex = questions?.size?.minus(1) ?: 0
        return currentIndex == lastIndex
    }

    private fun showLoading() {
        logger.debug(TAG, "showLoading()")
        gdprViewLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    private fun hideLoading() {
        logger.debug(TAG, "showLoading()")
        gdprViewLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key becomes an empty string before it reaches the message.
        gdprViewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posts the same object because its fields were changed in place. postValue delivers on
        // the main thread later, so several calls in a row may reach observers as one update.
        gdprViewLiveData.postValue(gdprViewLiveData.value)
    }

    // interface

    fun getGdprViewLiveData(): MutableLiveData<GdprViewData> {
        logger.debug(TAG, "getGdprViewLiveData()")
        return gdprViewLiveData
    }

    fun getOnNavigationBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnNavigationBackButtonClickEvent()")
        return navigationBackClickEvent
    }

    fun getOnAnswersSendEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnAnswersSendEvent()")
        return answersSendEvent
    }

    fun getOnNavigationNextButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnNavigationNextButtonClickEvent()")
        return navigationNextClickEvent
    }

    fun getOnDisagreeButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnDisagreeButtonClickEvent()")
        return disagreeClickEvent
    }

    fun getOnReviewNowClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnNavigationNextButtonClickEvent()")
        return reviewNowClickEvent
    }

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun setCurrentIndex(value: Int) {
        // Callers must pass an index inside gdprQuestions, since the click handlers index the list
        // with it unchecked.
        currentIndex = value
    }

    // clean

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposes the pending loads and any send, so no callback touches the view data after the
        // view model is cleared.
        disposables.clear()
    }

    companion object {
        private const val TAG = "GdprViewModel"
    }
}
