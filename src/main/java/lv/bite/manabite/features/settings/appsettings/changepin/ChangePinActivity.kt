/*
 * Drives the PIN change screen from one view-data object emitted by the view model. Each emission
 * passes through four handlers in a fixed order: the title, the error text, clearing the input
 * between steps, and finishing with RESULT_OK once the repeated PIN is correct.
 * AppSettingsActivity shows its "PIN changed" message for that OK result. The keyboard is shown on
 * resume and hidden on pause.
 */
package lv.bite.manabite.features.settings.appsettings.changepin

import android.app.Activity
import android.widget.TextView
import app.databinding.CodeViewBinding
import app.format.TextFormatter
import app.injection3.ChangePinViewData
import app.injection3.ChangePinViewModel
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import android.os.Bundle

class ChangePinActivity : BaseViewModelActivity() {

    companion object {
        private const val TAG = "ChangePinActivity"
    }

    /**
     * Field-injected and used only by setTitlesTexts, so it must be set before the first view-data
     * emission.
     */
    @Inject
    lateinit var stringFormatUtils: TextFormatter

    private lateinit var changePinViewModel: ChangePinViewModel
    private lateinit var setPinViewDataBinding: CodeViewBinding


    private fun observeOnBackClickEvent() {
        logger.log(TAG, "getAndObserveOnBackClickEvent()")

        changePinViewModel.getOnBackButtonClickEvent().observe(this) {
            onBackPressed()
        }
    }

    private fun observeViewLiveData() {
        logger.log(TAG, "getAndObserveViewLiveData()")

        // Null emissions are skipped entirely.
        changePinViewModel.getSetPinViewLiveData().observe(this) { pinViewData ->
            pinViewData?.run {
                // handleRepeatPin may call finish, but handleDesiredPin still runs afterwards in
                // the same pass.
                handleTitle(this)
                handleErrors(this)
                handleRepeatPin(this)
                handleDesiredPin(this)
            }
        }
    }

    private fun handleTitle(changePinViewData: ChangePinViewData) {
        logger.log(TAG, "handleTitle(), changePinViewData=$changePinViewData")

        with (changePinViewData) {
            // The first check that holds picks the title. If none holds, the title keeps its
            // previous text.
            if (isCurrentPinIncorrect()) {
                // A missing text key yields an empty title rather than failing.
                setTitlesTexts(texts["app_settings_enter_current_pin_text"] ?: "")
            } else if (isDesiredPinIncorrect()) {
                setTitlesTexts(texts["app_settings_change_pin_create_pin_text"] ?: "")
            } else if (isRepeatPinIncorrect()) {
                setTitlesTexts(texts["app_settings_change_pin_repeat_pin_text"] ?: "")
            }
        }
    }

    private fun setTitlesTexts(text: String) {
        logger.log(TAG, "setTitlesTexts(), title=$text")

        // BufferType.SPANNABLE stores the text as a Spannable, so the spans returned by
        // highlightBold are kept.
        setPinViewDataBinding.titleView.setText(stringFormatUtils.highlightBold(text), TextView.BufferType.SPANNABLE)
    }

    private fun handleErrors(changePinViewData: ChangePinViewData) {
        logger.log(TAG, "handleErrors(), changePinViewData=$changePinViewData")

        with (changePinViewData) {
            // isCurrentPinComplete is checked first, so it wins over isRepeatPinComplete. When
            // neither holds, no showError call is made here.
            if (isCurrentPinComplete()) {
                // Incorrect PIN
                setPinViewDataBinding.codeView.showError(texts["unlock_pin_incorrect_pin"] ?: "")
            } else if (isRepeatPinComplete()) {
                // Pin mismatch
                setPinViewDataBinding.codeView.showError(texts["app_settings_set_pin_doesnt_match"] ?: "")
            }
        }
    }

    private fun handleRepeatPin(changePinViewData: ChangePinViewData) {
        logger.log(TAG, "handleRepeatPin(), changePinViewData=$changePinViewData")

        with (changePinViewData) {
            if (isDesiredPinCorrectAndRepeatEmpty()) {
                // Empties the code view so the repeat entry starts from no digits.
                setPinViewDataBinding.codeView.clearInput()
            }

            if (repeatPinCorrect) {
                // setResult must come before finish so the caller receives RESULT_OK instead of
                // the default cancelled result.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun handleDesiredPin(changePinViewData: ChangePinViewData) {
        logger.log(TAG, "handleDesiredPin(), changePinViewData=$changePinViewData")

        with (changePinViewData) {
            if (isCurrentPinCorrectAndDesiredEmpty()) {
                // Empties the code view so the new PIN entry starts from no digits.
                setPinViewDataBinding.codeView.clearInput()
            }
        }
    }

    private fun initialize() {
        logger.log(TAG, "initialize()")

        changePinViewModel = viewModel as ChangePinViewModel
        setPinViewDataBinding = viewDataBinding as CodeViewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(TAG, "onCreate()")

        initialize()
        observeOnBackClickEvent()
        observeViewLiveData()
    }

    override fun onPause() {
        logger.log(TAG, "onPause()")
        super.onPause()
        // Paired with showKeyboard in onResume, so the keyboard reopens each time the screen
        // returns to the foreground.
        setPinViewDataBinding.codeView.hideKeyboard()
    }

    override fun onResume() {
        logger.log(TAG, "onResume()")
        super.onResume()
        setPinViewDataBinding.codeView.showKeyboard()
    }

    override fun internetConnectionLost() {
        logger.log(TAG, "internetConnectionLost()")
        // Shows the error through the view model, so the message uses the same display path as
        // other general errors.
        changePinViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun getViewModelClass(): Class<*> = ChangePinViewModel::class.java

    override fun usesDataBinding(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_change_pin

    override fun getLogTag(): String = TAG
}
