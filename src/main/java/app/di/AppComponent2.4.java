package app.di;

import additionalservices.AdditionalServiceCacheFactory;
import additionalservices.AdditionalServiceDatabaseFactory;
import additionalservices.AdditionalServiceKeyMapperFactory;
import additionalservices.AdditionalServiceListSubjectFactory;
import additionalservices.AdditionalServiceModule;
import additionalservices.AdditionalServiceResponseMapperFactory;
import additionalservices.AdditionalServiceSubjectMapFactory;
import additionalservices.AdditionalServicesRepositoryFactory;
import android.app.Application;
import android.content.Context;
import apiprovider.ApiProviderModule;
import app.di.services.ApiServiceProvider;
import apiservices.AddMsisdnInitServiceFactory;
import app.auth2.AddMsisdnValidateServiceFactory;
import app.auth2.GetAccountEstimatedInvoiceServiceFactory;
import apiservices.GetAdditionalServicesServiceFactory;
import apiservices.GetCostControlLimitsServiceFactory;
import apiservices.GetCostControlServiceFactory;
import apiservices.GetCustomerSupportBusinessManagerServiceFactory;
import app.auth2.GetInvoicePdfFileServiceFactory;
import app.auth2.GetInvoicesServiceFactory;
import app.auth2.GetMsisdnEstimatedInvoiceServiceFactory;
import app.auth2.GetPeldeRioServiceFactory;
import app.auth2.GetMsisdnGaltaRexServiceFactory;
import app.auth2.GetOffersServiceFactory;
import apiservices.GetRetailStoresServiceFactory;
import apiservices.GetTariffPlanServiceFactory;
import apiservices.GetUnclearedAmountServiceFactory;
import apiservices.PostDisableCostControlServiceFactory;
import apiservices.PostEnableCostControlServiceFactory;
import app.auth2.PostOfferServiceFactory;
import apiservices.PutCostControlServiceFactory;
import apiservices.PutDisableAdditionalServicesServiceFactory;
import apiservices.PutEnableAdditionalServicesServiceFactory;
import app.auth2.ServiceFactory;
import app.user.AppUserModule;
import authentication.AuthenticationModule;
import businessmanager.BusinessManager;
import businessmanager.BusinessManagerCacheFactory;
import businessmanager.BusinessManagerDatabaseFactory;
import businessmanager.BusinessManagerKeyMapperFactory;
import businessmanager.BusinessManagerListSubjectFactory;
import businessmanager.BusinessManagerRepository;
import businessmanager.BusinessManagerRepositoryFactory;
import businessmanager.BusinessManagerResponseMapperFactory;
import businessmanager.BusinessManagerSubjectMapFactory;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerModule;
import businessmanagerresponse.BusinessManagerResponse;
import app.cache.KeyedCache;
import app.cache.SingleValueCache;
import client.ClientConfig;
import mivavik.MivaVikCacheFactory;
import mivavik.MivaVikDatabaseFactory;
import mivavik.MivaVikKeyMapperFactory;
import mivavik.MivaVikLimitsCacheFactory;
import mivavik.MivaVikLimitsDatabaseFactory;
import mivavik.MivaVikLimitsKeyMapperFactory;
import mivavik.MivaVikLimitsListSubjectFactory;
import mivavik.MivaVikLimitsResponseMapperFactory;
import mivavik.MivaVikLimitsSubjectMapFactory;
import mivavik.MivaVikListSubjectFactory;
import mivavik.MivaVikModule;
import mivavik.MivaVikRepositoryFactory;
import mivavik.MivaVikResponseMapperFactory;
import mivavik.MivaVikSubjectMapFactory;
import app.credentials.GoogleMapsCredentialsModule;
import app.customersupport.CustomerSupportModule;
import distancematrix.DistanceMatrixModule;
import distancematrix.DistanceMatrixServiceFactory;
import executors.OffersExecutorFactory;
import app.faq.FaqProviderModule;
import app.gate.FingerprintInteractorFactory;
import format.ErrorFormatter;
import app.format.FormatterFactory;
import app.gdpr.GdprRepositoryModule;
import javax.inject.Provider;
import app.intercom.IntercomModule;
import app.invoice3.InvoiceDetailsModule;
import invoices.Invoice;
import invoices.InvoiceCacheFactory;
import invoices.InvoiceKeyMapperFactory;
import invoices.InvoiceListSubjectFactory;
import invoices.InvoiceResponseMapperFactory;
import app.invoice.InvoiceSubjectMapFactory;
import app.invoice.InvoicesDatabaseFactory;
import app.invoice.InvoicesModule;
import app.invoice.InvoicesRepository;
import invoices.InvoicesRepositoryFactory;
import billing.invoices.InvoicesResponse;
import java.util.HashMap;
import java.util.List;
import language.LanguageInteractorFactory;
import logging.Logger;
import logging.LoggingModule;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsMergerFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsRepositoryImplFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.MsisdnCacheFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.MsisdnListSubjectFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.MsisdnSubjectMapFactory;
import lv.bite.manabite.data.repositories.customersupportrepository.businessmanager.CustomerSupportBusinessManagerDatabase;
import lv.bite.manabite.data.repositories.customersupportrepository.quadalia.CustomerSupportRetailStoreDatabase;
import lv.bite.manabite.data.repositories.invoicesrepository.InvoicesDatabase;
import lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnsGaltaRexDatabase;
import lv.bite.manabite.data.repositories.offersrepository.OffersDatabase;
import lv.bite.manabite.data.repositories.tariffplans.TariffPlanDatabase;
import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService;
import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService;
import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService;
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService;
import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService;
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService;
import lv.bite.manabite.network.services.api.offers.GetOffersService;
import lv.bite.manabite.network.services.api.offers.PostOfferService;
import lv.bite.manabite.network.services.api.tariffplans.GetTariffPlanService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService;
import lv.bite.manabite.network.services.thirdparty.distancematrix.GetDistanceMatrixService;
import mapper.Mapper;
import pelderio.PeldeRioKeyMapperFactory;
import pelderio.PeldeRioListSubjectFactory;
import pelderio.PeldeRioLocalStoreFactory;
import pelderio.PeldeRioRepositoryImplFactory;
import pelderio.PeldeRioResponseMapperFactory;
import pelderio.PeldeRioSubjectMapFactory;
import pelderio.MsisdnsInfoDatabaseFactory;
import app.network.di.NetworkModule;
import app.network.di.SecureRetrofitFactory;
import notifications.NotificationsInteractorFactory;
import offers.Offer;
import offers.OfferCacheFactory;
import offers.OfferKeyMapperFactory;
import offers.OfferListSubjectFactory;
import offers.OfferSubjectMapFactory;
import offers.OffersDatabaseFactory;
import offer2.OffersModule;
import offer2.OffersRepository;
import offers.OffersRepositoryFactory;
import option.Option;
import app.passphrase2.PassphraseModule;
import app.pin.PinInteractorFactory;
import app.cylenor.CyleNorModule;
import io.reactivex.subjects.Subject;
import app.register.data.RegisterModule;
import app.registration.di.RegisterVerificationModule;
import remotecache.RemoteCacheModule;
import resetpassword.ResetPasswordRepositoryFactory;
import app.quadalia.CustomerSupportRetailStoreModule;
import quadalia.RetailStore;
import app.quadalia.RetailStoreCacheFactory;
import quadalia.RetailStoreDatabaseFactory;
import quadalia.RetailStoreKeyMapperFactory;
import quadalia.RetailStoreListSubjectFactory;
import quadalia.RetailStoreSubjectMapFactory;
import quadalia.QuadaLiaRepository;
import quadalia.QuadaLiaRepositoryFactory;
import quadalia.QuadaLiaResponseMapperFactory;
import retailstoresresponse.QuadaLiaResponse;
import retrofit2.Retrofit;
import scoping.ProviderHelper;
import selectors.BillingAccountSelectorFactory;
import app.serviceblocking.ServiceBlockingModule;
import app.bank.di.SettingsModule;
import storage.DatabaseKeyedCacheFactory;
import storage.LocalStore;
import tariffplans.TariffPlan;
import tariffplans.TariffPlanCacheFactory;
import tariffplans.TariffPlanDatabaseFactory;
import tariffplans.TariffPlanKeyMapperFactory;
import tariffplans.TariffPlanListSubjectFactory;
import app.tariffplan.TariffPlanModule;
import tariffplans.TariffPlanSubjectMapFactory;
import galtarex.MsisdnGaltaRex;
import galtarex.MsisdnGaltaRexModule;
import galtarex.MsisdnGaltaRexRepository;
import galtarex.GaltaRexCacheFactory;
import galtarex.GaltaRexDatabaseFactory;
import galtarex.GaltaRexKeyMapperFactory;
import galtarex.GaltaRexListSubjectFactory;
import galtarex.GaltaRexRepositoryFactory;
import galtarex.GaltaRexResponseMapperFactory;
import galtarex.GaltaRexSubjectMapFactory;
import topuphistoryresponse.GaltaRexResponse;
import app.translations.TranslationsModule;
import app.feature.module.TranslationsProviderFactory;
import app.usagesummary.UsageSummaryDetailedModule;
import usagesummary2.UsageSummaryPreviewModule;
import app.user2.UserRepositoryModule;

