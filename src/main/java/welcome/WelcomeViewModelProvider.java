/*
 * Turns a WelcomeViewModel into the plain ViewModel the activity's factory hands out by passing it
 * through the module's invoke.
 */
package welcome;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The welcome screen's view model as the ViewModel the activity's factory hands out, passed through
 * the welcome module (WelcomeViewModelMapper).
 */
public final class WelcomeViewModelProvider implements Factory<ViewModel> {
    private final WelcomeViewModelMapper module;
    private final Provider<WelcomeViewModel> welcomeViewModel;

    public WelcomeViewModelProvider(WelcomeViewModelMapper module, Provider<WelcomeViewModel> welcomeViewModel) {
        this.module = module;
        this.welcomeViewModel = welcomeViewModel;
    }

    public static WelcomeViewModelProvider provideViewModel(WelcomeViewModelMapper module, Provider<WelcomeViewModel> welcomeViewModel) {
        return new WelcomeViewModelProvider(module, welcomeViewModel);
    }

    @Override
    public ViewModel get() {
        // Each get() asks for a new WelcomeViewModel. checkNotNull throws a NullPointerException
        // with this message if invoke returns null, so a null never reaches the activity's
        // factory.
        return Preconditions.checkNotNull(module.invoke(welcomeViewModel.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
