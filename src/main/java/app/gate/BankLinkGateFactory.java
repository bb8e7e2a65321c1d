/*
 * Yields the ValueSupplier<Boolean> made by
 * FingerprintInteractorFactory.createGetHasNoneEnrolledFingersInteractor. The gateFactory is a
 * plain object reused for every call, while the Logger and FingerprintUtils are looked up fresh
 * from their providers each time get() runs.
 */
package app.gate;

import app.usecases.ValueSupplier;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import fingerprint.FingerprintUtils;

import javax.inject.Provider;

import logging.Logger;

public final class BankLinkGateFactory implements Factory<ValueSupplier<Boolean>> {
	/**
	 * Held directly, not behind a provider, so every get() call shares this one instance.
	 */
	private final FingerprintInteractorFactory gateFactory;

	private final Provider<Logger> contextProvider;

	private final Provider<FingerprintUtils> fingerprintUtilsProvider;

	public BankLinkGateFactory(FingerprintInteractorFactory gateFactory,
			Provider<Logger> contextProvider, Provider<FingerprintUtils> fingerprintUtilsProvider) {
		this.gateFactory = gateFactory;
		this.contextProvider = contextProvider;
		this.fingerprintUtilsProvider = fingerprintUtilsProvider;
	}

	public static BankLinkGateFactory create(FingerprintInteractorFactory gateFactory,
			Provider<Logger> contextProvider, Provider<FingerprintUtils> fingerprintUtilsProvider) {
		return new BankLinkGateFactory(gateFactory, contextProvider, fingerprintUtilsProvider);
	}

	public static ValueSupplier<Boolean> newInstance(FingerprintInteractorFactory gateFactory,
			Logger context, FingerprintUtils fingerprintUtils) {
		// checkNotNullFromProvides throws NullPointerException if the factory method returns null,
		// so a null supplier never reaches the injection site.
		return Preconditions.checkNotNullFromProvides(gateFactory.createGetHasNoneEnrolledFingersInteractor(context, fingerprintUtils));
	}

	@Override
	public ValueSupplier<Boolean> get() {
		return newInstance(gateFactory, contextProvider.get(), fingerprintUtilsProvider.get());
	}
}
