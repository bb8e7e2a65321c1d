/*
 * Runs a feedback form with two fold-out sections, a topic list and a contact-method panel, driven
 * by click events that the view model publishes as LiveData. onCreate takes the view model and
 * binding, registers one observer per event stream, then sets up the topic list. The observers
 * toggle the sections so that opening one closes the other, and they fill the label texts from the
 * translations map in the current view state. The chosen topic is kept both in selectedReason and
 * in the view state. The submit observer reads it and hands it to the view model, and the posted
 * event ends the screen with RESULT_OK.
 */
package lv.bite.manabite.features.customersupport.feedback

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenId
import app.databinding.MainScreenBinding
import kotlin.Unit as ViewEvent
import app.factories2.CustomerSupportFeedbackState
import app.factories2.CustomerSupportFeedbackTopicsListAdapter
import app.factories2.CustomerSupportFeedbackViewModel
import app.providers2.ItemClickSupport
import java.util.Locale
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity

class CustomerSupportFeedbackActivity : BaseViewModelActivity() {

    companion object {
        private const val tag = "CustomerSupportFeedbackActivity"
    }

    private lateinit var customerSupportFeedbackViewModel: CustomerSupportFeedbackViewModel
    private lateinit var customerSupportFeedbackViewDataBinding: MainScreenBinding

    /**
     * Holds the topic name of the last tapped row. It stays null until a row is tapped and is the
     * first value the submit observer reads.
     */
    private var selectedReason: String? = null

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.log(tag, "onCreate()")

