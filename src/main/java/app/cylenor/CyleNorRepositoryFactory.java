/*
 * Supplies a CyleNorRepository to Dagger by passing a Logger and the SingleValueCache of CyleNor
 * to the CyleNorModule's provideCyleNorRepository. Both providers are resolved on each get(). The
 * field named databaseProvider holds the Logger provider, and its value becomes the first
 * argument.
 */
package app.cylenor;

import app.cache.SingleValueCache;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class CyleNorRepositoryFactory implements Factory<CyleNorRepository> {
	private final CyleNorModule module;

	private final Provider<Logger> databaseProvider;

	private final Provider<SingleValueCache<CyleNor>> cacheProvider;

	public CyleNorRepositoryFactory(CyleNorModule module,
			Provider<Logger> databaseProvider, Provider<SingleValueCache<CyleNor>> cacheProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public CyleNorRepository get() {
		return provideRepository(module, databaseProvider.get(), cacheProvider.get());
	}

	public static CyleNorRepositoryFactory create(CyleNorModule module,
			Provider<Logger> databaseProvider, Provider<SingleValueCache<CyleNor>> cacheProvider) {
		return new CyleNorRepositoryFactory(module, databaseProvider, cacheProvider);
	}

	public static CyleNorRepository provideRepository(CyleNorModule instance,
			Logger database, SingleValueCache<CyleNor> cache) {
		// A null repository from the module becomes a NullPointerException here rather than being
		// injected.
		return Preconditions.checkNotNull(instance.provideCyleNorRepository(database, cache));
	}
}
