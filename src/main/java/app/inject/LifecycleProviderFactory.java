/*
 * Supplies a ViewModel by taking a ChangePasswordViewModel from the injected provider and passing
 * it through module.asViewModel. Each get call asks the provider again, so how often a new
 * instance appears depends on that provider's scoping.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleProviderFactory implements Factory<ViewModel>{

    private final ViewModelConverter module;
    private final Provider<ChangePasswordViewModel> repositoryProvider;

    public LifecycleProviderFactory(ViewModelConverter module, Provider<ChangePasswordViewModel> repositoryProvider){
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static LifecycleProviderFactory create(ViewModelConverter module, Provider<ChangePasswordViewModel> repositoryProvider){
        return new LifecycleProviderFactory(module, repositoryProvider);
    }

    public static ViewModel provide(ViewModelConverter module, ChangePasswordViewModel repository){
        // checkNotNullFromProvides throws if asViewModel returns null, so a null never reaches
        // callers of provide or get.
        return Preconditions.checkNotNullFromProvides(module.asViewModel(repository));
    }

    @Override
    public ViewModel get(){
        return provide(module, repositoryProvider.get());
    }
}
