/*
 * Turns the root view of an inflated layout into the matching Android data binding object for this
 * app's layouts. A static SparseIntArray translates each R.layout resource id into a local number
 * from 1 to 131. getDataBinder reads the view's tag and passes it, by number range, to one of
 * three factory methods, where each case checks the tag against the exact string for its layout
 * before constructing the binding. Only the layouts numbered 114 and 115 are also served through
 * the View[] overload. getLayoutId maps a tag back to a resource id, and collectDependencies links
 * in the library's base adapters mapper.
 */
package lv.bite.manabite;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActionButtonBinding2;
import app.databinding.DalnoRoBinding;
import app.databinding.AdditionalServiceContainerBinding;
import app.databinding.AppSettingsBinding;
import app.databinding.AuthorizeESignatureBindingImpl;
import app.databinding.BankLinkItemBinding;
import app.databinding.BanklinkAuthorizeBinding;
import app.databinding.MireRenBinding2;
import app.databinding.BlockingDialogBinding;
import app.databinding.BlockingServicesBinding;
import app.databinding.ButtonPairBinding2;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChangePinBinding;
import app.databinding.ContentContainerBinding;
import app.databinding.ContractFormBinding;
import app.databinding.MivaVikBinding2;
import app.databinding.CreditCardNewBinding;
import app.databinding.CreditLimitAuthBinding;
import app.databinding.CreditLimitBinding;
import app.databinding.CreditLimitBinding2;
import app.databinding.CustomerSupportBinding3;
import app.databinding.CustomerSupportBusinessManagerBinding;
import app.databinding.CustomerSupportDetailsBinding;
import app.databinding.CustomerSupportFaqRowBinding;
import app.databinding.CustomerSupportStoreDetailsBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardOffersBinding;
import app.databinding.DashboardPagesBinding2;
import app.databinding.DashboardNoticesBindingImpl;
import app.databinding.DashboardPagesBinding7;
import app.databinding.DashboardPagesBinding9;
import app.databinding.DashboardPagesExpandedBindingImpl;
import app.databinding.DashboardTabBinding;
import app.databinding.DeviceLeasingItemBinding;
import app.databinding.VelbeNexBinding;
import app.databinding.VelbeNexDevicesOnLeaseExpandedBinding;
import app.databinding.DeviceOfferBinding;
import app.databinding.ESignatureInputsBinding;
import app.databinding.EmailLoginBinding;
import app.databinding.EmailRegisterBinding;
import app.databinding.EmptyDashboardBinding;
import app.databinding.EmptyDashboardTabBinding;
import app.databinding.EsignatureConfirmBinding;
import app.databinding.EsimBinding;
import app.databinding.FaqScreenBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackTopicRowBinding;
import app.databinding.FingerprintSettingsBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.GdprIntroBinding;
import app.databinding.GdprScreenBinding;
import app.databinding.GdprSettingsBinding;
import app.databinding.UsageSummaryBinding3;
import app.databinding.InvoiceAmountBinding;
import app.databinding.InvoiceDetailsBinding;
import app.databinding.InvoiceDetailsBinding2;
import app.databinding.InvoiceDetailsBindingImpl;
import app.databinding.InvoiceHeaderBinding;
import app.databinding.InvoiceItemBinding2;
import app.databinding.InvoiceRecordBinding;
import app.databinding.InvoiceRecordsBinding;
import app.databinding.InvoicesExpandedBinding;
import app.databinding.ItemYourPlanInfoBinding;
import app.databinding.LayoutInvoiceDetailsBasicInfoBinding;
import app.databinding.ListBinding;
import app.databinding.LoaderBinding2;
import app.databinding.LoaderBinding3;
import app.databinding.LoaderImageBinding;
import app.databinding.LoginScreenBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.ZensaNexItemBinding2;
import app.databinding.NoticeItemBinding2;
import app.databinding.OfferConfirmationBinding;
import app.databinding.OfferExpandedBinding3;
import app.databinding.OfferExpandedBinding;
import app.databinding.OfferItemBinding3;
import app.databinding.OfferItemBinding;
import app.databinding.OfferItemBinding2;
import app.databinding.OffersExpandedLineBinding;
import app.databinding.OnBoardingBinding2;
import app.databinding.PassphraseSettingsBinding;
import app.databinding.PaymentAmountBinding2;
import app.databinding.PaymentCreditCardBinding2;
import app.databinding.PaymentCreditCardDeleteBinding;
import app.databinding.PaymentCreditCardSavedItemBinding;
import app.databinding.PaymentCreditCardSavedListBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentSettingsBinding;
import app.databinding.PhoneVerificationBinding;
import app.databinding.PinSuccessBinding;
import app.databinding.PlanButtonBinding;
import app.databinding.PlanSummaryBinding;
import app.databinding.ProfileSettingsBinding2;
import app.databinding.RegisterScreenBindingImpl;
import app.databinding.RegisterVerificationBinding;
import app.databinding.RegistrationBinding;
import app.databinding.RegistrationBinding2;
import app.databinding.ResetPasswordBinding;
import app.databinding.RetailStoreRowBinding;
import app.databinding.SearchScreenBindingImpl;
import app.databinding.SelectAccountBinding;
import app.databinding.SelectMsisdnBinding;
import app.databinding.SelectMsisdnBinding2;
import app.databinding.SelectorDialogBinding;
import app.databinding.ServicesCardBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SocialSettingsBinding;
import app.databinding.SpentSummaryBinding;
import app.databinding.StoresFragmentBinding;
import app.databinding.StoresSearchBinding;
import app.databinding.TariffPlanBinding;
import app.databinding.TariffPlansTabsBinding;
import app.databinding.TextFieldsBinding;
import app.databinding.TvServicesBinding;
import app.databinding.TvServicesCardBinding;
import app.databinding.TvServicesTransactionBinding;
import app.databinding.UsageSummaryBinding;
import app.databinding.UsageSummaryBinding2;
import app.databinding.UsageSummaryBinding4;
import app.databinding.UsageSummaryExpandedBinding;
import app.databinding.UsageSummaryExpandedBinding2;
import app.databinding.UsageSummaryExpandedBinding3;
import app.databinding.UsageSummaryExpandedBinding4;
import app.databinding.UsageSummaryExpandedMonthsBinding;
import app.databinding.UsageSummaryPlanBinding;
import app.databinding.VerificationBinding;
import app.databinding.VerificationInputsBinding;
import app.databinding.VerificationMsisdnBinding;
import app.databinding.VerificationPhoneInputBinding;
import app.databinding.WelcomeBinding;
import app.databinding.YourPlanBinding;

