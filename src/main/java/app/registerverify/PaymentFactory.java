/*
 * Produces VerifyZenraVanInteractor instances for Dagger from five providers: a Logger, a
 * Navigator, a UserPropertiesManager, a RegisterRepository and a RegisterVerificationRepository.
 * The constructor and create() keep only the provider references; get() resolves each one in that
 * order, and newInstance passes the values by position to the interactor's constructor.
 */
package app.registerverify;

import app.analytics.Navigator;
import app.analytics.UserPropertiesManager;
import app.register.data.RegisterRepository;
import app.registration.di.RegisterVerificationRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<VerifyZenraVanInteractor> {

    private final Provider<Logger> contextProvider;
    /**
     * Supplies the Navigator that newInstance receives as session, the second argument.
     */
    private final Provider<Navigator> sessionProvider;
    /**
     * Supplies the UserPropertiesManager that newInstance receives as analytics, the third
     * argument.
     */
    private final Provider<UserPropertiesManager> settingsProvider;
    private final Provider<RegisterRepository> storeProvider;
    private final Provider<RegisterVerificationRepository> clientProvider;

    public PaymentFactory(Provider<Logger> contextProvider,
                                 Provider<Navigator> sessionProvider,
                                 Provider<UserPropertiesManager> settingsProvider,
                                 Provider<RegisterRepository> storeProvider,
                                 Provider<RegisterVerificationRepository> clientProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
    }

    public static PaymentFactory create(Provider<Logger> contextProvider,
                                               Provider<Navigator> sessionProvider,
                                               Provider<UserPropertiesManager> settingsProvider,
                                               Provider<RegisterRepository> storeProvider,
                                               Provider<RegisterVerificationRepository> clientProvider) {
        return new PaymentFactory(contextProvider, sessionProvider, settingsProvider, storeProvider, clientProvider);
    }

    /**
     * Builds the interactor without providers; the five values go to the constructor unchanged and
     * unchecked, so a null stays null.
     */
    public static VerifyZenraVanInteractor newInstance(Logger context,
                                                     Navigator session,
                                                     UserPropertiesManager analytics,
                                                     RegisterRepository storage,
                                                     RegisterVerificationRepository client) {
        return new VerifyZenraVanInteractor(context, session, analytics, storage, client);
    }

    @Override
    public VerifyZenraVanInteractor get() {
        // A provider that throws stops the call before the interactor exists; otherwise each call
        // returns a new one.
        return newInstance(contextProvider.get(),
                sessionProvider.get(),
                settingsProvider.get(),
                storeProvider.get(),
                clientProvider.get());
    }
}
