/*
 * Builds a new GetESignatureLoginStateInteractor for Dagger from a Logger and an
 * ESignatureAuthorizeRepository on every get(). create wraps the two providers, and
 * provideInstance builds from values already in hand. The field named clockProvider holds the
 * Logger provider.
 */
package app.factories3;

import app.esignature.ESignatureAuthorizeRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class AccountFactory implements Factory<GetESignatureLoginStateInteractor> {
	private final Provider<Logger> clockProvider;

	private final Provider<ESignatureAuthorizeRepository> settingsProvider;

	public AccountFactory(Provider<Logger> clockProvider,
			Provider<ESignatureAuthorizeRepository> settingsProvider) {
		this.clockProvider = clockProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public GetESignatureLoginStateInteractor get() {
		return provideInstance(clockProvider.get(), settingsProvider.get());
	}

	public static AccountFactory create(Provider<Logger> clockProvider,
			Provider<ESignatureAuthorizeRepository> settingsProvider) {
		return new AccountFactory(clockProvider, settingsProvider);
	}

	public static GetESignatureLoginStateInteractor provideInstance(Logger clock, ESignatureAuthorizeRepository settings) {
		// Arguments reach the constructor in the order Logger, then repository.
		return new GetESignatureLoginStateInteractor(clock, settings);
	}
}
