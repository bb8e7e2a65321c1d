/*
 * Builds the KeyedCache of UsageSummaryPreviewEntity keyed by String by collecting four
 * dependencies from providers: the key Mapper, the database, the all-items Subject and the per-key
 * Subject map. It passes them to UsageSummaryPreviewModule.provideStore. Every get() resolves all
 * four providers again and calls the module again. The resulting KeyedCache is the type
 * UsageSummaryPreviewViewModelFactory takes as its cache.
 */
package usagesummary2;

import mapper.Mapper;

import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.usagesummarypreview.UsageSummaryPreviewDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import option.Option;
import javax.inject.Provider;

public final class UsageSummaryPreviewRepositoryFactory implements Factory<KeyedCache<String, UsageSummaryPreviewEntity>> {
    private final Provider<UsageSummaryPreviewDatabase> databaseProvider;
    private final Provider<HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>>> mapProvider;
    private final UsageSummaryPreviewModule module;
    private final Provider<Mapper<UsageSummaryPreviewEntity, String>> keyMapProvider;
    private final Provider<Subject<Option<List<UsageSummaryPreviewEntity>>>> subjectProvider;

    /**
     * The positional parameters map to fields in this order: provider is the key mapper, provider2
     * the database, provider3 the list Subject and provider4 the per-key map. Swapping provider3
     * and provider4 would not compile, because their generic types differ.
     */
    public UsageSummaryPreviewRepositoryFactory(UsageSummaryPreviewModule usageSummaryPreviewModule, Provider<Mapper<UsageSummaryPreviewEntity, String>> provider, Provider<UsageSummaryPreviewDatabase> provider2, Provider<Subject<Option<List<UsageSummaryPreviewEntity>>>> provider3, Provider<HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>>> provider4) {
        this.module = usageSummaryPreviewModule;
        this.keyMapProvider = provider;
        this.databaseProvider = provider2;
        this.subjectProvider = provider3;
        this.mapProvider = provider4;
    }

    public static UsageSummaryPreviewRepositoryFactory create(UsageSummaryPreviewModule usageSummaryPreviewModule, Provider<Mapper<UsageSummaryPreviewEntity, String>> provider, Provider<UsageSummaryPreviewDatabase> provider2, Provider<Subject<Option<List<UsageSummaryPreviewEntity>>>> provider3, Provider<HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>>> provider4) {
        return new UsageSummaryPreviewRepositoryFactory(usageSummaryPreviewModule, provider, provider2, provider3, provider4);
    }

    public static KeyedCache<String, UsageSummaryPreviewEntity> provideRepository(UsageSummaryPreviewModule usageSummaryPreviewModule, Mapper<UsageSummaryPreviewEntity, String> mapper, UsageSummaryPreviewDatabase usageSummaryPreviewDatabase, Subject<Option<List<UsageSummaryPreviewEntity>>> subject, HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>> hashMap) {
        // The argument order here must match provideStore's signature: mapper, database, subject,
        // then map. checkNotNull rejects a null store.
        return Preconditions.checkNotNull(usageSummaryPreviewModule.provideStore(mapper, usageSummaryPreviewDatabase, subject, hashMap));
    }

    @Override
    public KeyedCache<String, UsageSummaryPreviewEntity> get() {
        // The providers are called in the order the module method takes them. A provider that
        // throws stops the call before provideStore is reached.
        return provideRepository(this.module, this.keyMapProvider.get(), this.databaseProvider.get(), this.subjectProvider.get(), this.mapProvider.get());
    }
}
