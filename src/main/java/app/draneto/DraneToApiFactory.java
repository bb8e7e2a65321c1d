package app.draneto;

import dagger.internal.Factory;
import app.format.TextFormatter;
import javax.inject.Provider;

/**
 * Dagger Factory class responsible for creating an instance of TvServicesTransactionsEntityMapper.
 *
 * A "Factory" is a design pattern often used in Dependency Injection frameworks like Dagger.
 * It is responsible for creating and providing dependencies for an object.
 */
public final class DraneToApiFactory implements
        Factory<TvServicesTransactionsEntityMapper> {

    private final Provider<TextFormatter> apiProvider;

    /**
     * The formatter is resolved per get() call, not at construction.
     */
    public DraneToApiFactory(Provider<TextFormatter> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static DraneToApiFactory create(Provider<TextFormatter> apiProvider) {
        return new DraneToApiFactory(apiProvider);
    }

    @Override
    public TvServicesTransactionsEntityMapper get() {
        // Every call builds a new mapper around a freshly resolved formatter.
        return provideApi(apiProvider.get());
    }

    /**
     * Despite the method name, this returns a mapper, not an API.
     */
    public static TvServicesTransactionsEntityMapper provideApi(TextFormatter textFormatter) {
        return new TvServicesTransactionsEntityMapper(textFormatter);
    }
}
