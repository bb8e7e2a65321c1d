/*
 * Hands out one LoginViewModel instance as a ViewModel, a LoginViewModel or a LoginView, so every
 * dependent gets the same object and nothing is mapped.
 */
package app.login3

import androidx.lifecycle.ViewModel

abstract class LoginStateMapper {

    companion object {
        @JvmStatic
        fun provideViewModel(loginViewModel: LoginViewModel): ViewModel = loginViewModel

        @JvmStatic
        fun provideLoginViewModel(loginViewModel: LoginViewModel): LoginViewModel = loginViewModel

        @JvmStatic
        fun provideLoginView(loginViewModel: LoginViewModel): LoginView = loginViewModel
    }
}
