/*
 * Binds the customer-support feedback screen to a CustomerSupportFeedbackViewModel. Clicks, back
 * presses and text edits leave through indexed listener objects that call back into this binding,
 * which forwards each one to the view model. Screen state arrives from the view model's LiveData
 * of CustomerSupportFeedbackState. setViewModel, LiveData change notices and invalidateAll set
 * bits in a dirty-flag long, guarded by synchronized (this), and request a rebind. executeBindings
 * later consumes those bits to push texts, visibilities, topics and the general message into the
 * views. A separate listener copies message changes made by the message layout back into the
 * current state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.customersupport.CustomerSupportFeedbackTopic;
import app.factories2.CustomerSupportFeedbackState;
import app.factories2.CustomerSupportFeedbackViewModel;
import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedTextWatcher;
import app.wiring2.StatusMessage;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

/**
 * Implements the three indexed-action interfaces, so every listener created in the constructor
 * routes its event back to this object together with its fixed index.
 */
public class FeedbackBinding
        extends MainScreenBinding
        implements IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction, IndexedTextWatcher.IndexedTextWatcherAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener wraps this binding with a fixed index: 1 back, 2 topic, 3 contact type, 4
     * call, 5 email, 6 none, 7 text, 8 send. Index 1 reaches onCompletionIndexed, index 7 reaches
     * onTextChangedIndexed, and the rest reach onClickIndexed.
     */
    private final View.OnClickListener sendClickListener;
    private final View.OnClickListener callClickListener;
    private final CompletionListener backButtonListener;
    private final View.OnClickListener emailClickListener;
    private final View.OnClickListener noneClickListener;
    private final View.OnClickListener topicClickListener;
    private final TextViewBindingAdapter.OnTextChanged topicTextListener;
    private final View.OnClickListener contactTypeClickListener;
    /**
     * The root ScrollView (slot 0) and the send button (slot 11) are held here because they are
     * not passed to the superclass constructor.
     */
    private final ScrollView mboundView0;
    private final DefaultButton mboundView11;
    /**
     * Handed to the message layout in executeBindings. It is created before any view model exists
     * and reads viewModel only when it fires.
     */
    private androidx.databinding.InverseBindingListener generalMessageCallback;
    /**
     * Bit 1 means the observed state LiveData changed, bit 2 means a new view model was set, and
     * bit 4 means a full invalidate that also attaches listeners. The field is always read and
     * written inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views located by id, with their slots 14 to 24 in the bindings array. Slots 0 to 13 are
        // located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 14);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_topic_name, 15);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_topic_arrow, 16);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_topic_view, 17);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_selected_contact_type_name, 18);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_selected_contact_type_arrow, 19);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_selected_contact_type_view, 20);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_contact_types_container, 21);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_contact_type_call_view, 22);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_contact_type_email_view, 23);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_customer_support_feedback_contact_type_none_view, 24);
    }

    public FeedbackBinding(androidx.databinding.DataBindingComponent
            bindingComponent, View root) {
        // Locates all 25 views under root and passes the resulting array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding(androidx.databinding.DataBindingComponent
            bindingComponent,
            View root,
            Object[] bindings) {
        // Local field count 1 gives one observable slot, slot 0, used for the state LiveData. Each
        // cast fixes which array slot becomes which superclass view, so a layout change that moves
        // a tag must move the index here as well.
        super(bindingComponent,
                root,
                1,
                (DefaultAppBar) bindings[1],
                (DefaultLoader) bindings[12],
                (TextView) bindings[7],
                (View) bindings[22],
                (TextView) bindings[8],
                (View) bindings[23],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (View) bindings[24],
                (ConstraintLayout) bindings[21],
                (ImageView) bindings[19],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[18],
                (View) bindings[20],
                (ImageView) bindings[16],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[15],
                (RecyclerView) bindings[4],
                (View) bindings[17],
                (EditText) bindings[10],
                (GeneralMessageLayout) bindings[13],
                (ImageView) bindings[14]);
        this.generalMessageCallback = new FeedbackBinding.OnStatusMessageChange();
        // Setting -1 marks every bit dirty while construction runs; invalidateAll at the end
        // replaces this with 4.
        this.mDirtyFlags = -1;
        // Views found through binding tags get their tag cleared after lookup. Views found by id
        // (slots 14 to 24) keep theirs.
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.callText.setTag(null);
        this.emailText.setTag(null);
        this.contactMethodHeadingText.setTag(null);
        this.noneText.setTag(null);
        this.contactTypeLayout.setTag(null);
        this.topicLayout.setTag(null);
        this.reasonHeadingText.setTag(null);
        this.recyclerView.setTag(null);
        this.searchInput.setTag(null);
        this.messageLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (DefaultButton) bindings[11];
        this.mboundView11.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Listeners are only created here; they are attached to their views in executeBindings
        // once bit 4 is set.
        this.sendClickListener = new IndexedClickListener(this, 8);
        this.callClickListener = new IndexedClickListener(this, 4);
        this.backButtonListener = new IndexedCompletionRunnable(this, 1);
        this.emailClickListener = new IndexedClickListener(this, 5);
        this.noneClickListener = new IndexedClickListener(this, 6);
        this.topicClickListener = new IndexedClickListener(this, 2);
        this.topicTextListener = new IndexedTextWatcher(this, 7);
        this.contactTypeClickListener = new IndexedClickListener(this, 3);
        // Sets bit 4 and schedules the first pass, which attaches the listeners and binds the
        // initial state.
        invalidateAll();
    }

    /**
     * Reached for slot 0. Field id 0 marks the whole LiveData value as changed, so bit 1 is set
     * and true is returned, which makes the base class schedule a rebind. Any other field id
     * returns false.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<CustomerSupportFeedbackState>
                                                  liveData, int n) {
        boolean result = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return result;
    }

    /**
     * Dispatches by listener index: 2 topic container, 3 selected contact type, 4 call, 5 email, 6
     * none, 8 send. A click with no view model set, or with any other index, does nothing. The
     * view model is read once, so every branch sees the same reference.
     */
    @Override
    public final void onClickIndexed(int n, View v) {
        CustomerSupportFeedbackViewModel customerSupportFeedbackViewModel = this.viewModel;
        if (n == 2) {
            if (customerSupportFeedbackViewModel != null) {
                customerSupportFeedbackViewModel.onSelectedFeedbackTopicContainerClicked();
            }
        } else if (n == 3) {
            if (customerSupportFeedbackViewModel != null) {
                customerSupportFeedbackViewModel.onSelectedContactTypeClicked();
            }
        } else if (n == 4) {
            if (customerSupportFeedbackViewModel != null) {
                customerSupportFeedbackViewModel.onContactTypeCallClicked();
            }
        } else if (n == 5) {
            if (customerSupportFeedbackViewModel != null) {
                customerSupportFeedbackViewModel.onContactTypeEmailClicked();
            }
        } else if (n == 6) {
            if (customerSupportFeedbackViewModel != null) {
                customerSupportFeedbackViewModel.onContactTypeNoneClicked();
            }
        } else if (n == 8) {
            if (customerSupportFeedbackViewModel != null) {
                customerSupportFeedbackViewModel.onSubmitFeedbackClicked();
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving during this pass sets
     * fresh bits for another pass instead of being lost. Any of bits 1, 2 or 4 (mask 7) refreshes
     * all data-driven views, but only bit 4 attaches listeners. Example: setViewModel alone leaves
     * l = 2, so l & 7 = 2; the state is re-read and texts and visibilities are redrawn, while
     * listeners stay as they were.
     */
    @Override
    protected void executeBindings() {
        ArrayList<CustomerSupportFeedbackTopic> arrayList;
        String str2;
        String string;
        String string2;
        String string3;
        String string4;
        String string5;
        String string6;
        StatusMessage statusMessage;
        boolean isLoading;
        int sendButtonVisibility;
        int inputVisibility;
        long l;
        TranslationsMap translationsMap;
        LiveData<CustomerSupportFeedbackState> liveData;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomerSupportFeedbackViewModel customerSupportFeedbackViewModel = this.viewModel;
        long l3 = l & 7L;
        if (l3 != 0L) {
            boolean isSendButtonVisible;
            boolean isInputVisible;
            if (customerSupportFeedbackViewModel != null) {
                liveData = customerSupportFeedbackViewModel.getCustomerSupportFeedbackViewLiveData();
            } else {
                liveData = null;
            }
            // Points observation slot 0 at the current view model's LiveData, or at nothing when
            // that is null. Replacing the view model therefore stops updates from the old
            // LiveData.
            updateLiveDataRegistration(0, liveData);
            // A missing view model, LiveData or value all lead to the fallback branch: loader off,
            // no message, no topics, and both send button and input gone.
            CustomerSupportFeedbackState state = liveData != null ? (CustomerSupportFeedbackState) liveData.getValue() : null;
            if (state != null) {
                isLoading = state.isLoading();
                statusMessage = state.getGeneralMessage();
                translationsMap = state.getTranslations();
                isSendButtonVisible = state.isSendButtonVisible();
                arrayList = state.getTopics();
                isInputVisible = state.isInputVisible();
            } else {
                isInputVisible = false;
                isLoading = false;
                statusMessage = null;
                translationsMap = null;
                isSendButtonVisible = false;
                arrayList = null;
            }
            if (l3 != 0L) {
                l |= isSendButtonVisible ? 16L : 8L;
            }
            if ((l & 7L) != 0L) {
                l |= isInputVisible ? 64L : 32L;
            }
            // Each label is looked up in the translation map by a fixed key. With no map, every
            // label is bound to null.
            if (translationsMap != null) {
                str2 = translationsMap.translate("feedback_reason_heading");
                string3 = translationsMap.translate("feedback_contact_method_none");
                string4 = translationsMap.translate("feedback_send_button_title");
                string5 = translationsMap.translate("feedback_contact_method_mail");
                string6 = translationsMap.translate("feedback_contact_method_heading");
                string = translationsMap.translate("feedback_screen_title");
                string2 = translationsMap.translate("feedback_contact_method_call");
            } else {
                str2 = null;
                string = null;
                string2 = null;
                string3 = null;
                string4 = null;
                string5 = null;
                string6 = null;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, isSendButtonVisible false gives
            // 8, and the send button takes no space.
            sendButtonVisibility = isSendButtonVisible ? 0 : 8;
            inputVisibility = isInputVisible ? 0 : 8;
        } else {
            translationsMap = null;
            isLoading = false;
            statusMessage = null;
            sendButtonVisibility = 0;
            inputVisibility = 0;
            arrayList = null;
            str2 = null;
            string3 = null;
            string4 = null;
            string = null;
            string2 = null;
            string5 = null;
            string6 = null;
        }
        // Listeners are attached only on bit 4, which the constructor sets. They reference this
        // binding rather than the view model, so swapping the view model later needs no
        // re-attachment.
        if ((l & 4L) != 0L) {
            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            this.callText.setOnClickListener(this.callClickListener);
            this.emailText.setOnClickListener(this.emailClickListener);
            this.noneText.setOnClickListener(this.noneClickListener);
            this.contactTypeLayout.setOnClickListener(this.contactTypeClickListener);
            this.topicLayout.setOnClickListener(this.topicClickListener);
            // Only the on-change callback is set; the before-change, after-change and
            // attribute-change callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.topicTextListener, null, null);
            GeneralMessageLayout.setGeneralMessageChangedListener(this.messageLayout, this.generalMessageCallback);
            this.mboundView11.setOnClickListener(this.sendClickListener);
        }
        // Runs on bit 1, 2 or 4. It pushes the title, loader state, labels, topic list and its
        // translations, input and send-button visibility, and the general message.
        if ((l & 7L) != 0L) {
            DefaultAppBar.setTitle(this.appBar, string);
            BindingAdaptersKt.setVisibleOrGone(this.loader, isLoading);
            TextViewBindingAdapter.setText(this.callText, string2);
            TextViewBindingAdapter.setText(this.emailText, string5);
            TextViewBindingAdapter.setText(this.contactMethodHeadingText, string6);
            TextViewBindingAdapter.setText(this.noneText, string3);
            TextViewBindingAdapter.setText(this.reasonHeadingText, str2);
            BindingAdaptersKt.setRecyclerViewItem(this.recyclerView, arrayList);
            BindingAdaptersKt.applyTranslation(this.recyclerView, translationsMap);
            this.searchInput.setVisibility(inputVisibility);
            GeneralMessageLayout.setGeneralMessage(this.messageLayout, statusMessage);
            DefaultButton.bindText(this.mboundView11, string4);
            this.mboundView11.setVisibility(sendButtonVisibility);
        }
    }

    /**
     * Only the back button uses a completion listener, so n is not checked. Without a view model,
     * the back press is dropped.
     */
    @Override
    public final void onCompletionIndexed(int n) {
        CustomerSupportFeedbackViewModel customerSupportFeedbackViewModel = this.viewModel;
        boolean bl = customerSupportFeedbackViewModel != null;
        if (bl) {
            customerSupportFeedbackViewModel.onBackButtonClicked();
        }
    }

    /**
     * Returns true while any dirty bit is still unconsumed, including the -1 set during
     * construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns bit 4 instead of OR-ing it in. Bit 4 alone already passes the mask-7 check, so any
     * earlier bits 1 and 2 add nothing. The rebind request happens outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        if (i != 0) {
            return false;
        }
        return this.onChangeViewModelData((androidx.lifecycle.MutableLiveData<CustomerSupportFeedbackState>) object, i2);
    }

    /**
     * Index 7 is the only text watcher, so the index and the start, before and count values are
     * ignored. The full current text goes to the view model on every change.
     */
    @Override
    public final void onTextChangedIndexed(int n, CharSequence charSequence, int n2, int n3, int n4) {
        CustomerSupportFeedbackViewModel customerSupportFeedbackViewModel = this.viewModel;
        boolean bl = customerSupportFeedbackViewModel != null;
        if (bl) {
            customerSupportFeedbackViewModel.onUserFeedbackTextChanged(charSequence);
        }
    }

    /**
     * Only variable id 4 is accepted; it is the same id passed to notifyPropertyChanged in
     * setViewModel. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((CustomerSupportFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 2, notifies property 4 and schedules a rebind. The next pass
     * re-reads the state and moves observation slot 0 to the new LiveData. Passing null makes that
     * pass bind the fallback values.
     */
    public void setViewModel(CustomerSupportFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Reads the message the layout now shows and writes it into the current state object through
     * setGeneralMessage, rather than setting a new LiveData value. It does nothing unless the view
     * model, its LiveData and that LiveData's value are all non-null.
     */
    private class OnStatusMessageChange
            implements androidx.databinding.InverseBindingListener {

        @Override
        public void onChange() {
            StatusMessage generalMessage = messageLayout.getGeneralMessage();
            CustomerSupportFeedbackViewModel customerSupportFeedbackViewModel = viewModel;
            boolean bl = false;
            if (customerSupportFeedbackViewModel != null) {
                bl = true;
            }
            if (bl) {
                LiveData<CustomerSupportFeedbackState> screenState = customerSupportFeedbackViewModel.getCustomerSupportFeedbackViewLiveData();
                boolean bl2 = false;
                if (screenState != null) {
                    bl2 = true;
                }
                if (bl2) {
                    CustomerSupportFeedbackState customerSupportFeedbackState = (CustomerSupportFeedbackState) screenState.getValue();
                    boolean bl3 = false;
                    if (customerSupportFeedbackState != null) {
                        bl3 = true;
                    }
                    if (bl3) {
                        customerSupportFeedbackState.setGeneralMessage(generalMessage);
                    }
                }
            }
        }
    }
}
