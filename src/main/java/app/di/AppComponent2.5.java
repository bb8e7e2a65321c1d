package app.di;

import additional.AdditionalModule;
import additionalservices.AdditionalServiceModule;
import android.app.Application;
import android.content.Context;
import app.di.services.ApiServiceProvider;
import app.auth2.ServiceFactory;
import apiservices.ServiceFactory_ProvideAddCreditCardServiceFactory;
import apiservices.ServiceFactory_ProvideDeleteCreditCardServiceFactory;
import apiservices.ServiceFactory_ProvideGetAllGdprConsentsServiceFactory;
import apiservices.ServiceFactory_ProvideGetCreditCardsServiceFactory;
import apiservices.ServiceFactory_ProvideGetCreditLimitServiceFactory;
import apiservices.ServiceFactory_ProvideGetDetailedCallsUsageSummaryServiceFactory;
import apiservices.ServiceFactory_ProvideGetDetailedCostsUsageSummaryServiceFactory;
import apiservices.ServiceFactory_ProvideGetDetailedDataUsageSummaryServiceFactory;
import apiservices.ServiceFactory_ProvideGetDetailedSmsUsageSummaryServiceFactory;
import apiservices.ServiceFactory_ProvideGetDevicesServiceFactory;
import apiservices.ServiceFactory_ProvideGetGdprServiceFactory;
import apiservices.ServiceFactory_ProvideGetPassphraseServiceFactory;
import apiservices.ServiceFactory_ProvideGetServiceBlockingServiceFactory;
import apiservices.ServiceFactory_ProvideGetUsageSummaryPreviewServiceFactory;
import apiservices.ServiceFactory_ProvidePutGdprServiceFactory;
import apiservices.ServiceFactory_ProvidePutServiceBlockingServiceFactory;
import apiservices.ServiceFactory_ProvideUpdateCreditCardServiceFactory;
import apiservices.ServiceFactory_ProvideUpdatePassphraseServiceFactory;
import authentication.AuthenticationModule;
import billingaccounts.BillingAccountsMapper_Factory;
import billingaccounts.GetBillingAccountsInteractor;
import billingaccounts.GetBillingAccountsInteractor_Factory;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerModule;
import app.cache.KeyedCache;
import common.AppExecutor;
import app.format.FormatterFactory;
import core.ApiClient;
import core.AppFactory;
import mivavik.MivaVikModule;
import creditcard.CreditCardModule_ProvideDatabaseFactory;
import creditcard.CreditCardModule_ProvideSourceFactory;
import creditcard.CreditCardsEntity;
import creditlimit.CreditLimitModule_ProvideDatabaseFactory;
import creditlimit.CreditLimitModule_ProvideResponseMapperFactory;
import creditlimit.CreditLimitModule_ProvideSettingsDatabaseFactory;
import creditlimit.CreditLimitModule_ProvideSettingsSourceFactory;
import creditlimit.CreditLimitModule_ProvideSettingsSubjectFactory;
import creditlimit.CreditLimitModule_ProvideSourceFactory;
import creditlimit.CreditLimitModule_ProvideSubjectFactory;
import creditlimit.CreditLimitRepositoryImpl_Factory;
import app.customersupport.CustomerSupportModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import app.devices.GetDevicesResponse;
import app.fenrofen.DevicesOnLeaseEntity;
import devicesonlease.DevicesOnLeaseModule_ProvideDatabaseFactory;
import devicesonlease.DevicesOnLeaseModule_ProvideKeyMapperFactory;
import devicesonlease.DevicesOnLeaseModule_ProvideListSubjectFactory;
import devicesonlease.DevicesOnLeaseModule_ProvideResponseMapperFactory;
import devicesonlease.DevicesOnLeaseModule_ProvideSourceFactory;
import devicesonlease.DevicesOnLeaseModule_ProvideSubjectMapFactory;
import app.fenrofen.DevicesOnLeaseRepository;
import app.fenrofen.DevicesOnLeaseRepositoryImpl;
import devicesonlease.DevicesOnLeaseRepositoryImpl_Factory;
import app.faq.FaqProviderModule;
import app.gate.FingerprintInteractorFactory;
import option.Option;
import app.gdpr.GdprRepository;
import app.gdpr.GdprRepositoryModule;
import gdpr.GdprRepositoryModule_ProvideDatabaseFactory;
import gdpr.GdprRepositoryModule_ProvideKeyMapperFactory;
import gdpr.GdprRepositoryModule_ProvideKeyedCacheFactory;
import gdpr.GdprRepositoryModule_ProvideListSubjectFactory;
import gdpr.GdprRepositoryModule_ProvideRepositoryFactory;
import gdpr.GdprRepositoryModule_ProvideRequestMapperFactory;
import gdpr.GdprRepositoryModule_ProvideResponseMapperFactory;
import gdpr.GdprRepositoryModule_ProvideSubjectMapFactory;
import app.gdpr.GdprState;
import app.gdpr.SetGdprAnswersData;
import gdpr.GetGdprResponse;
import gdpr.PutGdprRequest;
import app.intercom.IntercomModule;
import app.invoice3.InvoiceDetailsModule;
import app.invoice.InvoicesModule;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import language.LanguageInteractorFactory;
import lv.bite.manabite.data.repositories.creditcardrepository.CreditCardDatabase;
import lv.bite.manabite.data.repositories.devicesonleaserepository.DevicesOnLeaseDatabase;
import lv.bite.manabite.data.repositories.gdprrepository.GdprDatabase;
import lv.bite.manabite.data.repositories.tariffplans.serviceblocking.ServiceBlockingDatabase;
import lv.bite.manabite.data.repositories.usagesummarypreview.UsageSummaryPreviewDatabase;
import lv.bite.manabite.network.services.api.creditlimit.GetCreditLimitService;
import lv.bite.manabite.network.services.api.devices.GetDevicesService;
import lv.bite.manabite.network.services.api.gdpr.GetAllGdprConsentsService;
import lv.bite.manabite.network.services.api.gdpr.GetGdprService;
import lv.bite.manabite.network.services.api.gdpr.PutGdprService;
import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.DeleteCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.UpdateCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards.GetCreditCardsService;
import lv.bite.manabite.network.services.api.tariffplans.GetTariffPlanService;
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.GetServiceBlockingService;
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.PutServiceBlockingService;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedDataUsageSummaryService;
import lv.bite.manabite.network.services.api.usagesummary.preview.GetUsageSummaryPreviewService;
import mapper.Mapper;
import app.credentials.GoogleMapsCredentialsModule;
import app.network.di.NetworkModule;
import notices.Notice;
import notices.NoticesModule_ProvideDatabaseFactory;
import notices.NoticesModule_ProvideKeyMapperFactory;
import notices.NoticesModule_ProvideListSubjectFactory;
import notices.NoticesModule_ProvideResponseMapperFactory;
import notices.NoticesModule_ProvideSourceFactory;
import notices.NoticesModule_ProvideSubjectMapFactory;
import notices.NoticesRepository;
import notices.NoticesRepositoryImpl;
import notices.NoticesRepositoryImpl_Factory;
import noticesapi.NoticeResponse;
import notifications.NotificationsInteractorFactory;
import notifications.NotificationsInteractorFactory_ProvideNotificationsStateFactory;
import offer2.OffersModule;
import other.OtherModule;
import app.passphrase2.PassphraseModule;
import passphrase.PassphraseModule_ProvideDatabaseFactory;
import passphrase.PassphraseModule_ProvideKeyMapperFactory;
import passphrase.PassphraseModule_ProvideKeyedCacheFactory;
import passphrase.PassphraseModule_ProvideListSubjectFactory;
import passphrase.PassphraseModule_ProvideRepositoryFactory;
import passphrase.PassphraseModule_ProvideResponseMapperFactory;
import passphrase.PassphraseModule_ProvideSubjectMapFactory;
import app.passphrase2.PassphraseRepository;
import app.pin.PinInteractorFactory;
import app.cylenor.CyleNorModule;
import app.register.data.RegisterModule;
import app.registration.di.RegisterVerificationModule;
import remotecache.RemoteCacheModule;
import resetpassword.ResetPasswordRepositoryFactory;
import app.quadalia.CustomerSupportRetailStoreModule;
import quadalia.RetailStore;
import retrofit2.Retrofit;
import salesforce.GetLocalUserPropertiesInteractor;
import salesforce.GetLocalUserPropertiesInteractor_Factory;
import app.salesforce.GetUserPropertiesForInteractionStudioInteractor;
import salesforce.GetUserPropertiesForInteractionStudioInteractor_Factory;
import app.salesforce.SalesForceManager;
import salesforce.SalesForceManager_Factory;
import salesforce.SalesForceModule_ProvideUserPropertiesMapperFactory;
import salesforce.SalesForceNoticeMapper_Factory;
import app.serviceblocking.ServiceBlockingEntity;
import app.serviceblocking.ServiceBlockingModule;
import serviceblocking.ServiceBlockingModule_ProvideDatabaseFactory;
import serviceblocking.ServiceBlockingModule_ProvideKeyMapperFactory;
import serviceblocking.ServiceBlockingModule_ProvideKeyedCacheFactory;
import serviceblocking.ServiceBlockingModule_ProvideListSubjectFactory;
import serviceblocking.ServiceBlockingModule_ProvideRepositoryFactory;
import serviceblocking.ServiceBlockingModule_ProvideResponseMapperFactory;
import serviceblocking.ServiceBlockingModule_ProvideSubjectMapFactory;
import app.serviceblocking.ServiceBlockingRepository;
import app.serviceblocking2.ServiceBlockingResponse;
import app.bank.di.SettingsModule;
import storage.DatabaseKeyedSource;
import storage.DatabaseValueSource;
import storage.KeyedValueCache;
import storage.KeyedValueCache_Factory;
import storage.ValueCache_Factory;
import streams.ValueStream;
import app.tariffplan.TariffPlanEntity;
import app.tariffplan.TariffPlanModule;
import tariffplan.TariffPlanModule_ProvideRepositoryFactory;
import tariffplan.TariffPlanModule_ProvideResponseMapperFactory;
import app.tariffplan.TariffPlanRepository;
import tariffplan.GetTariffPlanResponse;
import galtarex.MsisdnGaltaRexModule;
import app.translations.TranslationsModule;
import app.feature.module.TranslationsProviderFactory;
import tuples.ValuePair;
import app.usagesummary.UsageSummaryDetailedModule;
import usagedetails.UsageSummaryDetailedModule_ProvideDatabaseFactory;
import usagedetails.UsageSummaryDetailedModule_ProvideKeyMapperFactory;
import usagedetails.UsageSummaryDetailedModule_ProvideKeyedCacheFactory;
import usagedetails.UsageSummaryDetailedModule_ProvideListSubjectFactory;
import usagedetails.UsageSummaryDetailedModule_ProvideRepositoryFactory;
import usagedetails.UsageSummaryDetailedModule_ProvideResponseMapperFactory;
import usagedetails.UsageSummaryDetailedModule_ProvideSubjectMapFactory;
import usagesummary2.UsageSummaryPreviewEntity;
import usagesummary2.UsageSummaryPreviewModule;
import usagepreview.UsageSummaryPreviewModule_ProvideDatabaseFactory;
import usagepreview.UsageSummaryPreviewModule_ProvideKeyMapperFactory;
import usagepreview.UsageSummaryPreviewModule_ProvideKeyedCacheFactory;
import usagepreview.UsageSummaryPreviewModule_ProvideListSubjectFactory;
import usagepreview.UsageSummaryPreviewModule_ProvideRepositoryFactory;
import usagepreview.UsageSummaryPreviewModule_ProvideResponseMapperFactory;
import usagepreview.UsageSummaryPreviewModule_ProvideSubjectMapFactory;
import usagesummary2.UsageSummaryPreviewRepository;
import responses.GetUsageSummaryPreviewResponse;
import app.usecases.StreamProvider;
import app.user.AppUser;
import app.user.AppUserModule;
import app.user.AppUserRepository;
import app.onboarding.GetUserInteractor;
import userinfo.GetUserInteractor_Factory;
import app.salesforce.UserPropertiesMapper;
import app.user2.UserRepositoryModule;
import app.usersegment.GetUserSegmentInteractor;
import usersegment.GetUserSegmentInteractor_Factory;
import usersegment.UserSegmentMapper_Factory;

