/*
 * Assembles a ClearAllDataInteractor for Dagger from a Logger provider and twenty-four further
 * providers, twenty-five in all. The constructor and create() keep only the provider references,
 * so building the factory creates none of the dependencies. get() pulls one value from each
 * provider in declaration order and passes them to newInstance, which calls the interactor's
 * constructor with the same twenty-five arguments in the same positions. Adding or removing a
 * dependency means changing the field list, the constructor, create, newInstance and the argument
 * list in get() together, keeping every position in step, because position is the only thing that
 * links a provider to the parameter it fills.
 */
package app.onboarding;

import app.billing2.BillingAccountsRepository;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository;
import app.fenrofen.DevicesOnLeaseRepository;
import app.gdpr.GdprRepository;
import app.invoice.InvoicesRepository;
import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.notice.NoticeDataSource;
import app.passphrase2.PassphraseRepository;
import app.quadalia.CustomerSupportQuadaLiaRepository;
import app.serviceblocking.ServiceBlockingRepository;
import app.tariffplan.TariffPlanRepository;
import app.tvservices.TvServicesRepository;
import app.draneto.DraneToDataSource;
import app.usagesummary.UsageSummaryDetailedRepository;
import app.user2.UserRepository;
import additionalservices.AdditionalServiceRepository;
import mivavik.MivaVikRepository;
import creditlimit3.CreditLimitRepository;
import creditcards.CreditCardRepository;
import pelderio.PeldeRioSource;
import offer2.OffersRepository;
import remotecache.RemoteCacheRepository;
import dagger.internal.Factory;
import galtarex.MsisdnGaltaRexRepository;
import usagesummary2.UsageSummaryPreviewRepository;
import logging.Logger;
import javax.inject.Provider;

public final class AppComponentFactory implements Factory<ClearAllDataInteractor> {

    /**
     * Supplies the Logger, first in every parameter list of this class and first in the
     * interactor's constructor.
     */
    private final Provider<Logger> contextProvider;
    /**
     * Supplies the BillingAccountsRepository, second argument; every field below keeps the
     * constructor's order, and that order is what ties each provider to its parameter.
     */
    private final Provider<BillingAccountsRepository> billingAccountsRepository;
    /**
     * Supplies a PeldeRioSource, third argument; newInstance receives it as msisdnsInfoRepository.
     */
    private final Provider<PeldeRioSource> msisdnsInfoRepository;
    /**
     * Supplies the MsisdnGaltaRexRepository, fourth argument.
     */
    private final Provider<MsisdnGaltaRexRepository> msisdnsGaltaRexRepository;
    /**
     * Supplies the CustomerSupportBusinessManagerRepository, fifth argument.
     */
    private final Provider<CustomerSupportBusinessManagerRepository> customerSupportBusinessManagerRepository;
    /**
     * Supplies the CustomerSupportQuadaLiaRepository, sixth argument.
     */
    private final Provider<CustomerSupportQuadaLiaRepository> customerSupportQuadaLiaRepository;
    /**
     * Supplies the MivaVikRepository, seventh argument.
     */
    private final Provider<MivaVikRepository> mivaVikRepository;
    /**
     * Supplies the AdditionalServiceRepository, eighth argument.
     */
    private final Provider<AdditionalServiceRepository> additionalServiceRepository;
    /**
     * Supplies the InvoicesRepository, ninth argument.
     */
    private final Provider<InvoicesRepository> invoicesRepository;
    /**
     * Supplies the OffersRepository, tenth argument.
     */
    private final Provider<OffersRepository> offersRepository;
    /**
     * Supplies the TariffPlanRepository, eleventh argument.
     */
    private final Provider<TariffPlanRepository> tariffPlanRepository;
    /**
     * Supplies the UsageSummaryPreviewRepository, twelfth argument; the
     * UsageSummaryDetailedRepository provider follows as the thirteenth.
     */
    private final Provider<UsageSummaryPreviewRepository> usageSummaryPreviewRepository;
    private final Provider<UsageSummaryDetailedRepository> usageSummaryDetailedRepository;
    /**
     * Supplies the PassphraseRepository, fourteenth argument.
     */
    private final Provider<PassphraseRepository> passphraseRepository;
    /**
     * Supplies the ServiceBlockingRepository, fifteenth argument.
     */
    private final Provider<ServiceBlockingRepository> serviceBlockingRepository;
    /**
     * Supplies the GdprRepository, sixteenth argument.
     */
    private final Provider<GdprRepository> gdprRepository;
    /**
     * Supplies the DevicesOnLeaseRepository, seventeenth argument.
     */
    private final Provider<DevicesOnLeaseRepository> devicesOnLeaseRepository;
    /**
     * Supplies the CreditLimitRepository, eighteenth argument.
     */
    private final Provider<CreditLimitRepository> creditLimitRepository;
    /**
     * Supplies the UserRepository, nineteenth argument.
     */
    private final Provider<UserRepository> userRepository;
    /**
     * Supplies a NoticeDataSource, twentieth argument; newInstance receives it as
     * noticesRepository.
     */
    private final Provider<NoticeDataSource> noticesRepository;
    /**
     * Supplies the CreditCardRepository, twenty-first argument.
     */
    private final Provider<CreditCardRepository> creditCardRepository;
    /**
     * Supplies the RemoteCacheRepository, twenty-second argument.
     */
    private final Provider<RemoteCacheRepository> remoteCacheRepository;
    /**
     * Supplies a NumberDuplicateRemoteSource, twenty-third argument; newInstance receives it as
     * numberDuplicateRepository.
     */
    private final Provider<NumberDuplicateRemoteSource> numberDuplicateRepository;
    /**
     * Supplies the TvServicesRepository, twenty-fourth argument.
     */
    private final Provider<TvServicesRepository> tvServicesRepository;
    /**
     * Supplies a DraneToDataSource, the twenty-fifth and last argument; its get() is the final
     * call made in get().
     */
    private final Provider<DraneToDataSource> tvServicesTransactionsRepository;

