/*
 * Dagger factory that builds the KeyedCache of account numbers by passing four resolved parts to
 * BillingAccountsModule.provideTariffRepository. The parts are a mapper from an entry to a String,
 * a backing Cache keyed by String, a subject emitting an Option of the whole entry list, and a map
 * from String to a per-entry subject. get() resolves the four providers in that order on each call
 * and goes through the static provide().
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import app.billing2.BillingAccountsModule;
import app.cache.KeyedCache;
import app.cache2.Cache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import mapper.Mapper;
import option.Option;

/**
 * The numbers cache over the billing accounts database, keyed by number.
 */
public final class MsisdnCacheFactory implements Factory<KeyedCache<String, BillingAccounts.AccountItem.Msisdn>> {
    /**
     * The mapper produces a String from an entry, the same type used as the key of the local
     * Cache, of the subject map and of the resulting KeyedCache.
     */
    private final Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> keyMapperProvider;
    private final Provider<Cache<String, BillingAccounts.AccountItem.Msisdn>> localStoreProvider;
    /**
     * Each emission on this subject is an Option around the full list of entries, not a single
     * entry.
     */
    private final Provider<Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>>> listSubjectProvider;
    /**
     * A plain java.util.HashMap, so it is mutable and has no synchronization of its own.
     */
    private final Provider<HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>>> subjectMapProvider;

    public MsisdnCacheFactory(Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> keyMapperProvider, Provider<Cache<String, BillingAccounts.AccountItem.Msisdn>> localStoreProvider, Provider<Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>>> listSubjectProvider, Provider<HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>>> subjectMapProvider) {
        this.keyMapperProvider = keyMapperProvider;
        this.localStoreProvider = localStoreProvider;
        this.listSubjectProvider = listSubjectProvider;
        this.subjectMapProvider = subjectMapProvider;
    }

    public static MsisdnCacheFactory create(Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> keyMapperProvider, Provider<Cache<String, BillingAccounts.AccountItem.Msisdn>> localStoreProvider, Provider<Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>>> listSubjectProvider, Provider<HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>>> subjectMapProvider) {
        return new MsisdnCacheFactory(keyMapperProvider, localStoreProvider, listSubjectProvider, subjectMapProvider);
    }

    /**
     * Arguments must follow provideTariffRepository's parameter order. A null KeyedCache from the
     * module raises a NullPointerException here.
     */
    public static KeyedCache<String, BillingAccounts.AccountItem.Msisdn> provide(Mapper<BillingAccounts.AccountItem.Msisdn, String> keyMapper, Cache<String, BillingAccounts.AccountItem.Msisdn> localStore, Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>> listSubject, HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>> subjectMap) {
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideTariffRepository(keyMapper, localStore, listSubject, subjectMap));
    }

    @Override
    public KeyedCache<String, BillingAccounts.AccountItem.Msisdn> get() {
        return provide(keyMapperProvider.get(), localStoreProvider.get(), listSubjectProvider.get(), subjectMapProvider.get());
    }
}
