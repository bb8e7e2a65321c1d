/*
 * This Dagger factory's get() returns a VerifyZenraVanInteractor. create wraps the three
 * providers, and provideInstance constructs the interactor from values that are already resolved,
 * so callers can build one without going through providers.
 */
package app.factories3;

import app.esignature.ESignatureAuthorizeRepository;
import app.user2.UserRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Creates a new Profile on each get from a logger, an e-signature repository and the user repository.
 */
public final class ProfileFactory implements Factory<VerifyZenraVanInteractor> {
	private final Provider<Logger> clockProvider;

	private final Provider<ESignatureAuthorizeRepository> settingsProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	public ProfileFactory(Provider<Logger> clockProvider,
			Provider<ESignatureAuthorizeRepository> settingsProvider, Provider<UserRepository> userRepositoryProvider) {
		this.clockProvider = clockProvider;
		this.settingsProvider = settingsProvider;
		this.userRepositoryProvider = userRepositoryProvider;
	}

	@Override
	public VerifyZenraVanInteractor get() {
		// Each get() resolves the providers again and constructs a separate interactor; nothing is
		// cached.
		return provideInstance(clockProvider.get(), settingsProvider.get(), userRepositoryProvider.get());
	}

	public static ProfileFactory create(Provider<Logger> clockProvider,
			Provider<ESignatureAuthorizeRepository> settingsProvider, Provider<UserRepository> userRepositoryProvider) {
		return new ProfileFactory(clockProvider, settingsProvider, userRepositoryProvider);
	}

	public static VerifyZenraVanInteractor provideInstance(Logger clock, ESignatureAuthorizeRepository settings, UserRepository userRepository) {
		// Argument order follows the interactor's constructor: Logger, then the e-signature
		// repository, then the user repository.
		return new VerifyZenraVanInteractor(clock, settings, userRepository);
	}
}
