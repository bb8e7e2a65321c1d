/*
 * Supplies BanklinkLoginService from the module's provideBanklinkLoginService, using a Retrofit
 * read from its provider at each get(). Unlike the ApiServiceProvider_ factories here, it has no
 * static provide, so get() is the only way in.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The BanklinkLoginService client on the Retrofit that carries the authentication interceptor.
 */
public final class LimitedApiServicesModule_ProvideBanklinkLoginServiceFactory implements Factory<BanklinkLoginService> {
    private final ApiServiceProvider module;
    private final Provider<Retrofit> retrofit;

    public LimitedApiServicesModule_ProvideBanklinkLoginServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static LimitedApiServicesModule_ProvideBanklinkLoginServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofit) {
        return new LimitedApiServicesModule_ProvideBanklinkLoginServiceFactory(module, retrofit);
    }

    @Override
    public BanklinkLoginService get() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
        // nothing is cached between calls.
        return Preconditions.checkNotNullFromProvides(module.provideBanklinkLoginService(retrofit.get()));
    }
}