/**
 * Answers the data binding framework's lookups for this app's layouts without any instance state.
 * Every method reads only the static layoutIdMap or builds fresh objects, so separate instances
 * behave the same and none needs setup before use. From the getDataBinder methods, null means this
 * mapper does not serve the request, while a thrown exception means it serves the layout but the
 * supplied view lacks the expected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local number of layout_invoices_expanded_top_postpaid, kept as a constant because three
     * places use it: the table entry, the case in the third factory method and the case in the
     * View[] overload. All three must stay equal, or a view array for this layout would reach the
     * View[] overload's default branch and get null instead of its binding.
     */
    private static final int LAYOUT_LAYOUTINVOICESEXPANDEDTOPPOSTPAID = 114;
    /**
     * Local number of layout_invoices_expanded_top_prepaid, shared the same way by the table, the
     * single-view case and the View[] case. It sits at 115, directly after the postpaid layout at
     * 114, so both fall in the block that the third factory method handles.
     */
    private static final int LAYOUT_LAYOUTINVOICESEXPANDEDTOPPREPAID = 115;
    /**
     * Maps R.layout resource ids to local numbers 1 to 131. The initial capacity of 131 equals the
     * number of entries the static block adds, so the array need not grow while it is filled.
     * SparseIntArray.get returns 0 for an absent key, which is why numbering starts at 1: 0 has to
     * stay free to mean that a layout belongs to some other mapper.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(131);

    static {
        // Each put pairs a resource id with the case label that creates its binding, and nothing
        // else links the two, so a new or renumbered layout needs both an entry here and a
        // matching case in the right factory method. A repeated resource id would overwrite its
        // earlier entry and leave that case unreachable. A repeated number would send two layouts
        // into one case whose tag check accepts only one of them, so the other would always throw.
        layoutIdMap.put(R.layout.activity_add_billing_account_or_msisdn, 1);
        layoutIdMap.put(R.layout.activity_app_settings, 2);
        layoutIdMap.put(R.layout.activity_banklink_authorize, 3);
        layoutIdMap.put(R.layout.activity_billing_account_select, 4);
        layoutIdMap.put(R.layout.activity_change_password, 5);
        layoutIdMap.put(R.layout.activity_change_pin, 6);
        layoutIdMap.put(R.layout.activity_code_validation, 7);
        layoutIdMap.put(R.layout.activity_code_verification, 8);
        layoutIdMap.put(R.layout.activity_customer_support, 9);
        layoutIdMap.put(R.layout.activity_customer_support_business_manager, 10);
        layoutIdMap.put(R.layout.activity_customer_support_faq, 11);
        layoutIdMap.put(R.layout.activity_customer_support_feedback, 12);
        layoutIdMap.put(R.layout.activity_customer_support_retail_stores, 13);
        layoutIdMap.put(R.layout.activity_customer_support_retail_stores_details, 14);
        layoutIdMap.put(R.layout.activity_dashboard, 15);
        layoutIdMap.put(R.layout.activity_disable_fingerprint, 16);
        layoutIdMap.put(R.layout.activity_esignature_authorize, 17);
        layoutIdMap.put(R.layout.activity_forgot_password, 18);
        layoutIdMap.put(R.layout.activity_gdpr, 19);
        layoutIdMap.put(R.layout.activity_gdpr_intro, 20);
        layoutIdMap.put(R.layout.activity_gdpr_settings, 21);
        layoutIdMap.put(R.layout.activity_gdpr_settings_account_select, 22);
        layoutIdMap.put(R.layout.activity_gdpr_settings_msisdn_select, 23);
        layoutIdMap.put(R.layout.activity_initiate_payment, 24);
        layoutIdMap.put(R.layout.activity_invoice_details, 25);
        layoutIdMap.put(R.layout.activity_login, 26);
        layoutIdMap.put(R.layout.activity_maintenance, 27);
        layoutIdMap.put(R.layout.activity_msisdn_select, 28);
        layoutIdMap.put(R.layout.activity_onboarding, 29);
        layoutIdMap.put(R.layout.activity_passphrase, 30);
        layoutIdMap.put(R.layout.activity_payment_settings, 31);
        layoutIdMap.put(R.layout.activity_pin, 32);
        layoutIdMap.put(R.layout.activity_profile_settings, 33);
        layoutIdMap.put(R.layout.activity_register, 34);
        layoutIdMap.put(R.layout.activity_register_success, 35);
        layoutIdMap.put(R.layout.activity_register_verification, 36);
        layoutIdMap.put(R.layout.activity_reset_password, 37);
        layoutIdMap.put(R.layout.activity_settings, 38);
        layoutIdMap.put(R.layout.activity_social_networks, 39);
        layoutIdMap.put(R.layout.activity_splash, 40);
        layoutIdMap.put(R.layout.activity_verify_email, 41);
        layoutIdMap.put(R.layout.activity_welcome, 42);
        layoutIdMap.put(R.layout.dialog_selector, 43);
        layoutIdMap.put(R.layout.fragment_additional_services, 44);
        layoutIdMap.put(R.layout.fragment_bank_select, 45);
        layoutIdMap.put(R.layout.fragment_blocking, 46);
        layoutIdMap.put(R.layout.fragment_cost_control, 47);
        layoutIdMap.put(R.layout.fragment_customer_support_retail_stores_list, 48);
        layoutIdMap.put(R.layout.fragment_customer_support_retail_stores_map, 49);
        layoutIdMap.put(R.layout.fragment_device_limits_authorization, 50);
        layoutIdMap.put(R.layout.fragment_device_limits_collapsed, 51);
        layoutIdMap.put(R.layout.fragment_device_limits_device_collapsed, 52);
        layoutIdMap.put(R.layout.fragment_device_limits_devices_on_lease_collapsed, 53);
        layoutIdMap.put(R.layout.fragment_device_limits_devices_on_lease_expanded, 54);
        layoutIdMap.put(R.layout.fragment_device_limits_devices_on_lease_expanded_view_pager_adapter_item, 55);
        layoutIdMap.put(R.layout.fragment_device_limits_expanded, 56);
        layoutIdMap.put(R.layout.fragment_device_limits_expanded_payment_limit, 57);
        layoutIdMap.put(R.layout.fragment_device_limits_payment_limit_collapsed, 58);
        layoutIdMap.put(R.layout.fragment_email_login, 59);
        layoutIdMap.put(R.layout.fragment_email_register, 60);
        layoutIdMap.put(R.layout.fragment_esignature, 61);
        layoutIdMap.put(R.layout.fragment_esignature_confirm, 62);
        layoutIdMap.put(R.layout.fragment_esim, 63);
        layoutIdMap.put(R.layout.fragment_identification_bite_id, 64);
        layoutIdMap.put(R.layout.fragment_identification_msisdn, 65);
        layoutIdMap.put(R.layout.fragment_invoices_collapsed, 66);
        layoutIdMap.put(R.layout.fragment_invoices_expanded, 67);
        layoutIdMap.put(R.layout.fragment_notices_collapsed, 68);
        layoutIdMap.put(R.layout.fragment_notices_expanded, 69);
        layoutIdMap.put(R.layout.fragment_offers_collapsed, 70);
        layoutIdMap.put(R.layout.fragment_offers_expanded, 71);
        layoutIdMap.put(R.layout.fragment_payment_banklink, 72);
        layoutIdMap.put(R.layout.fragment_payment_credit_card, 73);
        layoutIdMap.put(R.layout.fragment_register_verification_bite_id, 74);
        layoutIdMap.put(R.layout.fragment_register_verification_msisdn, 75);
        layoutIdMap.put(R.layout.fragment_social_network_select, 76);
        layoutIdMap.put(R.layout.fragment_tariff_plans_collapsed, 77);
        layoutIdMap.put(R.layout.fragment_tariff_plans_expanded, 78);
        layoutIdMap.put(R.layout.fragment_tv_services_collapsed, 79);
        layoutIdMap.put(R.layout.fragment_tv_services_expanded, 80);
        layoutIdMap.put(R.layout.fragment_tv_services_information, 81);
        layoutIdMap.put(R.layout.fragment_tv_services_transactions, 82);
        layoutIdMap.put(R.layout.fragment_usage_summary_collapsed, 83);
        layoutIdMap.put(R.layout.fragment_usage_summary_expanded, 84);
        layoutIdMap.put(R.layout.fragment_usage_summary_expanded_page, 85);
        layoutIdMap.put(R.layout.fragment_your_plan, 86);
        layoutIdMap.put(R.layout.item_additional_service_container, 87);
        layoutIdMap.put(R.layout.item_bank_link_button, 88);
        layoutIdMap.put(R.layout.item_billing_account_select, 89);
        layoutIdMap.put(R.layout.item_customer_support_details_service, 90);
        layoutIdMap.put(R.layout.item_dashboard_tab, 91);
        layoutIdMap.put(R.layout.item_invoice, 92);
        layoutIdMap.put(R.layout.item_invoice_details_fee_records, 93);
        layoutIdMap.put(R.layout.item_invoice_details_fee_records_record, 94);
        layoutIdMap.put(R.layout.item_invoice_details_service, 95);
        layoutIdMap.put(R.layout.item_invoice_details_summary, 96);
        layoutIdMap.put(R.layout.item_msisdn_select, 97);
        layoutIdMap.put(R.layout.item_notice, 98);
        layoutIdMap.put(R.layout.item_offer_collapsed, 99);
        layoutIdMap.put(R.layout.item_offer_custom_expanded, 100);
        layoutIdMap.put(R.layout.item_offer_device_collapsed, 101);
        layoutIdMap.put(R.layout.item_offer_expanded, 102);
        layoutIdMap.put(R.layout.item_offer_expanded_bundle, 103);
        layoutIdMap.put(R.layout.item_offer_expanded_device, 104);
        layoutIdMap.put(R.layout.item_payment_credit_card_saved, 105);
        layoutIdMap.put(R.layout.item_tv_services_transaction, 106);
        layoutIdMap.put(R.layout.item_your_plan_info, 107);
        layoutIdMap.put(R.layout.layout_blocking_list_adapter_row, 108);
        layoutIdMap.put(R.layout.layout_customer_support_faq_list_adapter_row, 109);
        layoutIdMap.put(R.layout.layout_customer_support_feedback_topic_list_adapter_row, 110);
        layoutIdMap.put(R.layout.layout_customer_support_retail_stores_list_adapter_row, 111);
        layoutIdMap.put(R.layout.layout_invoice_details_basic_info, 112);
        layoutIdMap.put(R.layout.layout_invoice_details_summary, 113);
        // Entries 114 and 115 use the named constants, so the numbers stored here cannot drift
        // from the labels that the two switch statements test.
        layoutIdMap.put(R.layout.layout_invoices_expanded_top_postpaid, LAYOUT_LAYOUTINVOICESEXPANDEDTOPPOSTPAID);
        layoutIdMap.put(R.layout.layout_invoices_expanded_top_prepaid, LAYOUT_LAYOUTINVOICESEXPANDEDTOPPREPAID);
        layoutIdMap.put(R.layout.layout_offers_expanded_confirmation, 116);
        layoutIdMap.put(R.layout.layout_payment_credit_card_new, 117);
        layoutIdMap.put(R.layout.layout_payment_credit_card_saved, 118);
        layoutIdMap.put(R.layout.layout_payment_credit_card_saved_delete, 119);
        layoutIdMap.put(R.layout.layout_usage_summary_circular_diagram, 120);
        layoutIdMap.put(R.layout.layout_usage_summary_circular_diagrams, 121);
        layoutIdMap.put(R.layout.layout_usage_summary_expanded_empty, 122);
        layoutIdMap.put(R.layout.layout_usage_summary_expanded_line, 123);
        layoutIdMap.put(R.layout.layout_usage_summary_expanded_months, 124);
        layoutIdMap.put(R.layout.layout_usage_summary_expanded_title, 125);
        layoutIdMap.put(R.layout.layout_usage_summary_expanded_total_spent, 126);
        layoutIdMap.put(R.layout.layout_usage_summary_plan_progress_line, 127);
        layoutIdMap.put(R.layout.layout_usage_summary_plan_text_line, 128);
        layoutIdMap.put(R.layout.layout_usage_summary_sum, 129);
        layoutIdMap.put(R.layout.layout_usage_summary_title_date, 130);
        // Highest number in the table. The bucket arithmetic in getDataBinder sends 101 through
        // 150 to the third factory method, so an entry up to 150 would still reach it. A number of
        // 151 would compute (151 - 1) / 50 = 3, which no branch of that switch handles, and such a
        // layout would fall through to a null result.
        layoutIdMap.put(R.layout.layout_usage_summary_try_buy_reset, 131);
    }

    /**
     * Reports the other mappers this one relies on, so a caller that combines mappers can consult
     * them as well.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 fits the single dependency added next. A new list and a new base
        // adapters mapper are built on every call, so a caller may keep or change the returned
        // list without affecting later calls.
        ArrayList<DataBinderMapper> newList = new ArrayList<>(1);
        // The fully qualified name is required because the library mapper has the same simple
        // name, DataBinderMapperImpl, as this class, and an unqualified name here would mean this
        // class itself.
        newList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return newList;
    }

    /**
     * Builds the binding for a layout with one root view. It resolves the resource id to a local
     * number, checks that the view has a tag and delegates to the factory method for that number's
     * block. That method either returns a new binding or throws if the tag does not match the
     * layout. For a layout that this mapper does not list, it returns null without touching the
     * view.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // No default value is passed, so an unknown layoutId yields 0. For example, a resource id
        // that has no entry in the table gives 0, the if below is skipped, and the method returns
        // null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in the table. The factory cases
            // compare it against the string expected for that layout, which confirms that the view
            // was inflated from the layout the caller named.
            Object tag = view.getTag();
            // A missing tag fails with a RuntimeException for every listed layout, before any
            // block or case is chosen. This keeps it apart from the IllegalArgumentException
            // thrown later for a tag that is present but does not match.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into blocks of 50 per factory method
            switch ((localizedLayoutId - 1) / 50) {
                // Worked block values: local 1 gives (1 - 1) / 50 = 0 and local 50 gives 49 / 50 =
                // 0, so both go to the first method. Local 51 gives 1 and local 100 gives 99 / 50
                // = 1. Local 101 gives 2 and local 131 gives 130 / 50 = 2. Subtracting 1 first
                // keeps 50 and 100 in the lower block; without it, 50 / 50 = 1 would send layout
                // 50 to the second method, whose default returns null.
                case 0:
                    return createBindingsLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
                case 1:
                    return createBindingsLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
                case 2:
                    return createBindingsLayouts101To131(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for layouts not in the table, and for a block outside 0 to 2, which the current
        // numbering never produces because every entry lies between 1 and 131.
        return null;
    }

    /**
     * Creates the binding for local numbers 1 through 50. Every case follows one pattern: compare
     * the tag with "layout/<name>_0" for that case's layout, construct a new binding from the
     * component and view on a match, and otherwise throw IllegalArgumentException naming the
     * layout and echoing the tag. The tag is never null here because getDataBinder has already
     * rejected that case.
     */
    private final ViewDataBinding createBindingsLayouts1To50(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 1:
                // Calling equals on the string literal rather than on the tag lets a tag of any
                // type be compared. A non-String tag, or a String with another name or suffix such
                // as "layout/activity_add_billing_account_or_msisdn_1", is simply unequal and
                // leads to the throw below.
                if ("layout/activity_add_billing_account_or_msisdn_0".equals(tag)) {
                    // A new binding is constructed on every call and this class caches nothing, so
                    // two calls for the same view yield two distinct binding objects.
                    return new DalnoRoBinding(bindingComponent, view);
                }
                // Every case ends in either return or throw, so no break statements are needed and
                // no case can fall through into the next. The message concatenates the tag, so the
                // tag's toString result shows what the view actually carried.
                throw new IllegalArgumentException("The tag for activity_add_billing_account_or_msisdn is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_app_settings_0".equals(tag)) {
                    return new AppSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_banklink_authorize_0".equals(tag)) {
                    return new BanklinkAuthorizeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_banklink_authorize is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_billing_account_select_0".equals(tag)) {
                    return new SelectAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_billing_account_select is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_change_pin_0".equals(tag)) {
                    return new ChangePinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_code_validation_0".equals(tag)) {
                    return new VerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_code_validation is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_code_verification_0".equals(tag)) {
                    return new VerificationMsisdnBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_code_verification is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_customer_support_0".equals(tag)) {
                    return new CustomerSupportBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_support is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_customer_support_business_manager_0".equals(tag)) {
                    return new CustomerSupportBusinessManagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_support_business_manager is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_customer_support_faq_0".equals(tag)) {
                    return new FaqScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_support_faq is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_customer_support_feedback_0".equals(tag)) {
                    return new FeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_support_feedback is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_customer_support_retail_stores_0".equals(tag)) {
                    return new StoresFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_support_retail_stores is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_customer_support_retail_stores_details_0".equals(tag)) {
                    return new CustomerSupportStoreDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_support_retail_stores_details is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new DashboardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_disable_fingerprint_0".equals(tag)) {
                    return new FingerprintSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_disable_fingerprint is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_esignature_authorize_0".equals(tag)) {
                    return new AuthorizeESignatureBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_esignature_authorize is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ForgotPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_gdpr_0".equals(tag)) {
                    return new GdprScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gdpr is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_gdpr_intro_0".equals(tag)) {
                    return new GdprIntroBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gdpr_intro is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_gdpr_settings_0".equals(tag)) {
                    return new GdprSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gdpr_settings is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_gdpr_settings_account_select_0".equals(tag)) {
                    return new SearchScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gdpr_settings_account_select is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_gdpr_settings_msisdn_select_0".equals(tag)) {
                    return new SelectMsisdnBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gdpr_settings_msisdn_select is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_initiate_payment_0".equals(tag)) {
                    return new PaymentMethodBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_initiate_payment is invalid. Received: " + tag);
            // Three layouts use binding classes whose names start with InvoiceDetailsBinding: this
            // case for activity_invoice_details, case 95 for item_invoice_details_service and case
            // 113 for layout_invoice_details_summary. The tag string, not the class name, decides
            // which one a view gets, so any change to one of these layouts has to be matched
            // against the class in its own case.
            case 25:
                if ("layout/activity_invoice_details_0".equals(tag)) {
                    return new InvoiceDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_maintenance_0".equals(tag)) {
                    return new MaintenanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_msisdn_select_0".equals(tag)) {
                    return new SelectMsisdnBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_msisdn_select is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new OnBoardingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_passphrase_0".equals(tag)) {
                    return new PassphraseSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_passphrase is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_payment_settings_0".equals(tag)) {
                    return new PaymentSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_settings is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_pin_0".equals(tag)) {
                    return new PinSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_profile_settings_0".equals(tag)) {
                    return new ProfileSettingsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_register_0".equals(tag)) {
                    return new RegisterScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case 35:
                if ("layout/activity_register_success_0".equals(tag)) {
                    return new RegistrationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
            case 36:
                if ("layout/activity_register_verification_0".equals(tag)) {
                    return new RegisterVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_verification is invalid. Received: " + tag);
            case 37:
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ResetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            case 38:
                if ("layout/activity_settings_0".equals(tag)) {
                    return new SettingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            case 39:
                if ("layout/activity_social_networks_0".equals(tag)) {
                    return new SocialSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_social_networks is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new LoaderImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_verify_email_0".equals(tag)) {
                    return new RegistrationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
            case 42:
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new WelcomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            case 43:
                if ("layout/dialog_selector_0".equals(tag)) {
                    return new SelectorDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_selector is invalid. Received: " + tag);
            case 44:
                if ("layout/fragment_additional_services_0".equals(tag)) {
                    return new LoaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_additional_services is invalid. Received: " + tag);
            case 45:
                if ("layout/fragment_bank_select_0".equals(tag)) {
                    return new ListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_select is invalid. Received: " + tag);
            case 46:
                if ("layout/fragment_blocking_0".equals(tag)) {
                    return new BlockingServicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blocking is invalid. Received: " + tag);
            case 47:
                if ("layout/fragment_cost_control_0".equals(tag)) {
                    return new MivaVikBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cost_control is invalid. Received: " + tag);
            case 48:
                if ("layout/fragment_customer_support_retail_stores_list_0".equals(tag)) {
                    return new StoresSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_support_retail_stores_list is invalid. Received: " + tag);
            case 49:
                if ("layout/fragment_customer_support_retail_stores_map_0".equals(tag)) {
                    return new LoaderBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_support_retail_stores_map is invalid. Received: " + tag);
            // Last number of the first block: (50 - 1) / 50 = 0, so
            // fragment_device_limits_authorization is created here, while the next layout,
            // fragment_device_limits_collapsed at 51, is handled by the second method.
            case 50:
                if ("layout/fragment_device_limits_authorization_0".equals(tag)) {
                    return new CreditLimitAuthBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_authorization is invalid. Received: " + tag);
            // getDataBinder only passes numbers 1 to 50 here, so this branch is only a fallback.
            // It yields null, which the caller then returns as its own result.
            default:
                return null;
        }
    }

    /**
     * Creates the binding for local numbers 51 through 100, with the same
     * check-then-construct-or-throw pattern as the first factory method. getDataBinder reaches it
     * when (number - 1) / 50 equals 1.
     */
    private final ViewDataBinding createBindingsLayouts51To100(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // First number of this block: (51 - 1) / 50 = 1. A view whose tag is
            // "layout/fragment_device_limits_collapsed_0" gets an EmptyDashboardBinding here; any
            // other tag throws.
            case 51:
                if ("layout/fragment_device_limits_collapsed_0".equals(tag)) {
                    return new EmptyDashboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_collapsed is invalid. Received: " + tag);
            case 52:
                if ("layout/fragment_device_limits_device_collapsed_0".equals(tag)) {
                    return new ContentContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_device_collapsed is invalid. Received: " + tag);
            case 53:
                if ("layout/fragment_device_limits_devices_on_lease_collapsed_0".equals(tag)) {
                    return new VelbeNexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_devices_on_lease_collapsed is invalid. Received: " + tag);
            case 54:
                if ("layout/fragment_device_limits_devices_on_lease_expanded_0".equals(tag)) {
                    return new VelbeNexDevicesOnLeaseExpandedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_devices_on_lease_expanded is invalid. Received: " + tag);
            case 55:
                if ("layout/fragment_device_limits_devices_on_lease_expanded_view_pager_adapter_item_0".equals(tag)) {
                    return new DeviceLeasingItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_devices_on_lease_expanded_view_pager_adapter_item is invalid. Received: " + tag);
            case 56:
                if ("layout/fragment_device_limits_expanded_0".equals(tag)) {
                    return new EmptyDashboardTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_expanded is invalid. Received: " + tag);
            case 57:
                if ("layout/fragment_device_limits_expanded_payment_limit_0".equals(tag)) {
                    return new CreditLimitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_expanded_payment_limit is invalid. Received: " + tag);
            case 58:
                if ("layout/fragment_device_limits_payment_limit_collapsed_0".equals(tag)) {
                    return new CreditLimitBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_limits_payment_limit_collapsed is invalid. Received: " + tag);
            case 59:
                if ("layout/fragment_email_login_0".equals(tag)) {
                    return new EmailLoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
            case 60:
                if ("layout/fragment_email_register_0".equals(tag)) {
                    return new EmailRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_register is invalid. Received: " + tag);
            case 61:
                if ("layout/fragment_esignature_0".equals(tag)) {
                    return new ESignatureInputsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_esignature is invalid. Received: " + tag);
            case 62:
                if ("layout/fragment_esignature_confirm_0".equals(tag)) {
                    return new EsignatureConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_esignature_confirm is invalid. Received: " + tag);
            case 63:
                if ("layout/fragment_esim_0".equals(tag)) {
                    return new EsimBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_esim is invalid. Received: " + tag);
            case 64:
                if ("layout/fragment_identification_bite_id_0".equals(tag)) {
                    return new ContractFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_identification_bite_id is invalid. Received: " + tag);
            case 65:
                if ("layout/fragment_identification_msisdn_0".equals(tag)) {
                    return new VerificationPhoneInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_identification_msisdn is invalid. Received: " + tag);
            // The dashboard page layouts are spread over differently numbered classes:
            // DashboardPagesBinding2 for fragment_invoices_collapsed, DashboardPagesBinding7 for
            // fragment_notices_expanded, DashboardPagesBinding9 for fragment_offers_expanded and
            // DashboardPagesExpandedBindingImpl for fragment_tv_services_expanded. The tag ties
            // each class to its layout.
            case 66:
                if ("layout/fragment_invoices_collapsed_0".equals(tag)) {
                    return new DashboardPagesBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invoices_collapsed is invalid. Received: " + tag);
            case 67:
                if ("layout/fragment_invoices_expanded_0".equals(tag)) {
                    return new InvoicesExpandedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invoices_expanded is invalid. Received: " + tag);
            case 68:
                if ("layout/fragment_notices_collapsed_0".equals(tag)) {
                    return new DashboardNoticesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notices_collapsed is invalid. Received: " + tag);
            case 69:
                if ("layout/fragment_notices_expanded_0".equals(tag)) {
                    return new DashboardPagesBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notices_expanded is invalid. Received: " + tag);
            case 70:
                if ("layout/fragment_offers_collapsed_0".equals(tag)) {
                    return new DashboardOffersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offers_collapsed is invalid. Received: " + tag);
            case 71:
                if ("layout/fragment_offers_expanded_0".equals(tag)) {
                    return new DashboardPagesBinding9(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offers_expanded is invalid. Received: " + tag);
            case 72:
                if ("layout/fragment_payment_banklink_0".equals(tag)) {
                    return new PaymentAmountBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_banklink is invalid. Received: " + tag);
            case 73:
                if ("layout/fragment_payment_credit_card_0".equals(tag)) {
                    return new PaymentCreditCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_credit_card is invalid. Received: " + tag);
            case 74:
                if ("layout/fragment_register_verification_bite_id_0".equals(tag)) {
                    return new VerificationInputsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_verification_bite_id is invalid. Received: " + tag);
            case 75:
                if ("layout/fragment_register_verification_msisdn_0".equals(tag)) {
                    return new PhoneVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_verification_msisdn is invalid. Received: " + tag);
            case 76:
                if ("layout/fragment_social_network_select_0".equals(tag)) {
                    return new ButtonPairBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_social_network_select is invalid. Received: " + tag);
            case 77:
                if ("layout/fragment_tariff_plans_collapsed_0".equals(tag)) {
                    return new TariffPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tariff_plans_collapsed is invalid. Received: " + tag);
            case 78:
                if ("layout/fragment_tariff_plans_expanded_0".equals(tag)) {
                    return new TariffPlansTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tariff_plans_expanded is invalid. Received: " + tag);
            case 79:
                if ("layout/fragment_tv_services_collapsed_0".equals(tag)) {
                    return new TvServicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tv_services_collapsed is invalid. Received: " + tag);
            case 80:
                if ("layout/fragment_tv_services_expanded_0".equals(tag)) {
                    return new DashboardPagesExpandedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tv_services_expanded is invalid. Received: " + tag);
            case 81:
                if ("layout/fragment_tv_services_information_0".equals(tag)) {
                    return new TvServicesCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tv_services_information is invalid. Received: " + tag);
            case 82:
                if ("layout/fragment_tv_services_transactions_0".equals(tag)) {
                    return new ServicesCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tv_services_transactions is invalid. Received: " + tag);
            // Usage summary layouts are split across two blocks. Numbers 83 to 85 are created
            // here, while the layout_usage_summary_* entries from 120 to 131 are created in the
            // third factory method, so changing usage summary bindings can mean editing both
            // methods.
            case 83:
                if ("layout/fragment_usage_summary_collapsed_0".equals(tag)) {
                    return new UsageSummaryBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_usage_summary_collapsed is invalid. Received: " + tag);
            case 84:
                if ("layout/fragment_usage_summary_expanded_0".equals(tag)) {
                    return new UsageSummaryExpandedBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_usage_summary_expanded is invalid. Received: " + tag);
            case 85:
                if ("layout/fragment_usage_summary_expanded_page_0".equals(tag)) {
                    return new UsageSummaryExpandedBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_usage_summary_expanded_page is invalid. Received: " + tag);
            case 86:
                if ("layout/fragment_your_plan_0".equals(tag)) {
                    return new YourPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_your_plan is invalid. Received: " + tag);
            case 87:
                if ("layout/item_additional_service_container_0".equals(tag)) {
                    return new AdditionalServiceContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_additional_service_container is invalid. Received: " + tag);
            case 88:
                if ("layout/item_bank_link_button_0".equals(tag)) {
                    return new BankLinkItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bank_link_button is invalid. Received: " + tag);
            case 89:
                if ("layout/item_billing_account_select_0".equals(tag)) {
                    return new MireRenBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_billing_account_select is invalid. Received: " + tag);
            case 90:
                if ("layout/item_customer_support_details_service_0".equals(tag)) {
                    return new CustomerSupportDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_customer_support_details_service is invalid. Received: " + tag);
            case 91:
                if ("layout/item_dashboard_tab_0".equals(tag)) {
                    return new DashboardTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dashboard_tab is invalid. Received: " + tag);
            case 92:
                if ("layout/item_invoice_0".equals(tag)) {
                    return new InvoiceItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
            case 93:
                if ("layout/item_invoice_details_fee_records_0".equals(tag)) {
                    return new InvoiceRecordsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_details_fee_records is invalid. Received: " + tag);
            case 94:
                if ("layout/item_invoice_details_fee_records_record_0".equals(tag)) {
                    return new InvoiceRecordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_details_fee_records_record is invalid. Received: " + tag);
            case 95:
                if ("layout/item_invoice_details_service_0".equals(tag)) {
                    return new InvoiceDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_details_service is invalid. Received: " + tag);
            case 96:
                if ("layout/item_invoice_details_summary_0".equals(tag)) {
                    return new InvoiceAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_details_summary is invalid. Received: " + tag);
            case 97:
                if ("layout/item_msisdn_select_0".equals(tag)) {
                    return new ZensaNexItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_msisdn_select is invalid. Received: " + tag);
            case 98:
                if ("layout/item_notice_0".equals(tag)) {
                    return new NoticeItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
            // The offer item classes are similar in name but tied to different layouts:
            // OfferItemBinding for item_offer_collapsed here, OfferItemBinding2 for
            // item_offer_device_collapsed at 101 and OfferItemBinding3 for
            // item_offer_expanded_bundle at 103.
            case 99:
                if ("layout/item_offer_collapsed_0".equals(tag)) {
                    return new OfferItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_offer_collapsed is invalid. Received: " + tag);
            // Last number of this block: (100 - 1) / 50 = 1, so item_offer_custom_expanded is
            // created here and not in the third method.
            case 100:
                if ("layout/item_offer_custom_expanded_0".equals(tag)) {
                    return new OfferExpandedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_offer_custom_expanded is invalid. Received: " + tag);
            // Only numbers 51 to 100 arrive here from getDataBinder, so this null fallback is not
            // taken with the current table.
            default:
                return null;
        }
    }

    /**
     * Creates the binding for local numbers 101 through 131, the smallest block at 31 layouts. It
     * includes the two layouts that are built from an array of root views, which this single-view
     * path also serves.
     */
    private final ViewDataBinding createBindingsLayouts101To131(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // First number of this block: (101 - 1) / 50 = 2.
            case 101:
                if ("layout/item_offer_device_collapsed_0".equals(tag)) {
                    return new OfferItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_offer_device_collapsed is invalid. Received: " + tag);
            case 102:
                if ("layout/item_offer_expanded_0".equals(tag)) {
                    return new OfferExpandedBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_offer_expanded is invalid. Received: " + tag);
            case 103:
                if ("layout/item_offer_expanded_bundle_0".equals(tag)) {
                    return new OfferItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_offer_expanded_bundle is invalid. Received: " + tag);
            case 104:
                if ("layout/item_offer_expanded_device_0".equals(tag)) {
                    return new DeviceOfferBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_offer_expanded_device is invalid. Received: " + tag);
            case 105:
                if ("layout/item_payment_credit_card_saved_0".equals(tag)) {
                    return new PaymentCreditCardSavedListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_credit_card_saved is invalid. Received: " + tag);
            case 106:
                if ("layout/item_tv_services_transaction_0".equals(tag)) {
                    return new TvServicesTransactionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tv_services_transaction is invalid. Received: " + tag);
            case 107:
                if ("layout/item_your_plan_info_0".equals(tag)) {
                    return new ItemYourPlanInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_your_plan_info is invalid. Received: " + tag);
            case 108:
                if ("layout/layout_blocking_list_adapter_row_0".equals(tag)) {
                    return new BlockingDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blocking_list_adapter_row is invalid. Received: " + tag);
            case 109:
                if ("layout/layout_customer_support_faq_list_adapter_row_0".equals(tag)) {
                    return new CustomerSupportFaqRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_customer_support_faq_list_adapter_row is invalid. Received: " + tag);
            case 110:
                if ("layout/layout_customer_support_feedback_topic_list_adapter_row_0".equals(tag)) {
                    return new FeedbackTopicRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_customer_support_feedback_topic_list_adapter_row is invalid. Received: " + tag);
            case 111:
                if ("layout/layout_customer_support_retail_stores_list_adapter_row_0".equals(tag)) {
                    return new RetailStoreRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_customer_support_retail_stores_list_adapter_row is invalid. Received: " + tag);
            case 112:
                if ("layout/layout_invoice_details_basic_info_0".equals(tag)) {
                    return new LayoutInvoiceDetailsBasicInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_details_basic_info is invalid. Received: " + tag);
            case 113:
                if ("layout/layout_invoice_details_summary_0".equals(tag)) {
                    return new InvoiceDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_details_summary is invalid. Received: " + tag);
            // Same tag check as the other cases, but the binding class is built from an array of
            // root views. So the single view is wrapped in a one-element array, which gives the
            // same result as the View[] overload with an array of length one.
            case LAYOUT_LAYOUTINVOICESEXPANDEDTOPPOSTPAID:
                if ("layout/layout_invoices_expanded_top_postpaid_0".equals(tag)) {
                    // The array is new on every call, so the binding never shares it with the
                    // caller.
                    return new ActionButtonBinding2(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_invoices_expanded_top_postpaid is invalid. Received: " + tag);
            // Handles the prepaid counterpart in the same way as the postpaid case above, wrapping
            // the single view in a one-element array for PlanButtonBinding.
            case LAYOUT_LAYOUTINVOICESEXPANDEDTOPPREPAID:
                if ("layout/layout_invoices_expanded_top_prepaid_0".equals(tag)) {
                    return new PlanButtonBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_invoices_expanded_top_prepaid is invalid. Received: " + tag);
            case 116:
                if ("layout/layout_offers_expanded_confirmation_0".equals(tag)) {
                    return new OfferConfirmationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_offers_expanded_confirmation is invalid. Received: " + tag);
            case 117:
                if ("layout/layout_payment_credit_card_new_0".equals(tag)) {
                    return new CreditCardNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_credit_card_new is invalid. Received: " + tag);
            case 118:
                if ("layout/layout_payment_credit_card_saved_0".equals(tag)) {
                    return new PaymentCreditCardSavedItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_credit_card_saved is invalid. Received: " + tag);
            case 119:
                if ("layout/layout_payment_credit_card_saved_delete_0".equals(tag)) {
                    return new PaymentCreditCardDeleteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_credit_card_saved_delete is invalid. Received: " + tag);
            case 120:
                if ("layout/layout_usage_summary_circular_diagram_0".equals(tag)) {
                    return new UsageSummaryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_circular_diagram is invalid. Received: " + tag);
            case 121:
                if ("layout/layout_usage_summary_circular_diagrams_0".equals(tag)) {
                    return new UsageSummaryBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_circular_diagrams is invalid. Received: " + tag);
            case 122:
                if ("layout/layout_usage_summary_expanded_empty_0".equals(tag)) {
                    return new UsageSummaryExpandedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_expanded_empty is invalid. Received: " + tag);
            case 123:
                if ("layout/layout_usage_summary_expanded_line_0".equals(tag)) {
                    return new OffersExpandedLineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_expanded_line is invalid. Received: " + tag);
            case 124:
                if ("layout/layout_usage_summary_expanded_months_0".equals(tag)) {
                    return new UsageSummaryExpandedMonthsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_expanded_months is invalid. Received: " + tag);
            case 125:
                if ("layout/layout_usage_summary_expanded_title_0".equals(tag)) {
                    return new InvoiceHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_expanded_title is invalid. Received: " + tag);
            case 126:
                if ("layout/layout_usage_summary_expanded_total_spent_0".equals(tag)) {
                    return new UsageSummaryExpandedBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_expanded_total_spent is invalid. Received: " + tag);
            case 127:
                if ("layout/layout_usage_summary_plan_progress_line_0".equals(tag)) {
                    return new UsageSummaryPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_plan_progress_line is invalid. Received: " + tag);
            case 128:
                if ("layout/layout_usage_summary_plan_text_line_0".equals(tag)) {
                    return new PlanSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_plan_text_line is invalid. Received: " + tag);
            case 129:
                if ("layout/layout_usage_summary_sum_0".equals(tag)) {
                    return new SpentSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_sum is invalid. Received: " + tag);
            case 130:
                if ("layout/layout_usage_summary_title_date_0".equals(tag)) {
                    return new TextFieldsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_title_date is invalid. Received: " + tag);
            // Last entry in the table: (131 - 1) / 50 = 2 lands here.
            case 131:
                if ("layout/layout_usage_summary_try_buy_reset_0".equals(tag)) {
                    return new UsageSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_usage_summary_try_buy_reset is invalid. Received: " + tag);
            // getDataBinder passes only numbers 101 to 131 here, so this null fallback is not
            // taken with the current table.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for a layout given as several root views. Only layouts 114 and 115
     * produce a binding. Any other listed layout returns null, and so does a layout this mapper
     * does not list.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before the table is consulted, so view[0] below
        // always exists.
        if (view == null || view.length == 0) {
            return null;
        }
        // As in the single-view overload, an unknown resource id gives 0 and the method returns
        // null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is read and checked; the remaining elements of the
            // array are passed to the binding without inspection.
            Object tag = view[0].getTag();
            // A listed layout whose first view has no tag throws here, even if it is a layout this
            // overload would otherwise answer with null, such as local 98 for item_notice.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With just two cases, the number is switched on directly instead of using the block
            // arithmetic of the single-view overload.
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTINVOICESEXPANDEDTOPPOSTPAID /* 114 */:
                    if ("layout/layout_invoices_expanded_top_postpaid_0".equals(tag)) {
                        // The caller's array is passed as given. The single-view path builds an
                        // equivalent array of one element for these two layouts.
                        return new ActionButtonBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_invoices_expanded_top_postpaid is invalid. Received: " + tag);
                case LAYOUT_LAYOUTINVOICESEXPANDEDTOPPREPAID /* 115 */:
                    if ("layout/layout_invoices_expanded_top_prepaid_0".equals(tag)) {
                        return new PlanButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_invoices_expanded_top_prepaid is invalid. Received: " + tag);
                // A listed layout other than 114 or 115, for example item_notice at 98, reaches
                // this branch after passing the tag check and gets null rather than an exception.
                default:
                    return null;
            }
        }
        // Reached when the layout has no table entry, for which SparseIntArray returned 0.
        return null;
    }

    /**
     * Tag lookup for a view bound without a layout id: "layout/NAME_0" names the layout NAME, which
     * this mapper serves when it is in layoutIdMap; any other tag gives 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A tag must start with "layout/" (7 characters) and end with "_0" (2 characters). Because
        // "layout/" ends in a slash, a tag passing both checks is at least 9 characters long, such
        // as "layout/_0", so the substring below never gets an end index before its start index.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the prefix and suffix to get the layout name. For "layout/item_notice_0", the
        // length is 20, so the substring runs from index 7 to 18 and gives "item_notice".
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        try {
            // Looks the name up as a public field of R.layout by reflection and reads its int
            // value. The null argument is valid because R.layout fields are static. This lookup
            // runs on every call, because nothing caches the result.
            int layoutId = R.layout.class.getField(name).getInt(null);
            // A name that is a field of R.layout but has no table entry returns 0. So this method
            // returns only ids that getDataBinder will also serve with a single view.
            return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A name for which R.layout has no field, such as a tag naming a layout that does not
            // exist, throws NoSuchFieldException inside the try. The method then returns 0 rather
            // than passing the exception on.
            return 0;
        }
    }

    /**
     * The app declares no binding variables of its own (its bindings set theirs by number), so no
     * id has a name here; the merged mapper then asks the base adapters mapper.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // The argument is a binding variable id, unrelated to the local layout numbers in
        // layoutIdMap, and it is ignored: every value, including 0 and negative ids, gives null.
        return null;
    }
}
