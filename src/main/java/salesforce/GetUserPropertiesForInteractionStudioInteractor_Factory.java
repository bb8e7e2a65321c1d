/*
 * Holds the five providers the interactor needs and passes what they supply to the constructor of
 * GetUserPropertiesForInteractionStudioInteractor: the selected-number stream, the user stream,
 * the segment stream, the mapper and the logger, in that order. The three streams match the
 * mapper's Triple input in the same order, Msisdn, User, then UserSegment. create and the public
 * constructor are equivalent; create only forwards its arguments.
 */
package salesforce;

import app.salesforce.GetUserPropertiesForInteractionStudioInteractor;
import app.salesforce.UserPropertiesForInteractionStudio;
import app.usecases.StreamProvider;
import app.user2.User;
import app.usersegment.UserSegment;

import kotlin.Triple;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import mapper.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the stream of user properties for the interaction studio from the selected number, the
 * user, the user's segment and the mapper that combines them.
 */
public final class GetUserPropertiesForInteractionStudioInteractor_Factory implements Factory<GetUserPropertiesForInteractionStudioInteractor> {
    /**
     * The three stream providers use ? extends, so providers of any subtype of StreamProvider fit.
     */
    private final Provider<? extends StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider;
    private final Provider<? extends StreamProvider<User>> userProvider;
    private final Provider<? extends StreamProvider<UserSegment>> userSegmentProvider;
    /**
     * Accepts any mapper whose input is a Triple of those three types, or their subtypes, and
     * whose output is UserPropertiesForInteractionStudio.
     */
    private final Provider<? extends Mapper<? extends Triple<? extends BillingAccounts.AccountItem.Msisdn, ? extends User, ? extends UserSegment>, UserPropertiesForInteractionStudio>> userPropertiesMapperProvider;
    /**
     * Unlike the others this provider is typed exactly, so only a Provider of Logger fits.
     */
    private final Provider<Logger> loggerProvider;

    public GetUserPropertiesForInteractionStudioInteractor_Factory(
            Provider<? extends StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<? extends StreamProvider<User>> userProvider,
            Provider<? extends StreamProvider<UserSegment>> userSegmentProvider,
            Provider<? extends Mapper<? extends Triple<? extends BillingAccounts.AccountItem.Msisdn, ? extends User, ? extends UserSegment>, UserPropertiesForInteractionStudio>> userPropertiesMapperProvider,
            Provider<Logger> loggerProvider) {
        this.selectedMsisdnProvider = selectedMsisdnProvider;
        this.userProvider = userProvider;
        this.userSegmentProvider = userSegmentProvider;
        this.userPropertiesMapperProvider = userPropertiesMapperProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static twin of the constructor, with the same arguments in the same order.
     */
    public static GetUserPropertiesForInteractionStudioInteractor_Factory create(
            Provider<? extends StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<? extends StreamProvider<User>> userProvider,
            Provider<? extends StreamProvider<UserSegment>> userSegmentProvider,
            Provider<? extends Mapper<? extends Triple<? extends BillingAccounts.AccountItem.Msisdn, ? extends User, ? extends UserSegment>, UserPropertiesForInteractionStudio>> userPropertiesMapperProvider,
            Provider<Logger> loggerProvider) {
        return new GetUserPropertiesForInteractionStudioInteractor_Factory(selectedMsisdnProvider, userProvider, userSegmentProvider,
                userPropertiesMapperProvider, loggerProvider);
    }

    /**
     * Each call resolves every provider again, so whether the streams and the mapper are shared
     * across interactors is up to those providers; the interactor itself is always new.
     */
    @Override
    public GetUserPropertiesForInteractionStudioInteractor get() {
        // Kotlin's UserPropertiesMapper shows Java the triple's type arguments as wildcards; it is the
        // same mapper type the interactor takes.
        return new GetUserPropertiesForInteractionStudioInteractor(selectedMsisdnProvider.get(), userProvider.get(),
                userSegmentProvider.get(), (Mapper) userPropertiesMapperProvider.get(), loggerProvider.get());
    }
}
