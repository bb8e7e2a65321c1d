package app.factories3;

import app.esignature.ESignatureAuthorizeRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Creates a new Profile on each get from a logger and an e-signature repository.
 */
public final class ProfileFactory implements Factory<VerifyZenraVanInteractor> {
	private final Provider<Logger> clockProvider;

	private final Provider<ESignatureAuthorizeRepository> settingsProvider;

	public ProfileFactory(Provider<Logger> clockProvider,
			Provider<ESignatureAuthorizeRepository> settingsProvider) {
		this.clockProvider = clockProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public VerifyZenraVanInteractor get() {
		// Providers are resolved on each call; sharing depends on their scope.
		return provideInstance(clockProvider.get(), settingsProvider.get());
	}

	public static ProfileFactory create(Provider<Logger> clockProvider,
			Provider<ESignatureAuthorizeRepository> settingsProvider) {
		return new ProfileFactory(clockProvider, settingsProvider);
	}

	/**
	 * The argument order must match the Profile constructor.
	 */
	public static VerifyZenraVanInteractor provideInstance(Logger clock, ESignatureAuthorizeRepository settings) {
		return new VerifyZenraVanInteractor(clock, settings);
	}
}
