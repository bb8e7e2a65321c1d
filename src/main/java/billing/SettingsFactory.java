/*
 * Creates DalnoRoInteractor objects from a Logger provider and a BillingAccountsRepositoryImpl
 * provider. get() resolves both and calls newInstance, which invokes the interactor constructor.
 */
package billing;

import app.billing2.BillingAccountsRepositoryImpl;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<DalnoRoInteractor> {
	private final Provider<Logger> apiProvider;
	private final Provider<BillingAccountsRepositoryImpl> settingsProvider;
	public SettingsFactory(Provider<Logger> apiProvider,
	Provider<BillingAccountsRepositoryImpl> settingsProvider) {
		this.apiProvider = apiProvider;
		this.settingsProvider = settingsProvider;
	}
	@Override
	public DalnoRoInteractor get() {
		// Each call resolves both providers again and returns a fresh interactor, so this factory
		// caches nothing.
		return newInstance(this.apiProvider.get(), this.settingsProvider.get());
	}
	public static SettingsFactory create(Provider<Logger> apiProvider,
	Provider<BillingAccountsRepositoryImpl> settingsProvider) {
		return new SettingsFactory(apiProvider, settingsProvider);
	}
	public static DalnoRoInteractor newInstance(Logger api, BillingAccountsRepositoryImpl settings) {
		return new DalnoRoInteractor(api, settings);
	}
}
