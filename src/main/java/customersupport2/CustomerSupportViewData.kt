/*
 * State of the customer support screen: user details, selected billing account and number, status
 * message, translated texts and several loading flags. isNotReady gathers the readiness conditions
 * into one check. isBusinessCustomer combines the business manager flag with the account's
 * customer type.
 */
package customersupport2

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.feature.module.TranslationsMap
import app.user.AppUser.UserLanguage
import app.wiring2.StatusMessage
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem

data class CustomerSupportViewData(
  val initialData: InitialData = InitialData(),

  var userLanguage: UserLanguage = UserLanguage.NONE,
  var hasBusinessManager: Boolean? = null,
  var userEmail: String = "",
  var userName: String = "",
  var userSurname: String = "",

  var billingAccountNumber: String = "",
  var customerType: AccountItem.CustomerType? = AccountItem.CustomerType.NONE,
  var msisdn: String = "",

  var generalMessage: StatusMessage = StatusMessage(),
  val emailContentsLoading: Boolean = false,
  val texts: TranslationsMap = TranslationsMap(),

  var intercomCredentialsStatus: RequestStatus = RequestStatus.WAITING,

  var linkToFullVersionLoading: Boolean = false,
  var showLinkToFullVersion: Boolean = false

) {

  data class InitialData(
    var userGot: Boolean = false,
    var selectedBillingAccountGot: Boolean = false,
    var selectedMsisdnGot: Boolean = false
  )

  fun isBusinessCustomer(): Boolean {
    /**
     * A null hasBusinessManager counts as not business, as does a null customerType.
     */
    return hasBusinessManager == true && customerType == AccountItem.CustomerType.BUSINESS
  }

  fun isProductionFlavor(): Boolean {
    // Decided by flavor name prefix alone, so any flavor whose name begins with the LT flavor name
    // counts.
    return BuildConfig.FLAVOR.startsWith(BuildFlavor.LT.flavorName)
  }

  fun isNotReady(): Boolean {
    // Any single pending item keeps the screen not ready. For example, all three initial flags
    // true but intercomCredentialsStatus still WAITING gives true.
    return !initialData.userGot
      || !initialData.selectedBillingAccountGot
      || !initialData.selectedMsisdnGot
      || hasBusinessManager == null
      || emailContentsLoading
      || intercomCredentialsStatus == RequestStatus.WAITING
      || linkToFullVersionLoading
  }
}
