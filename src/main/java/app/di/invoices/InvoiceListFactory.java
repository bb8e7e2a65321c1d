/*
 * Supplies GetInvoiceDetailsInteractor with a logger, a billing-account stream, the invoice
 * details repository, a stream of optional invoice lists, a Boolean stream, a streaming use case
 * from feature type to feature, and a four-argument combining function. Providers stay unresolved
 * until get(), which resolves all seven and forwards them in constructor order through
 * newInstance, building a new interactor per call.
 */
package app.di.invoices;

import io.reactivex.functions.Function4;

import app.factory.storage.Features;

import app.invoice3.InvoiceDetails;

import app.invoice3.InvoiceDetailsRepository;

import app.usecases.StreamProvider;

import app.usecases.StreamUseCase;

import invoices.Invoice;

import java.util.ArrayList;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import option.Option;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class InvoiceListFactory implements Factory<GetInvoiceDetailsInteractor> {
    private final Provider<Logger> clientProvider;
    private final Provider<StreamProvider<BillingAccounts.AccountItem>> accountsProvider;
    private final Provider<InvoiceDetailsRepository> limitProvider;
    /**
     * Streams an Option around the invoice list, so an absent list is a distinct value from an
     * empty one.
     */
    private final Provider<StreamProvider<Option<ArrayList<Invoice>>>> listProvider;
    private final Provider<StreamProvider<Boolean>> flagProvider;
    /**
     * Streaming use case from a Features.Feature.FeatureType to a Features.Feature, passed as the
     * pair argument.
     */
    private final Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> pairProvider;
    /**
     * Two types share the name InvoiceDetails: the single-type import makes the simple name mean
     * app.invoice3.InvoiceDetails, shadowing this package's own type, which must therefore be
     * written fully qualified. The function takes the app.invoice3 details, an invoice list, a
     * Boolean and a feature, and returns the app.di.invoices type.
     */
    private final Provider<Function4<InvoiceDetails, ArrayList<Invoice>, Boolean, Features.Feature, app.di.invoices.InvoiceDetails>> offersProvider;

    public InvoiceListFactory(Provider<Logger> clientProvider, Provider<StreamProvider<BillingAccounts.AccountItem>> accountsProvider, Provider<InvoiceDetailsRepository> limitProvider, Provider<StreamProvider<Option<ArrayList<Invoice>>>> listProvider, Provider<StreamProvider<Boolean>> flagProvider, Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> pairProvider, Provider<Function4<InvoiceDetails, ArrayList<Invoice>, Boolean, Features.Feature, app.di.invoices.InvoiceDetails>> offersProvider) {
        this.clientProvider = clientProvider;
        this.accountsProvider = accountsProvider;
        this.limitProvider = limitProvider;
        this.listProvider = listProvider;
        this.flagProvider = flagProvider;
        this.pairProvider = pairProvider;
        this.offersProvider = offersProvider;
    }

    public static InvoiceListFactory create(Provider<Logger> clientProvider, Provider<StreamProvider<BillingAccounts.AccountItem>> accountsProvider, Provider<InvoiceDetailsRepository> limitProvider, Provider<StreamProvider<Option<ArrayList<Invoice>>>> listProvider, Provider<StreamProvider<Boolean>> flagProvider, Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> pairProvider, Provider<Function4<InvoiceDetails, ArrayList<Invoice>, Boolean, Features.Feature, app.di.invoices.InvoiceDetails>> offersProvider) {
        return new InvoiceListFactory(clientProvider, accountsProvider, limitProvider, listProvider, flagProvider, pairProvider, offersProvider);
    }

    public static GetInvoiceDetailsInteractor newInstance(Logger logger, StreamProvider<BillingAccounts.AccountItem> accounts, InvoiceDetailsRepository invoiceDetailsRepository, StreamProvider<Option<ArrayList<Invoice>>> list, StreamProvider<Boolean> flag, StreamUseCase<Features.Feature.FeatureType, Features.Feature> pair, Function4<InvoiceDetails, ArrayList<Invoice>, Boolean, Features.Feature, app.di.invoices.InvoiceDetails> offers) {
        return new GetInvoiceDetailsInteractor(logger, accounts, invoiceDetailsRepository, list, flag, pair, offers);
    }

    @Override // javax.inject.Provider
    public GetInvoiceDetailsInteractor get() {
        // The seven resolutions must keep newInstance's order; limitProvider supplies the
        // InvoiceDetailsRepository.
        return newInstance(this.clientProvider.get(), this.accountsProvider.get(), this.limitProvider.get(), this.listProvider.get(), this.flagProvider.get(), this.pairProvider.get(), this.offersProvider.get());
    }
}
