package app.injection;

import app.feature.module.TranslationsProvider;
import app.usecases.ParamConsumer;
import app.usecases.SingleSupplier;
import app.usecases.ValueSupplier;
import app.validation.PropertyValidationExceptionHandler;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelFactory implements d_2<OnBoardingViewModel> {
    // Each handle is resolved on every get(), so scoping depends only on what each a_2 returns.
    private final a_2<Logger> session;

    private final a_2<PropertyValidationExceptionHandler> userRepository;

    // flagStream and featureStream share a type; their order in every signature must stay aligned
    // or they silently swap.
    private final a_2<ValueSupplier<Boolean>> flagStream;

    private final a_2<ValueSupplier<Boolean>> featureStream;

    private final a_2<ParamConsumer<Boolean>> stateStore;

    private final a_2<SingleSupplier<Boolean>> stateCache;

    private final a_2<StartupTask> startupTask;

    private final a_2<TranslationsProvider> navigator;

    public SettingsViewModelFactory(a_2<Logger> session,
                                    a_2<PropertyValidationExceptionHandler> userRepository,
                                    a_2<ValueSupplier<Boolean>> flagStream,
                                    a_2<ValueSupplier<Boolean>> featureStream,
                                    a_2<ParamConsumer<Boolean>> stateStore,
                                    a_2<SingleSupplier<Boolean>> stateCache,
                                    a_2<StartupTask> startupTask,
        a_2<TranslationsProvider> navigator) {
        this.session = session;
        this.userRepository = userRepository;
        this.flagStream = flagStream;
        this.featureStream = featureStream;
        this.stateStore = stateStore;
        this.stateCache = stateCache;
        this.startupTask = startupTask;
        this.navigator = navigator;
    }

    // Static creator used by wiring code, equivalent to the constructor.
    public static SettingsViewModelFactory create(a_2<Logger> session,
                                                  a_2<PropertyValidationExceptionHandler> userRepository,
                                                  a_2<ValueSupplier<Boolean>> flagStream,
                                                  a_2<ValueSupplier<Boolean>> featureStream,
                                                  a_2<ParamConsumer<Boolean>> stateStore,
                                                  a_2<SingleSupplier<Boolean>> stateCache,
                                                  a_2<StartupTask> startupTask,
        a_2<TranslationsProvider> navigator) {
        return new SettingsViewModelFactory(session, userRepository, flagStream, featureStream, stateStore, stateCache, startupTask, navigator);
    }

    // Builds an OnBoardingViewModel from resolved values in constructor order.
    public static OnBoardingViewModel provideInstance(Logger session,
                                                      PropertyValidationExceptionHandler userRepository,
                                                      ValueSupplier<Boolean> flagStream,
                                                      ValueSupplier<Boolean> featureStream,
                                                      ParamConsumer<Boolean> stateStore,
                                                      SingleSupplier<Boolean> stateCache,
                                                      StartupTask startupTask,
        TranslationsProvider navigator) {
        return new OnBoardingViewModel(session, userRepository, flagStream, featureStream, stateStore, stateCache, startupTask, navigator);
    }

    // Returns a new OnBoardingViewModel per call, resolving all eight handles each time.
    @Override
    public OnBoardingViewModel get() {
        // Order must follow the OnBoardingViewModel constructor; the two ValueSupplier arguments
        // can be swapped without a compile error.
        OnBoardingViewModel result = provideInstance(session.get(), userRepository.get(), flagStream.get(), featureStream.get(), stateStore.get(), stateCache.get(), startupTask.get(), navigator.get());
        return result;
    }
}
