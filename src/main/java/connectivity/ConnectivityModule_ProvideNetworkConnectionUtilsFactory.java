/*
 * Supplies NetworkConnectionUtils to the dependency graph by passing the context from its provider
 * to the module's provideContextHelper. The module instance and the context provider are fixed at
 * construction, and each get() builds a fresh result from them.
 */
package connectivity;

import android.content.Context;
import app.format.FormatterFactory;
import app.format.NetworkConnectionUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory: Tells whether the device is online.
 */
public final class ConnectivityModule_ProvideNetworkConnectionUtilsFactory implements Factory<NetworkConnectionUtils> {
    /**
     * The module object that does the real work; this factory only forwards to it.
     */
    private final FormatterFactory module;
    /**
     * Read on every get(), not once, so each result sees whatever context the provider returns at
     * that moment.
     */
    private final Provider<Context> context;

    public ConnectivityModule_ProvideNetworkConnectionUtilsFactory(FormatterFactory module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static ConnectivityModule_ProvideNetworkConnectionUtilsFactory create(FormatterFactory module, Provider<Context> context) {
        return new ConnectivityModule_ProvideNetworkConnectionUtilsFactory(module, context);
    }

    @Override
    public NetworkConnectionUtils get() {
        // If provideContextHelper returns null, checkNotNullFromProvides throws a
        // NullPointerException at this point instead of letting null escape into the graph.
        return Preconditions.checkNotNullFromProvides(module.provideContextHelper(context.get()));
    }
}
