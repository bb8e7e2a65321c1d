/*
 * Binds the GDPR intro screen. From the view model's view-data LiveData it fills the heading,
 * intro text, second text and review-button label through translation keys, shows the status
 * message, and forwards review-button clicks to the view model. setViewModel, LiveData callbacks
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and applies only what they require. An inverse listener writes
 * a message changed inside the layout back into the view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feature.module.TranslationsMap;
import app.gdpr2.GdprViewModel;
import app.listener2.IndexedClickListener;
import app.wiring2.StatusMessage;
import gdpr2.GdprViewData;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class GdprIntroBinding extends AbstractGdprIntroBinding implements IndexedClickListener.IndexedClickAction {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expressions are found by id and placed in slots 6 and 7 of the
     * eight-slot array from mapBindings; slot 0 is the root and slots 1 to 5 are the bound
     * heading, intro text, button, second text and message layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private InverseBindingListener generalMessageListener;
    // bit 0: view data changed, bit 1: view model changed, bit 2: listeners need binding
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener reviewListener;

    static {
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.l_gdpr_intro_image, 7);
    }

    public GdprIntroBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
    }

    private GdprIntroBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (TextView) objArr[4], (TextView) objArr[2], (GeneralMessageLayout) objArr[5], (TextView) objArr[1], (Guideline) objArr[6], (DefaultButton) objArr[3], (AppCompatImageView) objArr[7]);
        // Runs when the message layout reports a changed message: it stores the layout's current
        // message in the current GdprViewData, and drops the change if the view model, its
        // LiveData or the LiveData value is null.
        InverseBindingListener listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                StatusMessage generalMessage = GdprIntroBinding.this.generalMessage.getGeneralMessage();
                GdprViewModel gdprViewModel = GdprIntroBinding.this.viewModel;
                boolean z = false;
                if (gdprViewModel != null) {
                    LiveData gdprViewLiveData2 = gdprViewModel.getGdprViewLiveData();
                    if (gdprViewLiveData2 != null) {
                        GdprViewData viewData = (GdprViewData) gdprViewLiveData2.getValue();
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
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 2 set.
        this.dirtyFlags = -1;
        this.secondText.setTag(null);
        this.introText.setTag(null);
        this.generalMessage.setTag(null);
        this.headingText.setTag(null);
        this.reviewButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Built with this binding and index 1; onClickIndexed ignores the index and the clicked
        // view and calls onReviewNowClicked.
        this.reviewListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only change code 0 on the registered LiveData marks bit 0; any other code returns false, so
     * no rebind is requested.
     */
    private boolean onViewModelChanged(androidx.lifecycle.MutableLiveData<GdprViewData> viewData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClickIndexed(int i, View view) {
        GdprViewModel gdprViewModel = this.viewModel;
        if (gdprViewModel != null) {
            gdprViewModel.onReviewNowClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        TranslationsMap translationsMap;
        String str;
        String str2;
        String str3;
        GdprViewData viewData;
        LiveData liveData;
        StatusMessage str4;
        String str5;
        String str6;
        // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GdprViewModel gdprViewModel = this.viewModel;
        StatusMessage statusMessage = null;
        String str7 = null;
        // Any of bits 0 to 2 reruns the data branch. For example a LiveData change alone gives j =
        // 1: texts and message are reapplied, while j & 4 is 0 so the listeners stay as they are.
        if ((j & 7) != 0) {
            if (gdprViewModel != null) {
                liveData = gdprViewModel.getGdprViewLiveData();
            } else {
                liveData = null;
            }
            // Registers slot 0 on the current LiveData, replacing any earlier one, so later value
            // changes come back through onFieldChange with id 0.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                viewData = (GdprViewData) liveData.getValue();
            } else {
                viewData = null;
            }
            if (viewData != null) {
                StatusMessage generalMessage2 = viewData.getGeneralMessage();
                translationsMap = viewData.getTexts();
                statusMessage = generalMessage2;
            } else {
                translationsMap = null;
            }
            // The four keys are translated only when a translations map exists; a null map, view
            // data or view model leaves every text null, and those nulls are still passed to the
            // setters below.
            if (translationsMap != null) {
                str2 = translationsMap.translate("gdpr_intro_text");
                str3 = translationsMap.translate("gdpr_intro_heading");
                str7 = translationsMap.translate("gdpr_intro_button_review");
                str4 = statusMessage;
                str = translationsMap.translate("gdpr_intro_second_text");
            } else {
                str4 = statusMessage;
                str2 = null;
                str3 = null;
                str7 = null;
                str = null;
            }
            str5 = str7;
            str6 = str2;
        } else {
            str5 = null;
            str4 = null;
            str6 = null;
            str3 = null;
            str = null;
        }
        // On the first pass the message is applied here, before the attribute-changed listener is
        // attached below, so that initial set cannot reach this listener.
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.secondText, str);
            TextViewBindingAdapter.setText(this.introText, str6);
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, str4);
            TextViewBindingAdapter.setText(this.headingText, str3);
            DefaultButton.setButtonText(this.reviewButton, str5);
        }
        if ((j & 4) != 0) {
            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, this.generalMessageListener);
            this.reviewButton.setOnClickListener(this.reviewListener);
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
        // Assigns rather than ORs, discarding bits 0 and 1, but 4 & 7 is nonzero, so the next pass
        // still refreshes texts and message and also reattaches the listeners.
        synchronized (this) {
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
        if (4 != i) {
            return false;
        }
        setViewModel((GdprViewModel) obj);
        return true;
    }

    /**
     * The field is written before the lock, then bit 1 is set, observers of property 4 are
     * notified and a rebind is scheduled, so executeBindings registers the new model's LiveData.
     */
    public void setViewModel(GdprViewModel gdprViewModel) {
        this.viewModel = gdprViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
