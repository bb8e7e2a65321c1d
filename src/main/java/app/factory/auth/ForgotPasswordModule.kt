package app.factory.auth

import androidx.lifecycle.ViewModel
import logging.Logger
import app.request.PostResetPasswordRequest
import app.usecases.CompletableUseCase
import dagger.Module
import dagger.Provides
import resetpassword.ResetPasswordRepository

/**
 * Provides ForgotPassword related instances
 */
@Module
class ForgotPasswordModule {

    /**
     * Provides [ForgotPasswordViewModel] as [ViewModel]
     */
    @Provides
    fun provideViewModel(viewModel: ForgotPasswordViewModel): ViewModel = viewModel

    /**
     * Provides post reset password interactor
     */
    @Provides
    fun providePostResetPasswordInteractor(
        logger: Logger,
        resetPasswordRepository: ResetPasswordRepository
    ): CompletableUseCase<PostResetPasswordRequest> =
        PostResetPasswordInteractorImpl(logger, resetPasswordRepository)

}
