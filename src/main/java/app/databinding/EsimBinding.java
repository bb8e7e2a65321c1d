/*
 * Binds an eSIM form card to an EsimViewModel whose uiState LiveData supplies an EsimViewData
 * holding the number, texts, status and a visibility flag for each part of the card.
 * executeBindings reads that value once per pass, translates three fixed keys, and pushes
 * visibility, text, enabled state and status styling into the inherited FormCardBinding views and
 * four extra views held here. Typed input flows back in two ways: the inverse text listener stores
 * the number in the current EsimViewData, and an IndexedTextListener forwards each change to
 * onMsisdnTextChanged. Clicks on the button and on the tooltip icon reach the view model through
 * IndexedClickListener indices 3 and 1. Dirty bits 0x1, 0x2 and 0x4 mark a new LiveData value, a
 * new view model and full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feature.module.TranslationsMap;
import app.injection5.EsimStyler;
import app.injection5.EsimViewData;
import app.injection5.EsimViewModel;
import app.injection5.NumberDuplicate;
import input.TextChangeListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedTextListener;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public class EsimBinding extends FormCardBinding implements IndexedClickListener.IndexedClickAction, IndexedTextListener.IndexedTextAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two line views carry no binding expressions, so they are placed by id into slots 18
        // and 19 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lv.bite.manabite.R.id.f_esim_v_line_1, 18);
        sViewsWithIds.put(lv.bite.manabite.R.id.f_esim_v_line_2, 19);
    }

    @NonNull
    private final FrameLayout mRootFrame;
    /**
     * mboundView10, mboundView11 and mboundView12 are progress bars from slots 14, 17 and 5;
     * executeBindings shows them for button progress, icon progress and the changing state.
     */
    @NonNull
    private final GreenLoaderProgressBar mboundView10;
    @NonNull
    private final GreenLoaderProgressBar mboundView11;
    @NonNull
    private final GreenLoaderProgressBar mboundView12;
    /**
     * Index 3; attached to button and leads to onButtonClicked.
     */
    @Nullable
    private final View.OnClickListener mClickCallback2;
    /**
     * Index 1; attached to icon3 and leads to onTooltipClicked.
     */
    @Nullable
    private final View.OnClickListener mClickCallback3;
    /**
     * Index 2; set on input so that each text change is forwarded to onMsisdnTextChanged.
     */
    @Nullable
    private final TextChangeListener mTextChangeCallback;

    /**
     * The return path for the number: when input reports a change, its current text is stored with
     * setMsisdn on the EsimViewData that uiState holds at that moment. If the view model, the
     * LiveData or its value is null, the typed text is not stored. It is attached once, on full
     * invalidation.
     */
    @NonNull
    private InverseBindingListener mInverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of viewModel.uiState.msisdn
            //         is viewModel.uiState.setMsisdn((java.lang.String) callbackArg_0)
            String callbackArg_0 = input.getText();
            // localize variables for thread safety
            EsimViewModel viewModel = EsimBinding.this.viewModel;
            LiveData<EsimViewData> esimViewDataLiveData = null;
            boolean viewModelUiStateJavaLangObjectNull = (viewModel != null);

            if (viewModelUiStateJavaLangObjectNull) {
                esimViewDataLiveData = viewModel.getUiState();
            }

            if (esimViewDataLiveData != null) {
                EsimViewData victim = esimViewDataLiveData.getValue();
                boolean uiStateCallbackArg_0 = victim != null;
                if (uiStateCallbackArg_0) {
                    victim.setMsisdn(callbackArg_0);
                }
            }
        }
    };
    // ensures that expressions are reevaluated when view is rebound
    private long mDirtyFlags = -1L;
    /**
     * A Group from slot 8 whose visibility follows isStatusGroupVisible.
     */
    @NonNull
    private final Group mboundView8;

    public EsimBinding(@NonNull final DataBindingComponent factory, @NonNull final View root) {
        // 20 slots: 0 is the root frame, 1 to 17 are the tagged views read below, and 18 and 19
        // are the lines placed through sViewsWithIds.
        this(factory, root, ViewDataBinding.mapBindings(factory, root, 20, sIncludes, sViewsWithIds));
    }

    private EsimBinding(@NonNull final DataBindingComponent factory, final View root,
        Object[] bindings) {
        // One observed field, local id 0, for the uiState LiveData. Slot order does not follow
        // parameter order; for example, button is slot 13 and input is slot 12.
        super(factory, root, 1,
            (CardView) bindings[1]/*FormCardBinding::card*/,
            (DefaultButton) bindings[13]/*FormCardBinding::button*/,
            (DefaultInputWithImage) bindings[12]/*FormCardBinding::input*/,
            (ImageView) bindings[16]/*FormCardBinding::icon1*/,
            (ImageView) bindings[7]/*FormCardBinding::icon2*/,
            (ImageView) bindings[3]/*FormCardBinding::icon3*/,
            (TextView) bindings[4]/*FormCardBinding::titleText*/,
            (TextView) bindings[11]/*FormCardBinding::subtitleText*/,
            (TextView) bindings[9]/*FormCardBinding::statusText*/,
            (TextView) bindings[6]/*FormCardBinding::dateText*/,
            (TextView) bindings[2]/*FormCardBinding::amountText*/,
            (View) bindings[18]/*f_esim_v_line_1*/,
            (View) bindings[19]/*f_esim_v_line_2*/,
            (View) bindings[15]/*divider3*/,
            (Group) bindings[10]/*detailsGroup*/
        );
        this.card.setTag(null);
        this.button.setTag(null);
        this.input.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.divider3.setTag(null);
        this.detailsGroup.setTag(null);
        // root 节点
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mboundView10 = (GreenLoaderProgressBar) bindings[14];
        this.mboundView10.setTag(null);
        this.mboundView11 = (GreenLoaderProgressBar) bindings[17];
        this.mboundView11.setTag(null);
        this.mboundView12 = (GreenLoaderProgressBar) bindings[5];
        this.mboundView12.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickCallback2 = new IndexedClickListener(this, 3);
        this.mClickCallback3 = new IndexedClickListener(this, 1);
        this.mTextChangeCallback = new IndexedTextListener(this, 2);
        // Leaves only 0x4 set, which also passes the 0x7 test, so the first pass binds every view
        // and attaches all listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the uiState LiveData, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData<EsimViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData<EsimViewData> observable, int fieldId) {
        // fieldId 0 signals a new value; setting 0x1 and returning true schedules a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onTextIndexed(int valueAsInt, CharSequence callbackArg_0) {
        // localize variables for thread safety
        EsimViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onMsisdnTextChanged(callbackArg_0);
        }
    }

    @Override
    public final void onClickIndexed(int valueAsInt, View callbackArg_0) {
        // Index 1 comes from icon3 and index 3 from button; index 2 belongs to the text listener
        // and never arrives here.
        switch (valueAsInt) {
            case 1: {
                // localize variables for thread safety
                EsimViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTooltipClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                EsimViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClicked();
                }
                break;
            }
        }
    }

    /**
     * The bits are copied and cleared in one locked step, so a change arriving during the pass
     * sets new bits for the next one.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // 直接清零
            this.mDirtyFlags = 0;
        }

        EsimViewModel viewModel = this.viewModel;
        LiveData<EsimViewData> uiStateLiveData = null;
        EsimViewData data = null;
        TranslationsMap texts = null;
        // These defaults apply when there is no data: every visibility and the enabled state are
        // false, and every text and the status are null.
        boolean cardVisible = false;
        boolean buttonVisible = false;
        boolean buttonEnabled = false;
        String buttonText = null;
        NumberDuplicate.Status status = null;
        boolean inputVisible = false;
        String inputText = null;
        String inputLabel = null;
        String phonePlaceholder = null;
        boolean iconVisible = false;
        boolean tooltipVisible = false;
        boolean changing = false;
        String changingText = null;
        boolean subtitleVisible = false;
        String subtitle = null;
        String statusString = null;
        String dateString = null;
        String heading = null;
        boolean detailsVisible = false;
        boolean buttonProgressVisible = false;
        boolean iconProgressVisible = false;
        boolean statusGroupVisible = false;

        // Re-registers on every data-related bit so that the observer follows whatever LiveData
        // getUiState returns.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                uiStateLiveData = viewModel.getUiState();
            }
            updateLiveDataRegistration(0, uiStateLiveData);
            if (uiStateLiveData != null) {
                data = uiStateLiveData.getValue();
            }
            if (data != null) {
                buttonVisible = data.isButtonVisible();
                inputText = data.getMsisdn();
                subtitleVisible = data.isSubtitleVisible();
                inputLabel = data.getInputLabel();
                detailsVisible = data.isDetailsVisible();
                statusString = data.getStatusText();
                subtitle = data.getSubtitle();
                status = data.getStatus();
                inputVisible = data.isInputVisible();
                texts = data.getTexts();
                iconVisible = data.isIconVisible();
                dateString = data.getDateText();
                buttonEnabled = data.isButtonEnabled();
                buttonProgressVisible = data.isButtonProgressVisible();
                statusGroupVisible = data.isStatusGroupVisible();
                changing = data.isChanging();
                cardVisible = data.isCardVisible();
                tooltipVisible = data.isTooltipVisible();
                iconProgressVisible = data.isIconProgressVisible();
                buttonText = data.getButtonText();
            }
            // Only these three strings come from the TranslationsMap; the other texts arrive
            // ready-made in EsimViewData.
            if (texts != null) {
                changingText = texts.translate("esim_changing");
                heading = texts.translate("esim_heading");
                phonePlaceholder = texts.translate("esim_phone_placeholder");
            }
        }

        // The same values are written for any of the three bits. For example, after
        // setViewModel(null) only 0x2 is set, data stays null, and cardVisible false hides the
        // card.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.card, cardVisible);
            this.button.setEnabled(buttonEnabled);
            DefaultButton.setText(this.button, buttonText);
            // The button style and, below, the icon2 image both come from status through
            // EsimStyler.
            EsimStyler.setButtonStyle(this.button, status);
            BindingAdaptersKt.setVisibleOrGone(this.button, buttonVisible);
            DefaultInputWithImage.setPlaceholder(this.input, phonePlaceholder);
            DefaultInputWithImage.setInputLabel(this.input, inputLabel);
            // Writing the text here and reading it back through mInverseTextListener forms the
            // two-way binding for the number.
            DefaultInputWithImage.setInputText(this.input, inputText);
            BindingAdaptersKt.setVisibleOrGone(this.input, inputVisible);
            BindingAdaptersKt.setVisibleOrGone(this.icon1, iconVisible);
            EsimStyler.setStatusIcon(this.icon2, status);
            BindingAdaptersKt.setVisibleOrGone(this.icon3, tooltipVisible);
            TextViewBindingAdapter.setText(this.titleText, changingText);
            // changing drives both titleText and progress bar mboundView12, so the changing label
            // and its progress bar appear together.
            BindingAdaptersKt.setVisibleOrGone(this.titleText, changing);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleText, subtitleVisible);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            TextViewBindingAdapter.setText(this.dateText, dateString);
            TextViewBindingAdapter.setText(this.amountText, heading);
            // divider3 shares iconVisible with icon1.
            BindingAdaptersKt.setVisibleOrGone(this.divider3, iconVisible);
            BindingAdaptersKt.setVisibleOrGone(this.detailsGroup, detailsVisible);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView10, buttonProgressVisible);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView11, iconProgressVisible);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView12, changing);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView8, statusGroupVisible);
        }
        // The listeners read this.viewModel when called, so they are attached only on full
        // invalidation and keep working after the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.mClickCallback2);
            DefaultInputWithImage.setInverseTextWatcher(this.input, this.mInverseTextListener);
            this.input.setOnTextChangeListener(this.mTextChangeCallback);
            this.icon3.setOnClickListener(this.mClickCallback3);
        }
    }

    /**
     * True while any bit is set, including the 0x4 the constructor leaves until the first pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 4 is handled; it sets the view model.
        switch (variableId) {
            case 4: {
                setViewModel((EsimViewModel) value);
                return true;
            }
            default:
        }
        return false;
    }

    /**
     * Bit 0x2 forces the next pass to call getUiState on the new model and re-register on its
     * LiveData.
     */
    public void setViewModel(@Nullable EsimViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
