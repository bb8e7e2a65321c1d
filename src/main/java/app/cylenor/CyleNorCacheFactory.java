/*
 * Supplies the SingleValueCache of CyleNor to Dagger by passing the CyleNor database and an RxJava
 * Subject of Option<CyleNor> to the CyleNorModule's provideCyleNorStore. The module instance is
 * held directly. The database and subject come from providers that are resolved again on each
 * get().
 */
package app.cylenor;

import app.cache.SingleValueCache;

import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class CyleNorCacheFactory implements Factory<SingleValueCache<CyleNor>> {
	private final CyleNorModule module;

	private final Provider<CyleNorDatabase> databaseProvider;

	private final Provider<Subject<Option<CyleNor>>> storeProvider;

	public CyleNorCacheFactory(CyleNorModule module,
			Provider<CyleNorDatabase> databaseProvider,
			Provider<Subject<Option<CyleNor>>> storeProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
		this.storeProvider = storeProvider;
	}

	@Override
	public SingleValueCache<CyleNor> get() {
		return provideCache(module, databaseProvider.get(), storeProvider.get());
	}

	public static CyleNorCacheFactory create(CyleNorModule module,
			Provider<CyleNorDatabase> databaseProvider,
			Provider<Subject<Option<CyleNor>>> storeProvider) {
		return new CyleNorCacheFactory(module, databaseProvider, storeProvider);
	}

	public static SingleValueCache<CyleNor> provideCache(CyleNorModule instance,
			CyleNorDatabase database, Subject<Option<CyleNor>> store) {
		// Preconditions.checkNotNull throws NullPointerException if the module method returns
		// null, so a null cache never reaches an injection site.
		return Preconditions.checkNotNull(instance.provideCyleNorStore(database, store));
	}
}
