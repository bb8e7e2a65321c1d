/*
 * Dagger module for the reset-password flow: the completable use case is built as a
 * PutResetPasswordInteractor from the injected logger and repository, and the injected
 * ResetPasswordViewModel is handed out as a plain ViewModel.
 */
package app.di.auth

import androidx.lifecycle.ViewModel
import app.usecases.CompletableUseCase
import dagger.Module
import dagger.Provides
import logging.Logger
import app.requests.PutResetPasswordRequest
import resetpassword.ResetPasswordRepository

@Module
internal class ResetPasswordModule {

    @Provides
    fun createPasswordInteractor(
        logger: Logger,
        resetPasswordRepository: ResetPasswordRepository
    ): CompletableUseCase<PutResetPasswordRequest> {
        return PutResetPasswordInteractor(logger, resetPasswordRepository)
    }

    @Provides
    fun provideViewModel(viewModel: ResetPasswordViewModel): ViewModel {
        return viewModel
    }
}
