package app.injection;

import app.analytics.Navigator;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionViewModelFactory implements d_2<ConfigState> {
    // Each field is an a_2 handle, resolved on every get(), not at construction.
    private final a_2<Logger> session;

    private final a_2<Navigator> analytics;

    private final a_2<StreamProvider<Boolean>> booleanSource;

    private final a_2<ValueSupplier<Boolean>> booleanStream;

    private final a_2<StreamProvider<Boolean>> flagSource;

    public SessionViewModelFactory(a_2<Logger> session,
                                   a_2<Navigator> analytics,
                                   a_2<StreamProvider<Boolean>> booleanSource,
                                   a_2<ValueSupplier<Boolean>> booleanStream,
                                   a_2<StreamProvider<Boolean>> flagSource) {
        this.session = session;
        this.analytics = analytics;
        this.booleanSource = booleanSource;
        this.booleanStream = booleanStream;
        this.flagSource = flagSource;
    }

    // Static creator used by wiring code, equivalent to calling the constructor.
    public static SessionViewModelFactory create(a_2<Logger> session,
                                                 a_2<Navigator> analytics,
                                                 a_2<StreamProvider<Boolean>> booleanSource,
                                                 a_2<ValueSupplier<Boolean>> booleanStream,
                                                 a_2<StreamProvider<Boolean>> flagSource) {
        return new SessionViewModelFactory(session, analytics, booleanSource, booleanStream, flagSource);
    }

    // Builds a ConfigState from ready values, so it can be called without handles.
    public static ConfigState provideInstance(Logger session,
                                              Navigator analytics,
                                              StreamProvider<Boolean> booleanSource,
                                              ValueSupplier<Boolean> booleanStream,
        StreamProvider<Boolean> flagSource) {
        return new ConfigState(session, analytics, booleanSource, booleanStream, flagSource);
    }

    // Resolves all five handles in constructor order and builds a new ConfigState each call;
    // nothing is cached here.
    @Override
    public ConfigState get() {
        // Argument order must match the ConfigState constructor; booleanSource and flagSource
        // share a type, so swapping them still compiles.
        ConfigState result = provideInstance(session.get(), analytics.get(), booleanSource.get(), booleanStream.get(), flagSource.get());
        return result;
    }
}
