/*
 * Supplies the TV services database to the graph: only a context provider is kept, and each get()
 * hands its context to the module's builder. Nothing is opened until get() runs, and every call
 * builds through the module again.
 */
package tvservices;

import android.content.Context;
import app.tvservices.TvServicesModule;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.tvservices.information.TvServicesDatabase;

/**
 * Opens the TV services Room database on the application context.
 */
public final class TvServicesDatabaseFactory implements InstanceProvider<TvServicesDatabase> {
    private final Provider<Context> contextProvider;

    public TvServicesDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TvServicesDatabase get() {
        return TvServicesModule.buildTvServicesDatabase(contextProvider.get());
    }

    /**
     * Returns a fresh factory on each call; nothing is cached here.
     */
    public static TvServicesDatabaseFactory create(Provider<Context> contextProvider) {
        return new TvServicesDatabaseFactory(contextProvider);
    }
}
