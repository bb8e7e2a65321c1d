package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.injection3.ChangePinViewData;
import app.injection3.ChangePinViewModel;
import app.listener.CompletionListener;
import app.listener2.IndexedStringListener;
import app.listener2.IndexedCompletionRunnable;
import callback.Callback;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.codeview.CodeView;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.wiring2.StatusMessage;
import app.feature.module.TranslationsMap;

/**
 * Binds the change-PIN screen to a ChangePinViewModel, pushing the view data's title and general
 * message into views and routing back and code-entered events to the view model.
 */
public class ChangePinBinding extends CodeViewBinding implements IndexedCompletionRunnable.IndexedCompletionAction, IndexedStringListener.IndexedStringAction {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private InverseBindingListener generalMessageListener;
    // bit 0: view data changed, bit 1: view model changed, bit 2: listeners need binding
    private long dirtyFlags;
    private final CompletionListener backListener;
    private final ConstraintLayout rootLayout;
    private final Callback codeListener;

    static {
        // Views with ids but no binding expressions get slots 4 and 5 here; slots 0 to 3 come from
        // tagged views.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.a_change_pin_tv_title, 5);
    }

    public ChangePinBinding(DataBindingComponent bindingComponent, View view) {
        // The array size 6 must cover every slot index used, 0 through 5; a larger index would
        // fall outside it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    private ChangePinBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observable fields watched, matching the single LiveData
        // registration at index 0.
        super(bindingComponent, view, 1, (DefaultAppBar) objArr[1], (GeneralMessageLayout) objArr[3], (CodeView) objArr[2], (TextView) objArr[5], (ImageView) objArr[4]);
        // Inverse binding: when the message layout reports a change, it is written back into the
        // current view data. Nothing is done if the view model, LiveData or its value is null.
        InverseBindingListener listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                StatusMessage generalMessage = ChangePinBinding.this.generalMessage.getGeneralMessage();
                ChangePinViewModel changePinViewModel = ChangePinBinding.this.viewModel;
                boolean z = false;
                if (changePinViewModel != null) {
                    LiveData setPinViewLiveData2 = changePinViewModel.getSetPinViewLiveData2();
                    if (setPinViewLiveData2 != null) {
                        ChangePinViewData viewData = (ChangePinViewData) setPinViewLiveData2.getValue();
                        if (viewData != null) {
                            z = true;
                        }
                        if (z) {
                            viewData.setGeneralMessage(generalMessage);
                        }
                    }
                }
            }
        };
        this.generalMessageListener = listener;
        // All bits set so the first executeBindings does every step, before invalidateAll narrows
        // this to 4.
        this.dirtyFlags = -1;
        this.appBar.setTag(null);
        this.generalMessage.setTag(null);
        this.codeView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // The index argument is passed back to runUhIndexed and onStringIndexed; these handlers
        // ignore it because each has only one source.
        this.backListener = new IndexedCompletionRunnable(this, 1);
        this.codeListener = new IndexedStringListener(this, 2);
        invalidateAll();
    }

    /**
     * Only field id 0, the view data LiveData, is observed; other ids return false so no rebind is
     * scheduled.
     */
    private boolean onViewModelChanged(androidx.lifecycle.MutableLiveData<ChangePinViewData> viewData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        ChangePinViewData changePinViewData;
        TranslationsMap translationsMap;
        LiveData liveData;
        String str;
        synchronized (this) {
            // Flags are read and cleared under the lock so a change that arrives during binding
            // sets fresh bits and causes another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangePinViewModel changePinViewModel = this.viewModel;
        StatusMessage statusMessage = null;
        String str2 = null;
        // Mask 7 means any of the three bits re-reads the view data. A null view model, LiveData
        // or value leaves both the title and message null.
        if ((j & 7) != 0) {
            if (changePinViewModel != null) {
                liveData = changePinViewModel.getSetPinViewLiveData2();
            } else {
                liveData = null;
            }
            // Re-registers at index 0 each pass so a swapped view model or LiveData is observed
            // and the old one is dropped.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                changePinViewData = (ChangePinViewData) liveData.getValue();
            } else {
                changePinViewData = null;
            }
            if (changePinViewData != null) {
                statusMessage = changePinViewData.getGeneralMessage();
                translationsMap = changePinViewData.getTexts();
            } else {
                translationsMap = null;
            }
            if (translationsMap != null) {
                str2 = translationsMap.translate("app_settings_change_pin_title");
            }
            str = str2;
        } else {
            str = null;
        }
        // Listeners are attached only on a full invalidate (bit 2), not on every data change.
        if ((j & 4) != 0) {
            this.appBar.setOnBackButtonClickListener(this.backListener);
            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, this.generalMessageListener);
            this.codeView.setOnCodeEnteredListener(this.codeListener);
        }
        if ((j & 7) != 0) {
            DefaultAppBar.setTitle(this.appBar, str);
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, statusMessage);
        }
    }

    @Override
    public final void onCompletionIndexed(int i) {
        ChangePinViewModel changePinViewModel = this.viewModel;
        if (changePinViewModel != null) {
            changePinViewModel.onBackButtonClicked14();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but it is included in mask 7, so data is re-read as well.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onViewModelChanged((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 4 is the view model; other ids are rejected so the caller can try other
        // bindings.
        if (4 != i) {
            return false;
        }
        setViewModel((ChangePinViewModel) obj);
        return true;
    }

    @Override
    public final void onStringIndexed(int i, String str) {
        ChangePinViewModel changePinViewModel = this.viewModel;
        if (changePinViewModel != null) {
            changePinViewModel.onCodeEntered4(str);
        }
    }

    /**
     * Bit 1 is set under the lock, while the field itself is written outside it.
     */
    public void setViewModel(ChangePinViewModel changePinViewModel) {
        this.viewModel = changePinViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