    /**
     * Only stores the twenty-five providers; none is called here, so no repository or data source
     * is created yet, and a null provider goes unnoticed until get() calls it and throws
     * NullPointerException.
     */
    public AppComponentFactory(Provider<Logger> contextProvider,
                            Provider<BillingAccountsRepository> billingAccountsRepository,
                            Provider<PeldeRioSource> msisdnsInfoRepository,
                            Provider<MsisdnGaltaRexRepository> msisdnsGaltaRexRepository,
                            Provider<CustomerSupportBusinessManagerRepository> customerSupportBusinessManagerRepository,
                            Provider<CustomerSupportQuadaLiaRepository> customerSupportQuadaLiaRepository,
                            Provider<MivaVikRepository> mivaVikRepository,
                            Provider<AdditionalServiceRepository> additionalServiceRepository,
                            Provider<InvoicesRepository> invoicesRepository,
                            Provider<OffersRepository> offersRepository,
                            Provider<TariffPlanRepository> tariffPlanRepository,
                            Provider<UsageSummaryPreviewRepository> usageSummaryPreviewRepository,
                            Provider<UsageSummaryDetailedRepository> usageSummaryDetailedRepository,
                            Provider<PassphraseRepository> passphraseRepository,
                            Provider<ServiceBlockingRepository> serviceBlockingRepository,
                            Provider<GdprRepository> gdprRepository,
                            Provider<DevicesOnLeaseRepository> devicesOnLeaseRepository,
                            Provider<CreditLimitRepository> creditLimitRepository,
                            Provider<UserRepository> userRepository,
                            Provider<NoticeDataSource> noticesRepository,
                            Provider<CreditCardRepository> creditCardRepository,
                            Provider<RemoteCacheRepository> remoteCacheRepository,
                            Provider<NumberDuplicateRemoteSource> numberDuplicateRepository,
                            Provider<TvServicesRepository> tvServicesRepository,
                            Provider<DraneToDataSource> tvServicesTransactionsRepository) {
        this.contextProvider = contextProvider;
        this.billingAccountsRepository = billingAccountsRepository;
        this.msisdnsInfoRepository = msisdnsInfoRepository;
        this.msisdnsGaltaRexRepository = msisdnsGaltaRexRepository;
        this.customerSupportBusinessManagerRepository = customerSupportBusinessManagerRepository;
        this.customerSupportQuadaLiaRepository = customerSupportQuadaLiaRepository;
        this.mivaVikRepository = mivaVikRepository;
        this.additionalServiceRepository = additionalServiceRepository;
        this.invoicesRepository = invoicesRepository;
        this.offersRepository = offersRepository;
        this.tariffPlanRepository = tariffPlanRepository;
        this.usageSummaryPreviewRepository = usageSummaryPreviewRepository;
        this.usageSummaryDetailedRepository = usageSummaryDetailedRepository;
        this.passphraseRepository = passphraseRepository;
        this.serviceBlockingRepository = serviceBlockingRepository;
        this.gdprRepository = gdprRepository;
        this.devicesOnLeaseRepository = devicesOnLeaseRepository;
        this.creditLimitRepository = creditLimitRepository;
        this.userRepository = userRepository;
        this.noticesRepository = noticesRepository;
        this.creditCardRepository = creditCardRepository;
        this.remoteCacheRepository = remoteCacheRepository;
        this.numberDuplicateRepository = numberDuplicateRepository;
        this.tvServicesRepository = tvServicesRepository;
        this.tvServicesTransactionsRepository = tvServicesTransactionsRepository;
    }

