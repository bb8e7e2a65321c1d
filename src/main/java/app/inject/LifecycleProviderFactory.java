package app.inject;

import androidx.lifecycle.f0_2;

import se.d_2;
import se.g_2;

import xf.a_2;

/**
 * Supplies the f0_2 built from a fresh ChangePasswordViewModel; a new view model is pulled from
 * the provider on every get call.
 */
public final class LifecycleProviderFactory implements d_2<f0_2>{

    private final ViewModelConverter module;
    private final a_2<ChangePasswordViewModel> repositoryProvider;

    public LifecycleProviderFactory(ViewModelConverter module, a_2<ChangePasswordViewModel> repositoryProvider){
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static LifecycleProviderFactory create(ViewModelConverter module, a_2<ChangePasswordViewModel> repositoryProvider){
        return new LifecycleProviderFactory(module, repositoryProvider);
    }

    /**
     * Converts the view model through the module first, then passes the result to g_2.e before
     * returning it.
     */
    public static f0_2 provide(ViewModelConverter module, ChangePasswordViewModel repository){
        return g_2.e(module.asViewModel(repository));
    }

    @Override
    public f0_2 get(){
        return provide(module, repositoryProvider.get());
    }
}
