/*
 * Creates GetCreditLimitInteractor objects from a Logger, a Mapper from CreditLimitEntity to
 * CreditLimit, and a CreditLimitRepository. create() stores the providers, and get() resolves each
 * of them per call. newInstance calls the interactor constructor with those values in that order.
 */
package creditlimit;

import mapper.Mapper;

import creditlimit3.CreditLimitEntity;
import creditlimit3.CreditLimitRepository;

import app.creditlimit.CreditLimit;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class MapperFactory implements Factory<GetCreditLimitInteractor> {
	private final Provider<Logger> apiProvider;
	private final Provider<Mapper<CreditLimitEntity, CreditLimit>> mapperProvider;
	/**
	 * Supplies the CreditLimitRepository, which is the interactor's third argument.
	 */
	private final Provider<CreditLimitRepository> configProvider;
	public MapperFactory(Provider<Logger> apiProvider,
	Provider<Mapper<CreditLimitEntity, CreditLimit>> mapperProvider,
	Provider<CreditLimitRepository> configProvider) {
		this.apiProvider = apiProvider;
		this.mapperProvider = mapperProvider;
		this.configProvider = configProvider;
	}
	@Override
	public GetCreditLimitInteractor get() {
		// Builds a new interactor on each call; no result is kept.
		return newInstance(this.apiProvider.get(), this.mapperProvider.get(), this.configProvider.get());
	}
	public static MapperFactory create(Provider<Logger> apiProvider,
	Provider<Mapper<CreditLimitEntity, CreditLimit>> mapperProvider,
	Provider<CreditLimitRepository> configProvider) {
		return new MapperFactory(apiProvider, mapperProvider, configProvider);
	}
	public static GetCreditLimitInteractor newInstance(Logger api,
	Mapper<CreditLimitEntity, CreditLimit> mapper, CreditLimitRepository config) {
		return new GetCreditLimitInteractor(api, mapper, config);
	}
}
