/*
 * Offers a Java-static helper that returns the given view model unchanged.
 */
package app.feature.esignature

abstract class ESignatureAuthorizeUtils {

    companion object ESignatureAuthorizeUtilsCompanion {
        @JvmStatic
        fun checkViewModel(eSignatureAuthorizeViewModel: ESignatureAuthorizeViewModel): ESignatureAuthorizeViewModel {
            return eSignatureAuthorizeViewModel
        }
    }

}
