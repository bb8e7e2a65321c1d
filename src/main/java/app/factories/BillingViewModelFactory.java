/*
 * Dagger factory producing a GetEmailContentsInteractor from eight dependencies: a Logger, streams
 * of the user's language, a single-number flag and the selected Msisdn, three
 * EmailContentsProvider instances and a UserRepository. get() resolves each stored Provider and
 * forwards the values to the static provide method, which passes them unchanged to the
 * interactor's constructor. Nothing is cached, so each get() creates a new interactor.
 */
package app.factories;

import logging.Logger;

import app.user.AppUser;

import app.usecases.StreamProvider;

import app.user2.UserRepository;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModelFactory implements Factory<GetEmailContentsInteractor> {
    /**
     * Supplies the Logger that is passed as the interactor's first argument.
     */
    private final Provider<Logger> contextProvider;

    private final Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

    private final Provider<StreamProvider<Boolean>> isSingleNumberProvider;

    /**
     * The three EmailContentsProvider fields share one type and are told apart only by position.
     * The constructor, create, provide and get must keep the Lt, Lv, Ru order, or the interactor
     * receives the wrong provider with no compile error.
     */
    private final Provider<EmailContentsProvider> emailContentsForLtProvider;

    private final Provider<EmailContentsProvider> emailContentsForLvProvider;

    private final Provider<EmailContentsProvider> emailContentsForRuProvider;

    /**
     * Supplies a stream of the currently selected number, which is passed through as the seventh
     * constructor argument.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public BillingViewModelFactory(Provider<Logger> contextProvider, Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider, Provider<StreamProvider<Boolean>> isSingleNumberProvider, Provider<EmailContentsProvider> emailContentsForLtProvider, Provider<EmailContentsProvider> emailContentsForLvProvider, Provider<EmailContentsProvider> emailContentsForRuProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider, Provider<UserRepository> userRepositoryProvider) {
        this.contextProvider=contextProvider;
        this.userLanguageProvider=userLanguageProvider;
        this.isSingleNumberProvider=isSingleNumberProvider;
        this.emailContentsForLtProvider=emailContentsForLtProvider;
        this.emailContentsForLvProvider=emailContentsForLvProvider;
        this.emailContentsForRuProvider=emailContentsForRuProvider;
        this.selectedMsisdnProvider=selectedMsisdnProvider;
        this.userRepositoryProvider=userRepositoryProvider;
    }

    public static BillingViewModelFactory create(Provider<Logger> contextProvider, Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider, Provider<StreamProvider<Boolean>> isSingleNumberProvider, Provider<EmailContentsProvider> emailContentsForLtProvider, Provider<EmailContentsProvider> emailContentsForLvProvider, Provider<EmailContentsProvider> emailContentsForRuProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider, Provider<UserRepository> userRepositoryProvider) {
        return new BillingViewModelFactory(contextProvider, userLanguageProvider, isSingleNumberProvider, emailContentsForLtProvider, emailContentsForLvProvider, emailContentsForRuProvider, selectedMsisdnProvider, userRepositoryProvider);
    }

    /**
     * Argument order mirrors the interactor's constructor exactly. Reordering parameters of the
     * same type here still compiles but swaps the dependencies.
     */
    public static GetEmailContentsInteractor provide(Logger context, StreamProvider<AppUser.UserLanguage> userLanguage, StreamProvider<Boolean> isSingleNumber, EmailContentsProvider emailContentsForLt, EmailContentsProvider emailContentsForLv, EmailContentsProvider emailContentsForRu, StreamProvider<BillingAccounts.AccountItem.Msisdn> selectedMsisdn, UserRepository userRepository) {
        return new GetEmailContentsInteractor(context, userLanguage, isSingleNumber, emailContentsForLt, emailContentsForLv, emailContentsForRu, selectedMsisdn, userRepository);
    }

    @Override
    public GetEmailContentsInteractor get() {
        // Each Provider.get() is called once per invocation, in field order, before the interactor
        // is built.
        return provide(contextProvider.get(), userLanguageProvider.get(), isSingleNumberProvider.get(), emailContentsForLtProvider.get(), emailContentsForLvProvider.get(), emailContentsForRuProvider.get(), selectedMsisdnProvider.get(), userRepositoryProvider.get());
    }
}