// Injector component: it holds provider fields for data sources, services and caches, and in one method
// wires the providers for the billing accounts, msisdn info, top-up history, customer support, cost control,
// additional services, invoices, offers and tariff plan modules.
public final class AppComponent2 implements AppComponent {
    private Provider<MsisdnsGaltaRexDatabase> msisdnsGaltaRexDatabase;

    private Provider<GetInvoicesService> getInvoicesService;

    /**
     * The list-level subject for top-up history. It emits an Option so that an absent list can be
     * told apart from an empty one.
     */
    private Provider<Subject<Option<List<MsisdnGaltaRex>>>> galtaRexListSubject;

    private Provider<GetInvoicePdfFileService> getInvoicePdfFileService;

    /**
     * Per-key subjects for top-up history, indexed by the String produced by
     * galtaRexKeyMapper. The cache receives both so that single-item and list observers can be
     * notified.
     */
    private Provider<HashMap<String, Subject<Option<MsisdnGaltaRex>>>> galtaRexSubjectsByKey;

    private Provider<Mapper<Invoice, String>> invoiceKeyMapper;

    private Provider<KeyedCache<String, MsisdnGaltaRex>> galtaRexCache;

    private Provider<InvoicesDatabase> invoicesDatabase;

    private Provider<Mapper<GaltaRexResponse, MsisdnGaltaRex>> galtaRexResponseMapper;