public final class AppComponent2 implements AppComponent {
    private Provider<PassphraseRepository> passphraseRepositoryProvider;
    private Provider<KeyedValueCache<String, Notice>> noticesKeyedValueCacheProvider;
    private Provider<GetServiceBlockingService> getServiceBlockingServiceProvider;
    private Provider<KeyedCache<String, Notice>> noticesKeyedCacheProvider;
    private Provider<PutServiceBlockingService> putServiceBlockingServiceProvider;
    private Provider<Mapper<NoticeResponse, Notice>> noticeResponseMapperProvider;
    private Provider<Mapper<ServiceBlockingEntity, String>> serviceBlockingKeyMapperProvider;
    private Provider<GetBillingAccountsInteractor> getBillingAccountsInteractorProvider;
    private Provider<ServiceBlockingDatabase> serviceBlockingDatabaseProvider;
    private Provider<GetUserInteractor> getUserInteractorProvider;
    private Provider<ValueStream<Option<List<ServiceBlockingEntity>>>> serviceBlockingListSubjectProvider;
    private Provider<GetUserSegmentInteractor> getUserSegmentInteractorProvider;
    private Provider<HashMap<String, ValueStream<Option<ServiceBlockingEntity>>>> serviceBlockingSubjectMapProvider;
    private Provider<GetLocalUserPropertiesInteractor> getLocalUserPropertiesInteractorProvider;
    private Provider<KeyedCache<String, ServiceBlockingEntity>> serviceBlockingKeyedCacheProvider;
    private Provider<GetUserPropertiesForInteractionStudioInteractor> getUserPropertiesForInteractionStudioInteractorProvider;
    private Provider<Mapper<ServiceBlockingResponse, ServiceBlockingEntity>> serviceBlockingResponseMapperProvider;
    private Provider<StreamProvider<Boolean>> notificationsStateStreamProvider;
    private Provider<ServiceBlockingRepository> serviceBlockingRepositoryProvider;
    private Provider<UserPropertiesMapper> userPropertiesMapperProvider;
    private Provider<GetGdprService> getGdprServiceProvider;
    private Provider<SalesForceManager> salesForceManagerProvider;
    private Provider<PutGdprService> putGdprServiceProvider;
    private Provider<NoticesRepositoryImpl> noticesRepositoryImplProvider;
    private Provider<GetAllGdprConsentsService> getAllGdprConsentsServiceProvider;
    private Provider<NoticesRepository> noticesRepositoryProvider;
    private Provider<AppExecutor> appExecutorProvider;
    private Provider<Mapper<GdprState, String>> gdprKeyMapperProvider;
    private Provider<GetCreditCardsService> getCreditCardsServiceProvider;
    private Provider<GdprDatabase> gdprDatabaseProvider;
    private Provider<DeleteCreditCardService> deleteCreditCardServiceProvider;
    private Provider<ValueStream<Option<List<GdprState>>>> gdprListSubjectProvider;
    private Provider<AddCreditCardService> addCreditCardServiceProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<HashMap<String, ValueStream<Option<GdprState>>>> gdprSubjectMapProvider;
    private Provider<UpdateCreditCardService> updateCreditCardServiceProvider;
    private Provider<GetTariffPlanService> getTariffPlanServiceProvider;
    private Provider<KeyedCache<String, GdprState>> gdprKeyedCacheProvider;
    private Provider<CreditCardDatabase> creditCardDatabaseProvider;
    private Provider<Mapper<GetGdprResponse, List<GdprState>>> gdprResponseMapperProvider;
    private Provider<DatabaseValueSource<CreditCardsEntity>> creditCardSourceProvider;
    private Provider<ValueStream<Option<List<RetailStore>>>> quadaLiaListSubjectProvider;
    private Provider<Mapper<ValuePair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> gdprRequestMapperProvider;
    private Provider<GdprRepository> gdprRepositoryProvider;
    private Provider<GetDevicesService> getDevicesServiceProvider;
    private Provider<KeyedCache<String, TariffPlanEntity>> tariffPlanKeyedCacheProvider;
    private Provider<Mapper<DevicesOnLeaseEntity, String>> devicesOnLeaseKeyMapperProvider;
    private Provider<Mapper<GetTariffPlanResponse, TariffPlanEntity>> tariffPlanResponseMapperProvider;
    private Provider<DevicesOnLeaseDatabase> devicesOnLeaseDatabaseProvider;
    private Provider<TariffPlanRepository> tariffPlanRepositoryProvider;
    private Provider<DatabaseKeyedSource<String, DevicesOnLeaseEntity>> devicesOnLeaseSourceProvider;
    private Provider<GetUsageSummaryPreviewService> getUsageSummaryPreviewServiceProvider;
    private Provider<ValueStream<Option<List<DevicesOnLeaseEntity>>>> devicesOnLeaseListSubjectProvider;
    private Provider<Context> contextProvider;
    private Provider<Mapper<UsageSummaryPreviewEntity, String>> usageSummaryPreviewKeyMapperProvider;
    private Provider<HashMap<String, ValueStream<Option<DevicesOnLeaseEntity>>>> devicesOnLeaseSubjectMapProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<UsageSummaryPreviewDatabase> usageSummaryPreviewDatabaseProvider;
    private Provider<KeyedValueCache<String, DevicesOnLeaseEntity>> devicesOnLeaseKeyedValueCacheProvider;
    private Provider<ValueStream<Option<List<UsageSummaryPreviewEntity>>>> usageSummaryPreviewListSubjectProvider;
    private Provider<KeyedCache<String, DevicesOnLeaseEntity>> devicesOnLeaseKeyedCacheProvider;
    private Provider<HashMap<String, ValueStream<Option<UsageSummaryPreviewEntity>>>> usageSummaryPreviewSubjectMapProvider;
    private Provider<Mapper<GetDevicesResponse, DevicesOnLeaseEntity>> devicesOnLeaseResponseMapperProvider;
    private Provider<KeyedCache<String, UsageSummaryPreviewEntity>> usageSummaryPreviewKeyedCacheProvider;
    private Provider<DevicesOnLeaseRepositoryImpl> devicesOnLeaseRepositoryImplProvider;
    private Provider<Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>> usageSummaryPreviewResponseMapperProvider;
    private Provider<DevicesOnLeaseRepository> devicesOnLeaseRepositoryProvider;
    private Provider<AppUserRepository> appUserRepositoryProvider;
    private Provider<UsageSummaryPreviewRepository> usageSummaryPreviewRepositoryProvider;
    private Provider<GetCreditLimitService> getCreditLimitServiceProvider;
    private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;
    private Provider<GetDetailedDataUsageSummaryService> getDetailedDataUsageSummaryServiceProvider;