    /**
     * Static entry point equivalent to the constructor; every argument is forwarded in place, so
     * the same position mapping holds for factories built either way.
     */
    public static AppComponentFactory create(Provider<Logger> contextProvider,
                                                  Provider<BillingAccountsRepository> billingAccountsRepository,
                                                  Provider<PeldeRioSource> msisdnsInfoRepository,
                                                  Provider<MsisdnGaltaRexRepository> msisdnsGaltaRexRepository,
                                                  Provider<CustomerSupportBusinessManagerRepository> customerSupportBusinessManagerRepository,
                                                  Provider<CustomerSupportQuadaLiaRepository> customerSupportQuadaLiaRepository,
                                                  Provider<MivaVikRepository> mivaVikRepository,
                                                  Provider<AdditionalServiceRepository> additionalServiceRepository,
                                                  Provider<InvoicesRepository> invoicesRepository,
                                                  Provider<OffersRepository> offersRepository,
                                                  Provider<TariffPlanRepository> tariffPlanRepository,
                                                  Provider<UsageSummaryPreviewRepository> usageSummaryPreviewRepository,
                                                  Provider<UsageSummaryDetailedRepository> usageSummaryDetailedRepository,
                                                  Provider<PassphraseRepository> passphraseRepository,
                                                  Provider<ServiceBlockingRepository> serviceBlockingRepository,
                                                  Provider<GdprRepository> gdprRepository,
                                                  Provider<DevicesOnLeaseRepository> devicesOnLeaseRepository,
                                                  Provider<CreditLimitRepository> creditLimitRepository,
                                                  Provider<UserRepository> userRepository,
                                                  Provider<NoticeDataSource> noticesRepository,
                                                  Provider<CreditCardRepository> creditCardRepository,
                                                  Provider<RemoteCacheRepository> remoteCacheRepository,
                                                  Provider<NumberDuplicateRemoteSource> numberDuplicateRepository,
                                                  Provider<TvServicesRepository> tvServicesRepository,
                                                  Provider<DraneToDataSource> tvServicesTransactionsRepository) {
        return new AppComponentFactory(contextProvider,
                billingAccountsRepository,
                msisdnsInfoRepository,
                msisdnsGaltaRexRepository,
                customerSupportBusinessManagerRepository,
                customerSupportQuadaLiaRepository,
                mivaVikRepository,
                additionalServiceRepository,
                invoicesRepository,
                offersRepository,
                tariffPlanRepository,
                usageSummaryPreviewRepository,
                usageSummaryDetailedRepository,
                passphraseRepository,
                serviceBlockingRepository,
                gdprRepository,
                devicesOnLeaseRepository,
                creditLimitRepository,
                userRepository,
                noticesRepository,
                creditCardRepository,
                remoteCacheRepository,
                numberDuplicateRepository,
                tvServicesRepository,
                tvServicesTransactionsRepository);
    }