    private Provider<Subject<Option<List<Invoice>>>> invoiceListSubject;

    private Provider<MsisdnGaltaRexRepository> galtaRexRepository;

    private Provider<HashMap<String, Subject<Option<Invoice>>>> invoiceSubjectsByKey;

    private Provider<GetCustomerSupportBusinessManagerService> getCustomerSupportBusinessManagerService;

    private Provider<KeyedCache<String, Invoice>> invoiceCache;

    private Provider<Mapper<BusinessManager, String>> businessManagerKeyMapper;

    private Provider<Mapper<InvoicesResponse, Invoice>> invoiceResponseMapper;

    private Provider<CustomerSupportBusinessManagerDatabase> customerSupportBusinessManagerDatabase;

    private Provider<InvoicesRepository> invoicesRepository;

    private Provider<Subject<Option<List<BusinessManager>>>> businessManagerListSubject;

    private Provider<Mapper<Offer, String>> offerKeyMapper;

    private Provider<HashMap<String, Subject<Option<BusinessManager>>>> businessManagerSubjectsByKey;

    private Provider<OffersDatabase> offersDatabase;

    private Provider<KeyedCache<String, BusinessManager>> businessManagerCache;

    private Provider<Subject<Option<List<Offer>>>> offerListSubject;

    private Provider<Mapper<BusinessManagerResponse, BusinessManager>> businessManagerResponseMapper;

    private Provider<HashMap<String, Subject<Option<Offer>>>> offerSubjectsByKey;

    private Provider<ErrorFormatter> errorFormatter;

    private Provider<BusinessManagerRepository> businessManagerRepository;

    private Provider<KeyedCache<String, Offer>> offerCache;

    private Provider<GetQuadaLiaService> getQuadaLiaService;

    private Provider<GetOffersService> getOffersService;

    /**
     * This Retrofit is used only by the distance matrix service.
     */
    private Provider<Retrofit> distanceMatrixRetrofit;

    private Provider<PostOfferService> postOfferService;

    /**
     * This is the shared Retrofit provider. Every ServiceFactory-based service below is built from
     * it. distanceMatrixRetrofit is a separate provider of the same type, so keep the two distinct
     * at each call site.
     */
    private Provider<Retrofit> retrofit;

    private Provider<GetDistanceMatrixService> getDistanceMatrixService;

    private Provider<OffersRepository> offersRepository;

    private Provider<GetAccessRightsService> getAccessRightsService;

    private Provider<Mapper<RetailStore, String>> retailStoreKeyMapper;

    private Provider<GetTariffPlanService> getTariffPlanService;

    private Provider<AddZenraVanService> addIdentificationService;

    private Provider<CustomerSupportRetailStoreDatabase> customerSupportRetailStoreDatabase;

    private Provider<Mapper<TariffPlan, String>> tariffPlanKeyMapper;

    private Provider<Subject<Option<List<RetailStore>>>> retailStoreListSubject;

    private Provider<TariffPlanDatabase> tariffPlanDatabase;

    private Provider<HashMap<String, Subject<Option<RetailStore>>>> retailStoreSubjectsByKey;

    private Provider<Subject<Option<List<TariffPlan>>>> tariffPlanListSubject;

    private Provider<KeyedCache<String, RetailStore>> retailStoreCache;

    private Provider<HashMap<String, Subject<Option<TariffPlan>>>> tariffPlanSubjectsByKey;

