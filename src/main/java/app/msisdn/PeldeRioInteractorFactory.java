/*
 * Implements Dagger's Factory by holding one Provider per dependency of PeldeRioInteractor and
 * calling them all on each get. Every get therefore yields a new interactor built from the
 * providers' current answers. The dependencies are the logger, the PeldeRioSource and the invoices
 * repository. They also include streams and a use case about the selected number, its permissions,
 * TV services and features. Last come two mappers to PeldeRioViewData, one prepaid and one
 * postpaid, and the translations provider. Whether two interactors share a dependency depends on
 * the scope of its Provider.
 */
package app.msisdn;

import app.factory.storage.Features;
import app.feature.module.TranslationsMap;
import app.feature.module.TranslationsProvider;
import app.injection4.Resource;
import app.invoice.Invoices;
import app.invoice.InvoicesRepository;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import dagger.internal.Factory;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function9;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;
import pelderio.PeldeRio;
import pelderio.PeldeRioSource;
import tvservices.TvServices;

/** Builds PeldeRioInteractor: the selected number's summary the dashboard header shows. */
public final class PeldeRioInteractorFactory implements Factory<PeldeRioInteractor> {
    private final Provider<Logger> loggerProvider;

    /**
     * Supplies the PeldeRioSource handed to the interactor as its second argument.
     */
    private final Provider<PeldeRioSource> msisdnsInfoRepositoryProvider;

    /**
     * Supplies the invoices repository; its Invoices type is also the postpaid mapper's third
     * input.
     */
    private final Provider<InvoicesRepository> invoicesRepositoryProvider;

    /**
     * A stream of Option values, so the selected number may be absent rather than null.
     */
    private final Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnOptionProvider;

    /**
     * This field and the next two have the same type, StreamProvider<Boolean>, so only their
     * position in get() keeps edit permission, view permission and single-number apart; a swap
     * would still compile.
     */
    private final Provider<StreamProvider<Boolean>> hasInvoicesEditPermissionProvider;

    private final Provider<StreamProvider<Boolean>> hasInvoicesViewPermissionProvider;

    private final Provider<StreamProvider<Boolean>> isSingleNumberProvider;

    /**
     * Each TV services value comes wrapped in Resource, while the postpaid mapper takes bare
     * TvServices.
     */
    private final Provider<StreamProvider<Resource<TvServices>>> tvServicesProvider;

    /**
     * A use case that turns a feature type into a Feature; Feature is an input of both mappers.
     */
    private final Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> featureProvider;

    /**
     * The prepaid mapper takes only translations, the PeldeRio data and a Feature.
     */
    private final Provider<Function3<TranslationsMap, PeldeRio, Features.Feature, PeldeRioViewData>> prepaidMapperProvider;

    /**
     * The postpaid mapper's nine inputs, in order, are translations, PeldeRio data, invoices,
     * three Booleans, a Feature, TV services and the number's tariff type; the three Booleans
     * again differ only by position.
     */
    private final Provider<Function9<TranslationsMap, PeldeRio, Invoices, Boolean, Boolean, Boolean, Features.Feature, TvServices, BillingAccounts.AccountItem.Msisdn.TariffType, PeldeRioViewData>> postpaidMapperProvider;

    /**
     * Supplies the translations that both mappers take as their first input.
     */
    private final Provider<TranslationsProvider> translationsProvider;

    public PeldeRioInteractorFactory(Provider<Logger> loggerProvider,
            Provider<PeldeRioSource> msisdnsInfoRepositoryProvider,
            Provider<InvoicesRepository> invoicesRepositoryProvider,
            Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnOptionProvider,
            Provider<StreamProvider<Boolean>> hasInvoicesEditPermissionProvider,
            Provider<StreamProvider<Boolean>> hasInvoicesViewPermissionProvider,
            Provider<StreamProvider<Boolean>> isSingleNumberProvider,
            Provider<StreamProvider<Resource<TvServices>>> tvServicesProvider,
            Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> featureProvider,
            Provider<Function3<TranslationsMap, PeldeRio, Features.Feature, PeldeRioViewData>> prepaidMapperProvider,
            Provider<Function9<TranslationsMap, PeldeRio, Invoices, Boolean, Boolean, Boolean, Features.Feature, TvServices, BillingAccounts.AccountItem.Msisdn.TariffType, PeldeRioViewData>> postpaidMapperProvider,
            Provider<TranslationsProvider> translationsProvider) {
        // Only stores the providers; none is called until get().
        this.loggerProvider = loggerProvider;
        this.msisdnsInfoRepositoryProvider = msisdnsInfoRepositoryProvider;
        this.invoicesRepositoryProvider = invoicesRepositoryProvider;
        this.selectedMsisdnOptionProvider = selectedMsisdnOptionProvider;
        this.hasInvoicesEditPermissionProvider = hasInvoicesEditPermissionProvider;
        this.hasInvoicesViewPermissionProvider = hasInvoicesViewPermissionProvider;
        this.isSingleNumberProvider = isSingleNumberProvider;
        this.tvServicesProvider = tvServicesProvider;
        this.featureProvider = featureProvider;
        this.prepaidMapperProvider = prepaidMapperProvider;
        this.postpaidMapperProvider = postpaidMapperProvider;
        this.translationsProvider = translationsProvider;
    }

    /**
     * Static creator with the constructor's parameters, for callers that use create rather than
     * new.
     */
    public static PeldeRioInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<PeldeRioSource> msisdnsInfoRepositoryProvider,
            Provider<InvoicesRepository> invoicesRepositoryProvider,
            Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnOptionProvider,
            Provider<StreamProvider<Boolean>> hasInvoicesEditPermissionProvider,
            Provider<StreamProvider<Boolean>> hasInvoicesViewPermissionProvider,
            Provider<StreamProvider<Boolean>> isSingleNumberProvider,
            Provider<StreamProvider<Resource<TvServices>>> tvServicesProvider,
            Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> featureProvider,
            Provider<Function3<TranslationsMap, PeldeRio, Features.Feature, PeldeRioViewData>> prepaidMapperProvider,
            Provider<Function9<TranslationsMap, PeldeRio, Invoices, Boolean, Boolean, Boolean, Features.Feature, TvServices, BillingAccounts.AccountItem.Msisdn.TariffType, PeldeRioViewData>> postpaidMapperProvider,
            Provider<TranslationsProvider> translationsProvider) {
        return new PeldeRioInteractorFactory(loggerProvider, msisdnsInfoRepositoryProvider, invoicesRepositoryProvider, selectedMsisdnOptionProvider, hasInvoicesEditPermissionProvider, hasInvoicesViewPermissionProvider, isSingleNumberProvider, tvServicesProvider, featureProvider, prepaidMapperProvider, postpaidMapperProvider, translationsProvider);
    }

    @Override
    public PeldeRioInteractor get() {
        // Calls each provider's get() exactly once, in the constructor's parameter order, which
        // must match PeldeRioInteractor's own parameter order.
        return new PeldeRioInteractor(loggerProvider.get(), msisdnsInfoRepositoryProvider.get(), invoicesRepositoryProvider.get(), selectedMsisdnOptionProvider.get(), hasInvoicesEditPermissionProvider.get(), hasInvoicesViewPermissionProvider.get(), isSingleNumberProvider.get(), tvServicesProvider.get(), featureProvider.get(), prepaidMapperProvider.get(), postpaidMapperProvider.get(), translationsProvider.get());
    }
}
