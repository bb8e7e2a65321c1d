/*
 * Builds OnBoardingViewModel instances from eight dependencies: a logger, a
 * PropertyValidationExceptionHandler, two Boolean value suppliers, a Boolean ParamConsumer, a
 * Boolean SingleSupplier, a StartupTask and a TranslationsProvider. The constructor or create
 * stores one provider per dependency. get resolves all eight on every call and passes them to
 * provideInstance, which constructs the view model. Nothing is cached, so each get yields a new
 * view model.
 */
package app.injection;

import app.feature.module.TranslationsProvider;
import app.usecases.ParamConsumer;
import app.usecases.SingleSupplier;
import app.usecases.ValueSupplier;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelFactory implements Factory<OnBoardingViewModel> {
    private final Provider<Logger> session;

    private final Provider<PropertyValidationExceptionHandler> userRepository;

    // flagStream and featureStream share the type ValueSupplier<Boolean>, so only their position
    // tells them apart. Swapping them in any constructor or call here still compiles but silently
    // exchanges their roles.
    private final Provider<ValueSupplier<Boolean>> flagStream;

    private final Provider<ValueSupplier<Boolean>> featureStream;

    // stateStore and stateCache have distinct types, ParamConsumer and SingleSupplier. Unlike the
    // two ValueSupplier fields, they cannot be swapped without a compile error.
    private final Provider<ParamConsumer<Boolean>> stateStore;

    private final Provider<SingleSupplier<Boolean>> stateCache;

    // The view model receives the StartupTask itself, not a Completable already obtained from its
    // start method.
    private final Provider<StartupTask> startupTask;

    private final Provider<TranslationsProvider> navigator;

    public SettingsViewModelFactory(Provider<Logger> session,
                                    Provider<PropertyValidationExceptionHandler> userRepository,
                                    Provider<ValueSupplier<Boolean>> flagStream,
                                    Provider<ValueSupplier<Boolean>> featureStream,
                                    Provider<ParamConsumer<Boolean>> stateStore,
                                    Provider<SingleSupplier<Boolean>> stateCache,
                                    Provider<StartupTask> startupTask,
        Provider<TranslationsProvider> navigator) {
        this.session = session;
        this.userRepository = userRepository;
        this.flagStream = flagStream;
        this.featureStream = featureStream;
        this.stateStore = stateStore;
        this.stateCache = stateCache;
        this.startupTask = startupTask;
        this.navigator = navigator;
    }

    public static SettingsViewModelFactory create(Provider<Logger> session,
                                                  Provider<PropertyValidationExceptionHandler> userRepository,
                                                  Provider<ValueSupplier<Boolean>> flagStream,
                                                  Provider<ValueSupplier<Boolean>> featureStream,
                                                  Provider<ParamConsumer<Boolean>> stateStore,
                                                  Provider<SingleSupplier<Boolean>> stateCache,
                                                  Provider<StartupTask> startupTask,
        Provider<TranslationsProvider> navigator) {
        return new SettingsViewModelFactory(session, userRepository, flagStream, featureStream, stateStore, stateCache, startupTask, navigator);
    }

    public static OnBoardingViewModel provideInstance(Logger session,
                                                      PropertyValidationExceptionHandler userRepository,
                                                      ValueSupplier<Boolean> flagStream,
                                                      ValueSupplier<Boolean> featureStream,
                                                      ParamConsumer<Boolean> stateStore,
                                                      SingleSupplier<Boolean> stateCache,
                                                      StartupTask startupTask,
        TranslationsProvider navigator) {
        // The eight arguments are forwarded in the order the view model constructor declares them,
        // and no null checks are made here.
        return new OnBoardingViewModel(session, userRepository, flagStream, featureStream, stateStore, stateCache, startupTask, navigator);
    }

    @Override
    public OnBoardingViewModel get() {
        // Each of the eight providers is queried once per call, left to right.
        OnBoardingViewModel result = provideInstance(session.get(), userRepository.get(), flagStream.get(), featureStream.get(), stateStore.get(), stateCache.get(), startupTask.get(), navigator.get());
        return result;
    }
}
