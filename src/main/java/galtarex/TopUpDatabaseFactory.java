/*
 * Dagger factory for MsisdnsGaltaRexDatabase. get() passes a Context to module.provideDatabase and
 * returns the result without caching it. Preconditions rejects a null database with a
 * NullPointerException.
 */
package galtarex;

import android.content.Context;

import lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnsGaltaRexDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpDatabaseFactory implements Factory<MsisdnsGaltaRexDatabase> {
    private final MsisdnGaltaRexModule module;
    private final Provider<Context> contextProvider;

    public TopUpDatabaseFactory(MsisdnGaltaRexModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static TopUpDatabaseFactory create(MsisdnGaltaRexModule module, Provider<Context> contextProvider) {
        return new TopUpDatabaseFactory(module, contextProvider);
    }

    public static MsisdnsGaltaRexDatabase provideDatabase(MsisdnGaltaRexModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
    }

    @Override
    public MsisdnsGaltaRexDatabase get() {
        // The Context is fetched from its provider on every call, never stored in the factory.
        return provideDatabase(module, contextProvider.get());
    }
}