    /**
     * This provider is passed positionally alongside billingAccountsStore. Because both have the
     * same generic type, their roles depend entirely on argument position.
     */
    private Provider<SingleValueCache<BillingAccounts>> billingAccountsCache;

    private Provider<Mapper<QuadaLiaResponse, List<RetailStore>>> quadaLiaResponseMapper;

    private Provider<KeyedCache<String, TariffPlan>> tariffPlanCache;

    private Provider<QuadaLiaRepository> quadaLiaRepository;

    /**
     * This has the same type as billingAccountsCache, so the compiler cannot tell the two apart.
     * Only the argument position at each factory call decides which one is used.
     */
    private Provider<SingleValueCache<BillingAccounts>> billingAccountsStore;

    private Provider<GetMivaVikService> getMivaVikService;

    /**
     * Keys Msisdn entries by a String. The msisdn cache uses this mapper to index the local store
     * and the per-key subjects.
     */
    private Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> msisdnKeyMapper;

    private Provider<GetMivaVikLimitsService> getMivaVikLimitsService;

    /**
     * Each feature database factory receives this Context.
     */
    private Provider<Context> context;

    private Provider<LocalStore<String, BillingAccounts.AccountItem.Msisdn>> msisdnLocalStore;

    private Provider<PutMivaVikService> putMivaVikService;

    private Provider<Logger> logger;

    private Provider<Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>>> msisdnListSubject;

    private Provider<PostEnableMivaVikService> postEnableMivaVikService;

    private Provider<ClientConfig> clientConfig;

    private Provider<PostDisableMivaVikService> postDisableMivaVikService;

    private final LoggingModule loggingModule;

