/*
 * Produces a stream of support email contents from four sources: the user's language, whether the
 * user has a single number, the selected number and the user's email. The streams are merged with
 * combineLatest. The language picks a provider, and the single-number flag decides between a
 * number subject and a billing account subject.
 */
package app.factories

import app.di.BuildFlavor
import io.reactivex.Observable
import io.reactivex.functions.Function4
import logging.Logger
import lv.bite.manabite.BuildConfig
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import app.usecases.StreamProvider
import app.user.AppUser
import app.user2.UserRepository

class GetEmailContentsInteractor(
  private val logger: Logger,
  private val getUserLanguageInteractor: StreamProvider<AppUser.UserLanguage>,
  private val getIsSingleNumberInteractor: StreamProvider<Boolean>,
  private val emailContentsForLtProvider: EmailContentsProvider,
  private val emailContentsForLvProvider: EmailContentsProvider,
  private val emailContentsForRuProvider: EmailContentsProvider,
  private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
  private val userRepository: UserRepository
) : StreamProvider<EmailContents> {

  override fun getStream(): Observable<EmailContents> {
    logger.debug(TAG, "getStream()")
    // combineLatest emits nothing until all four sources have emitted at least once, then rebuilds
    // the contents whenever any of them changes.
    return Observable.combineLatest(
      getLanguageProviderStream(),
      getIsSingleNumberInteractor.getStream(),
      getSelectedMsisdnInteractor.getStream(),
      userRepository.getUser()
        .map { it.email },
      getEmailContentsFunction()
    )
  }

  private fun getLanguageProviderStream(): Observable<EmailContentsProvider> {
    return getUserLanguageInteractor.getStream()
      .map { language -> selectEmailContentsProvider(language) }
  }

  private fun selectEmailContentsProvider(language: AppUser.UserLanguage): EmailContentsProvider {
    // The flavor check comes first, so when the build flavor contains the LT flavor name the LT
    // provider is used even if the language is RU; otherwise RU gets its own provider and every
    // other language falls back to LV.
    return when {
      BuildFlavor.LT.flavorName in BuildConfig.FLAVOR -> emailContentsForLtProvider
      language == AppUser.UserLanguage.RU -> emailContentsForRuProvider
      else -> emailContentsForLvProvider
    }
  }

  private fun getEmailContentsFunction(): Function4<EmailContentsProvider, Boolean, Msisdn, String, EmailContents> {
    return Function4 { emailContentsForLanguageProvider: EmailContentsProvider,
             isSingle: Boolean,
             msisdn: Msisdn,
             email: String ->
      buildEmailContents(emailContentsForLanguageProvider, isSingle, msisdn, email)
    }
  }

  private fun buildEmailContents(
    emailContentsForLanguageProvider: EmailContentsProvider,
    isSingle: Boolean,
    msisdn: Msisdn,
    email: String
  ): EmailContents {
    // Single-number users get a subject with their number; others get one with the account number
    // of the selected item.
    return if (isSingle) {
      emailContentsForLanguageProvider.buildMsisdnEmail(msisdn.msisdn, email)
    }
    else {
      emailContentsForLanguageProvider.buildBillingAccountEmail(msisdn.accountNumber, email)
    }
  }

  companion object {

    private const val TAG = "GetEmailContentsInteractor"
  }
}
