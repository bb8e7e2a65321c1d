package galtarex;

import android.content.Context;

import lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnsGaltaRexDatabase;

import se.d_2;
import se.g_2;

import xf.a_2;

/**
 * Provider for the top-up history database, which needs an Android Context.
 */
public final class TopUpDatabaseFactory implements d_2<MsisdnsGaltaRexDatabase> {
    private final MsisdnGaltaRexModule module;
    private final a_2<Context> contextProvider;

    public TopUpDatabaseFactory(MsisdnGaltaRexModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static TopUpDatabaseFactory create(MsisdnGaltaRexModule module, a_2<Context> contextProvider) {
        return new TopUpDatabaseFactory(module, contextProvider);
    }

    public static MsisdnsGaltaRexDatabase provideDatabase(MsisdnGaltaRexModule instance, Context context) {
        return g_2.e(instance.provideDatabase(context));
    }

    @Override
    public MsisdnsGaltaRexDatabase get() {
        // The context is fetched from its provider on every get, then handed to the module.
        return provideDatabase(module, contextProvider.get());
    }
}
