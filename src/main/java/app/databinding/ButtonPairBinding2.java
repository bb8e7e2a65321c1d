/*
 * Binds a two-button layout with a message text to a SocialNetworkSelectViewModel. It observes the
 * model's view LiveData, translates the two button title keys through the data's TranslationsMap,
 * and writes them into the views along with the title. A click on either button goes through an
 * IndexedClickListener that carries an index, and onClickIndexed turns index 2 into the Facebook
 * selection and index 1 into the Google selection. The change callbacks and setters set dirty bits
 * (0x1 new LiveData value, 0x2 new view model, 0x4 full invalidation) under the object lock, and
 * executeBindings takes and clears them before it updates the views.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedClickListener;
import socialnetwork.SocialNetworkSelectViewData;
import socialnetwork.SocialNetworkSelectViewModel;

public class ButtonPairBinding2 extends ButtonPairBinding implements IndexedClickListener.IndexedClickAction {

    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created with index 1 and attached to secondaryButton, so a click there reaches
     * onClickIndexed as case 1.
     */
    @Nullable
    private final View.OnClickListener mClickCallbackOne;
    /**
     * Created with index 2 and attached to primaryButton, so a click there leads to
     * onFacebookSelected_.
     */
    @Nullable
    private final View.OnClickListener mClickCallbackTwo;

    // ensures that expressions are reevaluated when view is rebound
    private long mDirtyFlags = -1L;

    public ButtonPairBinding2(@NonNull final DataBindingComponent factory, @NonNull final View root) {
        // mapBindings fills a 4-slot array from root: slot 0 is the root layout, slot 1 the
        // message text, and slots 2 and 3 the two buttons, as the private constructor reads them.
        this(factory, root, ViewDataBinding.mapBindings(factory, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonPairBinding2(@NonNull final DataBindingComponent factory, final View root,
        Object[] bindings) {
        // The 1 is the count of observed fields; the only one is local field id 0, the view
        // LiveData registered in executeBindings.
        super(factory, root,
            1,
            (Button) bindings[3]/*ButtonPairBinding::primaryButton*/,
            (Button) bindings[2]/*ButtonPairBinding::secondaryButton*/,
            (TextView) bindings[1]/*ButtonPairBinding::messageText*/
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        // root 节点
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickCallbackOne = new IndexedClickListener(this, 1);
        this.mClickCallbackTwo = new IndexedClickListener(this, 2);
        // Leaves mDirtyFlags at 0x4, which still passes the 0x7 test, so the first executeBindings
        // attaches the listeners and also sets all texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData<SocialNetworkSelectViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData<SocialNetworkSelectViewData> observable, int fieldId) {
        // fieldId 0 means the LiveData value changed; setting 0x1 and returning true asks for a
        // rebind.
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
    public final void onClickIndexed(int valueAsInt, View callbackArg_0) {
        // Index 1 comes from secondaryButton and index 2 from primaryButton; with a null view
        // model the click does nothing.
        switch (valueAsInt) {
            case 1: {
                // localize variables for thread safety
                SocialNetworkSelectViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGoogleSelected_();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SocialNetworkSelectViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFacebookSelected_();
                }
                break;
            }
        }
    }

    /**
     * Reads and clears the dirty bits in one locked step, so a change arriving during the update
     * sets fresh bits and schedules another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // 直接清零
            this.mDirtyFlags = 0;
        }
        String facebookTitleKey = null;
        String googleTitleKey = null;
        SpannableStringBuilder title = null;
        TranslationsMap texts = null;
        String facebookTitle = null;
        String googleTitle = null;

        SocialNetworkSelectViewModel viewModel = this.viewModel;
        SocialNetworkSelectViewData data = null;
        LiveData<SocialNetworkSelectViewData> viewLiveData = null;
        // Any of the three bits means the data may differ. The registration is redone each time so
        // the observer follows whatever LiveData the view model returns, and a null view model
        // leaves every text null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewLiveData = viewModel.getViewLiveData();
            }
            updateLiveDataRegistration(0, viewLiveData);
            if (viewLiveData != null) {
                data = viewLiveData.getValue();
            }
            if (data != null) {
                texts = data.getTexts();
                facebookTitleKey = data.getFacebookTitle();
                title = data.getTitle();
                googleTitleKey = data.getGoogleTitle();
            }
            // Without a TranslationsMap both button titles stay null even when the keys are
            // present, while title is still taken straight from data.
            if (texts != null) {
                facebookTitle = texts.translate(facebookTitleKey);
                googleTitle = texts.translate(googleTitleKey);
            }
        }

        // Attached only on full invalidation, because the listeners read this.viewModel at click
        // time, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(this.mClickCallbackTwo);
            this.secondaryButton.setOnClickListener(this.mClickCallbackOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, facebookTitle);
            TextViewBindingAdapter.setText(this.secondaryButton, googleTitle);
            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }

    /**
     * True from construction until the first executeBindings, and again whenever a change sets a
     * bit.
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
        // Only variable id 4 is handled; any other id returns false so the caller knows it was not
        // taken.
        switch (variableId) {
            case 4: {
                setViewModel((SocialNetworkSelectViewModel) value);
                return true;
            }
            default:
        }
        return false;
    }

    /**
     * Marks 0x2 so the next pass re-registers on the new model's LiveData;
     * notifyPropertyChanged(4) reports the variable change to listeners of this binding.
     */
    public void setViewModel(@Nullable SocialNetworkSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
