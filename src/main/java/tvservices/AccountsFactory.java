/*
 * Builds GetTvServicesInteractor objects from three inputs: a Logger, a stream provider of billing
 * account items, and a stream use case that maps a String to a Resource of TvServices. create()
 * stores the providers, and get() resolves all three per call. newInstance passes them to the
 * interactor constructor in that order.
 */
package tvservices;

import app.injection4.Resource;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class AccountsFactory implements Factory<GetTvServicesInteractor> {
	private final Provider<Logger> apiProvider;
	/**
	 * Supplies the StreamProvider of BillingAccounts.AccountItem values, which is passed second to
	 * the interactor.
	 */
	private final Provider<StreamProvider<BillingAccounts.AccountItem>> accountsProvider;
	/**
	 * Supplies the use case that turns a String into a Resource<TvServices>; it is passed third.
	 */
	private final Provider<StreamUseCase<String, Resource<TvServices>>> mapProvider;
	public AccountsFactory(Provider<Logger> apiProvider,
	Provider<StreamProvider<BillingAccounts.AccountItem>> accountsProvider,
	Provider<StreamUseCase<String, Resource<TvServices>>> mapProvider) {
		this.apiProvider = apiProvider;
		this.accountsProvider = accountsProvider;
		this.mapProvider = mapProvider;
	}
	@Override
	public GetTvServicesInteractor get() {
		return newInstance(this.apiProvider.get(), this.accountsProvider.get(), this.mapProvider.get());
	}
	public static AccountsFactory create(Provider<Logger> apiProvider,
	Provider<StreamProvider<BillingAccounts.AccountItem>> accountsProvider,
	Provider<StreamUseCase<String, Resource<TvServices>>> mapProvider) {
		return new AccountsFactory(apiProvider, accountsProvider, mapProvider);
	}
	public static GetTvServicesInteractor newInstance(Logger api,
	StreamProvider<BillingAccounts.AccountItem> accounts,
	StreamUseCase<String, Resource<TvServices>> map) {
		return new GetTvServicesInteractor(api, accounts, map);
	}
}
