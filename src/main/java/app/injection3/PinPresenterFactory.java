/*
 * Builds ChangePinViewModel instances from five injected providers: a logger, a
 * validation-exception handler, a String-to-Boolean stream use case, a String completable use case
 * and a translations provider. The constructor and create only store the providers. get() resolves
 * them and hands the values to providePresenter, which calls the view model constructor.
 */
package app.injection3;

import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.usecases.StreamUseCase;
import app.validation.PropertyValidationExceptionHandler;

import javax.inject.Provider;

public final class PinPresenterFactory implements dagger.internal.Factory<ChangePinViewModel> {
    private final Provider<logging.Logger> store;

    private final Provider<PropertyValidationExceptionHandler> events;

    /**
     * Stream use case taking a String and emitting Boolean; it becomes the view model's third
     * constructor argument.
     */
    private final Provider<StreamUseCase<String, Boolean>> pinValidator;

    private final Provider<CompletableUseCase<String>> pinSource;

    private final Provider<TranslationsProvider> clock;

    public PinPresenterFactory(Provider<logging.Logger> store,
                               Provider<PropertyValidationExceptionHandler> events,
                               Provider<StreamUseCase<String, Boolean>> pinValidator,
                               Provider<CompletableUseCase<String>> pinSource,
                               Provider<TranslationsProvider> clock) {
        this.store = store;
        this.events = events;
        this.pinValidator = pinValidator;
        this.pinSource = pinSource;
        this.clock = clock;
    }

    public static PinPresenterFactory create(Provider<logging.Logger> store,
                                             Provider<PropertyValidationExceptionHandler> events,
                                             Provider<StreamUseCase<String, Boolean>> pinValidator,
                                             Provider<CompletableUseCase<String>> pinSource, Provider<TranslationsProvider> clock) {
        return new PinPresenterFactory(store, events, pinValidator, pinSource, clock);
    }

    /**
     * Arguments go to the constructor in parameter order. There is no null check here, because a
     * constructor call cannot return null.
     */
    public static ChangePinViewModel providePresenter(logging.Logger store, PropertyValidationExceptionHandler events, StreamUseCase<String, Boolean> pinValidator, CompletableUseCase<String> pinSource, TranslationsProvider clock) {
        return new ChangePinViewModel(store, events, pinValidator, pinSource, clock);
    }

    @Override
    public ChangePinViewModel get() {
        // Every call resolves all five providers again and constructs a new view model, so this
        // factory caches nothing itself.
        return providePresenter(store.get(), events.get(), pinValidator.get(), pinSource.get(), clock.get());
    }
}
