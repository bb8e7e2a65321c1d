/*
 * Builds the resend interactor from a logger and a repository, and hands out a RegisterViewModel
 * typed as a plain ViewModel for wiring.
 */
package app.auth.di

import androidx.lifecycle.ViewModel
import logging.Logger
import app.register.data.RegisterRepository

class RegisterFactory {

    fun createEmailResendInteractor(logger: Logger, registerRepository: RegisterRepository): EmailResendInteractor =
        EmailResendInteractor(logger, registerRepository)

    fun asViewModel(registerSuccessViewModel: RegisterViewModel): ViewModel = registerSuccessViewModel
}
