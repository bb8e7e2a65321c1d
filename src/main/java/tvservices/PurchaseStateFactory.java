/*
 * Builds GetTvServicesForContractInteractor objects from a Logger and two stream providers: one of
 * Resource-wrapped TvServices and one of billing account Msisdn values. create() stores the
 * providers, and get() resolves them on each call. newInstance hands the values to the interactor
 * constructor in that order.
 */
package tvservices;

import app.injection4.Resource;
import app.usecases.StreamProvider;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class PurchaseStateFactory implements Factory<GetTvServicesForContractInteractor> {
	private final Provider<Logger> apiProvider;
	/**
	 * Supplies the StreamProvider of Resource<TvServices>, which is the interactor's second
	 * argument.
	 */
	private final Provider<StreamProvider<Resource<TvServices>>> stateProvider;
	/**
	 * Supplies the StreamProvider of BillingAccounts.AccountItem.Msisdn values, which is passed
	 * third.
	 */
	private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> purchaseProvider;
	public PurchaseStateFactory(Provider<Logger> apiProvider,
	Provider<StreamProvider<Resource<TvServices>>> stateProvider,
	Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> purchaseProvider) {
		this.apiProvider = apiProvider;
		this.stateProvider = stateProvider;
		this.purchaseProvider = purchaseProvider;
	}
	@Override
	public GetTvServicesForContractInteractor get() {
		// Returns a fresh interactor on each call; this factory caches nothing.
		return newInstance(this.apiProvider.get(), this.stateProvider.get(), this.purchaseProvider.get());
	}
	public static PurchaseStateFactory create(Provider<Logger> apiProvider,
	Provider<StreamProvider<Resource<TvServices>>> stateProvider,
	Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> purchaseProvider) {
		return new PurchaseStateFactory(apiProvider, stateProvider, purchaseProvider);
	}
	public static GetTvServicesForContractInteractor newInstance(Logger api,
	StreamProvider<Resource<TvServices>> state,
	StreamProvider<BillingAccounts.AccountItem.Msisdn> purchase) {
		return new GetTvServicesForContractInteractor(api, state, purchase);
	}
}
