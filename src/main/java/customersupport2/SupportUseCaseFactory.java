package customersupport2;

import app.intercom.IntercomCredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger;

import javax.inject.Provider;

/**
 * Supplies the IntercomCredentialsProvider by handing a Logger and an
 * IntercomCredentialsRepository to the module's provideIntercomProvider, and rejects a null result
 * with a NullPointerException. SupportViewModelCreator consumes a provider of this type.
 */
public final class SupportUseCaseFactory implements Factory<IntercomCredentialsProvider> {
    private final CustomerSupportModule module;

    private final Provider<Logger> clientProvider;

    private final Provider<IntercomCredentialsRepository> repositoryProvider;

    public SupportUseCaseFactory(
            CustomerSupportModule module,
            Provider<Logger> clientProvider,
            Provider<IntercomCredentialsRepository> repositoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SupportUseCaseFactory create(
            CustomerSupportModule module,
            Provider<Logger> clientProvider,
            Provider<IntercomCredentialsRepository> repositoryProvider) {
        return new SupportUseCaseFactory(module, clientProvider, repositoryProvider);
    }

    public static IntercomCredentialsProvider provideUseCase(
            CustomerSupportModule instance,
            Logger CustomerSupportConfig,
            IntercomCredentialsRepository repository) {
        // Argument order is the Logger, then the repository. The check wraps the module's result,
        // not the inputs, so null dependencies reach the module unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideIntercomProvider(CustomerSupportConfig, repository));
    }

    @Override
    public IntercomCredentialsProvider get() {
        // Each call asks both providers again, so the module builds a provider from whatever they
        // return at that moment.
        return provideUseCase(
                module,
                clientProvider.get(),
                repositoryProvider.get());
    }
}
