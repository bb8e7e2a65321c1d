/*
 * Holds the mutable state the business-manager screen renders. The view model edits one instance
 * in place and reposts it. Both visibility flags are recomputed from isGeneric on every read, so
 * name and email hide only when the manager is generic.
 */
package app.injection2

import app.feature.module.TranslationsMap
import app.user.AppUser.UserLanguage
import app.wiring2.StatusMessage

data class CustomerSupportBusinessManagerViewData(
    var userLanguage: UserLanguage = UserLanguage.NONE,
    var generalMessage: StatusMessage = StatusMessage(),
    var name: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var imageUrl: String = "",
    var billingAccountNumber: String = "",
    var billingAccountName: String = "",
    var isGeneric: Boolean = false,
    @get:JvmName("isLoading") var loading: Boolean = false,
    var texts: TranslationsMap = TranslationsMap()
) {
    val isNameVisible: Boolean
        get() = !isGeneric
    val isEmailVisible: Boolean
        get() = !isGeneric
}
