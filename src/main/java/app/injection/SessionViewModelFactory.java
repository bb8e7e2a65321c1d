/*
 * Builds OnBoardingAnalyticsSenderImpl instances from five dependencies: a logger, a Navigator,
 * two Boolean stream providers and a Boolean value supplier. The constructor or create stores the
 * five providers. get resolves them on every call and passes the results to provideInstance, which
 * constructs the sender. provideInstance can also be called directly with ready-made dependencies.
 */
package app.injection;

import app.analytics.Navigator;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionViewModelFactory implements Factory<OnBoardingAnalyticsSenderImpl> {
    private final Provider<Logger> session;

    private final Provider<Navigator> analytics;

    // booleanSource and flagSource share the type StreamProvider<Boolean>, so the compiler cannot
    // catch them being swapped. Their position in every constructor and call here decides which
    // stream the sender gets.
    private final Provider<StreamProvider<Boolean>> booleanSource;

    private final Provider<ValueSupplier<Boolean>> booleanStream;

    private final Provider<StreamProvider<Boolean>> flagSource;

    public SessionViewModelFactory(Provider<Logger> session,
                                   Provider<Navigator> analytics,
                                   Provider<StreamProvider<Boolean>> booleanSource,
                                   Provider<ValueSupplier<Boolean>> booleanStream,
                                   Provider<StreamProvider<Boolean>> flagSource) {
        this.session = session;
        this.analytics = analytics;
        this.booleanSource = booleanSource;
        this.booleanStream = booleanStream;
        this.flagSource = flagSource;
    }

    public static SessionViewModelFactory create(Provider<Logger> session,
                                                 Provider<Navigator> analytics,
                                                 Provider<StreamProvider<Boolean>> booleanSource,
                                                 Provider<ValueSupplier<Boolean>> booleanStream,
                                                 Provider<StreamProvider<Boolean>> flagSource) {
        return new SessionViewModelFactory(session, analytics, booleanSource, booleanStream, flagSource);
    }

    public static OnBoardingAnalyticsSenderImpl provideInstance(Logger session,
                                              Navigator analytics,
                                              StreamProvider<Boolean> booleanSource,
                                              ValueSupplier<Boolean> booleanStream,
        StreamProvider<Boolean> flagSource) {
        // Argument order must match the sender's constructor exactly: booleanSource goes third and
        // flagSource fifth, with the ValueSupplier between them.
        return new OnBoardingAnalyticsSenderImpl(session, analytics, booleanSource, booleanStream, flagSource);
    }

    @Override
    public OnBoardingAnalyticsSenderImpl get() {
        // A new sender is built per call, and the five lookups happen left to right.
        OnBoardingAnalyticsSenderImpl result = provideInstance(session.get(), analytics.get(), booleanSource.get(), booleanStream.get(), flagSource.get());
        return result;
    }
}
