/*
 * Drives the customer support FAQ screen by keeping one CustomerSupportFaqViewData in a LiveData,
 * changing its fields in place and re-posting it so observers redraw. Construction sets an empty
 * view data, then subscribes to translations and to the user language. Each language emission
 * reloads the FAQ list for that language, and later search text changes rerun the same query with
 * the text. Expand, collapse and rating calls address rows by index in the current list. All Rx
 * work runs on the io scheduler, delivers on the main thread, and lives in one CompositeDisposable
 * that onCleared clears.
 */
package customersupport3

import analytics.events.FaqHelpfulEvent
import analytics.events.FaqSearchFromListEvent
import analytics.events.FaqSearchNoResultsEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Navigator
import app.faq.CustomerSupportFaq
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.user.AppUser.UserLanguage
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException
import logging.Logger

class CustomerSupportFaqViewModel(private val logger: Logger,
                                  private val analyticsEventHandler: Navigator,
                                  private val userLanguageInteractor: StreamProvider<UserLanguage>,
                                  private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
                                  private val queryCustomerSupportFaqInteractor: QueryCustomerSupportFaqInteractor,
                                  private val postCustomerSupportFaqRateInteractor: PostCustomerSupportFaqRateInteractor,
                                  private val translationsProvider: TranslationsProvider) : ViewModel() {

    /**
     * Holds every Rx subscription, including the current search, so onCleared can dispose them
     * together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val backButtonEvent = SingleLiveEvent<Unit>()
    private val customerSupportLiveData = MutableLiveData<CustomerSupportFaqViewData>()
    /**
     * The one live FAQ query, kept apart so a new query can drop the previous one before
     * subscribing.
     */
    private var searchSubscription: io.reactivex.disposables.Disposable? = null

    init {
        // The view data must exist before the subscriptions below start, because their handlers
        // write through value?. and would otherwise do nothing.
        customerSupportLiveData.value = CustomerSupportFaqViewData()

        getTranslations()
        getUserLanguage()
        setupPropertyValidation()
    }

    val onBackButtonClickEvent: SingleLiveEvent<Unit> get() {
        logger.debug(tag, "getOnBackButtonClickEvent()")
        return backButtonEvent
    }

    fun onBackButtonClicked() {
        logger.debug(tag, "onBackButtonClicked()")
        backButtonEvent.clearValue()
    }

    fun onSearchTextChanged(searchText: String) {
        logger.debug(tag, "onSearchTextChanged(), searchText=$searchText")
        queryFaqs(searchText)
    }

    /**
     * Flips the flag on the list item itself and re-posts; if the view data or its list is null,
     * the call only re-posts.
     */
    fun collapseFaqAt(faqIndex: Int) {
        customerSupportLiveData.value?.faqs?.get(faqIndex)?.isExpanded = false
        notifyLiveDataObservers()
    }

    fun expandFaqAt(faqIndex: Int) {
        customerSupportLiveData.value?.faqs?.get(faqIndex)?.isExpanded = true
        notifyLiveDataObservers()
    }

    /**
     * The status is set locally before posting, and it reaches observers through the re-post that
     * showLoading does inside postRateFaq.
     */
    fun markHelpful(faqIndex: Int) {
        val faq = customerSupportLiveData.value?.faqs?.get(faqIndex)
        faq?.wasHelpfulStatus = CustomerSupportFaq.WasHelpfulStatus.YES
        postRateFaq(FaqRateData(faq!!.id.toInt(), FaqRateData.Rate.HELPFUL))
    }

    fun markNotHelpful(faqIndex: Int) {
        val faq = customerSupportLiveData.value?.faqs?.get(faqIndex)
        faq?.wasHelpfulStatus = CustomerSupportFaq.WasHelpfulStatus.NO
        postRateFaq(FaqRateData(faq!!.id.toInt(), FaqRateData.Rate.NOT_HELPFUL))
    }

    /**
     * Clearing the composite disposes the translation, language, search and rating subscriptions,
     * so no handler writes to the LiveData afterwards.
     */
    override fun onCleared() {
        logger.debug(tag, "onCleared()")
        super.onCleared()
        disposables.clear()
    }

    val customerSupportFaqViewLiveData: MutableLiveData<CustomerSupportFaqViewData> get() {
        logger.debug(tag, "getCustomerSupportFaqViewLiveData()")
        return customerSupportLiveData
    }

    fun showLoading() {
        logger.debug(tag, "showLoading()")
        customerSupportLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    /**
     * Sends only for phrases of two or more characters: "a" sends nothing, while "ab" sends
     * FaqSearchFromListEvent("ab"). A missing view data counts as empty.
     */
    fun sendSearchFromListAnalytics() {
        logger.debug(tag, "sendSearchFromListAnalytics()")

        val phrase = customerSupportLiveData.value?.searchText ?: ""

        if (phrase.length >= 2) {
            analyticsEventHandler.setTarget(FaqSearchFromListEvent(phrase))
        }
    }

    private fun hideLoading() {
        logger.debug(tag, "hideLoading()")
        customerSupportLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    /**
     * Each emission copies the translations into the text map and the general message, then
     * re-posts. Errors are only logged, so earlier texts stay.
     */
    private fun getTranslations() {
        logger.debug(tag, "getTranslations()")
        disposables.add(translationsProvider.getTranslations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            logger.debug(tag, "getTranslations(), onNext(), translations=$it")
                            customerSupportLiveData.value?.texts?.replaceAllFrom(it)
                            customerSupportLiveData.value?.generalMessage?.texts = it
                            notifyLiveDataObservers()
                        },
                        { logger.debug(tag, "getTranslations(), onError()") }
                ))
    }

    /**
     * Each language emission stores the lowercased enum name (a constant named EN becomes "en").
     * It then reloads the full list with empty search text, so a language change drops any search
     * results shown.
     */
    private fun getUserLanguage() {
        logger.debug(tag, "getUserLanguage()")
        disposables.add(userLanguageInteractor.stream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            logger.debug(tag, "getUserLanguage(), onNext(), userLanguage=$it")
                            customerSupportLiveData.value?.language = it.name.lowercase()
                            queryFaqs()
                        },
                        { logger.debug(tag, "getUserLanguage(), onError()") }
                ))
    }

    /**
     * The language must already be set because it is read with !!, and the first call comes from
     * getUserLanguage. Loading is set here without a re-post, so observers see it only on the next
     * notify.
     */
    private fun queryFaqs(searchText: String = "") {
        customerSupportLiveData.value?.loading = true
        logger.debug(tag, "queryFaqs(), searchText=$searchText")

        // CompositeDisposable.remove also disposes the old query, so results of an earlier search
        // cannot arrive later and overwrite a newer one.
        if (searchSubscription != null) {
            disposables.remove(searchSubscription!!)
        }

        val searchQuery = FaqSearchData(customerSupportLiveData.value?.language!!, searchText)
        searchSubscription = queryCustomerSupportFaqInteractor.observe(searchQuery)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            logger.debug(tag, "queryFaqs(), onNext(), faq=$it")
                            // The no-results event needs a non-empty search, so the initial load
                            // with "" that returns an empty list sends nothing.
                            if (it.isEmpty() && searchText.isNotEmpty()) {
                                sendSearchNoResultsAnalytics()
                            }
                            customerSupportLiveData.value?.faqs = it
                            customerSupportLiveData.value?.loading = false
                            notifyLiveDataObservers()
                        },
                        {
                            // Clears loading without a re-post. handleException may re-post
                            // through showGeneralError, while a PropertyValidationException goes
                            // to its handler instead.
                            customerSupportLiveData.value?.loading = false
                            logger.error(tag, "queryFaqs(), onError(), error=${it.message}", it)
                            handleException(it)
                        },
                        { logger.debug(tag, "queryFaqs(), onComplete()") }
                )

        searchSubscription?.let { disposables.add(it) }
    }

    /**
     * Analytics fire before the request starts, so the event is sent whatever the result.
     * Completion and error both only hide loading, and a failed rate shows no message.
     */
    private fun postRateFaq(faqRateData: FaqRateData) {
        showLoading()
        logger.debug(tag, "postRateFaq()")

        sendWasHelpfulAnalytics(faqRateData)

        disposables.add(postCustomerSupportFaqRateInteractor.execute(faqRateData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            hideLoading()
                            logger.debug(tag, "postRateFaq(), onComplete()")
                        },
                        {
                            hideLoading()
                            logger.debug(tag, "postRateFaq(), onError()")
                        }
                ))
    }

    /**
     * HELPFUL maps to WAS_HELPFUL, and NOT_HELPFUL, the only other Rate, maps to WASNT_HELPFUL.
     */
    private fun getWasHasHelfpulParameterValue(faqRateData: FaqRateData): FaqHelpfulEvent.HelpfulAnswer {
        logger.debug(tag, "getWasHasHelfpulParameterValue(), faqRateData=$faqRateData")
        return if (faqRateData.rate == FaqRateData.Rate.HELPFUL) FaqHelpfulEvent.HelpfulAnswer.WAS_HELPFUL else FaqHelpfulEvent.HelpfulAnswer.WASNT_HELPFUL
    }

    private fun sendWasHelpfulAnalytics(faqRateData: FaqRateData) {
        logger.debug(tag, "sendWasHelpfulAnalytics(), faqRateData=$faqRateData")

        // Finds the question by comparing each item's id as an Int with the rated id. With no
        // match, the event carries an empty question.
        val question = customerSupportLiveData.value?.faqs?.firstOrNull { it.id.toInt() == faqRateData.id }?.question ?: ""
        val faqHelpfulParam = getWasHasHelfpulParameterValue(faqRateData)
        analyticsEventHandler.setTarget(FaqHelpfulEvent(faqHelpfulParam, question))
    }

    private fun sendSearchNoResultsAnalytics() {
        logger.debug(tag, "sendSearchNoResultsAnalytics()")
        analyticsEventHandler.setTarget(FaqSearchNoResultsEvent())
    }

    /**
     * Also the callback given to the property validation handler, so it may get a null key, which
     * becomes an empty string.
     */
    fun showGeneralError(textKey: String?) {
        logger.debug(tag, "showGeneralError(), key=$textKey")
        customerSupportLiveData.value?.generalMessage?.showError(textKey ?: "")
        notifyLiveDataObservers()
    }

    /**
     * UnknownHostException shows the lost-connection key and any other error, null included, shows
     * the action-failed key. A PropertyValidationException goes to its handler and returns early,
     * so no general error is shown here.
     */
    private fun handleException(error: Throwable?) {
        logger.error(tag, "handleException() error=${error?.message}", error)
        val messageKey = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
                return
            }
            else -> "general_message_action_failed"
        }
        showGeneralError(messageKey)
    }

    /**
     * Gives the handler the text map held in the view data at construction and routes its errors
     * to showGeneralError.
     */
    private fun setupPropertyValidation() {
        propertyValidationExceptionHandler.setTranslations(customerSupportLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorHandler(::showGeneralError)
    }

    // Re-assigns the current value so observers are notified of in-place changes
    private fun notifyLiveDataObservers() {
        logger.debug(tag, "notifyLiveDataObservers()")
        customerSupportLiveData.value = customerSupportLiveData.value
    }

    companion object {
        private const val tag = "CustomerSupportFaqViewModel"
    }
}
