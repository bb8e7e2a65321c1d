/*
 * Creates GetTariffPlanInteractor instances through Dagger's Factory interface. It holds eight
 * providers: a Logger, two StreamProviders (billing-account items and their Msisdn entries), two
 * StreamUseCases (one from Features.Feature.FeatureType to Features.Feature, one from
 * GetPeldeRioParams to an optional PeldeRioViewData), a TariffPlanRepository, an RxJava Function4
 * and a TranslationsProvider. get() resolves all eight in order and passes them to newInstance,
 * which forwards them by position to the interactor's constructor; no provider is called before
 * get().
 */
package app.purchase;

import io.reactivex.functions.Function4;
import app.di.tariffplans.TariffPlanInfo;
import app.factory.storage.Features;
import app.feature.module.TranslationsMap;
import app.feature.module.TranslationsProvider;
import app.msisdn.GetPeldeRioParams;
import app.msisdn.PeldeRioViewData;
import app.tariffplan.TariffPlanEntity;
import app.tariffplan.TariffPlanRepository;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class PurchaseViewModelFactory implements Factory<GetTariffPlanInteractor> {

    private final Provider<Logger> contextProvider;
    /**
     * Supplies a StreamProvider of BillingAccounts.AccountItem, the second argument; the provider
     * two fields below yields BillingAccounts.AccountItem.Msisdn instead, and their differing type
     * arguments let the compiler reject a swap.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem>> billingAccountsProvider;
    /**
     * Supplies a StreamUseCase taking a Features.Feature.FeatureType and producing a
     * Features.Feature; newInstance receives it as purchaseRepository, the third argument.
     */
    private final Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> purchaseRepositoryProvider;
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountItemsProvider;
    /**
     * Supplies a StreamUseCase from GetPeldeRioParams to Option<PeldeRioViewData>, passed fifth as
     * products.
     */
    private final Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> productsProvider;
    /**
     * Supplies the TariffPlanRepository, the sixth argument, which newInstance receives as
     * tariffPlanRepository.
     */
    private final Provider<TariffPlanRepository> priceFormatterProvider;
    /**
     * Supplies an RxJava Function4, whose apply takes four inputs and returns one result: here a
     * Boolean, an Option<PeldeRioViewData>, an Option<TariffPlanEntity> and a TranslationsMap,
     * yielding an Option<TariffPlanInfo>. It is passed to the interactor unchanged as
     * purchaseUseCase, the seventh argument.
     */
    private final Provider<Function4<Boolean, Option<PeldeRioViewData>, Option<TariffPlanEntity>, TranslationsMap, Option<TariffPlanInfo>>> purchaseUseCaseProvider;
    private final Provider<TranslationsProvider> userProvider;

    /**
     * Only stores the eight providers; a null one fails with NullPointerException when get() calls
     * it.
     */
    public PurchaseViewModelFactory(Provider<Logger> contextProvider,
                            Provider<StreamProvider<BillingAccounts.AccountItem>> billingAccountsProvider,
                            Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> purchaseRepositoryProvider,
                            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountItemsProvider,
                            Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> productsProvider,
                            Provider<TariffPlanRepository> priceFormatterProvider,
                            Provider<Function4<Boolean, Option<PeldeRioViewData>, Option<TariffPlanEntity>, TranslationsMap, Option<TariffPlanInfo>>> purchaseUseCaseProvider,
                            Provider<TranslationsProvider> userProvider) {
        this.contextProvider = contextProvider;
        this.billingAccountsProvider = billingAccountsProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.billingAccountItemsProvider = billingAccountItemsProvider;
        this.productsProvider = productsProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.purchaseUseCaseProvider = purchaseUseCaseProvider;
        this.userProvider = userProvider;
    }

    public static PurchaseViewModelFactory create(Provider<Logger> contextProvider,
                                          Provider<StreamProvider<BillingAccounts.AccountItem>> billingAccountsProvider,
                                          Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> purchaseRepositoryProvider,
                                          Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountItemsProvider,
                                          Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> productsProvider,
                                          Provider<TariffPlanRepository> priceFormatterProvider,
                                          Provider<Function4<Boolean, Option<PeldeRioViewData>, Option<TariffPlanEntity>, TranslationsMap, Option<TariffPlanInfo>>> purchaseUseCaseProvider,
                                          Provider<TranslationsProvider> userProvider) {
        return new PurchaseViewModelFactory(contextProvider,
                billingAccountsProvider,
                purchaseRepositoryProvider,
                billingAccountItemsProvider,
                productsProvider,
                priceFormatterProvider,
                purchaseUseCaseProvider,
                userProvider);
    }

    /**
     * Forwards the eight arguments in the interactor constructor's order with no checks; the
     * Function4's type arguments must match exactly, since generic types do not convert.
     */
    public static GetTariffPlanInteractor newInstance(Logger context,
                                                      StreamProvider<BillingAccounts.AccountItem> billingAccounts,
                                                      StreamUseCase<Features.Feature.FeatureType, Features.Feature> purchaseRepository,
                                                      StreamProvider<BillingAccounts.AccountItem.Msisdn> billingAccountItems,
                                                      StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>> products,
                                                      TariffPlanRepository tariffPlanRepository,
                                                      Function4<Boolean, Option<PeldeRioViewData>, Option<TariffPlanEntity>, TranslationsMap, Option<TariffPlanInfo>> purchaseUseCase,
                                                      TranslationsProvider translation) {
        return new GetTariffPlanInteractor(context,
                billingAccounts,
                purchaseRepository,
                billingAccountItems,
                products,
                tariffPlanRepository,
                purchaseUseCase,
                translation);
    }

    @Override
    public GetTariffPlanInteractor get() {
        // Java evaluates the eight get() calls left to right, Logger first and
        // TranslationsProvider last, and a new interactor is built on each call.
        return newInstance(contextProvider.get(),
                billingAccountsProvider.get(),
                purchaseRepositoryProvider.get(),
                billingAccountItemsProvider.get(),
                productsProvider.get(),
                priceFormatterProvider.get(),
                purchaseUseCaseProvider.get(),
                userProvider.get());
    }
}