    /**
     * Wires the long-lived providers, one feature at a time. Each factory keeps the provider
     * reference it gets at the moment it is created. So any provider field read here must already
     * hold its value when this method runs, or the factory keeps null. This covers
     * apiClientProvider, retrofitProvider, contextProvider, appExecutorProvider,
     * getTariffPlanServiceProvider, tariffPlanKeyedCacheProvider,
     * billingAccountsRepositoryProvider, appUserRepositoryProvider and userLanguageStreamProvider.
     * Within this method, each field is assigned before any later line passes it on. Keep that
     * order when moving lines.
     */
    private void initializeProviders(AppFactory appFactory, AuthenticationModule authenticationModule,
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
            ServiceFactory serviceFactory, AdditionalModule additionalModule, ApiServiceProvider apiServiceProvider,
            OtherModule otherModule, PinInteractorFactory pinInteractorFactory,
            FingerprintInteractorFactory fingerprintInteractorFactory,
            LanguageInteractorFactory languageInteractorFactory,
            NotificationsInteractorFactory notificationsInteractorFactory,
            TranslationsProviderFactory translationsProviderFactory, FormatterFactory formatterFactory,
            Application application) {
        // DoubleCheck.provider makes the wrapped factory run at most once, thread-safely. Every
        // later get() returns that same instance, so the mapper is shared app-wide.
        tariffPlanResponseMapperProvider = DoubleCheck.provider(TariffPlanModule_ProvideResponseMapperFactory.create(tariffPlanModule));
        // The repository captures the tariff plan mapper assigned on the line above. Swapping
        // these two lines would hand the factory a null mapper provider.
        tariffPlanRepositoryProvider = DoubleCheck.provider(TariffPlanModule_ProvideRepositoryFactory.create(tariffPlanModule,
                apiClientProvider, getTariffPlanServiceProvider, tariffPlanKeyedCacheProvider,
                tariffPlanResponseMapperProvider, appExecutorProvider));
        // Each Retrofit service is scoped once here, so the preview repository and any other user
        // share one service instance.
        getUsageSummaryPreviewServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetUsageSummaryPreviewServiceFactory.create(serviceFactory, retrofitProvider));
        usageSummaryPreviewKeyMapperProvider = DoubleCheck.provider(UsageSummaryPreviewModule_ProvideKeyMapperFactory.create(usageSummaryPreviewModule));
        // The database depends on contextProvider, so that field must be set before this method is
        // called.
        usageSummaryPreviewDatabaseProvider = DoubleCheck.provider(UsageSummaryPreviewModule_ProvideDatabaseFactory.create(usageSummaryPreviewModule, contextProvider));
        usageSummaryPreviewListSubjectProvider = DoubleCheck.provider(UsageSummaryPreviewModule_ProvideListSubjectFactory.create(usageSummaryPreviewModule));
        usageSummaryPreviewSubjectMapProvider = DoubleCheck.provider(UsageSummaryPreviewModule_ProvideSubjectMapFactory.create(usageSummaryPreviewModule));
        // The keyed cache is built from the four providers above: key mapper, database, list
        // subject and subject map. All four must be assigned first. Because every part is scoped,
        // the cache and the streams it publishes are single instances shared by every reader.
        usageSummaryPreviewKeyedCacheProvider = DoubleCheck.provider(UsageSummaryPreviewModule_ProvideKeyedCacheFactory.create(usageSummaryPreviewModule,
                usageSummaryPreviewKeyMapperProvider, usageSummaryPreviewDatabaseProvider,
                usageSummaryPreviewListSubjectProvider, usageSummaryPreviewSubjectMapProvider));
        usageSummaryPreviewResponseMapperProvider = DoubleCheck.provider(UsageSummaryPreviewModule_ProvideResponseMapperFactory.create(usageSummaryPreviewModule));
        // The repository receives the cache through its provider. So all consumers of the
        // repository observe the same cached streams.
        usageSummaryPreviewRepositoryProvider = DoubleCheck.provider(UsageSummaryPreviewModule_ProvideRepositoryFactory.create(usageSummaryPreviewModule,
                apiClientProvider, getUsageSummaryPreviewServiceProvider, usageSummaryPreviewKeyedCacheProvider,
                usageSummaryPreviewResponseMapperProvider, appExecutorProvider));
        // The detailed usage summary needs four separate services: data, SMS, calls and costs. All
        // four are created before the repository that takes them.
        getDetailedDataUsageSummaryServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetDetailedDataUsageSummaryServiceFactory.create(serviceFactory, retrofitProvider));
        getDetailedSmsUsageSummaryServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetDetailedSmsUsageSummaryServiceFactory.create(serviceFactory, retrofitProvider));
        getDetailedCallsUsageSummaryServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetDetailedCallsUsageSummaryServiceFactory.create(serviceFactory, retrofitProvider));
        getDetailedCostsUsageSummaryServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetDetailedCostsUsageSummaryServiceFactory.create(serviceFactory, retrofitProvider));
        usageSummaryDetailedKeyMapperProvider = DoubleCheck.provider(UsageSummaryDetailedModule_ProvideKeyMapperFactory.create(usageSummaryDetailedModule));
        usageSummaryDetailedDatabaseProvider = DoubleCheck.provider(UsageSummaryDetailedModule_ProvideDatabaseFactory.create(usageSummaryDetailedModule, contextProvider));
        usageSummaryDetailedListSubjectProvider = DoubleCheck.provider(UsageSummaryDetailedModule_ProvideListSubjectFactory.create(usageSummaryDetailedModule));
        usageSummaryDetailedSubjectMapProvider = DoubleCheck.provider(UsageSummaryDetailedModule_ProvideSubjectMapFactory.create(usageSummaryDetailedModule));
        // Same pattern as the preview cache: the mapper, database, list subject and subject map
        // are all created before the cache that combines them.
        usageSummaryDetailedKeyedCacheProvider = DoubleCheck.provider(UsageSummaryDetailedModule_ProvideKeyedCacheFactory.create(usageSummaryDetailedModule,
                usageSummaryDetailedKeyMapperProvider, usageSummaryDetailedDatabaseProvider,
                usageSummaryDetailedListSubjectProvider, usageSummaryDetailedSubjectMapProvider));
        usageSummaryDetailedResponseMapperProvider = DoubleCheck.provider(UsageSummaryDetailedModule_ProvideResponseMapperFactory.create(usageSummaryDetailedModule));
        // The argument order of the four services (data, SMS, calls, costs) must match the
        // factory's create signature. They share a provider type shape, so a swap could compile
        // yet bind the wrong endpoint.
        usageSummaryDetailedRepositoryProvider = DoubleCheck.provider(UsageSummaryDetailedModule_ProvideRepositoryFactory.create(usageSummaryDetailedModule,
                apiClientProvider, getDetailedDataUsageSummaryServiceProvider, getDetailedSmsUsageSummaryServiceProvider,
                getDetailedCallsUsageSummaryServiceProvider, getDetailedCostsUsageSummaryServiceProvider,
                usageSummaryDetailedKeyedCacheProvider, usageSummaryDetailedResponseMapperProvider, appExecutorProvider));
        // The passphrase repository needs both a read and an update service, so both are scoped
        // before the repository.
        getPassphraseServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetPassphraseServiceFactory.create(serviceFactory, retrofitProvider));
        updatePassphraseServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideUpdatePassphraseServiceFactory.create(serviceFactory, retrofitProvider));
        passphraseKeyMapperProvider = DoubleCheck.provider(PassphraseModule_ProvideKeyMapperFactory.create(passphraseModule));
        passphraseDatabaseProvider = DoubleCheck.provider(PassphraseModule_ProvideDatabaseFactory.create(passphraseModule, contextProvider));
        passphraseListSubjectProvider = DoubleCheck.provider(PassphraseModule_ProvideListSubjectFactory.create(passphraseModule));
        passphraseSubjectMapProvider = DoubleCheck.provider(PassphraseModule_ProvideSubjectMapFactory.create(passphraseModule));
        // The passphrase cache combines the four providers created just above. They must be
        // assigned before this line.
        passphraseKeyedCacheProvider = DoubleCheck.provider(PassphraseModule_ProvideKeyedCacheFactory.create(passphraseModule,
                passphraseKeyMapperProvider, passphraseDatabaseProvider, passphraseListSubjectProvider,
                passphraseSubjectMapProvider));
        passphraseResponseMapperProvider = DoubleCheck.provider(PassphraseModule_ProvideResponseMapperFactory.create(passphraseModule));
        // The repository takes the get and update services in that order, then the cache, the
        // mapper and the executor.
        passphraseRepositoryProvider = DoubleCheck.provider(PassphraseModule_ProvideRepositoryFactory.create(passphraseModule,
                apiClientProvider, getPassphraseServiceProvider, updatePassphraseServiceProvider,
                passphraseKeyedCacheProvider, passphraseResponseMapperProvider, appExecutorProvider));
        // Service blocking follows the passphrase layout, with separate read (GET) and write (PUT)
        // services.
        getServiceBlockingServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetServiceBlockingServiceFactory.create(serviceFactory, retrofitProvider));
        putServiceBlockingServiceProvider = DoubleCheck.provider(ServiceFactory_ProvidePutServiceBlockingServiceFactory.create(serviceFactory, retrofitProvider));
        serviceBlockingKeyMapperProvider = DoubleCheck.provider(ServiceBlockingModule_ProvideKeyMapperFactory.create(serviceBlockingModule));
        serviceBlockingDatabaseProvider = DoubleCheck.provider(ServiceBlockingModule_ProvideDatabaseFactory.create(serviceBlockingModule, contextProvider));
        serviceBlockingListSubjectProvider = DoubleCheck.provider(ServiceBlockingModule_ProvideListSubjectFactory.create(serviceBlockingModule));
        serviceBlockingSubjectMapProvider = DoubleCheck.provider(ServiceBlockingModule_ProvideSubjectMapFactory.create(serviceBlockingModule));
        // The cache's parts are all scoped, so the list and per-key streams stay single instances
        // while the component lives.
        serviceBlockingKeyedCacheProvider = DoubleCheck.provider(ServiceBlockingModule_ProvideKeyedCacheFactory.create(serviceBlockingModule,
                serviceBlockingKeyMapperProvider, serviceBlockingDatabaseProvider, serviceBlockingListSubjectProvider,
                serviceBlockingSubjectMapProvider));
        serviceBlockingResponseMapperProvider = DoubleCheck.provider(ServiceBlockingModule_ProvideResponseMapperFactory.create(serviceBlockingModule));
        // The get and put service providers are passed in this order. Swapping them would compile
        // only if both types matched, so keep the order as written.
        serviceBlockingRepositoryProvider = DoubleCheck.provider(ServiceBlockingModule_ProvideRepositoryFactory.create(serviceBlockingModule,
                apiClientProvider, getServiceBlockingServiceProvider, putServiceBlockingServiceProvider,
                serviceBlockingKeyedCacheProvider, serviceBlockingResponseMapperProvider, appExecutorProvider));
        // GDPR uses three services: read one, write one, and read all consents. All three are
        // created before the repository.
        getGdprServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetGdprServiceFactory.create(serviceFactory, retrofitProvider));
        putGdprServiceProvider = DoubleCheck.provider(ServiceFactory_ProvidePutGdprServiceFactory.create(serviceFactory, retrofitProvider));
        getAllGdprConsentsServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetAllGdprConsentsServiceFactory.create(serviceFactory, retrofitProvider));
        gdprKeyMapperProvider = DoubleCheck.provider(GdprRepositoryModule_ProvideKeyMapperFactory.create(gdprRepositoryModule));
        gdprDatabaseProvider = DoubleCheck.provider(GdprRepositoryModule_ProvideDatabaseFactory.create(gdprRepositoryModule, contextProvider));
        gdprListSubjectProvider = DoubleCheck.provider(GdprRepositoryModule_ProvideListSubjectFactory.create(gdprRepositoryModule));
        gdprSubjectMapProvider = DoubleCheck.provider(GdprRepositoryModule_ProvideSubjectMapFactory.create(gdprRepositoryModule));
        // The GDPR keyed cache is assembled from the four providers above.
        gdprKeyedCacheProvider = DoubleCheck.provider(GdprRepositoryModule_ProvideKeyedCacheFactory.create(gdprRepositoryModule,
                gdprKeyMapperProvider, gdprDatabaseProvider, gdprListSubjectProvider, gdprSubjectMapProvider));
        gdprResponseMapperProvider = DoubleCheck.provider(GdprRepositoryModule_ProvideResponseMapperFactory.create(gdprRepositoryModule));
        // The request mapper turns a pair of current states plus answers into a PUT request. It is
        // passed last to the repository factory, after the executor.
        gdprRequestMapperProvider = DoubleCheck.provider(GdprRepositoryModule_ProvideRequestMapperFactory.create(gdprRepositoryModule));
        // The argument order here differs from the other repositories: the request mapper comes
        // after appExecutorProvider.
        gdprRepositoryProvider = DoubleCheck.provider(GdprRepositoryModule_ProvideRepositoryFactory.create(gdprRepositoryModule,
                apiClientProvider, getGdprServiceProvider, putGdprServiceProvider, getAllGdprConsentsServiceProvider,
                gdprKeyedCacheProvider, gdprResponseMapperProvider, appExecutorProvider, gdprRequestMapperProvider));
        getDevicesServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetDevicesServiceFactory.create(serviceFactory, retrofitProvider));
        // This module's factories take no module instance, only the providers they depend on.
        devicesOnLeaseKeyMapperProvider = DoubleCheck.provider(DevicesOnLeaseModule_ProvideKeyMapperFactory.create());
        devicesOnLeaseDatabaseProvider = DoubleCheck.provider(DevicesOnLeaseModule_ProvideDatabaseFactory.create(contextProvider));
        // The keyed source wraps the devices database, so it is created after
        // devicesOnLeaseDatabaseProvider.
        devicesOnLeaseSourceProvider = DoubleCheck.provider(DevicesOnLeaseModule_ProvideSourceFactory.create(devicesOnLeaseDatabaseProvider));
        devicesOnLeaseListSubjectProvider = DoubleCheck.provider(DevicesOnLeaseModule_ProvideListSubjectFactory.create());
        devicesOnLeaseSubjectMapProvider = DoubleCheck.provider(DevicesOnLeaseModule_ProvideSubjectMapFactory.create());
        // This provider is left unscoped, so a direct get() would build a new cache each time.
        // Consumers must go through devicesOnLeaseKeyedCacheProvider on the next line instead.
        devicesOnLeaseKeyedValueCacheProvider = KeyedValueCache_Factory.create(devicesOnLeaseKeyMapperProvider,
                devicesOnLeaseSourceProvider, devicesOnLeaseListSubjectProvider, devicesOnLeaseSubjectMapProvider);
        // Scoping the cache factory once here gives a single shared KeyedCache for devices on
        // lease.
        devicesOnLeaseKeyedCacheProvider = DoubleCheck.provider(devicesOnLeaseKeyedValueCacheProvider);
        devicesOnLeaseResponseMapperProvider = DoubleCheck.provider(DevicesOnLeaseModule_ProvideResponseMapperFactory.create());
        // This is an unscoped implementation factory. It captures the already scoped cache, so
        // every instance it builds shares one cache.
        devicesOnLeaseRepositoryImplProvider = DevicesOnLeaseRepositoryImpl_Factory.create(apiClientProvider,
                getDevicesServiceProvider, devicesOnLeaseKeyedCacheProvider, devicesOnLeaseResponseMapperProvider,
                appExecutorProvider);
        // This exposes the implementation under the repository type as a single instance. Anything
        // injecting DevicesOnLeaseRepository gets this one object.
        devicesOnLeaseRepositoryProvider = DoubleCheck.provider(devicesOnLeaseRepositoryImplProvider);
        getCreditLimitServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetCreditLimitServiceFactory.create(serviceFactory, retrofitProvider));
        // The credit limit has two independent value caches: one for the limit itself and one for
        // its settings. Each has its own database, source and subject.
        creditLimitDatabaseProvider = DoubleCheck.provider(CreditLimitModule_ProvideDatabaseFactory.create(contextProvider));
        creditLimitSourceProvider = DoubleCheck.provider(CreditLimitModule_ProvideSourceFactory.create(creditLimitDatabaseProvider));
        creditLimitSubjectProvider = DoubleCheck.provider(CreditLimitModule_ProvideSubjectFactory.create());
        // This is an unscoped ValueCache factory; it is made single on the next line.
        creditLimitValueCacheProvider = ValueCache_Factory.create(creditLimitSourceProvider, creditLimitSubjectProvider);
        creditLimitCacheProvider = DoubleCheck.provider(creditLimitValueCacheProvider);
        creditLimitSettingsDatabaseProvider = DoubleCheck.provider(CreditLimitModule_ProvideSettingsDatabaseFactory.create(contextProvider));
        creditLimitSettingsSourceProvider = DoubleCheck.provider(CreditLimitModule_ProvideSettingsSourceFactory.create(creditLimitSettingsDatabaseProvider));
        creditLimitSettingsSubjectProvider = DoubleCheck.provider(CreditLimitModule_ProvideSettingsSubjectFactory.create());
        // The settings cache is built like the limit cache, but from its own source and subject.
        // The two never share state.
        creditLimitSettingsValueCacheProvider = ValueCache_Factory.create(creditLimitSettingsSourceProvider, creditLimitSettingsSubjectProvider);
        creditLimitSettingsCacheProvider = DoubleCheck.provider(creditLimitSettingsValueCacheProvider);
        creditLimitResponseMapperProvider = DoubleCheck.provider(CreditLimitModule_ProvideResponseMapperFactory.create());
        // The repository receives the limit cache before the settings cache. Both are
        // ValueCache-backed, so keep this order aligned with the constructor.
        creditLimitRepositoryImplProvider = CreditLimitRepositoryImpl_Factory.create(apiClientProvider,
                getCreditLimitServiceProvider, creditLimitCacheProvider, creditLimitSettingsCacheProvider,
                creditLimitResponseMapperProvider, appExecutorProvider);
        // Only this scoped wrapper should be handed out. The implementation provider above builds
        // a new repository on each get().
        creditLimitRepositoryProvider = DoubleCheck.provider(creditLimitRepositoryImplProvider);
        // Delegate provider; its target is set elsewhere in the component.
        userRepositoryProvider = new DelegateFactory<>();
        // The notices cache mirrors the devices layout: an unscoped KeyedValueCache factory made
        // single by DoubleCheck.
        noticeKeyMapperProvider = DoubleCheck.provider(NoticesModule_ProvideKeyMapperFactory.create());
        noticesDatabaseProvider = DoubleCheck.provider(NoticesModule_ProvideDatabaseFactory.create(contextProvider));
        noticesSourceProvider = DoubleCheck.provider(NoticesModule_ProvideSourceFactory.create(noticesDatabaseProvider));
        noticesListSubjectProvider = DoubleCheck.provider(NoticesModule_ProvideListSubjectFactory.create());
        noticesSubjectMapProvider = DoubleCheck.provider(NoticesModule_ProvideSubjectMapFactory.create());
        // This is an unscoped factory. It is only reached through noticesKeyedCacheProvider below.
        noticesKeyedValueCacheProvider = KeyedValueCache_Factory.create(noticeKeyMapperProvider, noticesSourceProvider,
                noticesListSubjectProvider, noticesSubjectMapProvider);
        noticesKeyedCacheProvider = DoubleCheck.provider(noticesKeyedValueCacheProvider);
        noticeResponseMapperProvider = DoubleCheck.provider(NoticesModule_ProvideResponseMapperFactory.create());
        // The interactors from here down are unscoped. Each get() builds a new interactor, but
        // they share the scoped repositories they read from.
        getBillingAccountsInteractorProvider = GetBillingAccountsInteractor_Factory.create(apiClientProvider,
                billingAccountsRepositoryProvider, BillingAccountsMapper_Factory.create());
        // This captures the delegate created above, before its target is set. Calling get() on it
        // before the delegate is assigned would fail, so it may be resolved only after the
        // component is fully built.
        getUserInteractorProvider = GetUserInteractor_Factory.create(apiClientProvider, userRepositoryProvider);
        // This reads the same billingAccountsRepositoryProvider as the billing accounts
        // interactor. Both therefore see one repository.
        getUserSegmentInteractorProvider = GetUserSegmentInteractor_Factory.create(apiClientProvider,
                billingAccountsRepositoryProvider, UserSegmentMapper_Factory.create());
        getLocalUserPropertiesInteractorProvider = GetLocalUserPropertiesInteractor_Factory.create(apiClientProvider);
        // The argument order of the four interactors is billing accounts, user, segment, then
        // local properties. It must match the factory signature.
        getUserPropertiesForInteractionStudioInteractorProvider = GetUserPropertiesForInteractionStudioInteractor_Factory.create(
                getBillingAccountsInteractorProvider, getUserInteractorProvider, getUserSegmentInteractorProvider,
                getLocalUserPropertiesInteractorProvider, apiClientProvider);
        // This is an unscoped stream provider. Each get() asks notificationsInteractorFactory for
        // a fresh StreamProvider, built from the API client and appUserRepositoryProvider.
        notificationsStateStreamProvider = NotificationsInteractorFactory_ProvideNotificationsStateFactory.create(
                notificationsInteractorFactory, apiClientProvider, appUserRepositoryProvider);
        userPropertiesMapperProvider = DoubleCheck.provider(SalesForceModule_ProvideUserPropertiesMapperFactory.create());
        // The manager is unscoped. It relies on userRepositoryProvider being a delegate and on
        // userLanguageStreamProvider being assigned before this method runs.
        salesForceManagerProvider = SalesForceManager_Factory.create(apiClientProvider, contextProvider,
                userRepositoryProvider, getUserPropertiesForInteractionStudioInteractorProvider,
                notificationsStateStreamProvider, userLanguageStreamProvider, userPropertiesMapperProvider);
        // The notices repository depends on the SalesForce manager. This means the manager's whole
        // chain (user, billing, segment and notifications providers) must be wired before this
        // line.
        noticesRepositoryImplProvider = NoticesRepositoryImpl_Factory.create(apiClientProvider, noticesKeyedCacheProvider,
                noticeResponseMapperProvider, salesForceManagerProvider, SalesForceNoticeMapper_Factory.create());
        // The notices repository is made single here. So although salesForceManagerProvider is
        // unscoped, only one manager is built for it.
        noticesRepositoryProvider = DoubleCheck.provider(noticesRepositoryImplProvider);
        // Credit card services cover get, delete, add and update. All four are scoped before any
        // repository uses them.
        getCreditCardsServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetCreditCardsServiceFactory.create(serviceFactory, retrofitProvider));
        deleteCreditCardServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideDeleteCreditCardServiceFactory.create(serviceFactory, retrofitProvider));
        addCreditCardServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideAddCreditCardServiceFactory.create(serviceFactory, retrofitProvider));
        updateCreditCardServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideUpdateCreditCardServiceFactory.create(serviceFactory, retrofitProvider));
        creditCardDatabaseProvider = DoubleCheck.provider(CreditCardModule_ProvideDatabaseFactory.create(contextProvider));
        // The card source wraps the card database, so it must come after
        // creditCardDatabaseProvider.
        creditCardSourceProvider = DoubleCheck.provider(CreditCardModule_ProvideSourceFactory.create(creditCardDatabaseProvider));
    }
}
