/*
 * Binds three text views both ways to the year-month string of the view data held in a
 * UsageSummaryCollapsedViewModel's LiveData. executeBindings reads the LiveData value and sets the
 * same string on all three views. On a full rebind it also attaches text watchers whose inverse
 * listeners copy a view's text back into the current view data. setViewModel, a LiveData change
 * reported as local field 0, and invalidateAll each set a mask bit and request a rebind, and
 * executeBindings takes and clears the mask under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.subscription.di.UsageSummaryCollapsedViewData;
import app.subscription.di.UsageSummaryCollapsedViewModel;
import lv.bite.manabite.R;

public class UsageSummaryBinding extends GuidelineTextBinding


{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // each listener writes the text of its own view back into the view data
    private InverseBindingListener startTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text, then walks from the view model to its LiveData to the
            // value, stopping at the first null. The value is changed in place and no new LiveData
            // value is set.
            String textListenerSetData = TextViewBindingAdapter.getTextString(textOne);

            UsageSummaryCollapsedViewModel viewModelJavaLangObjectNull = viewModel;

            if (viewModelJavaLangObjectNull != null) {
                LiveData<UsageSummaryCollapsedViewData> viewModelViewLiveData = viewModelJavaLangObjectNull.getViewLiveData();

                if (viewModelViewLiveData != null) {
                    UsageSummaryCollapsedViewData dataValue = viewModelViewLiveData.getValue();

                    if (dataValue != null) {

                        dataValue.setYearMonth(textListenerSetData);
                    }
                }
            }
        }
    };
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path from textThree. All three listeners call setYearMonth, so the
            // latest edit in any of the views is the one the view data keeps.
            String textListenerSetData = TextViewBindingAdapter.getTextString(textThree);

            UsageSummaryCollapsedViewModel viewModelJavaLangObjectNull = viewModel;

            if (viewModelJavaLangObjectNull != null) {
                LiveData<UsageSummaryCollapsedViewData> viewModelViewLiveData = viewModelJavaLangObjectNull.getViewLiveData();

                if (viewModelViewLiveData != null) {
                    UsageSummaryCollapsedViewData dataValue = viewModelViewLiveData.getValue();

                    if (dataValue != null) {

                        dataValue.setYearMonth(textListenerSetData);
                    }
                }
            }
        }
    };
    private InverseBindingListener endTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textListenerSetData = TextViewBindingAdapter.getTextString(textTwo);

            UsageSummaryCollapsedViewModel viewModelJavaLangObjectNull = viewModel;

            if (viewModelJavaLangObjectNull != null) {
                LiveData<UsageSummaryCollapsedViewData> viewModelViewLiveData = viewModelJavaLangObjectNull.getViewLiveData();

                if (viewModelViewLiveData != null) {
                    UsageSummaryCollapsedViewData dataValue = viewModelViewLiveData.getValue();

                    if (dataValue != null) {

                        dataValue.setYearMonth(textListenerSetData);
                    }
                }
            }
        }
    };
    // bit 0: view data, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_usage_summary_try_buy_reset_start_text_view, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public UsageSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root and three tagged text views take 0 to 3, and the two views in
        // sViewsWithIds take 4 and 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private UsageSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // One local field, the view data LiveData. Slot 4 is a text view and slot 5 the guideline,
        // both found by id.
        super(bindingComponent, view, 1,
                (Guideline) os[5],
                (ConstraintLayout) os[0],
                (AppCompatTextView) os[2],
                (AppCompatTextView) os[3],
                (AppCompatTextView) os[1],
                (AppCompatTextView) os[4]
        );
        container.setTag(null);
        textOne.setTag(null);
        textThree.setTag(null);
        textTwo.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 mask with the full-rebind bit 4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1, so this reports true until the first executeBindings clears the mask.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        // Id 4 is the id setViewModel raises through notifyPropertyChanged. Other ids return
        // false.
        if (4 == variableId) {
            setViewModel((UsageSummaryCollapsedViewModel) variable);
        } else {
            res = false;
        }
        return res;
    }

    public void setViewModel(@Nullable UsageSummaryCollapsedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-register local field 0 against the new model's LiveData
            // and re-read the text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:

                return onChangeDataLiveData((MutableLiveData<UsageSummaryCollapsedViewData>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeDataLiveData(MutableLiveData<UsageSummaryCollapsedViewData> usageSummaryViewDataLiveData, int fieldId) {
        // A LiveData reports its changes with field id 0. Any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a change flagged during the pass sets fresh bits and
            // causes another pass.
            this.dirtyFlags = 0;
        }

        final UsageSummaryCollapsedViewModel viewModel = this.viewModel;
        LiveData<UsageSummaryCollapsedViewData> viewLiveData15 = null;
        UsageSummaryCollapsedViewData viewModelLiveDataGetValue = null;
        // Stays null when the model, LiveData or value is missing, so all three views then get
        // null text.
        String viewModelLiveDataGetValueGetYearMonth = null;


        // For example, after setViewModel the mask is 2: 2 & 7 is non-zero, so the text is re-read
        // and set, while 2 & 4 is 0, so the watchers are left in place.
        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {

                viewLiveData15 = viewModel.getViewLiveData();
            }
            updateLiveDataRegistration(0, viewLiveData15);


            if (viewLiveData15 != null) {

                viewModelLiveDataGetValue = viewLiveData15.getValue();
            }


            if (viewModelLiveDataGetValue != null) {

                viewModelLiveDataGetValueGetYearMonth = viewModelLiveDataGetValue.getYearMonth();
            }


        }

        if ((dirtyFlags & 7) != 0) {


            // TextViewBindingAdapter.setText skips a view whose text already matches, so
            // re-binding the same string does not fire that view's watcher again.
            TextViewBindingAdapter.setText(this.textOne, viewModelLiveDataGetValueGetYearMonth);


            TextViewBindingAdapter.setText(this.textThree, viewModelLiveDataGetValueGetYearMonth);


            TextViewBindingAdapter.setText(this.textTwo, viewModelLiveDataGetValueGetYearMonth);

        }


        // text watchers are attached only on a full rebind
        if ((dirtyFlags & 4) != 0) {
            // Only the inverse listener is attached; the before, on and after callbacks are null.
            // Because this runs after the setText calls, the first pass sets the texts before any
            // watcher is in place.
            TextViewBindingAdapter.setTextWatcher(this.textOne, null, null, null, startTextListener);
            TextViewBindingAdapter.setTextWatcher(this.textThree, null, null, null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.textTwo, null, null, null, endTextListener);
        }
    }

}
