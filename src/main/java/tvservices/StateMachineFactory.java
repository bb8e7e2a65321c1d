/*
 * Builds GetTvServicesForBillingAccountInteractor objects from five providers: a Logger, a
 * TvServicesRepository, a three-argument function, a stream of user languages, and a
 * TranslationsProvider. The constructor only stores the providers. get() resolves all five on each
 * call and passes them to newInstance, which calls the interactor constructor in the same order.
 * No interactor is cached, so two get() calls give two distinct objects.
 */
package tvservices;

import functional.Function3;

import app.feature.module.TranslationsMap;
import app.feature.module.TranslationsProvider;
import app.tvservices.TvServicesEntity;
import app.tvservices.TvServicesRepository;
import app.usecases.StreamProvider;
import app.user.AppUser;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class StateMachineFactory implements Factory<GetTvServicesForBillingAccountInteractor> {
	private final Provider<Logger> apiProvider;
	private final Provider<TvServicesRepository> clientProvider;
	/**
	 * Supplies a Function3 that takes a TvServicesEntity, a user language and a TranslationsMap
	 * and returns a TvServices value; it is passed third to the interactor.
	 */
	private final Provider<Function3<TvServicesEntity, AppUser.UserLanguage, TranslationsMap, TvServices>> queueProvider;
	/**
	 * Supplies the StreamProvider of AppUser.UserLanguage values, which is passed fourth.
	 */
	private final Provider<StreamProvider<AppUser.UserLanguage>> listProvider;
	private final Provider<TranslationsProvider> storageProvider;
	public StateMachineFactory(Provider<Logger> apiProvider,
	Provider<TvServicesRepository> clientProvider,
	Provider<Function3<TvServicesEntity, AppUser.UserLanguage, TranslationsMap, TvServices>> queueProvider,
	Provider<StreamProvider<AppUser.UserLanguage>> listProvider,
	Provider<TranslationsProvider> storageProvider) {
		this.apiProvider = apiProvider;
		this.clientProvider = clientProvider;
		this.queueProvider = queueProvider;
		this.listProvider = listProvider;
		this.storageProvider = storageProvider;
	}
	@Override
	public GetTvServicesForBillingAccountInteractor get() {
		return newInstance(this.apiProvider.get(), this.clientProvider.get(), this.queueProvider.get(),
			this.listProvider.get(), this.storageProvider.get());
	}
	public static StateMachineFactory create(Provider<Logger> apiProvider,
	Provider<TvServicesRepository> clientProvider,
	Provider<Function3<TvServicesEntity, AppUser.UserLanguage, TranslationsMap, TvServices>> queueProvider,
	Provider<StreamProvider<AppUser.UserLanguage>> listProvider,
	Provider<TranslationsProvider> storageProvider) {
		return new StateMachineFactory(apiProvider, clientProvider, queueProvider, listProvider,
			storageProvider);
	}
	public static GetTvServicesForBillingAccountInteractor newInstance(Logger api,
	TvServicesRepository client,
	Function3<TvServicesEntity, AppUser.UserLanguage, TranslationsMap, TvServices> queue,
	StreamProvider<AppUser.UserLanguage> list, TranslationsProvider storage) {
		// The TranslationsProvider goes last, after the language stream, matching the interactor
		// constructor's parameter order.
		return new GetTvServicesForBillingAccountInteractor(api, client, queue, list, storage);
	}
}
