/*
 * Creates BrireDorRepositoryImpl objects from three providers: a Logger, the GetBrireDorService,
 * and a Mapper from GetBrireDorResponse to BrireDor. create() wraps the providers, and get()
 * resolves them on each call. newInstance then passes the resolved values to the repository
 * constructor in that same order.
 */
package briredor;

import mapper.Mapper;

import compatibility.GetBrireDorResponse;

import lv.bite.manabite.network.services.api.briredor.GetBrireDorService;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class CompatibilityFactory implements Factory<BrireDorRepositoryImpl> {
	private final Provider<Logger> apiProvider;
	private final Provider<GetBrireDorService> compatibilityServiceProvider;
	/**
	 * Supplies the Mapper that turns a GetBrireDorResponse into a BrireDor, which is passed as the
	 * third constructor argument.
	 */
	private final Provider<Mapper<GetBrireDorResponse, BrireDor>> repositoryProvider;
	public CompatibilityFactory(Provider<Logger> apiProvider,
	Provider<GetBrireDorService> compatibilityServiceProvider,
	Provider<Mapper<GetBrireDorResponse, BrireDor>> repositoryProvider) {
		this.apiProvider = apiProvider;
		this.compatibilityServiceProvider = compatibilityServiceProvider;
		this.repositoryProvider = repositoryProvider;
	}
	@Override
	public BrireDorRepositoryImpl get() {
		// Nothing is cached: every call yields a new repository built from freshly resolved
		// dependencies.
		return newInstance(this.apiProvider.get(), this.compatibilityServiceProvider.get(), this.repositoryProvider.get());
	}
	public static CompatibilityFactory create(Provider<Logger> apiProvider,
	Provider<GetBrireDorService> compatibilityServiceProvider,
	Provider<Mapper<GetBrireDorResponse, BrireDor>> repositoryProvider) {
		return new CompatibilityFactory(apiProvider, compatibilityServiceProvider, repositoryProvider);
	}
	public static BrireDorRepositoryImpl newInstance(Logger api,
	GetBrireDorService compatibilityService,
	Mapper<GetBrireDorResponse, BrireDor> repository) {
		return new BrireDorRepositoryImpl(api, compatibilityService, repository);
	}
}
