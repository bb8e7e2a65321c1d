/*
 * Supplies SingleValueCacheImpl instances. Each get() asks the provider for the app.cache2 dao,
 * then the subject provider, and passes both to the constructor, so every call builds a new cache
 * around whatever instances those bindings yield.
 */
package cache;

import app.cache2.SingleValueCache;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;
import option.Option;

/**
 * Builds a SingleValueCacheImpl from the dao and the subject that publishes its value.
 */
public final class SingleValueCacheImpl_Factory<Value> implements InstanceProvider<SingleValueCacheImpl<Value>> {
    private final Provider<SingleValueCache<Value>> daoProvider;
    private final Provider<Subject<Option<Value>>> subjectProvider;

    public SingleValueCacheImpl_Factory(Provider<SingleValueCache<Value>> daoProvider,
            Provider<Subject<Option<Value>>> subjectProvider) {
        this.daoProvider = daoProvider;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public SingleValueCacheImpl<Value> get() {
        return new SingleValueCacheImpl<>(daoProvider.get(), subjectProvider.get());
    }

    /**
     * Infers Value from the providers and only stores them, so nothing is resolved until get().
     */
    public static <Value> SingleValueCacheImpl_Factory<Value> create(Provider<SingleValueCache<Value>> daoProvider,
            Provider<Subject<Option<Value>>> subjectProvider) {
        return new SingleValueCacheImpl_Factory<>(daoProvider, subjectProvider);
    }
}
