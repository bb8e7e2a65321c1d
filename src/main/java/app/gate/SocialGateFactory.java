/*
 * Produces the ValueSupplier<Boolean> from
 * FingerprintInteractorFactory.createGetIsFingerprintAvailableInteractor, using a Logger and
 * FingerprintUtils. Apart from the method it calls, it is wired like the bank-link gate: the gate
 * factory is kept as is and both providers are resolved on every get().
 */
package app.gate;

import app.usecases.ValueSupplier;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import fingerprint.FingerprintUtils;

import javax.inject.Provider;

import logging.Logger;

public final class SocialGateFactory implements Factory<ValueSupplier<Boolean>> {
	private final FingerprintInteractorFactory gateFactory;

	private final Provider<Logger> contextProvider;

	private final Provider<FingerprintUtils> fingerprintUtilsProvider;

	public SocialGateFactory(FingerprintInteractorFactory gateFactory,
			Provider<Logger> contextProvider, Provider<FingerprintUtils> fingerprintUtilsProvider) {
		this.gateFactory = gateFactory;
		this.contextProvider = contextProvider;
		this.fingerprintUtilsProvider = fingerprintUtilsProvider;
	}

	public static SocialGateFactory create(FingerprintInteractorFactory gateFactory,
			Provider<Logger> contextProvider, Provider<FingerprintUtils> fingerprintUtilsProvider) {
		return new SocialGateFactory(gateFactory, contextProvider, fingerprintUtilsProvider);
	}

	public static ValueSupplier<Boolean> newInstance(FingerprintInteractorFactory gateFactory,
			Logger context, FingerprintUtils fingerprintUtils) {
		// Fails with a NullPointerException when the interactor factory returns null, so callers
		// of get() never receive null.
		return Preconditions.checkNotNullFromProvides(gateFactory.createGetIsFingerprintAvailableInteractor(context, fingerprintUtils));
	}

	@Override
	public ValueSupplier<Boolean> get() {
		return newInstance(gateFactory, contextProvider.get(), fingerprintUtilsProvider.get());
	}
}
