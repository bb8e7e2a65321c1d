/*
 * Base view model for the E-Signature confirm screen. On creation it starts two background
 * subscriptions, one loading translation texts and one waiting on the state interactor, and it
 * receives both results on the main thread. Both update one shared view data held in LiveData.
 * Subclasses react to the state outcome through the abstract hooks.
 */
package app.esignature3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import logging.Logger
import app.usecases.Interactor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@Suppress("PropertyName")
abstract class BaseViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val checkESignatureStateInteractor: Interactor
) : ViewModel() {

    /**
     * Seeded with a default so the value is non-null when translations arrive; the same instance
     * is then changed and re-posted rather than replaced.
     */
    private val _viewLiveData = MutableLiveData<ESignatureConfirmViewData>().apply {
        value = ESignatureConfirmViewData()
    }

    protected val disposables = CompositeDisposable()

    val viewLiveData: MutableLiveData<ESignatureConfirmViewData>
        get() {
            logger.debug(TAG, "getViewLiveData()")
            return _viewLiveData
        }

    /** The state under the name the confirm screen reads. */
    fun getState(): MutableLiveData<ESignatureConfirmViewData> = viewLiveData

    /**
     * Runs after the property initializers above, so the LiveData and disposables already exist
     * when the subscriptions are added; moving this block above them would leave them
     * uninitialized.
     */
    init {
        loadTranslations()
        subscribeToESignatureState()
    }

    abstract fun onCancelClicked()

    abstract fun onESignatureStateFail(throwable: Throwable)

    abstract fun onESignatureStateSuccess()

    private fun subscribeToESignatureState() {
        logger.debug(TAG, "getESignatureState()")
        // The interactor result is a completion or an error with no value, so success carries no
        // data and only triggers the subclass hook.
        disposables.add(
            checkESignatureStateInteractor
                .request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onESignatureComplete() },
                    { onESignatureStateError(it) }
                )
        )
    }

    private fun onESignatureComplete() {
        logger.debug(TAG, "getESignatureState(), onComplete()")
        // The subclass hook runs before observers are notified, so any change it makes to the view
        // data goes out in the same emission.
        onESignatureStateSuccess()
        notifyViewObservers()
    }

    private fun onESignatureStateError(e: Throwable) {
        logger.error(TAG, "checkESignatureState(), onError(), error=${e.message}", e)
        // Errors do not notify observers; the subclass decides what the view shows.
        onESignatureStateFail(e)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider
                .translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onTranslationsLoaded(it) },
                    { onTranslationsError(it) }
                )
        )
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // Texts are updated inside the existing view data, so LiveData cannot see the change until
        // notifyViewObservers sets the value again.
        _viewLiveData.value?.texts?.replaceAllFrom(translations)
        notifyViewObservers()
    }

    private fun onTranslationsError(e: Throwable) {
        logger.error(TAG, "getTranslations(), onError(), error=${e.message}", e)
    }

    private fun notifyViewObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // setValue dispatches even for the same instance, which makes observers re-read changed
        // fields; it must run on the main thread, which observeOn provides for both callers.
        _viewLiveData.value = _viewLiveData.value
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        // Disposing stops both subscriptions, so no callback reaches a cleared view model.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        private const val TAG = "ESignatureConfirmViewModel"
    }
}
