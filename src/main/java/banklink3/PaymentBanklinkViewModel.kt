/*
 * Backs the banklink payment screen by keeping the chosen bank and forwarding view calls to the
 * PaymentScreen listener. onContinueClicked builds the request data from the listener, runs the
 * interactor on the io scheduler and hands the result or a mapped error back on the main thread.
 * WebView URLs passed to checkIfPaymentSuccessful close the dialog or clear the form.
 */
package banklink3

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.bank.BankType
import app.factory.EndpointsProvider
import app.payment2.InitiatePaymentViewData
import app.payment2.PaymentScreen
import app.usecases.SingleUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger
import payment.repository.PaymentRequest

class PaymentBanklinkViewModel(
    private val logger: Logger,

    private val initiatePaymentFragmentListener: PaymentScreen,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val initPaymentBanklinkInteractor: SingleUseCase<InitPaymentBanklinkData,
        PaymentRequest>,
    private val endpointsProvider: EndpointsProvider,
) : ViewModel() {

    /**
     * Holds every request started by onContinueClicked. Clearing it in onCleared drops results
     * that arrive after the view model is gone.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Stays NONE until onBankSelected runs. Continuing while it is still NONE makes the interactor
     * fail, which shows the generic action-failed message.
     */
    private var selectedBank = BankType.NONE
    private var paymentUrl: PaymentRequest? = null

    /**
     * setupErrorHandling reads the listener's state at construction, so the translations it hands
     * over are only those present at that moment.
     */
    init {
        initiatePaymentFragmentListener.onStop()
        setupErrorHandling()
    }

    companion object {
        const val TAG = "PaymentBanklinkViewModel"
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onBankSelected(bank: BankType) {
        logger.debug(TAG, "onBankSelected(), bank=$bank")

        selectedBank = bank

        initiatePaymentFragmentListener.onResume()
    }

    fun getViewLiveData(): LiveData<InitiatePaymentViewData> {
        logger.debug(TAG, "getViewLiveData()")

        return initiatePaymentFragmentListener.getState()
    }

    fun checkIfPaymentSuccessful(url: String) {
        logger.debug(TAG, "checkIfPaymentSuccessful(), url=$url")

        // Plain substring checks, with success tested first. A URL containing both endpoints
        // dismisses the dialog, and a URL matching neither changes nothing.
        if (url.contains(endpointsProvider.successUrl)) {
            initiatePaymentFragmentListener.dismissDialog()
        } else if (url.contains(endpointsProvider.getCancelUrl())) {
            initiatePaymentFragmentListener.clearForm()
        }
    }

    private fun setupErrorHandling() {
        // The LiveData may have no value yet, in which case null texts are handed to the handler.
        val viewData = this.getViewLiveData().value

        propertyValidationExceptionHandler.setTranslations(viewData?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(initiatePaymentFragmentListener::showGeneralError)
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")

        initiatePaymentFragmentListener.showLoading()

        // Each click starts a new request without disposing earlier ones, so two quick clicks can
        // each call bindItem.
        val disposable = initPaymentBanklinkInteractor.fetch(buildInitData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(TAG, "onContinueClicked(), onNext(), url=$it")

                    paymentUrl = it

                    initiatePaymentFragmentListener.bindItem(it)
                },
                {
                    logger.error(TAG, "onContinueClicked(), onError(), message=${it.message}", it)

                    // onStart is called before the error is mapped, so the listener is notified
                    // ahead of any error message.
                    initiatePaymentFragmentListener.onStart()

                    handleException(it)
                },
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Values are read from the listener at click time. selectedBank is whatever onBankSelected
     * last set.
     */
    private fun buildInitData(): InitPaymentBanklinkData {
        return InitPaymentBanklinkData(
            bank = selectedBank,
            amount = initiatePaymentFragmentListener.getAmount(),
            invoiceReference = initiatePaymentFragmentListener.getReference(),
            invoiceDocumentId = initiatePaymentFragmentListener.getCurrency()
        )
    }

    private fun handleException(exception: Throwable?) {
        logger.error(TAG, "handleException() error=${exception?.message}", exception)

        // Lost-host errors get the internet-lost key, and PropertyValidationException goes to the
        // handler set up in init. Everything else, including a null throwable, gets the
        // action-failed key.
        when (exception) {
            is UnknownHostException -> initiatePaymentFragmentListener.showGeneralError(
                "general_message_internet_lost"
            )

            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(exception)
            }

            else -> initiatePaymentFragmentListener.showGeneralError(
                "general_message_action_failed"
            )
        }
    }
}
