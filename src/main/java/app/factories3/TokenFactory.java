/*
 * Builds a new InitESignatureLoginInteractor for Dagger from a Logger and an
 * ESignatureAuthorizeRepository. get() resolves both providers on each call, create wraps
 * providers into a factory, and provideInstance constructs directly from values.
 */
package app.factories3;

import app.esignature.ESignatureAuthorizeRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class TokenFactory implements Factory<InitESignatureLoginInteractor> {
	private final Provider<Logger> clockProvider;

	private final Provider<ESignatureAuthorizeRepository> settingsProvider;

	public TokenFactory(Provider<Logger> clockProvider,
			Provider<ESignatureAuthorizeRepository> settingsProvider) {
		this.clockProvider = clockProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public InitESignatureLoginInteractor get() {
		return provideInstance(clockProvider.get(), settingsProvider.get());
	}

	public static TokenFactory create(Provider<Logger> clockProvider,
			Provider<ESignatureAuthorizeRepository> settingsProvider) {
		return new TokenFactory(clockProvider, settingsProvider);
	}

	public static InitESignatureLoginInteractor provideInstance(Logger clock, ESignatureAuthorizeRepository settings) {
		// Logger first, repository second, matching the interactor's constructor.
		return new InitESignatureLoginInteractor(clock, settings);
	}
}
