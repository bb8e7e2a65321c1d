/*
 * Returns the given view model unchanged, so callers get exactly the instance passed in.
 */
package app.register.verification

abstract class RegisterVerificationViewModelProvider {
    companion object {
        @JvmStatic
        fun provideViewModel(registerVerificationViewModel: RegisterVerificationViewModel): RegisterVerificationViewModel {
            return registerVerificationViewModel
        }
    }
}
