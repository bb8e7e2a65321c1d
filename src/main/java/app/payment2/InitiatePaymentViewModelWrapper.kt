/*
 * The static wrap hands back the same view model instance it receives.
 */
package app.payment2

abstract class InitiatePaymentViewModelWrapper {

    companion object {

        @JvmStatic
        fun wrap(
                initiatePaymentViewModel: InitiatePaymentViewModel
        ): InitiatePaymentViewModel {
            return initiatePaymentViewModel
        }
    }
}
