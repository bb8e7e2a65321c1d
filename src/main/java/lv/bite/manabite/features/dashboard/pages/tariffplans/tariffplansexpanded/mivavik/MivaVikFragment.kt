/*
 * Connects an amount input, a seek bar, notification labels and a phone input layout to a
 * MivaVikViewModel. Typing flows out through afterTextChanged to onAmountTextChanged, and the view
 * model's amount LiveData flows back into the edit text with the watcher detached, so the two
 * directions do not feed each other. Clear-focus, hide-keyboard, input-clicked and tooltip events
 * from the view model each call one handler, all bound to the view lifecycle. Removing focus is
 * passed to a TariffPlansListener, which must be set through setOnFocusListener before removeFocus
 * runs.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.databinding.MivaVikBinding
import app.di.tariffplans.TariffPlansListener
import app.format.TextFormatter

import qualatia.MivaVikViewData
import qualatia.MivaVikViewModel

import javax.inject.Inject

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseActivity
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

import kotlin.Unit

/**
 * The fragment is itself the text watcher, focus listener and editor action listener, so
 * updateAmount can detach and reattach the same `this` reference it registered.
 */
class MivaVikFragment : BaseViewModelFragment(), TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    companion object {
        private const val TAG = "MivaVikFragment"
    }

    /**
     * Both lateinit fields are assigned in setupViews by casting the base class's viewModel and
     * viewDataBinding; reading them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mivaVikViewModel: MivaVikViewModel
    private lateinit var mivaVikDataBinding: MivaVikBinding

    @Inject
    lateinit var textFormatter: TextFormatter

    /**
     * Lateinit with no default, so removeFocus throws if the host never called setOnFocusListener.
     */
    private lateinit var onFocusListener: TariffPlansListener


    override fun getLayoutId() = R.layout.fragment_cost_control

    override fun getViewModelClass(): Class<*> = MivaVikViewModel::class.java

    override fun usesDataBinding() = true

    override fun getLogTag() = TAG

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * setupViews has to run first because every observe call below reads the lateinit view model
     * and binding it assigns; observers use viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.log(TAG, "onViewCreated()")

        setupViews()
        observeViewState()
        observeAmount()

        observeClearFocusEvent()
        observeInputClickedEvent()

        observeTooltipClickEvent()
        observeHideKeyboardEvent()
    }

    private fun observeAmount() {
        logger.log(TAG, "getAndObserveAmountLiveData()")
        mivaVikViewModel.getAmountLiveData().observe(viewLifecycleOwner) { amount -> updateAmount(amount) }
    }

    /**
     * Writes a view model amount into the field and puts the cursor after it, then reattaches the
     * watcher so later user typing is reported again.
     */
    private fun updateAmount(amount: String) {
        // IMPORTANT: remove before setting amount in order to not trigger onAmountTextChanged()
        mivaVikDataBinding.amountEditText.removeTextChangedListener(this)

        mivaVikDataBinding.amountEditText.setText(amount)
        // The cursor goes to the end of the new text; for "125" it lands at index 3, so further
        // typing appends instead of inserting at the start.
        mivaVikDataBinding.amountEditText.setSelection(amount.length)

        mivaVikDataBinding.amountEditText.addTextChangedListener(this)
    }

    // ----------------------------------------------------------------------------------------------------
    // S: CLEAR FOCUS
    // ----------------------------------------------------------------------------------------------------

    private fun observeClearFocusEvent() {
        logger.log(TAG, "getAndObserveClearFocusLiveEvent()")
        mivaVikViewModel.clearFocusLiveEvent.observe(viewLifecycleOwner) { event -> handleClearFocus(event)}
    }

    /**
     * The Unit payload only signals the event; the work is the same as an IME Done action.
     */
    private fun handleClearFocus(omittedValue: Unit) = removeFocus()

    // ----------------------------------------------------------------------------------------------------
    // S: HIDE KEYBOARD
    // ----------------------------------------------------------------------------------------------------

    private fun observeHideKeyboardEvent() {
        logger.log(TAG, "getAndObserveOnHideKeyboardEvent()")
        mivaVikViewModel.hideKeyboardLiveEvent.observe(viewLifecycleOwner) { event -> handleHideKeyboard(event) }
    }

    /**
     * Requires the fragment to be attached to a BaseActivity; with no activity, or with another
     * activity type, the cast throws.
     */
    private fun handleHideKeyboard(omittedValue: Unit) = (activity as BaseActivity).hideKeyboard()

    // ----------------------------------------------------------------------------------------------------
    // S: INPUT CLICKED
    // ----------------------------------------------------------------------------------------------------

    private fun observeInputClickedEvent() {
        logger.log(TAG, "getAndObserveOnInputClickedEvent()")
        mivaVikViewModel.inputClickedLiveEvent.observe(viewLifecycleOwner) { event -> handleInputClick(event) }
    }

    private fun handleInputClick(omittedValue: Unit) {
        // Request focus first
        mivaVikDataBinding.amountEditText.requestFocus()

        // ...then show keyboard
        val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager
        // Flag 0 requests the keyboard with no extra flags; when there is no context, imm is null
        // and nothing is shown.
        imm?.showSoftInput(mivaVikDataBinding.amountEditText, 0)
    }

    // ----------------------------------------------------------------------------------------------------
    // S: TOOLTIP CLICKED
    // ----------------------------------------------------------------------------------------------------

    private fun observeTooltipClickEvent() {
        logger.log(TAG, "getAndObserveOnTooltipClickEvent()")
        mivaVikViewModel.tooltipClickedLiveEvent.observe(viewLifecycleOwner) { event -> handleTooltipClick(event) }
    }

    private fun handleTooltipClick(omittedValue: Unit) {
        // Falls back to an empty string when there is no view data yet or the texts map lacks the
        // tooltip key, so a dialog still opens.
        val text = mivaVikViewModel.getViewLiveData().value?.texts?.get("cost_control_tooltip_text") ?: ""

        val infoDialogFragment = InfoDialogFragment.newInstance(text)
        // The dialog is shown only while an activity is attached, and TAG serves as its fragment
        // tag.
        activity?.supportFragmentManager?.let { infoDialogFragment.show(it, TAG) }
    }

    // ----------------------------------------------------------------------------------------------------
    // S: UI UPDATE
    // ----------------------------------------------------------------------------------------------------

    private fun observeViewState() {
        logger.log(TAG, "getAndObserveViewLiveData()")
        mivaVikViewModel.getViewLiveData().observe(viewLifecycleOwner) { viewState -> handleViewState(viewState) }
    }

    private fun handleViewState(viewState: MivaVikViewData?) {
        // A null state is ignored, leaving the current colors and error display unchanged.
        viewState ?: return

        // Colors are applied only with a context; the inform type shows setNotificationsText in
        // the normal color and noNotificationsText as inactive, and the other type swaps them.
        context?.let { ctx ->
            if (viewState.isNotificationInformType) {
                mivaVikDataBinding.setNotificationsText.setTextColor(ContextCompat.getColor(ctx, R.color.default_text_color_normal))
                mivaVikDataBinding.noNotificationsText.setTextColor(ContextCompat.getColor(ctx, R.color.default_color_inactive))
            } else {
                mivaVikDataBinding.setNotificationsText.setTextColor(ContextCompat.getColor(ctx, R.color.default_color_inactive))
                mivaVikDataBinding.noNotificationsText.setTextColor(ContextCompat.getColor(ctx, R.color.default_text_color_normal))
            }
        }

        // A visible phone error shows its message on the input layout; otherwise the layout
        // returns to its normal state.
        if (viewState.phoneError.visible) {
            mivaVikDataBinding.phoneTextInputLayout.displayErrorState(viewState.phoneError.message)
        } else if (!viewState.phoneError.visible) {
            mivaVikDataBinding.phoneTextInputLayout.displayNormalState()
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // S: INITIALIZATION
    // ----------------------------------------------------------------------------------------------------

    private fun setupViews() {
        logger.log(TAG, "initialize()")

        mivaVikViewModel = this.viewModel as MivaVikViewModel
        mivaVikDataBinding = this.viewDataBinding as MivaVikBinding

        // Tints the seek bar's progress track and thumb with the primary color; this needs an
        // attached activity at setup time.
        mivaVikDataBinding.seekBar.progressDrawable.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
        mivaVikDataBinding.seekBar.thumb.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)

        // Starts the phone field with no error before any view state arrives.
        mivaVikDataBinding.phoneTextInputLayout.clearError()

        // Registers the fragment for focus and editor actions only on the amount field; the text
        // watcher is added separately through updateAmount.
        mivaVikDataBinding.amountEditText.setOnFocusChangeListener(this)
        mivaVikDataBinding.amountEditText.setOnEditorActionListener(this)
    }
    // ----------------------------------------------------------------------------------------------------
    // S: EDIT USER INPUT
    // ----------------------------------------------------------------------------------------------------

    fun removeFocus() {
        // Public so the host can call it; the clear-focus event and IME Done also land here, and
        // the error is removed before the listener is told.
        logger.log(TAG, "removeFocus()")

        // Remove error from input
        mivaVikDataBinding.phoneTextInputLayout.removeError()

        // Let the listener remove the focus
        onFocusListener.onFocusRemoved()
    }


    // ----------------------------------------------------------------------------------------------------
    // S: LISTENERS
    // ----------------------------------------------------------------------------------------------------

    fun setOnFocusListener(onFocusListener: TariffPlansListener) {
        // Stores the host callback that removeFocus uses.
        this.onFocusListener = onFocusListener
    }
    // ----------------------------------------------------------------------------------------------------
    // S: TEXT WATCHER
    // ----------------------------------------------------------------------------------------------------

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { /* Not used */ }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { /* Not used */ }

    override fun afterTextChanged(editable: Editable?) {
        // Every change is forwarded as a string, whether typed or pasted; a null editable becomes
        // the text "null" through Kotlin's nullable toString.
        mivaVikViewModel.onAmountTextChanged(editable.toString())
    }

    // ----------------------------------------------------------------------------------------------------
    // S: EDIT TEXT FOCUS CHANGE LISTENER
    // ----------------------------------------------------------------------------------------------------

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(v?.id) {
            // Only losing focus on the amount field reports its current text; gaining focus or
            // other views do nothing.
            mivaVikDataBinding.amountEditText.id -> if (!hasFocus) mivaVikViewModel.onAmountFocusLost(mivaVikDataBinding.amountEditText.text.toString())
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // S: ON EDITOR ACTION
    // ----------------------------------------------------------------------------------------------------

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean = when(textView?.id) {
        // Returning true for Done consumes the action after focus is removed; any other action or
        // view returns false so the system handles it.
        mivaVikDataBinding.amountEditText.id -> {
            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    removeFocus()

                    true
                }
                else -> false
            }
        }
        else -> false
    }
}
