/*
 * Produces a ValueSupplier<Boolean> via
 * FingerprintInteractorFactory.createGetIsFingerprintEnabledInteractor from a Logger, another
 * ValueSupplier<Boolean> and a SettingsRepository. On get(), the three providers are resolved and
 * passed, together with the stored gate factory, through newInstance, whose result is
 * null-checked.
 */
package app.gate;

import app.bank.di.SettingsRepository;

import app.usecases.ValueSupplier;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import logging.Logger;

public final class SignatureGateFactory implements Factory<ValueSupplier<Boolean>> {
	private final FingerprintInteractorFactory gateFactory;

	private final Provider<Logger> contextProvider;

	/**
	 * Has the same type as this factory's output, so it must be backed by a different binding.
	 * Pointing it at this factory would make get() call itself without end.
	 */
	private final Provider<ValueSupplier<Boolean>> gateProvider;

	private final Provider<SettingsRepository> settingsProvider;

	public SignatureGateFactory(FingerprintInteractorFactory gateFactory,
			Provider<Logger> contextProvider, Provider<ValueSupplier<Boolean>> gateProvider,
			Provider<SettingsRepository> settingsProvider) {
		this.gateFactory = gateFactory;
		this.contextProvider = contextProvider;
		this.gateProvider = gateProvider;
		this.settingsProvider = settingsProvider;
	}

	public static SignatureGateFactory create(FingerprintInteractorFactory gateFactory,
			Provider<Logger> contextProvider, Provider<ValueSupplier<Boolean>> gateProvider,
			Provider<SettingsRepository> settingsProvider) {
		return new SignatureGateFactory(gateFactory, contextProvider, gateProvider, settingsProvider);
	}

	public static ValueSupplier<Boolean> newInstance(FingerprintInteractorFactory gateFactory,
			Logger context, ValueSupplier<Boolean> gate, SettingsRepository settings) {
		// Throws NullPointerException here if the gate factory returns null.
		return Preconditions.checkNotNullFromProvides(gateFactory.createGetIsFingerprintEnabledInteractor(context, gate, settings));
	}

	@Override
	public ValueSupplier<Boolean> get() {
		return newInstance(gateFactory, contextProvider.get(), gateProvider.get(), settingsProvider.get());
	}
}
