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
    private final AppComponentFactory delegate;

    private ClearAllDataInteractor_Factory(AppComponentFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public ClearAllDataInteractor get() {
        return delegate.get();
    }

    public static ClearAllDataInteractor_Factory create(Provider<Logger> contextProvider, Provider<BillingAccountsRepository> billingAccountsRepository, Provider<PeldeRioSource> msisdnsInfoRepository, Provider<MsisdnGaltaRexRepository> msisdnsGaltaRexRepository, Provider<CustomerSupportBusinessManagerRepository> customerSupportBusinessManagerRepository, Provider<CustomerSupportQuadaLiaRepository> customerSupportQuadaLiaRepository, Provider<MivaVikRepository> mivaVikRepository, Provider<AdditionalServiceRepository> additionalServiceRepository, Provider<InvoicesRepository> invoicesRepository, Provider<OffersRepository> offersRepository, Provider<TariffPlanRepository> tariffPlanRepository, Provider<UsageSummaryPreviewRepository> usageSummaryPreviewRepository, Provider<UsageSummaryDetailedRepository> usageSummaryDetailedRepository, Provider<PassphraseRepository> passphraseRepository, Provider<ServiceBlockingRepository> serviceBlockingRepository, Provider<GdprRepository> gdprRepository, Provider<DevicesOnLeaseRepository> devicesOnLeaseRepository, Provider<CreditLimitRepository> creditLimitRepository, Provider<UserRepository> userRepository, Provider<NoticeDataSource> noticesRepository, Provider<CreditCardRepository> creditCardRepository, Provider<RemoteCacheRepository> remoteCacheRepository, Provider<NumberDuplicateRemoteSource> numberDuplicateRepository, Provider<TvServicesRepository> tvServicesRepository, Provider<DraneToDataSource> tvServicesTransactionsRepository) {
        return new ClearAllDataInteractor_Factory(AppComponentFactory.create(contextProvider, billingAccountsRepository, msisdnsInfoRepository, msisdnsGaltaRexRepository, customerSupportBusinessManagerRepository, customerSupportQuadaLiaRepository, mivaVikRepository, additionalServiceRepository, invoicesRepository, offersRepository, tariffPlanRepository, usageSummaryPreviewRepository, usageSummaryDetailedRepository, passphraseRepository, serviceBlockingRepository, gdprRepository, devicesOnLeaseRepository, creditLimitRepository, userRepository, noticesRepository, creditCardRepository, remoteCacheRepository, numberDuplicateRepository, tvServicesRepository, tvServicesTransactionsRepository));
    }
}
