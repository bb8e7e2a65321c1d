/*
 * Dagger factory that creates a GetInitialPaymentDataInteractor from a Logger, a stream of the
 * selected Msisdn, an InvoicesRepository and a PeldeRioSource. It keeps the four providers given
 * at construction. get() pulls one value from each and passes them to the static provide method,
 * which calls the constructor in that same order. A new interactor results from every get().
 */
package app.payment2;

import app.invoice.InvoicesRepository;

import logging.Logger;

import pelderio.PeldeRioSource;

import app.usecases.StreamProvider;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailsFactory implements Factory<GetInitialPaymentDataInteractor> {
  private final Provider<Logger> userProvider;
  /**
   * Provides a stream of the selected Msisdn, not a single Msisdn value. The stream is handed to
   * the interactor as it is.
   */
  private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnInteractor;
  private final Provider<InvoicesRepository> invoicesRepository;
  /**
   * Supplies the PeldeRioSource, stored under the msisdnsInfoRepository name and passed as the
   * last constructor argument.
   */
  private final Provider<PeldeRioSource> msisdnsInfoRepository;

  public PaymentDetailsFactory(final Provider<Logger> userProvider,
      final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnInteractor,
      final Provider<InvoicesRepository> invoicesRepository,
      final Provider<PeldeRioSource> msisdnsInfoRepository) {
    this.userProvider = userProvider;
    this.selectedMsisdnInteractor = selectedMsisdnInteractor;
    this.invoicesRepository = invoicesRepository;
    this.msisdnsInfoRepository = msisdnsInfoRepository;
  }

  public static PaymentDetailsFactory create(final Provider<Logger> userProvider,
      final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnInteractor,
      final Provider<InvoicesRepository> invoicesRepository,
      final Provider<PeldeRioSource> msisdnsInfoRepository) {
    return new PaymentDetailsFactory(userProvider, selectedMsisdnInteractor, invoicesRepository,
        msisdnsInfoRepository);
  }

  public static GetInitialPaymentDataInteractor provide(Logger user,
      StreamProvider<BillingAccounts.AccountItem.Msisdn> selectedMsisdnInteractor,
      InvoicesRepository invoicesRepository, PeldeRioSource msisdnsInfoRepository) {
    return new GetInitialPaymentDataInteractor(user, selectedMsisdnInteractor, invoicesRepository, msisdnsInfoRepository);
  }

  @Override public GetInitialPaymentDataInteractor get() {
    return provide(userProvider.get(), selectedMsisdnInteractor.get(), invoicesRepository.get(),
        msisdnsInfoRepository.get());
  }
}