    /**
     * Wires the providers for each feature in dependency order: service, key mapper, database,
     * list subject, subject map, cache, response mapper, then repository. Every factory call
     * receives the current value of the provider fields passed to it. A field must therefore be
     * assigned before the line that hands it on. If you move a line above the assignment it
     * depends on, the factory receives null. Nothing here checks for that, and it still compiles.
     */
    private void initProviders(LoggingModule applicationModule, AuthenticationModule authenticationModule,
            SettingsModule settingsModule, RemoteCacheModule remoteCacheModule,
            UsageSummaryPreviewModule usageSummaryPreviewModule, UsageSummaryDetailedModule usageSummaryDetailedModule,
            MsisdnGaltaRexModule msisdnGaltaRexModule, InvoicesModule invoicesModule,
            GdprRepositoryModule gdprRepositoryModule, PassphraseModule passphraseModule, OffersModule offersModule,
            CustomerSupportBusinessManagerModule customerSupportBusinessManagerModule,
            CustomerSupportRetailStoreModule customerSupportRetailStoreModule, FaqProviderModule faqProviderModule,
            CustomerSupportModule customerSupportModule, IntercomModule intercomModule,
            GoogleMapsCredentialsModule googleMapsCredentialsModule, InvoiceDetailsModule invoiceDetailsModule,
            TranslationsModule translationsModule, CyleNorModule cyleNorModule,
            UserRepositoryModule userRepositoryModule, AppUserModule appUserModule,
            ResetPasswordRepositoryFactory resetPasswordRepositoryFactory, TariffPlanModule tariffPlanModule,
            AdditionalServiceModule additionalServiceModule, MivaVikModule mivaVikModule,
            ServiceBlockingModule serviceBlockingModule, RegisterModule registerModule,
            RegisterVerificationModule registerVerificationModule, NetworkModule networkModule,
            ServiceFactory serviceFactory, ApiProviderModule apiProvider, ApiServiceProvider apiServiceProvider,
            DistanceMatrixModule distanceMatrixModule, PinInteractorFactory pinInteractorFactory,
            FingerprintInteractorFactory fingerprintInteractorFactory, LanguageInteractorFactory languageInteractorFactory,
            NotificationsInteractorFactory notificationsInteractorFactory,
            TranslationsProviderFactory translationsProviderFactory, FormatterFactory formatterFactory,
            Application application) {

        this.msisdnListSubject = ProviderHelper.wrap(MsisdnListSubjectFactory.create());
        this.msisdnListSubjectsByKey = ProviderHelper.wrap(MsisdnSubjectMapFactory.create());
        // The msisdn cache takes the key mapper, local store, list subject and subject map in that
        // order. The two subject providers must be assigned before this line, or null is captured
        // instead.
        this.msisdnCache = ProviderHelper.wrap(MsisdnCacheFactory.create(msisdnKeyMapper, msisdnLocalStore, msisdnListSubject, msisdnListSubjectsByKey));
        // The raw Provider cast turns off generic type checking for the selector argument. If the
        // selector's type and the type the merger expects drift apart, the mismatch shows up at
        // run time, not at compile time. The unwrapped factory is kept in its own field and reused
        // on the next line.
        this.billingAccountsMergerProvider = BillingAccountsMergerFactory.create((Provider) BillingAccountSelectorFactory.create());
        // Wraps the same merger factory that the previous line stored. Both fields point to one
        // underlying factory, so the wrapped and unwrapped forms stay consistent.
        this.billingAccountsMerger = ProviderHelper.wrap(billingAccountsMergerProvider);
        this.addMsisdnInitService = ProviderHelper.wrap(AddMsisdnInitServiceFactory.create(serviceFactory, retrofit));
        this.addMsisdnValidateService = ProviderHelper.wrap(AddMsisdnValidateServiceFactory.create(serviceFactory, retrofit));
        // The argument order is positional, and several arguments share a type.
        // billingAccountsCache and billingAccountsStore are both SingleValueCache<BillingAccounts>
        // providers. Swapping them compiles without complaint but changes which one the repository
        // uses for which role.
        this.billingAccountsRepositoryImpl = BillingAccountsRepositoryImplFactory.create(logger, getAccessRightsService, addIdentificationService, billingAccountsCache, billingAccountsStore, msisdnCache, billingAccountsMerger, errorFormatter, addMsisdnInitService, addMsisdnValidateService);
        // billingAccountsRepositoryImpl keeps the unwrapped factory and billingAccountsRepository
        // holds the wrapped one. Callers use whichever field matches the form they need.
        this.billingAccountsRepository = ProviderHelper.wrap(billingAccountsRepositoryImpl);
        this.getPeldeRioService = ProviderHelper.wrap(GetPeldeRioServiceFactory.create(serviceFactory, retrofit));
        this.getAccountEstimatedInvoiceService = ProviderHelper.wrap(GetAccountEstimatedInvoiceServiceFactory.create(serviceFactory, retrofit));
        this.getMsisdnEstimatedInvoiceService = ProviderHelper.wrap(GetMsisdnEstimatedInvoiceServiceFactory.create(serviceFactory, retrofit));
        this.getUnclearedAmountService = ProviderHelper.wrap(GetUnclearedAmountServiceFactory.create(serviceFactory, retrofit));
        this.peldeRioKeyMapper = ProviderHelper.wrap(PeldeRioKeyMapperFactory.create());
        this.msisdnsInfoDatabase = ProviderHelper.wrap(MsisdnsInfoDatabaseFactory.create(context));
        this.peldeRioLocalStore = ProviderHelper.wrap(PeldeRioLocalStoreFactory.create(msisdnsInfoDatabase));
        this.peldeRioListSubject = ProviderHelper.wrap(PeldeRioListSubjectFactory.create());
        this.peldeRioSubjectsByKey = ProviderHelper.wrap(PeldeRioSubjectMapFactory.create());
        // Msisdn info uses the generic DatabaseKeyedCacheFactory, where the other features use a
        // module-specific cache factory. Its four inputs must all be assigned above this line. The
        // unwrapped factory is stored before it is wrapped on the next line.
        this.peldeRioCacheImpl = DatabaseKeyedCacheFactory.create(peldeRioKeyMapper, peldeRioLocalStore, peldeRioListSubject, peldeRioSubjectsByKey);
        this.peldeRioCache = ProviderHelper.wrap(peldeRioCacheImpl);
        this.peldeRioResponseMapper = ProviderHelper.wrap(PeldeRioResponseMapperFactory.create());
        // This repository takes four network services: msisdn info, account estimated invoice,
        // msisdn estimated invoice and uncleared amount. All four must be assigned first, together
        // with the cache and the response mapper.
        this.peldeRioRepositoryImpl = PeldeRioRepositoryImplFactory.create(logger, getPeldeRioService, getAccountEstimatedInvoiceService, getMsisdnEstimatedInvoiceService, getUnclearedAmountService, peldeRioCache, peldeRioResponseMapper, errorFormatter);
        this.peldeRioRepository = ProviderHelper.wrap(peldeRioRepositoryImpl);
        this.getMsisdnGaltaRexService = ProviderHelper.wrap(GetMsisdnGaltaRexServiceFactory.create(serviceFactory, retrofit));
        this.galtaRexKeyMapper = ProviderHelper.wrap(GaltaRexKeyMapperFactory.create(msisdnGaltaRexModule));
        this.msisdnsGaltaRexDatabase = ProviderHelper.wrap(GaltaRexDatabaseFactory.create(msisdnGaltaRexModule, context));
        this.galtaRexListSubject = ProviderHelper.wrap(GaltaRexListSubjectFactory.create(msisdnGaltaRexModule));
        this.galtaRexSubjectsByKey = ProviderHelper.wrap(GaltaRexSubjectMapFactory.create(msisdnGaltaRexModule));
        // The top-up history cache combines the key mapper, database, list subject and subject map
        // built on the four lines above. Reordering those lines below this one would pass nulls
        // into the cache.
        this.galtaRexCache = ProviderHelper.wrap(GaltaRexCacheFactory.create(msisdnGaltaRexModule, galtaRexKeyMapper, msisdnsGaltaRexDatabase, galtaRexListSubject, galtaRexSubjectsByKey));
        this.galtaRexResponseMapper = ProviderHelper.wrap(GaltaRexResponseMapperFactory.create(msisdnGaltaRexModule));
        // The repository depends on the cache and the response mapper, so it must come after both.
        // logger and errorFormatter are fields that this method never assigns, so they must
        // already hold their values when it runs.
        this.galtaRexRepository = ProviderHelper.wrap(GaltaRexRepositoryFactory.create(msisdnGaltaRexModule, logger, getMsisdnGaltaRexService, galtaRexCache, galtaRexResponseMapper, errorFormatter));
        this.getCustomerSupportBusinessManagerService = ProviderHelper.wrap(GetCustomerSupportBusinessManagerServiceFactory.create(serviceFactory, retrofit));
        this.businessManagerKeyMapper = ProviderHelper.wrap(BusinessManagerKeyMapperFactory.create(customerSupportBusinessManagerModule));
        this.customerSupportBusinessManagerDatabase = ProviderHelper.wrap(BusinessManagerDatabaseFactory.create(customerSupportBusinessManagerModule, context));
        this.businessManagerListSubject = ProviderHelper.wrap(BusinessManagerListSubjectFactory.create(customerSupportBusinessManagerModule));
        this.businessManagerSubjectsByKey = ProviderHelper.wrap(BusinessManagerSubjectMapFactory.create(customerSupportBusinessManagerModule));
        // The business manager cache follows the same pattern as the other caches: mapper,
        // database, list subject, subject map. Each one comes from
        // customerSupportBusinessManagerModule.
        this.businessManagerCache = ProviderHelper.wrap(BusinessManagerCacheFactory.create(customerSupportBusinessManagerModule, businessManagerKeyMapper, customerSupportBusinessManagerDatabase, businessManagerListSubject, businessManagerSubjectsByKey));
        this.businessManagerResponseMapper = ProviderHelper.wrap(BusinessManagerResponseMapperFactory.create(customerSupportBusinessManagerModule));
        this.businessManagerRepository = ProviderHelper.wrap(BusinessManagerRepositoryFactory.create(customerSupportBusinessManagerModule, logger, getCustomerSupportBusinessManagerService, businessManagerCache, businessManagerResponseMapper, errorFormatter));
        this.getQuadaLiaService = ProviderHelper.wrap(GetRetailStoresServiceFactory.create(serviceFactory, retrofit));
        // The distance matrix service gets its own Retrofit, built by SecureRetrofitFactory from
        // networkModule and clientConfig. It does not use the shared retrofit field, so changes to
        // that field do not reach this service. This line must stay above the line that creates
        // getDistanceMatrixService.
        this.distanceMatrixRetrofit = ProviderHelper.wrap(SecureRetrofitFactory.create(networkModule, clientConfig, okHttpClient, retrofitBuilder));
        this.getDistanceMatrixService = ProviderHelper.wrap(DistanceMatrixServiceFactory.create(distanceMatrixModule, distanceMatrixRetrofit));
        this.retailStoreKeyMapper = ProviderHelper.wrap(RetailStoreKeyMapperFactory.create(customerSupportRetailStoreModule));
        this.customerSupportRetailStoreDatabase = ProviderHelper.wrap(RetailStoreDatabaseFactory.create(customerSupportRetailStoreModule, context));
        this.retailStoreListSubject = ProviderHelper.wrap(RetailStoreListSubjectFactory.create(customerSupportRetailStoreModule));
        this.retailStoreSubjectsByKey = ProviderHelper.wrap(RetailStoreSubjectMapFactory.create(customerSupportRetailStoreModule));
        this.retailStoreCache = ProviderHelper.wrap(RetailStoreCacheFactory.create(customerSupportRetailStoreModule, retailStoreKeyMapper, customerSupportRetailStoreDatabase, retailStoreListSubject, retailStoreSubjectsByKey));
        // The retail stores mapper turns one QuadaLiaResponse into a List<RetailStore>. The
        // other response mappers here map one response to one entity.
        this.quadaLiaResponseMapper = ProviderHelper.wrap(QuadaLiaResponseMapperFactory.create(customerSupportRetailStoreModule));
        // Retail stores is the only repository here that takes two network services, one of them
        // the distance matrix service. That makes it depend on both Retrofit providers being
        // assigned.
        this.quadaLiaRepository = ProviderHelper.wrap(QuadaLiaRepositoryFactory.create(customerSupportRetailStoreModule, logger, getQuadaLiaService, getDistanceMatrixService, retailStoreCache, quadaLiaResponseMapper, errorFormatter));
        this.getMivaVikService = ProviderHelper.wrap(GetCostControlServiceFactory.create(serviceFactory, retrofit));
        this.getMivaVikLimitsService = ProviderHelper.wrap(GetCostControlLimitsServiceFactory.create(serviceFactory, retrofit));
        this.putMivaVikService = ProviderHelper.wrap(PutCostControlServiceFactory.create(serviceFactory, retrofit));
        this.postEnableMivaVikService = ProviderHelper.wrap(PostEnableCostControlServiceFactory.create(serviceFactory, retrofit));
        this.postDisableMivaVikService = ProviderHelper.wrap(PostDisableCostControlServiceFactory.create(serviceFactory, retrofit));
        this.mivaVikKeyMapper = ProviderHelper.wrap(MivaVikKeyMapperFactory.create(mivaVikModule));
        this.mivaVikDatabase = ProviderHelper.wrap(MivaVikDatabaseFactory.create(mivaVikModule, context));
        this.mivaVikListSubject = ProviderHelper.wrap(MivaVikListSubjectFactory.create(mivaVikModule));
        this.mivaVikSubjectsByKey = ProviderHelper.wrap(MivaVikSubjectMapFactory.create(mivaVikModule));
        // Cost control keeps two separate caches: one for cost control and one for its limits.
        // Each has its own mapper, database and subjects, so the two must not share providers.
        this.mivaVikCache = ProviderHelper.wrap(MivaVikCacheFactory.create(mivaVikModule, mivaVikKeyMapper, mivaVikDatabase, mivaVikListSubject, mivaVikSubjectsByKey));
        this.mivaVikLimitsKeyMapper = ProviderHelper.wrap(MivaVikLimitsKeyMapperFactory.create(mivaVikModule));
        this.mivaVikLimitsDatabase = ProviderHelper.wrap(MivaVikLimitsDatabaseFactory.create(mivaVikModule, context));
        this.mivaVikLimitsListSubject = ProviderHelper.wrap(MivaVikLimitsListSubjectFactory.create(mivaVikModule));
        this.mivaVikLimitsSubjectsByKey = ProviderHelper.wrap(MivaVikLimitsSubjectMapFactory.create(mivaVikModule));
        this.mivaVikLimitsCache = ProviderHelper.wrap(MivaVikLimitsCacheFactory.create(mivaVikModule, mivaVikLimitsKeyMapper, mivaVikLimitsDatabase, mivaVikLimitsListSubject, mivaVikLimitsSubjectsByKey));
        this.mivaVikLimitsResponseMapper = ProviderHelper.wrap(MivaVikLimitsResponseMapperFactory.create(mivaVikModule));
        this.mivaVikResponseMapper = ProviderHelper.wrap(MivaVikResponseMapperFactory.create(mivaVikModule));
        // Takes five services, two caches and two response mappers. The limits mapper comes before
        // the cost control mapper in the argument list, which is the reverse of the order in which
        // lines 416 and 417 create them. Because the arguments are positional, keep the order this
        // factory expects, not the order of creation.
        this.mivaVikRepository = ProviderHelper.wrap(MivaVikRepositoryFactory.create(mivaVikModule, logger, getMivaVikService, getMivaVikLimitsService, putMivaVikService, postEnableMivaVikService, postDisableMivaVikService, mivaVikCache, mivaVikLimitsCache, mivaVikLimitsResponseMapper, mivaVikResponseMapper, errorFormatter));
        this.getAdditionalServicesService = ProviderHelper.wrap(GetAdditionalServicesServiceFactory.create(serviceFactory, retrofit));
        this.putEnableAdditionalServicesService = ProviderHelper.wrap(PutEnableAdditionalServicesServiceFactory.create(serviceFactory, retrofit));
        this.putDisableAdditionalServicesService = ProviderHelper.wrap(PutDisableAdditionalServicesServiceFactory.create(serviceFactory, retrofit));
        this.additionalServiceKeyMapper = ProviderHelper.wrap(AdditionalServiceKeyMapperFactory.create(additionalServiceModule));
        this.additionalServiceDatabase = ProviderHelper.wrap(AdditionalServiceDatabaseFactory.create(additionalServiceModule, context));
        this.additionalServiceListSubject = ProviderHelper.wrap(AdditionalServiceListSubjectFactory.create(additionalServiceModule));
        this.additionalServiceSubjectsByKey = ProviderHelper.wrap(AdditionalServiceSubjectMapFactory.create(additionalServiceModule));
        this.additionalServiceCache = ProviderHelper.wrap(AdditionalServiceCacheFactory.create(additionalServiceModule, additionalServiceKeyMapper, additionalServiceDatabase, additionalServiceListSubject, additionalServiceSubjectsByKey));
        this.additionalServiceResponseMapper = ProviderHelper.wrap(AdditionalServiceResponseMapperFactory.create(additionalServiceModule));
        // Additional services use one getter and two toggle services, enable and disable, which
        // must be passed in that order.
        this.additionalServicesRepository = ProviderHelper.wrap(AdditionalServicesRepositoryFactory.create(additionalServiceModule, logger, getAdditionalServicesService, putEnableAdditionalServicesService, putDisableAdditionalServicesService, additionalServiceCache, additionalServiceResponseMapper, errorFormatter));
        this.getInvoicesService = ProviderHelper.wrap(GetInvoicesServiceFactory.create(serviceFactory, retrofit));
        this.getInvoicePdfFileService = ProviderHelper.wrap(GetInvoicePdfFileServiceFactory.create(serviceFactory, retrofit));
        this.invoiceKeyMapper = ProviderHelper.wrap(InvoiceKeyMapperFactory.create(invoicesModule));
        this.invoicesDatabase = ProviderHelper.wrap(InvoicesDatabaseFactory.create(invoicesModule, context));
        this.invoiceListSubject = ProviderHelper.wrap(InvoiceListSubjectFactory.create(invoicesModule));
        this.invoiceSubjectsByKey = ProviderHelper.wrap(InvoiceSubjectMapFactory.create(invoicesModule));
        this.invoiceCache = ProviderHelper.wrap(InvoiceCacheFactory.create(invoicesModule, invoiceKeyMapper, invoicesDatabase, invoiceListSubject, invoiceSubjectsByKey));
        this.invoiceResponseMapper = ProviderHelper.wrap(InvoiceResponseMapperFactory.create(invoicesModule));
        // The invoices repository takes both the list service and the PDF file service, so both
        // must be assigned above this line.
        this.invoicesRepository = ProviderHelper.wrap(InvoicesRepositoryFactory.create(invoicesModule, logger, getInvoicesService, getInvoicePdfFileService, invoiceCache, invoiceResponseMapper, errorFormatter));
        this.offerKeyMapper = ProviderHelper.wrap(OfferKeyMapperFactory.create(offersModule));
        this.offersDatabase = ProviderHelper.wrap(OffersDatabaseFactory.create(offersModule, context));
        this.offerListSubject = ProviderHelper.wrap(OfferListSubjectFactory.create(offersModule));
        this.offerSubjectsByKey = ProviderHelper.wrap(OfferSubjectMapFactory.create(offersModule));
        // The offer cache is built before the offer services are. That works because the
        // repository is the only thing that needs both, and it is created last.
        this.offerCache = ProviderHelper.wrap(OfferCacheFactory.create(offersModule, offerKeyMapper, offersDatabase, offerListSubject, offerSubjectsByKey));
        this.getOffersService = ProviderHelper.wrap(GetOffersServiceFactory.create(serviceFactory, retrofit));
        this.postOfferService = ProviderHelper.wrap(PostOfferServiceFactory.create(serviceFactory, retrofit));
        // Here the argument order differs from the other repositories: the cache and
        // errorFormatter come before the services. The executor is created inline and not wrapped
        // with ProviderHelper, unlike the other inputs here.
        this.offersRepository = ProviderHelper.wrap(OffersRepositoryFactory.create(offersModule, logger, offerCache, errorFormatter, getOffersService, postOfferService, OffersExecutorFactory.create()));
        this.getTariffPlanService = ProviderHelper.wrap(GetTariffPlanServiceFactory.create(serviceFactory, retrofit));
        this.tariffPlanKeyMapper = ProviderHelper.wrap(TariffPlanKeyMapperFactory.create(tariffPlanModule));
        this.tariffPlanDatabase = ProviderHelper.wrap(TariffPlanDatabaseFactory.create(tariffPlanModule, context));
        this.tariffPlanListSubject = ProviderHelper.wrap(TariffPlanListSubjectFactory.create(tariffPlanModule));
        this.tariffPlanSubjectsByKey = ProviderHelper.wrap(TariffPlanSubjectMapFactory.create(tariffPlanModule));
        // The tariff plan wiring ends at the cache. getTariffPlanService is assigned above, but
        // this method assigns no tariff plan repository.
        this.tariffPlanCache = ProviderHelper.wrap(TariffPlanCacheFactory.create(tariffPlanModule, tariffPlanKeyMapper, tariffPlanDatabase, tariffPlanListSubject, tariffPlanSubjectsByKey));
    }
}
