/*
 * Produces the ParamConsumer<Boolean> returned by
 * FingerprintInteractorFactory.createEnableFingerprintInteractor, feeding it a Logger and a
 * SettingsRepository. The gate factory is stored as is. The other two inputs are fetched from
 * their providers on each get() and then passed through newInstance.
 */
package app.gate;

import app.bank.di.SettingsRepository;

import app.usecases.ParamConsumer;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import logging.Logger;

public final class EmailGateFactory implements Factory<ParamConsumer<Boolean>> {
	private final FingerprintInteractorFactory gateFactory;

	private final Provider<Logger> contextProvider;

	private final Provider<SettingsRepository> settingsProvider;

	public EmailGateFactory(FingerprintInteractorFactory gateFactory,
			Provider<Logger> contextProvider, Provider<SettingsRepository> settingsProvider) {
		this.gateFactory = gateFactory;
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
	}

	public static EmailGateFactory create(FingerprintInteractorFactory gateFactory,
			Provider<Logger> contextProvider, Provider<SettingsRepository> settingsProvider) {
		return new EmailGateFactory(gateFactory, contextProvider, settingsProvider);
	}

	public static ParamConsumer<Boolean> newInstance(FingerprintInteractorFactory gateFactory,
			Logger context, SettingsRepository settings) {
		// A null result from createEnableFingerprintInteractor is rejected here with a
		// NullPointerException rather than being injected.
		return Preconditions.checkNotNullFromProvides(gateFactory.createEnableFingerprintInteractor(context, settings));
	}

	@Override
	public ParamConsumer<Boolean> get() {
		return newInstance(gateFactory, contextProvider.get(), settingsProvider.get());
	}
}