        // initialize() has to come first because every later step reads the lateinit view model or
        // binding.
        initialize()
        observeOnBackClickEvent()
        observeContactTypeContainerClick()
        observeTopicContainerClick()
        observeContactTypeCallEvent()
        observeContactTypeMailEvent()
        observeContactTypeNoneEvent()
        observeViewState()
        observeFeedbackSubmitClick()
        observeFeedbackSent()
        setupFeedbackTopicsList()
    }

    // endregion

    // region Initializations

    private fun initialize() {
        logger.log(tag, "initialize()")

        customerSupportFeedbackViewModel = getViewModel() as CustomerSupportFeedbackViewModel
        customerSupportFeedbackViewDataBinding = getViewDataBinding() as MainScreenBinding
    }

    private fun observeOnBackClickEvent() {
        logger.log(tag, "getAndObserveOnBackClickEvent()")
        customerSupportFeedbackViewModel.onBackButtonClickEvent.observe(this, onBackClickObserver)
    }

    private fun observeContactTypeCallEvent() {
        logger.log(tag, "getAndObserveOnContactTypeCallClickEvent()")
        customerSupportFeedbackViewModel.onContactTypeCallClickEvent.observe(this, onContactTypeCallSelectedObserver)
    }

    private fun observeContactTypeMailEvent() {
        logger.log(tag, "getAndObserveOnContactTypeCallClickEvent()")
        customerSupportFeedbackViewModel.onContactTypeEmailClickEvent.observe(this, contactTypeMailObserver)
    }

    private fun observeContactTypeNoneEvent() {
        logger.log(tag, "getAndObserveOnContactTypeNoneClickEvent()")
        customerSupportFeedbackViewModel.onContactTypeNoneClickEvent.observe(this, onContactTypeNoneSelectedObserver)
    }

    private fun observeFeedbackSent() {
        logger.log(tag, "getAndObserveOnFeedbackSentEvent()")
        customerSupportFeedbackViewModel.onFeedbackPostedEvent.observe(this, onFeedbackSentObserver)
    }

    private fun observeContactTypeContainerClick() {
        logger.log(tag, "getAndObserveOnSelectedContactTypeContainerClickEvent()")
        customerSupportFeedbackViewModel.onSelectedContactTypeClickEvent.observe(
            this,
            onSelectedContactTypeContainerClickObserver)
    }

    private fun observeTopicContainerClick() {
        logger.log(tag, "getAndObserveOnSelectedFeedbackTopicContainerClickEvent()")
        customerSupportFeedbackViewModel.onSelectedFeedbackTopicContainerClickEvent.observe(
            this,
            onSelectedFeedbackTopicContainerClickObserver)
    }

    private fun observeFeedbackSubmitClick() {
        logger.log(tag, "getAndObserveOnFeedbackSubmitClickEvent()")
        customerSupportFeedbackViewModel.onSubmitFeedbackClickEvent.observe(this, feedbackSubmitClickObserver)
    }

    private fun observeViewState() {
        logger.log(tag, "getAndObserveViewLiveData()")
        customerSupportFeedbackViewModel.customerSupportFeedbackViewLiveData.observe(this, viewLiveDataObserver)
    }

    private fun setupFeedbackTopicsList() {
        // The adapter is created here without data; on a click its feedbackTopics list is indexed
        // by the tapped position.
        val feedbackTopicsListAdapter = CustomerSupportFeedbackTopicsListAdapter()
        customerSupportFeedbackViewDataBinding!!.recyclerView.adapter = feedbackTopicsListAdapter

        ItemClickSupport.from(customerSupportFeedbackViewDataBinding!!.recyclerView)
            .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                    val feedbackTopicsAdapter = recyclerView.adapter as CustomerSupportFeedbackTopicsListAdapter
                    val selectedTopic = feedbackTopicsAdapter.feedbackTopics[position]

                    // The label key is built from the topic name lowercased in the default locale,
                    // so a topic "Billing" gives the key "feedback_reason_billing". A null view
                    // state or a null translations map makes the !! throw.
                    customerSupportFeedbackViewDataBinding!!.footerText.text =
                        customerSupportFeedbackViewModel.customerSupportFeedbackViewLiveData.value?.translations!![String.format(
                            "feedback_reason_%s",
                            selectedTopic.topicName.lowercase(Locale.getDefault())
                        )]

                    // The name is stored locally as well as in the view state below, because the
                    // view-state write is skipped when the LiveData value is null.
                    selectedReason = selectedTopic.topicName

                    hideFeedbackTopicsList()

                    // Changing a field of the current value does not notify LiveData observers by
                    // itself, which is why the explicit notify call follows.
                    customerSupportFeedbackViewModel.customerSupportFeedbackViewLiveData.value?.selectedReason =
                        selectedTopic.topicName

                    customerSupportFeedbackViewModel.notifyLiveDataObservers()
                }
            })
    }

    // endregion

    // region Overrides

    override fun getLogTag(): String {
        return tag
    }

    override fun getAnalyticsEvent(): ScreenId? {
        return ScreenId.FEEDBACK
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun onConnectivityRestored() {
        customerSupportFeedbackViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun getViewModelClass(): Class<*> {
        return CustomerSupportFeedbackViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_support_feedback
    }

    // endregion

    // region Observers

    private val onBackClickObserver: Observer<ViewEvent?>
        get() = Observer { onBackPressed() }
    /**
     * Picking a contact type closes the panel and shows "label (value)", so a label X and a number
     * Y give "X (Y)". The mail observer does the same with the email from the view state, and
     * String.format writes "null" when that value is missing.
     */
    private val onContactTypeCallSelectedObserver: Observer<ViewEvent?>
        get() = Observer {
            collapseContactTypeContainer()

            customerSupportFeedbackViewDataBinding!!.filterText.text = String.format(
                "%s (%s)",
                customerSupportFeedbackViewModel.customerSupportFeedbackViewLiveData.value?.translations!!["feedback_chosen_contact_method_phone"],
                customerSupportFeedbackViewModel.formattedMsisdn
            )
        }
    private val contactTypeMailObserver: Observer<ViewEvent?>
        get() = Observer {
            collapseContactTypeContainer()

            customerSupportFeedbackViewDataBinding!!.filterText.text = String.format(
                "%s (%s)",
                customerSupportFeedbackViewModel.customerSupportFeedbackViewLiveData.value?.translations!!["feedback_chosen_contact_method_mail"],
                customerSupportFeedbackViewModel.customerSupportFeedbackViewLiveData.value?.email
            )
        }
    /**
     * Choosing none shows only the translated label, with no value in brackets.
     */
    private val onContactTypeNoneSelectedObserver: Observer<ViewEvent?>
        get() = Observer {
            collapseContactTypeContainer()

            customerSupportFeedbackViewDataBinding!!.filterText.text =
                customerSupportFeedbackViewModel.customerSupportFeedbackViewLiveData.value?.translations!!["feedback_contact_method_none"]
        }
    private val onFeedbackSentObserver: Observer<ViewEvent?>
        get() = Observer {
            // The result is set before finish() so that the calling activity receives RESULT_OK.
            setResult(RESULT_OK)
            finish()
        }
    /**
     * The visibility of contentLayout serves as the panel's open flag: GONE opens it and any other
     * value closes it. Opening also hides the topic list, so these toggles never leave both
     * sections open. icon1 turns 180 degrees while the panel is open and goes back to 0 when it
     * closes.
     */
    private val onSelectedContactTypeContainerClickObserver: Observer<ViewEvent?>
        get() = Observer {
            if (customerSupportFeedbackViewDataBinding!!.contentLayout.visibility == View.GONE) {
                customerSupportFeedbackViewDataBinding!!.contentLayout.visibility = View.VISIBLE
                customerSupportFeedbackViewDataBinding!!.icon1.rotation = 180F
                hideFeedbackTopicsList()
            } else {
                collapseContactTypeContainer()
            }
        }
    /**
     * This mirrors the contact toggle for the topic list, using the recyclerView visibility and
     * icon2.
     */
    private val onSelectedFeedbackTopicContainerClickObserver: Observer<ViewEvent?>
        get() = Observer {
            if (customerSupportFeedbackViewDataBinding!!.recyclerView.visibility == View.GONE) {
                customerSupportFeedbackViewDataBinding!!.recyclerView.visibility = View.VISIBLE
                customerSupportFeedbackViewDataBinding!!.icon2.rotation = 180F
                collapseContactTypeContainer()
            } else {
                hideFeedbackTopicsList()
            }
        }
    private val feedbackSubmitClickObserver: Observer<ViewEvent?>
        get() = Observer {
            // Falls back to the reason kept in the view state, and does nothing if no topic was
            // tapped yet.
            val reason: String = selectedReason
                ?: customerSupportFeedbackViewModel.customerSupportFeedbackViewLiveData.value?.selectedReason
                ?: return@Observer

            // Only the topic name goes to the view model, not the translated label shown in
            // footerText.
            customerSupportFeedbackViewModel.submitFeedback(reason)
        }

    // endregion

    private fun collapseContactTypeContainer() {
        // This is the shared close step for the contact panel, used by the three contact-type
        // observers and both toggles. It resets icon1 so the arrow matches the hidden state.
        customerSupportFeedbackViewDataBinding!!.contentLayout.visibility = View.GONE
        customerSupportFeedbackViewDataBinding!!.icon1.rotation = 0F
    }

    private fun hideFeedbackTopicsList() {
        // This is the close step for the topic list, used after a row tap and by both toggles.
        customerSupportFeedbackViewDataBinding!!.recyclerView.visibility = View.GONE
        customerSupportFeedbackViewDataBinding!!.icon2.rotation = 0F
    }

    /**
     * This runs on each view-state emission. Prompt texts are written only into views that are
     * still empty, so a topic or contact method already shown is not replaced by a later emission.
     * An empty translations map leaves both texts unchanged, and a null state or null map makes
     * the !! throw.
     */
    private val viewLiveDataObserver: Observer<CustomerSupportFeedbackState?>
        get() = Observer { viewData ->
            if (!viewData?.translations?.isEmpty()!!) {
                if (customerSupportFeedbackViewDataBinding!!.footerText.text.isEmpty()) {
                    customerSupportFeedbackViewDataBinding!!.footerText.text = viewData.translations!!["feedback_choose_reason_text"]
                }

                if (customerSupportFeedbackViewDataBinding!!.filterText.text.isEmpty()) {
                    customerSupportFeedbackViewDataBinding!!.filterText.text =
                        viewData.translations!!["feedback_choose_contact_method_text"]
                }
            }
        }
}
