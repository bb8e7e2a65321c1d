/*
 * Supplies a StreamUseCase that takes a String and yields a CustomerSupportBusinessManager. The
 * module's provideBusinessManagerLookup builds it from a Logger and a
 * CustomerSupportBusinessManagerRepository. get() resolves both providers on each call and goes
 * through the static provideMap, which turns a null result into a NullPointerException.
 * SupportViewModelCreator takes a provider of this same use-case type.
 */
package customersupport2;

import app.usecases.StreamUseCase;

import app.customersupport.businessmanager.CustomerSupportBusinessManager;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger;

import javax.inject.Provider;

public final class SupportMapFactory
        implements Factory<StreamUseCase<String, CustomerSupportBusinessManager>> {
    private final CustomerSupportModule module;

    private final Provider<Logger> clientProvider;

    private final Provider<CustomerSupportBusinessManagerRepository> serviceProvider;

    public SupportMapFactory(
            CustomerSupportModule module,
            Provider<Logger> clientProvider,
            Provider<CustomerSupportBusinessManagerRepository> serviceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SupportMapFactory create(
            CustomerSupportModule module,
            Provider<Logger> clientProvider,
            Provider<CustomerSupportBusinessManagerRepository> serviceProvider) {
        return new SupportMapFactory(module, clientProvider, serviceProvider);
    }

    /**
     * Static entry point that needs no factory instance. The Logger goes first and the repository
     * second, in the order provideBusinessManagerLookup takes them.
     */
    public static StreamUseCase<String, CustomerSupportBusinessManager> provideMap(
            CustomerSupportModule instance,
            Logger CustomerSupportConfig,
            CustomerSupportBusinessManagerRepository repository) {
        // Only the module's result is null-checked; the Logger and repository are passed through
        // unchecked.
        return Preconditions.checkNotNullFromProvides(
                instance.provideBusinessManagerLookup(CustomerSupportConfig, repository));
    }

    @Override
    public StreamUseCase<String, CustomerSupportBusinessManager> get() {
        // Both providers are asked on every call, so whether the Logger and repository are shared
        // across calls depends on their bindings.
        return provideMap(
                module,
                clientProvider.get(),
                serviceProvider.get());
    }
}
