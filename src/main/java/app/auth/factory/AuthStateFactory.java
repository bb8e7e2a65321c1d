/*
 * Builds an EnableNotificationsInteractor for Dagger from a UserRepository, a FeaturesDataSource
 * and a CompletableUseCase<Boolean>. Each get() resolves all three providers and constructs a new
 * interactor, so this factory caches nothing. create wraps providers into a factory, and
 * provideInstance builds straight from values already in hand.
 */
package app.auth.factory;

import app.usecases.CompletableUseCase;

import app.features2.FeaturesDataSource;

import app.user2.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStateFactory implements Factory<EnableNotificationsInteractor> {
	private final Provider<UserRepository> settingsProvider;

	private final Provider<FeaturesDataSource> clientProvider;

	private final Provider<CompletableUseCase<Boolean>> flagProvider;

	public AuthStateFactory(Provider<UserRepository> settingsProvider,
			Provider<FeaturesDataSource> clientProvider,
			Provider<CompletableUseCase<Boolean>> flagProvider) {
		this.settingsProvider = settingsProvider;
		this.clientProvider = clientProvider;
		this.flagProvider = flagProvider;
	}

	@Override
	public EnableNotificationsInteractor get() {
		// Providers are resolved in constructor-argument order on every call; whether they hand
		// back shared or fresh objects depends on their own bindings.
		return provideInstance(settingsProvider.get(), clientProvider.get(), flagProvider.get());
	}

	public static AuthStateFactory create(Provider<UserRepository> settingsProvider,
			Provider<FeaturesDataSource> clientProvider,
			Provider<CompletableUseCase<Boolean>> flagProvider) {
		return new AuthStateFactory(settingsProvider, clientProvider, flagProvider);
	}

	public static EnableNotificationsInteractor provideInstance(UserRepository settings, FeaturesDataSource client,
			CompletableUseCase<Boolean> flag) {
		return new EnableNotificationsInteractor(settings, client, flag);
	}
}
