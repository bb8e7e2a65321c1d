/*
 * Supplies ClearAllDataInteractor by delegating to an AppComponentFactory built from twenty-five
 * providers: the Logger provider and twenty-four repositories and sources. The constructor is
 * private, so create is the only way in. create adapts each wildcard-typed provider into a lambda
 * and passes them on in the same order. get() does no work of its own. Whether each call builds a
 * new interactor, and when the repositories are read, is therefore decided by AppComponentFactory.
 */
package logout;

import additionalservices.AdditionalServiceRepository;
import app.billing2.BillingAccountsRepository;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository;
import app.draneto.DraneToDataSource;
import app.fenrofen.DevicesOnLeaseRepository;
import app.gdpr.GdprRepository;
import app.invoice.InvoicesRepository;
import app.notice.NoticeDataSource;
import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.onboarding.*;
import app.passphrase2.PassphraseRepository;
import app.quadalia.CustomerSupportQuadaLiaRepository;
import app.serviceblocking.ServiceBlockingRepository;
import app.tariffplan.TariffPlanRepository;
import app.tvservices.TvServicesRepository;
import app.usagesummary.UsageSummaryDetailedRepository;
import app.user2.UserRepository;
import creditcards.CreditCardRepository;
import creditlimit3.CreditLimitRepository;
import dagger.internal.Factory;
import galtarex.MsisdnGaltaRexRepository;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import mivavik.MivaVikRepository;
import offer2.OffersRepository;
import pelderio.PeldeRioSource;
import remotecache.RemoteCacheRepository;
import usagesummary2.UsageSummaryPreviewRepository;

/**
 * The component's name for {@link AppComponentFactory}: get() builds the same product, from the same providers.
 */
public final class ClearAllDataInteractor_Factory implements InstanceProvider<ClearAllDataInteractor> {
    /**
     * The only state. It is fixed once in create and never replaced.
     */
    private final AppComponentFactory delegate;

    /**
     * Private, so every instance comes from create with a fully built delegate.
     */
    private ClearAllDataInteractor_Factory(AppComponentFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public ClearAllDataInteractor get() {
        // Returns whatever the delegate yields, with no caching or null check added here.
        return delegate.get();
    }

    // The component keeps several of these repositories typed as their implementations; each is
    // taken as any provider of the repository type, read when the interactor is built.
    public static ClearAllDataInteractor_Factory create(Provider<Logger> contextProvider, Provider<? extends BillingAccountsRepository> billingAccountsRepository, Provider<? extends PeldeRioSource> msisdnsInfoRepository, Provider<? extends MsisdnGaltaRexRepository> msisdnsGaltaRexRepository, Provider<? extends CustomerSupportBusinessManagerRepository> customerSupportBusinessManagerRepository, Provider<? extends CustomerSupportQuadaLiaRepository> customerSupportQuadaLiaRepository, Provider<? extends MivaVikRepository> mivaVikRepository, Provider<? extends AdditionalServiceRepository> additionalServiceRepository, Provider<? extends InvoicesRepository> invoicesRepository, Provider<? extends OffersRepository> offersRepository, Provider<? extends TariffPlanRepository> tariffPlanRepository, Provider<? extends UsageSummaryPreviewRepository> usageSummaryPreviewRepository, Provider<? extends UsageSummaryDetailedRepository> usageSummaryDetailedRepository, Provider<? extends PassphraseRepository> passphraseRepository, Provider<? extends ServiceBlockingRepository> serviceBlockingRepository, Provider<? extends GdprRepository> gdprRepository, Provider<? extends DevicesOnLeaseRepository> devicesOnLeaseRepository, Provider<? extends CreditLimitRepository> creditLimitRepository, Provider<? extends UserRepository> userRepository, Provider<? extends NoticeDataSource> noticesRepository, Provider<? extends CreditCardRepository> creditCardRepository, Provider<? extends RemoteCacheRepository> remoteCacheRepository, Provider<? extends NumberDuplicateRemoteSource> numberDuplicateRepository, Provider<? extends TvServicesRepository> tvServicesRepository, Provider<? extends DraneToDataSource> tvServicesTransactionsRepository) {
        // Each lambda calls get() on its provider only when it is invoked, so create reads no
        // repository. Java does not accept a Provider<? extends X> where a provider of exactly X
        // is required, and a lambda typed by the receiving parameter bridges that gap.
        // contextProvider needs no wrapping, since it is already a Provider<Logger> without a
        // wildcard.
        return new ClearAllDataInteractor_Factory(AppComponentFactory.create(contextProvider, () -> billingAccountsRepository.get(), () -> msisdnsInfoRepository.get(), () -> msisdnsGaltaRexRepository.get(), () -> customerSupportBusinessManagerRepository.get(), () -> customerSupportQuadaLiaRepository.get(), () -> mivaVikRepository.get(), () -> additionalServiceRepository.get(), () -> invoicesRepository.get(), () -> offersRepository.get(), () -> tariffPlanRepository.get(), () -> usageSummaryPreviewRepository.get(), () -> usageSummaryDetailedRepository.get(), () -> passphraseRepository.get(), () -> serviceBlockingRepository.get(), () -> gdprRepository.get(), () -> devicesOnLeaseRepository.get(), () -> creditLimitRepository.get(), () -> userRepository.get(), () -> noticesRepository.get(), () -> creditCardRepository.get(), () -> remoteCacheRepository.get(), () -> numberDuplicateRepository.get(), () -> tvServicesRepository.get(), () -> tvServicesTransactionsRepository.get()));
    }
}
