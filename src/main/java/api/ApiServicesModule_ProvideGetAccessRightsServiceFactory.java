/*
 * Provides the access rights client. get fetches a Retrofit from the provider and calls the
 * module's create method with it, failing with NullPointerException if that method returns null.
 * There is no static provide here, so the creation happens inline in get.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The access rights client on the API Retrofit.
 */
public final class ApiServicesModule_ProvideGetAccessRightsServiceFactory implements Factory<GetAccessRightsService> {
    private final ServiceFactory module;
    private final Provider<Retrofit> retrofit;

    public ApiServicesModule_ProvideGetAccessRightsServiceFactory(ServiceFactory module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static ApiServicesModule_ProvideGetAccessRightsServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofit) {
        return new ApiServicesModule_ProvideGetAccessRightsServiceFactory(module, retrofit);
    }

    @Override
    public GetAccessRightsService get() {
        // Builds a fresh client on every call; nothing is cached.
        return Preconditions.checkNotNullFromProvides(module.createGetAccessRightsService(retrofit.get()));
    }
}
