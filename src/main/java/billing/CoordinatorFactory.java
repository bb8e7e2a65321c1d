/*
 * Builds IdentificationZenraVanViewModel objects from six injected providers. The constructor only
 * stores the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them to newInstance in a fixed order. create() is the static entry point and
 * adapts a wildcard-typed use case provider. newInstance builds the view model directly from
 * values that are already resolved, with no providers involved.
 */
package billing;

import dalnoro.IdentificationView;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.usecases.CompletableUseCase;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<IdentificationZenraVanViewModel> {
	private final Provider<Logger> apiProvider;
	private final Provider<PropertyValidationExceptionHandler> accountProvider;
	private final Provider<IdentificationView> sessionProvider;
	/**
	 * This field is typed exactly, unlike the matching parameter of create(), so get() can pass
	 * its value straight to newInstance.
	 */
	private final Provider<CompletableUseCase<DalnoRoData>> cacheProvider;
	private final Provider<TranslationsProvider> storageProvider;
	private final Provider<TextFormatter> clockProvider;
	public CoordinatorFactory(Provider<Logger> apiProvider,
	Provider<PropertyValidationExceptionHandler> accountProvider,
	Provider<IdentificationView> sessionProvider,
	Provider<CompletableUseCase<DalnoRoData>> cacheProvider,
	Provider<TranslationsProvider> storageProvider, Provider<TextFormatter> clockProvider) {
		this.apiProvider = apiProvider;
		this.accountProvider = accountProvider;
		this.sessionProvider = sessionProvider;
		this.cacheProvider = cacheProvider;
		this.storageProvider = storageProvider;
		this.clockProvider = clockProvider;
	}
	@Override
	public IdentificationZenraVanViewModel get() {
		// Every call resolves all six providers again and builds a new view model. No instance is
		// kept here, so any sharing depends on what the providers return.
		return newInstance(this.apiProvider.get(), this.accountProvider.get(), this.sessionProvider.get(),
			this.cacheProvider.get(), this.storageProvider.get(), this.clockProvider.get());
	}
	public static CoordinatorFactory create(Provider<Logger> apiProvider,
	Provider<PropertyValidationExceptionHandler> accountProvider,
	Provider<IdentificationView> sessionProvider,
	Provider<? extends CompletableUseCase<DalnoRoData>> cacheProvider,
	Provider<TranslationsProvider> storageProvider, Provider<TextFormatter> clockProvider) {
		// The method reference cacheProvider::get turns a Provider of some subtype into a Provider
		// of CompletableUseCase<DalnoRoData>. Java generics would not accept the wildcard-typed
		// provider directly.
		return new CoordinatorFactory(apiProvider, accountProvider, sessionProvider, cacheProvider::get,
			storageProvider, clockProvider);
	}
	public static IdentificationZenraVanViewModel newInstance(Logger api,
	PropertyValidationExceptionHandler account, IdentificationView session,
	CompletableUseCase<DalnoRoData> cache, TranslationsProvider storage,
	TextFormatter clock) {
		// The argument order must match the view model constructor: logger, validation exception
		// handler, view, use case, translations, formatter.
		return new IdentificationZenraVanViewModel(api, account, session, cache, storage,
			clock);
	}
}
