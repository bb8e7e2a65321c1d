/*
 * Connects the phone number verification screen to a CodeVerificationViewModel. The binding
 * observes the view model's LiveData of CodeVerificationState. Each binding pass copies the
 * state's title, loading flag, general message and translated texts into the app bar, loader,
 * message layout and three text views. User events flow the other way: the code view, the resend
 * text and the app bar back button call the view model through indexed listeners. A change
 * reported by the message layout is written back into the current state, and a bit mask of dirty
 * flags decides which parts each pass redoes.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.session.CodeVerificationState;
import app.di.session.CodeVerificationViewModel;
import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedStringListener;
import app.wiring2.StatusMessage;
import callback.Callback;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.codeview.CodeView;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class VerificationMsisdnBinding extends CodeScreenBinding implements IndexedStringListener.IndexedStringAction, IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id entry, in slot 8. mapBindings finds the other bound views,
        // slots 0 to 7, by their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 8);
    }

    private final ConstraintLayout mRoot;
    private final Callback mCodeListener;
    private final CompletionListener mBackListener;
    private final View.OnClickListener mClickListener;
    /**
     * Runs when the message layout reports that its message changed; it reads the message back
     * from the view and gives it to the current state through setGeneralMessage. When the view
     * model, its LiveData or the value is null, the change is dropped, and no new value is set on
     * the LiveData here.
     */
    private InverseBindingListener mGeneralMessageAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeVerificationViewLiveData.value.generalMessage
            StatusMessage newValue = VerificationMsisdnBinding.this.generalMessage.getGeneralMessage();
            CodeVerificationViewModel viewModel = VerificationMsisdnBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelCodeVerificationViewLiveData = viewModel.getCodeVerificationViewLiveData();
                if (viewModelCodeVerificationViewLiveData != null) {
                    CodeVerificationState viewModelCodeVerificationViewLiveDataValue = (CodeVerificationState) viewModelCodeVerificationViewLiveData.getValue();
                    if (viewModelCodeVerificationViewLiveDataValue != null) {
                        viewModelCodeVerificationViewLiveDataValue.setGeneralMessage(newValue);
                    }
                }
            }
        }
    };

    /**
     * Bit 0x1 marks a new LiveData value, 0x2 a new view model and 0x4 a full invalidation. The
     * starting value of -1 sets every bit, so the first pass does all the work.
     */
    private long mDirtyFlags = -1L;

    public VerificationMsisdnBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 and eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VerificationMsisdnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the LiveData registered as field 0. Slots are cast in the
        // order the superclass takes them: app bar 1, loader 6, message 7, code view 2, title 5,
        // subtitle 3, image 8, footer 4.
        super(bindingComponent, root, 1, (DefaultAppBar) bindings[1], (DefaultLoader) bindings[6], (GeneralMessageLayout) bindings[7], (CodeView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[8], (TextView) bindings[4]);
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.codeView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The numbers 2, 1 and 3 are passed back to the callbacks as the index, but each callback
        // acts the same for any index.
        mCodeListener = new IndexedStringListener(this, 2);
        mBackListener = new IndexedCompletionRunnable(this, 1);
        mClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Reads the current verification state and sets the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeVerificationViewModel viewModel = this.viewModel;
        boolean viewModelCodeVerificationViewLiveDataValueIsLoading = false;
        String textsScreenTitle = null;
        // Any of the three bits means the state must be read again. For example, a new LiveData
        // value sets only 0x1, giving changedFlags 1, so the views are refreshed but the listeners
        // are not reinstalled.
        long changedFlags = dirtyFlags & 0x7L;
        SpannableStringBuilder viewModelCodeVerificationViewLiveDataValueDescription;
        StatusMessage viewModelCodeVerificationViewLiveDataValueGeneralMessage;
        String textsNotReceivedText;
        String textsResendLabel;

        if (changedFlags != 0) {
            LiveData viewModelCodeVerificationViewLiveData;
            if (viewModel != null) {
                viewModelCodeVerificationViewLiveData = viewModel.getCodeVerificationViewLiveData();
            } else {
                viewModelCodeVerificationViewLiveData = null;
            }
            // Observes the current LiveData as local field 0, replacing any earlier one; with no
            // view model, passing null drops the observation.
            updateLiveDataRegistration(0, viewModelCodeVerificationViewLiveData);

            CodeVerificationState viewModelCodeVerificationViewLiveDataValue;
            if (viewModelCodeVerificationViewLiveData != null) {
                viewModelCodeVerificationViewLiveDataValue = (CodeVerificationState) viewModelCodeVerificationViewLiveData.getValue();
            } else {
                viewModelCodeVerificationViewLiveDataValue = null;
            }

            TranslationsMap viewModelCodeVerificationViewLiveDataValueTexts;
            if (viewModelCodeVerificationViewLiveDataValue != null) {
                viewModelCodeVerificationViewLiveDataValueDescription = viewModelCodeVerificationViewLiveDataValue.getTitle();
                viewModelCodeVerificationViewLiveDataValueGeneralMessage = viewModelCodeVerificationViewLiveDataValue.getGeneralMessage();
                viewModelCodeVerificationViewLiveDataValueIsLoading = viewModelCodeVerificationViewLiveDataValue.getLoading();
                viewModelCodeVerificationViewLiveDataValueTexts = viewModelCodeVerificationViewLiveDataValue.getTexts();
            } else {
                // With no state value, loading stays false and every text and the message are
                // null, so the views are cleared.
                viewModelCodeVerificationViewLiveDataValueTexts = null;
                viewModelCodeVerificationViewLiveDataValueDescription = null;
                viewModelCodeVerificationViewLiveDataValueGeneralMessage = null;
            }

            if (viewModelCodeVerificationViewLiveDataValueTexts != null) {
                textsResendLabel = viewModelCodeVerificationViewLiveDataValueTexts.translate("verification_msisdn_resend_label");
                textsNotReceivedText = viewModelCodeVerificationViewLiveDataValueTexts.translate("verification_msisdn_did_not_receive_code_text");
                // textsScreenTitle keeps its null start when there are no texts, so the else
                // branch below need not reset it.
                textsScreenTitle = viewModelCodeVerificationViewLiveDataValueTexts.translate("verification_screen_title");
            } else {
                textsResendLabel = null;
                textsNotReceivedText = null;
            }
        } else {
            textsResendLabel = null;
            viewModelCodeVerificationViewLiveDataValueDescription = null;
            viewModelCodeVerificationViewLiveDataValueGeneralMessage = null;
            textsNotReceivedText = null;
        }
        // Listeners are installed only on a full invalidation, which happens once from the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appBar.setOnBackButtonClickListener(this.mBackListener);
            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, mGeneralMessageAttrChanged);
            this.codeView.setOnCodeEnteredListener(this.mCodeListener);
            this.titleText.setOnClickListener(this.mClickListener);
        }
        if (changedFlags != 0) {
            DefaultAppBar.setTitle(this.appBar, textsScreenTitle);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelCodeVerificationViewLiveDataValueIsLoading);
            GeneralMessageLayout.bindGeneralMessage(this.generalMessage, viewModelCodeVerificationViewLiveDataValueGeneralMessage);
            // titleText shows the resend label and is the view whose click calls onResendClicked.
            // subtitleText shows the state's title, and footerText shows the did-not-receive text.
            TextViewBindingAdapter.setText(this.titleText, textsResendLabel);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCodeVerificationViewLiveDataValueDescription);
            TextViewBindingAdapter.setText(this.footerText, textsNotReceivedText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Check if any variables or observable fields changes are pending and requires a new pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the verification LiveData registered in executeBindings; changes
            // from any other id are ignored.
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<CodeVerificationState> codeVerificationViewLiveData, int fieldId) {
        // Field id 0 stands for the whole value changing; returning true lets the superclass
        // schedule a new pass with bit 0x1 set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(CodeVerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setViewModel((CodeVerificationViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClickIndexed(int index, View eventView) {
        // Each callback reads the field once into a local and skips the call when no view model
        // has been set yet.
        CodeVerificationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onResendClicked();
        }
    }

    @Override
    public final void onStringIndexed(int index, String viewValue) {
        CodeVerificationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Passes the code string exactly as the code view delivered it.
            viewModel.onCodeEntered(viewValue);
        }
    }

    @Override
    public final void onCompletionIndexed(int index) {

        CodeVerificationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackButtonClicked();
        }
    }
}
