/*
 * Creates a CustomerSupportViewModel by calling its constructor directly, without a module, from
 * thirteen dependencies. These are a Logger, a Navigator, a PropertyValidationExceptionHandler,
 * four StreamProvider sources, the IntercomCredentialsProvider, two StreamUseCase lookups, a
 * StreamProvider of EmailContents, a String-to-String SingleUseCase and a TranslationsProvider.
 * The constructor only stores providers. get() resolves all thirteen in field order and passes
 * them to the static newSupportViewModel, which forwards them unchanged. Unlike the module-based
 * factories there is no null check, since a constructor call cannot return null.
 */
package customersupport2;

import app.user.AppUser;

import app.validation.PropertyValidationExceptionHandler;

import app.factory.storage.Features;

import app.usecases.SingleUseCase;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;

import app.customersupport.businessmanager.CustomerSupportBusinessManager;

import app.analytics.Navigator;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import app.factories.EmailContents;

import app.user2.User;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import app.feature.module.TranslationsProvider;

public final class SupportViewModelCreator
        implements Factory<CustomerSupportViewModel> {
    /**
     * Supplies the Logger, the view model's first constructor argument.
     */
    private final Provider<Logger> clientProvider;

    private final Provider<Navigator> settingsProvider;

    private final Provider<PropertyValidationExceptionHandler> handlerProvider;

    /**
     * Supplies the StreamProvider of AppUser.UserLanguage, the fourth argument.
     */
    private final Provider<StreamProvider<AppUser.UserLanguage>> featureListProvider;

    /**
     * Supplies the StreamProvider of User, the fifth argument.
     */
    private final Provider<StreamProvider<User>> orderListProvider;

    private final Provider<StreamProvider<BillingAccounts.AccountItem>> billingAccountsProvider;

    /**
     * Supplies the StreamProvider of BillingAccounts.AccountItem.Msisdn, the seventh argument,
     * right after the account-item stream.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>>
            billingAccountDetailsProvider;

    /**
     * Has the same type that SupportUseCaseFactory produces, so that factory can back this
     * provider.
     */
    private final Provider<IntercomCredentialsProvider> useCaseProvider;

    /**
     * Supplies a lookup from Features.Feature.FeatureType to a Features.Feature stream, the ninth
     * argument.
     */
    private final Provider<
            StreamUseCase<Features.Feature.FeatureType, Features.Feature>>
            mappingProvider;

    /**
     * Has the same use-case type that SupportMapFactory provides, and is passed tenth.
     */
    private final Provider<StreamUseCase<String, CustomerSupportBusinessManager>>
            mapProvider;

    private final Provider<StreamProvider<EmailContents>>
            ticketsProvider;

    /**
     * Supplies a use case that takes a String and yields one String result; it is the twelfth
     * argument.
     */
    private final Provider<SingleUseCase<String, String>>
            stringMapProvider;

    /**
     * Supplies the TranslationsProvider, the last argument.
     */
    private final Provider<TranslationsProvider> dispatchProvider;

    /**
     * Only stores the providers and resolves none of them, so building the creator never triggers
     * construction of any dependency.
     */
    public SupportViewModelCreator(
            Provider<Logger> clientProvider,
            Provider<Navigator> settingsProvider,
            Provider<PropertyValidationExceptionHandler> handlerProvider,
            Provider<StreamProvider<AppUser.UserLanguage>> featureListProvider,
            Provider<StreamProvider<User>> orderListProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem>>
                    billingAccountsProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>>
                    billingAccountDetailsProvider,
            Provider<IntercomCredentialsProvider> useCaseProvider,
            Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>>
                    mappingProvider,
            Provider<StreamUseCase<String, CustomerSupportBusinessManager>>
                    mapProvider,
            Provider<StreamProvider<EmailContents>>
                    ticketsProvider,
            Provider<SingleUseCase<String, String>>
                    stringMapProvider,
            Provider<TranslationsProvider> dispatchProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.handlerProvider = handlerProvider;
        this.featureListProvider = featureListProvider;
        this.orderListProvider = orderListProvider;
        this.billingAccountsProvider = billingAccountsProvider;
        this.billingAccountDetailsProvider = billingAccountDetailsProvider;
        this.useCaseProvider = useCaseProvider;
        this.mappingProvider = mappingProvider;
        this.mapProvider = mapProvider;
        this.ticketsProvider = ticketsProvider;
        this.stringMapProvider = stringMapProvider;
        this.dispatchProvider = dispatchProvider;
    }

    /**
     * Static equivalent of the constructor, with the same thirteen parameters in the same order.
     */
    public static SupportViewModelCreator create(
            Provider<Logger> clientProvider,
            Provider<Navigator> settingsProvider,
            Provider<PropertyValidationExceptionHandler> handlerProvider,
            Provider<StreamProvider<AppUser.UserLanguage>> featureListProvider,
            Provider<StreamProvider<User>> orderListProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem>>
                    billingAccountsProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>>
                    billingAccountDetailsProvider,
            Provider<IntercomCredentialsProvider> useCaseProvider,
            Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>>
                    mappingProvider,
            Provider<StreamUseCase<String, CustomerSupportBusinessManager>>
                    mapProvider,
            Provider<StreamProvider<EmailContents>>
                    ticketsProvider,
            Provider<SingleUseCase<String, String>>
                    stringMapProvider,
            Provider<TranslationsProvider> dispatchProvider) {
        return new SupportViewModelCreator(
                clientProvider,
                settingsProvider,
                handlerProvider,
                featureListProvider,
                orderListProvider,
                billingAccountsProvider,
                billingAccountDetailsProvider,
                useCaseProvider,
                mappingProvider,
                mapProvider,
                ticketsProvider,
                stringMapProvider,
                dispatchProvider);
    }

    /**
     * All thirteen parameter types are distinct, so the compiler rejects any swap here or in the
     * constructor call below. Adding a view-model dependency means updating the fields, the
     * constructor, create, this method and get() together, keeping the same position in each.
     */
    public static CustomerSupportViewModel newSupportViewModel(
            Logger CustomerSupportConfig,
            Navigator PropertyAccessDomainEventHandler,
            PropertyValidationExceptionHandler
                    PropertyValidationExceptionHandler,
            StreamProvider<AppUser.UserLanguage>
                    getUserLanguageGetAction,
            StreamProvider<User> getUserGetAction,
            StreamProvider<BillingAccounts.AccountItem>
                    getBillingAccountsGetAction,
            StreamProvider<BillingAccounts.AccountItem.Msisdn>
                    getSelectedBillingAccountGetAction,
            IntercomCredentialsProvider useCase,
            StreamUseCase<Features.Feature.FeatureType, Features.Feature>
                    mapping,
            StreamUseCase<String, CustomerSupportBusinessManager>
                    map,
            StreamProvider<EmailContents>
                    provider,
            SingleUseCase<String, String>
                    stringUseCase,
            TranslationsProvider dispatch) {
        // Passes each argument straight through in the view model's constructor order. No argument
        // is checked or wrapped.
        return new CustomerSupportViewModel(
                CustomerSupportConfig,
                PropertyAccessDomainEventHandler,
                PropertyValidationExceptionHandler,
                getUserLanguageGetAction,
                getUserGetAction,
                getBillingAccountsGetAction,
                getSelectedBillingAccountGetAction,
                useCase,
                mapping,
                map,
                provider,
                stringUseCase,
                dispatch);
    }

    @Override
    public CustomerSupportViewModel get() {
        // Every provider is asked once per call, left to right in field order, so each get()
        // builds a new CustomerSupportViewModel. A provider that throws stops construction before
        // the later providers are queried.
        return newSupportViewModel(
                clientProvider.get(),
                settingsProvider.get(),
                handlerProvider.get(),
                featureListProvider.get(),
                orderListProvider.get(),
                billingAccountsProvider.get(),
                billingAccountDetailsProvider.get(),
                useCaseProvider.get(),
                mappingProvider.get(),
                mapProvider.get(),
                ticketsProvider.get(),
                stringMapProvider.get(),
                dispatchProvider.get());
    }
}
