/*
 * Dagger bindings that make one injected RegisterViewModel available under three types: the
 * RegisterView contract, its own class and the androidx ViewModel base. Each provider returns its
 * argument unchanged.
 */
package app.register

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides

@Module
internal class RegisterModule {

    @Provides
    fun provideRegisterContract(registerViewModel: RegisterViewModel): RegisterView {
        return registerViewModel
    }

    @Provides
    fun provideRegisterViewModel(registerViewModel: RegisterViewModel): RegisterViewModel {
        return registerViewModel
    }

    @Provides
    fun provideLifecycleViewModel(registerViewModel: RegisterViewModel): ViewModel {
        return registerViewModel
    }

    companion object
}
