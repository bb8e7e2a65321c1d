/*
 * Backs one pager item by keeping a single DevicesOnLeaseItemViewData in LiveData and filling its
 * texts from TranslationsProvider on an io thread, with results handled on the main thread.
 * setBeltaNex and the translation callback both mutate the held instance in place and then repost
 * it, so observers receive the same object again. An insurance-info click emits the translated
 * info text once through a SingleLiveEvent. onCleared disposes the subscription held in the
 * CompositeDisposable.
 */
package app.velbenex.pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.beltanex.BeltaNex
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DevicesOnLeaseItemViewModel(
	private val logger: Logger,
	private val translationsProvider: TranslationsProvider
) : ViewModel() {
	companion object {
		private val TAG = "VelbeNexDevicesOnLeaseExpandedViewPagerItemViewModel"
	}

	private val disposables = CompositeDisposable()
	private val viewDataLiveData = MutableLiveData<DevicesOnLeaseItemViewData>()

	private val insuranceInfoEvent =
		SingleLiveEvent<String>()
	val onInsuranceInformationClickEvent: SingleLiveEvent<String>
		get() {
			logger.debug(TAG, "getOnInsuranceInformationClickEvent()")
			return insuranceInfoEvent
		}

	fun onInsuranceInformationClicked() {
		logger.debug(TAG, "onInsuranceInformationClicked()")
		// If the info key is missing, the event still fires, carrying an empty string.
		insuranceInfoEvent.value = viewDataLiveData.value?.texts?.get("device_leasing_screen_insurance_info") ?: ""
	}

	fun setBeltaNex(beltaNex: BeltaNex) {
		logger.debug(TAG, "setBeltaNex()")
		// The ?. skips the assignment only when value is null, which init rules out by setting a
		// value first.
		viewDataLiveData.value?.beltaNex = beltaNex

		notifyObservers()
	}

	/**
	 * Runs after the property initializers above, and sets the view data before loadTranslations
	 * so handleTranslations always has an instance to fill.
	 */
	init {
		viewDataLiveData.value = DevicesOnLeaseItemViewData(
			BeltaNex(empty = true)
		)
		loadTranslations()
	}

	override fun onCleared() {
		logger.debug(TAG, "onCleared()")

		disposables.dispose()
		super.onCleared()
	}

	/** The name the item's binding reads the view data by. */
	fun getViewData(): MutableLiveData<DevicesOnLeaseItemViewData> = getViewLiveData()

	fun getViewLiveData(): MutableLiveData<DevicesOnLeaseItemViewData> {
		logger.debug(TAG, "getViewLiveData()")
		return viewDataLiveData
	}

	private fun loadTranslations() {
		logger.debug(TAG, "getTranslations()")
		val disposable = translationsProvider
			.getTranslations()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					handleTranslations(it)
				},
				{
					handleTranslationError(it)
				})
		disposables.add(disposable)
	}

	private fun handleTranslations(translations: TranslationsMap) {
		logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
		// replaceAllFrom changes the existing map, so the view data keeps the same texts
		// reference.
		viewDataLiveData.value?.texts?.replaceAllFrom(translations)
		notifyObservers()
	}

	/**
	 * Errors are only logged; texts stay unfilled, so text lookups keep returning empty strings
	 * and label checks keep returning false.
	 */
	private fun handleTranslationError(error: Throwable?) {
		logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
	}

	private fun notifyObservers() {
		logger.debug(TAG, "notifyLiveDataObservers()")

		// Reposting the same instance forces a new dispatch; postValue delivers it on a later
		// main-thread pass, not during this call.
		viewDataLiveData.postValue(viewDataLiveData.value)
	}
}
