/*
 * Dagger factory that assembles BillingAccountsImplRepositoryImpl from ten dependencies: a logger,
 * access-rights and number-adding network services, two single-value stores of BillingAccounts, a
 * keyed store of numbers, a merge function and network-connection utilities. It keeps one provider
 * per dependency and resolves all of them afresh in get(). It then forwards the values by position
 * to the static provide(), which calls the repository constructor. Because create() and provide()
 * are static, other code can build the factory, or the repository from already-resolved values,
 * without going through get().
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import app.accessrights.AccessRightsResponse;
import app.billing2.BillingAccountsRepositoryImpl;
import app.cache.KeyedCache;
import app.cache.SingleValueCache;
import app.format.NetworkConnectionUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function2;
import logging.Logger;
import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService;
import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService;
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.AddMsisdnInitService;
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.code.AddMsisdnValidateService;

/**
 * The billing accounts repository: access rights merged into the stored accounts, numbers kept by number.
 */
public final class BillingAccountsRepositoryImplFactory implements Factory<BillingAccountsRepositoryImpl> {
    private final Provider<Logger> loggerProvider;
    private final Provider<GetAccessRightsService> accessRightsServiceProvider;
    private final Provider<AddZenraVanService> addZenraVanServiceProvider;
    /**
     * roomStoreProvider and memoryStoreProvider have exactly the same type,
     * SingleValueCache<BillingAccounts>, so only argument position tells them apart. Swapping them
     * in create(), the constructor or provide() would still compile, but each store would land in
     * the other's slot.
     */
    private final Provider<SingleValueCache<BillingAccounts>> roomStoreProvider;
    private final Provider<SingleValueCache<BillingAccounts>> memoryStoreProvider;
    private final Provider<KeyedCache<String, BillingAccounts.AccountItem.Msisdn>> msisdnsStoreProvider;
    /**
     * Declared with ? extends, so a provider typed by any Function2 subtype can be passed without
     * a cast, as long as it takes the stored accounts and an AccessRightsResponse and returns
     * BillingAccounts. get() still sees it only as that Function2.
     */
    private final Provider<? extends Function2<BillingAccounts, AccessRightsResponse, BillingAccounts>> mergerProvider;
    private final Provider<NetworkConnectionUtils> networkConnectionUtilsProvider;
    private final Provider<AddMsisdnInitService> addMsisdnInitServiceProvider;
    private final Provider<AddMsisdnValidateService> addMsisdnValidateServiceProvider;

    /**
     * The constructor only stores the providers. Nothing is resolved until get(), so creating the
     * factory builds none of the dependencies.
     */
    public BillingAccountsRepositoryImplFactory(Provider<Logger> loggerProvider, Provider<GetAccessRightsService> accessRightsServiceProvider, Provider<AddZenraVanService> addZenraVanServiceProvider, Provider<SingleValueCache<BillingAccounts>> roomStoreProvider, Provider<SingleValueCache<BillingAccounts>> memoryStoreProvider, Provider<KeyedCache<String, BillingAccounts.AccountItem.Msisdn>> msisdnsStoreProvider, Provider<? extends Function2<BillingAccounts, AccessRightsResponse, BillingAccounts>> mergerProvider, Provider<NetworkConnectionUtils> networkConnectionUtilsProvider, Provider<AddMsisdnInitService> addMsisdnInitServiceProvider, Provider<AddMsisdnValidateService> addMsisdnValidateServiceProvider) {
        this.loggerProvider = loggerProvider;
        this.accessRightsServiceProvider = accessRightsServiceProvider;
        this.addZenraVanServiceProvider = addZenraVanServiceProvider;
        this.roomStoreProvider = roomStoreProvider;
        this.memoryStoreProvider = memoryStoreProvider;
        this.msisdnsStoreProvider = msisdnsStoreProvider;
        this.mergerProvider = mergerProvider;
        this.networkConnectionUtilsProvider = networkConnectionUtilsProvider;
        this.addMsisdnInitServiceProvider = addMsisdnInitServiceProvider;
        this.addMsisdnValidateServiceProvider = addMsisdnValidateServiceProvider;
    }

    public static BillingAccountsRepositoryImplFactory create(Provider<Logger> loggerProvider, Provider<GetAccessRightsService> accessRightsServiceProvider, Provider<AddZenraVanService> addZenraVanServiceProvider, Provider<SingleValueCache<BillingAccounts>> roomStoreProvider, Provider<SingleValueCache<BillingAccounts>> memoryStoreProvider, Provider<KeyedCache<String, BillingAccounts.AccountItem.Msisdn>> msisdnsStoreProvider, Provider<? extends Function2<BillingAccounts, AccessRightsResponse, BillingAccounts>> mergerProvider, Provider<NetworkConnectionUtils> networkConnectionUtilsProvider, Provider<AddMsisdnInitService> addMsisdnInitServiceProvider, Provider<AddMsisdnValidateService> addMsisdnValidateServiceProvider) {
        return new BillingAccountsRepositoryImplFactory(loggerProvider, accessRightsServiceProvider, addZenraVanServiceProvider, roomStoreProvider, memoryStoreProvider, msisdnsStoreProvider, mergerProvider, networkConnectionUtilsProvider, addMsisdnInitServiceProvider, addMsisdnValidateServiceProvider);
    }

    /**
     * The ten arguments must arrive in the repository constructor's order. A null result is
     * rejected with a NullPointerException.
     */
    public static BillingAccountsRepositoryImpl provide(Logger logger, GetAccessRightsService accessRightsService, AddZenraVanService addZenraVanService, SingleValueCache<BillingAccounts> roomStore, SingleValueCache<BillingAccounts> memoryStore, KeyedCache<String, BillingAccounts.AccountItem.Msisdn> msisdnsStore, Function2<BillingAccounts, AccessRightsResponse, BillingAccounts> merger, NetworkConnectionUtils networkConnectionUtils, AddMsisdnInitService addMsisdnInitService, AddMsisdnValidateService addMsisdnValidateService) {
        return Preconditions.checkNotNullFromProvides(new BillingAccountsRepositoryImpl(logger, accessRightsService, addZenraVanService, roomStore, memoryStore, msisdnsStore, merger, networkConnectionUtils, addMsisdnInitService, addMsisdnValidateService));
    }

    @Override
    public BillingAccountsRepositoryImpl get() {
        // Each call resolves every provider in field order and builds a new repository. This
        // factory caches nothing, so two get() calls give two repositories that share only
        // whatever instances the providers themselves return again.
        return provide(loggerProvider.get(), accessRightsServiceProvider.get(), addZenraVanServiceProvider.get(), roomStoreProvider.get(), memoryStoreProvider.get(), msisdnsStoreProvider.get(), mergerProvider.get(), networkConnectionUtilsProvider.get(), addMsisdnInitServiceProvider.get(), addMsisdnValidateServiceProvider.get());
    }
}
