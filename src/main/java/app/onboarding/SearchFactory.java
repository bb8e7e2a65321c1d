/*
 * Builds a GetInvoicePdfFileInteractor for Dagger. Unlike the other factories in these files, the
 * Logger comes last here: the StreamProvider of billing-account items is first, then the
 * InvoicesRepository and the InvoicePdfFiles object. The constructor and create() only store the
 * four providers; get() resolves them in that order and newInstance passes them unchanged to the
 * interactor's constructor.
 */
package app.onboarding;

import app.format.InvoicePdfFiles;
import app.invoice.InvoicesRepository;
import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SearchFactory implements Factory<GetInvoicePdfFileInteractor> {

    /**
     * Supplies a StreamProvider of BillingAccounts.AccountItem, the interactor's first argument,
     * received by newInstance as selectedBillingAccountInteractor.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem>> listProvider;
    private final Provider<InvoicesRepository> repositoryProvider;
    private final Provider<InvoicePdfFiles> useCaseProvider;
    private final Provider<Logger> contextProvider;

    public SearchFactory(Provider<StreamProvider<BillingAccounts.AccountItem>> listProvider,
                                  Provider<InvoicesRepository> repositoryProvider,
                                  Provider<InvoicePdfFiles> useCaseProvider,
                                  Provider<Logger> contextProvider) {
        this.listProvider = listProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static SearchFactory create(Provider<StreamProvider<BillingAccounts.AccountItem>> listProvider,
                                       Provider<InvoicesRepository> repositoryProvider,
                                       Provider<InvoicePdfFiles> useCaseProvider,
                                       Provider<Logger> contextProvider) {
        return new SearchFactory(listProvider, repositoryProvider, useCaseProvider, contextProvider);
    }

    /**
     * Parameter order follows the interactor's constructor, which takes the Logger last; the four
     * values are forwarded without checks.
     */
    public static GetInvoicePdfFileInteractor newInstance(StreamProvider<BillingAccounts.AccountItem> selectedBillingAccountInteractor,
                                                          InvoicesRepository invoicesRepository,
                                                          InvoicePdfFiles pdfFilesUtils,
                                                          Logger context) {
        return new GetInvoicePdfFileInteractor(selectedBillingAccountInteractor, invoicesRepository, pdfFilesUtils, context);
    }

    @Override
    public GetInvoicePdfFileInteractor get() {
        // Resolves the stream provider first and the Logger last, then builds a new interactor.
        return newInstance(listProvider.get(), repositoryProvider.get(), useCaseProvider.get(), contextProvider.get());
    }
}
