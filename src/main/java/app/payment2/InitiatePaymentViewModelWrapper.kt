package app.payment2

import payment.InitiatePaymentViewModel

abstract class InitiatePaymentViewModelWrapper {

    companion object {

        @JvmStatic
        fun wrap(
                initiatePaymentViewModel: InitiatePaymentViewModel
        ): InitiatePaymentViewModel {
            // Returns the same instance unchanged.
            return initiatePaymentViewModel
        }
    }
}
