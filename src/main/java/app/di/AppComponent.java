/*
 * Root Dagger component contract: besides injecting the DaggerApplication, it declares one named
 * member-injection method for each listed view, adapter, view holder, request and service type.
 * Callers mostly go through the default inject or register overloads, which only forward to the
 * matching named method, so an implementation has to supply just the named ones. The nested
 * Factory sets the Application and builds the component.
 */
package app.di;

import android.app.Application;

import app.wiring2.StatusMessage;
import app.di.invoices.InvoiceDetailsAdapter;
import app.di.repo.PaymentCreditCardAdapter;
import bankselect.ui.BankSelectAdapter;
import banklink2.InitBanklinkRequest;
import customersupport3.FaqViewHolder;
import lv.bite.manabite.app.ManaBiteApplication;
import lv.bite.manabite.customviews.PasswordStrengthLayout;
import lv.bite.manabite.features.dashboard.DashboardMoreDetailsLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.DeviceSelectableColorLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.DeviceSelectableImageLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ProductItemLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ServiceItemLayout;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesItemLayout;
import lv.bite.manabite.features.dashboard.top.DashboardTopLayout;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogItemLayout;
import lv.bite.manabite.features.payment.amountselector.PaymentAmountSelectorLayout;
import lv.bite.manabite.notifications.FetchNoticesJobService;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import tvservices2.TransactionViewHolder;

/**
 * Extending AndroidInjector<DaggerApplication> also declares inject(DaggerApplication) here; Java
 * chooses among all the inject overloads by the argument's compile-time type, picking the most
 * specific one that fits.
 */
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    /**
     * Each named method fills the injectable members of the object passed in; the interface gives
     * them no body.
     */
    void injectPasswordStrengthLayout(PasswordStrengthLayout passwordStrengthLayout);

    /**
     * InitBanklinkRequest, FaqViewHolder, InvoiceDetailsAdapter, ManaBiteApplication and
     * FetchNoticesJobService get no overload below, so inject(x) on them does not reach their
     * named methods; those are called directly.
     */
    void injectInitBanklinkRequest(InitBanklinkRequest initBanklinkRequest);

    void injectBankSelectAdapter(BankSelectAdapter bankSelectAdapter);

    void injectTransactionViewHolder(TransactionViewHolder transactionViewHolder);

    void injectFaqViewHolder(FaqViewHolder faqViewHolder);

    void injectPaymentCreditCardAdapter(PaymentCreditCardAdapter paymentCreditCardAdapter);

    void injectInvoiceDetailsAdapter(InvoiceDetailsAdapter invoiceDetailsAdapter);

    void injectStatusMessage(StatusMessage statusMessage);

    void injectManaBiteApplication(ManaBiteApplication manaBiteApplication);

    void injectDeviceSelectableColorLayout(DeviceSelectableColorLayout deviceSelectableColorLayout);

    void injectDeviceSelectableImageLayout(DeviceSelectableImageLayout deviceSelectableImageLayout);

    void injectProductItemLayout(ProductItemLayout productItemLayout);

    void injectServiceItemLayout(ServiceItemLayout serviceItemLayout);

    void injectDashboardMoreDetailsLayout(DashboardMoreDetailsLayout dashboardMoreDetailsLayout);

    void injectDashboardTopLayout(DashboardTopLayout dashboardTopLayout);

    void injectAdditionalServicesItemLayout(AdditionalServicesItemLayout additionalServicesItemLayout);

    void injectSelectDialogItemLayout(SelectDialogItemLayout selectDialogItemLayout);

    void injectPaymentAmountSelectorLayout(PaymentAmountSelectorLayout paymentAmountSelectorLayout);

    void injectFetchNoticesJobService(FetchNoticesJobService fetchNoticesJobService);

    // The overloads the views and adapters call as inject(this) / register(this).
    default void inject(StatusMessage statusMessage) {
        injectStatusMessage(statusMessage);
    }

    default void inject(PasswordStrengthLayout passwordStrengthLayout) {
        injectPasswordStrengthLayout(passwordStrengthLayout);
    }

    default void inject(SelectDialogItemLayout selectDialogItemLayout) {
        injectSelectDialogItemLayout(selectDialogItemLayout);
    }

    default void inject(DashboardTopLayout dashboardTopLayout) {
        injectDashboardTopLayout(dashboardTopLayout);
    }

    default void inject(DashboardMoreDetailsLayout dashboardMoreDetailsLayout) {
        injectDashboardMoreDetailsLayout(dashboardMoreDetailsLayout);
    }

    default void inject(ProductItemLayout productItemLayout) {
        injectProductItemLayout(productItemLayout);
    }

    default void inject(DeviceSelectableColorLayout deviceSelectableColorLayout) {
        injectDeviceSelectableColorLayout(deviceSelectableColorLayout);
    }

    default void inject(DeviceSelectableImageLayout deviceSelectableImageLayout) {
        injectDeviceSelectableImageLayout(deviceSelectableImageLayout);
    }

    default void inject(ServiceItemLayout serviceItemLayout) {
        injectServiceItemLayout(serviceItemLayout);
    }

    default void inject(PaymentAmountSelectorLayout paymentAmountSelectorLayout) {
        injectPaymentAmountSelectorLayout(paymentAmountSelectorLayout);
    }

    default void inject(TransactionViewHolder transactionViewHolder) {
        injectTransactionViewHolder(transactionViewHolder);
    }

    default void inject(BankSelectAdapter bankSelectAdapter) {
        injectBankSelectAdapter(bankSelectAdapter);
    }

    default void inject(AdditionalServicesItemLayout additionalServicesItemLayout) {
        injectAdditionalServicesItemLayout(additionalServicesItemLayout);
    }

    /**
     * This forwarder is named register, not inject, so a call to inject with this adapter never
     * reaches injectPaymentCreditCardAdapter.
     */
    default void register(PaymentCreditCardAdapter paymentCreditCardAdapter) {
        injectPaymentCreditCardAdapter(paymentCreditCardAdapter);
    }

    /**
     * build returns the component, and setApplication returns a Factory so the calls can be
     * chained.
     */
    interface Factory {
        AppComponent build();

        Factory setApplication(Application application);

        // The name the application class calls: AppComponent2.builder().application(this).build().
        default Factory application(Application application) {
            return setApplication(application);
        }
    }
}