    /**
     * Builds the interactor straight from resolved objects, bypassing the providers, for code that
     * already holds all twenty-five. No argument is checked, so a null is handed to the
     * interactor's constructor as is. Because the parameter types differ from one another,
     * swapping two arguments here fails to compile unless one type is assignable to the other.
     */
    public static ClearAllDataInteractor newInstance(Logger context,
                                                     BillingAccountsRepository billingAccountsRepository,
                                                     PeldeRioSource msisdnsInfoRepository,
                                                     MsisdnGaltaRexRepository msisdnsGaltaRexRepository,
                                                     CustomerSupportBusinessManagerRepository customerSupportBusinessManagerRepository,
                                                     CustomerSupportQuadaLiaRepository customerSupportQuadaLiaRepository,
                                                     MivaVikRepository mivaVikRepository,
                                                     AdditionalServiceRepository additionalServiceRepository,
                                                     InvoicesRepository invoicesRepository,
                                                     OffersRepository offersRepository,
                                                     TariffPlanRepository tariffPlanRepository,
                                                     UsageSummaryPreviewRepository usageSummaryPreviewRepository,
                                                     UsageSummaryDetailedRepository usageSummaryDetailedRepository,
                                                     PassphraseRepository passphraseRepository,
                                                     ServiceBlockingRepository serviceBlockingRepository,
                                                     GdprRepository gdprRepository,
                                                     DevicesOnLeaseRepository devicesOnLeaseRepository,
                                                     CreditLimitRepository creditLimitRepository,
                                                     UserRepository userRepository,
                                                     NoticeDataSource noticesRepository,
                                                     CreditCardRepository creditCardRepository,
                                                     RemoteCacheRepository remoteCacheRepository,
                                                     NumberDuplicateRemoteSource numberDuplicateRepository,
                                                     TvServicesRepository tvServicesRepository,
                                                     DraneToDataSource tvServicesTransactionsRepository) {
        // Argument order mirrors the parameter list exactly; the fifth parameter, for example, is
        // the CustomerSupportBusinessManagerRepository and becomes the constructor's fifth
        // argument.
        return new ClearAllDataInteractor(context,
                billingAccountsRepository,
                msisdnsInfoRepository,
                msisdnsGaltaRexRepository,
                customerSupportBusinessManagerRepository,
                customerSupportQuadaLiaRepository,
                mivaVikRepository,
                additionalServiceRepository,
                invoicesRepository,
                offersRepository,
                tariffPlanRepository,
                usageSummaryPreviewRepository,
                usageSummaryDetailedRepository,
                passphraseRepository,
                serviceBlockingRepository,
                gdprRepository,
                devicesOnLeaseRepository,
                creditLimitRepository,
                userRepository,
                noticesRepository,
                creditCardRepository,
                remoteCacheRepository,
                numberDuplicateRepository,
                tvServicesRepository,
                tvServicesTransactionsRepository);
    }

    @Override
    public ClearAllDataInteractor get() {
        // Java evaluates these twenty-five get() calls left to right, so the Logger provider runs
        // first and the DraneToDataSource provider last. If any provider throws, the later ones
        // are not called and no interactor is built; otherwise each call to get() constructs a new
        // ClearAllDataInteractor.
        return newInstance(contextProvider.get(),
                billingAccountsRepository.get(),
                msisdnsInfoRepository.get(),
                msisdnsGaltaRexRepository.get(),
                customerSupportBusinessManagerRepository.get(),
                customerSupportQuadaLiaRepository.get(),
                mivaVikRepository.get(),
                additionalServiceRepository.get(),
                invoicesRepository.get(),
                offersRepository.get(),
                tariffPlanRepository.get(),
                usageSummaryPreviewRepository.get(),
                usageSummaryDetailedRepository.get(),
                passphraseRepository.get(),
                serviceBlockingRepository.get(),
                gdprRepository.get(),
                devicesOnLeaseRepository.get(),
                creditLimitRepository.get(),
                userRepository.get(),
                noticesRepository.get(),
                creditCardRepository.get(),
                remoteCacheRepository.get(),
                numberDuplicateRepository.get(),
                tvServicesRepository.get(),
                tvServicesTransactionsRepository.get());
    }
}
