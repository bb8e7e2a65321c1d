package app.register

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides

/**
 * Binds one RegisterViewModel instance to its contract, its own type and the plain ViewModel type,
 * so all three injections resolve to the same object.
 */
@Module
internal class RegisterModule {

    @Provides
    internal fun provideRegisterContract(registerViewModel: RegisterViewModel): RegisterView {
        return registerViewModel
    }

    @Provides
    internal fun provideRegisterViewModel(registerViewModel: RegisterViewModel): RegisterViewModel {
        return registerViewModel
    }

    @Provides
    internal fun provideLifecycleViewModel(registerViewModel: RegisterViewModel): ViewModel {
        return registerViewModel
    }

    companion object
}
