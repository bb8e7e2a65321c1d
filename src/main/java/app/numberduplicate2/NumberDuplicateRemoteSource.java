/*
 * Declares the remote operations on number duplicates as RxJava types. The first group is keyed by
 * a key, an msisdn, a card type and an allowAlways flag. The second group is keyed by billing
 * account, and four default aliases forward to it unchanged. Reads return
 * Observable<Option<entity>>, so an absent duplicate can arrive as an empty Option rather than as
 * null. Writes return Completable and report only completion or failure. Implementers must supply
 * both groups, because the defaults add no logic of their own.
 */
package app.numberduplicate2;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;

public interface NumberDuplicateRemoteSource {

  io.reactivex.Observable<Option<NumberDuplicateEntity>> observeDuplicates(String key, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType numberType, boolean allowAlways);

  io.reactivex.Completable addDuplicate(String key, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType numberType, boolean allowAlways);

  io.reactivex.Completable updateDuplicate(String key, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType numberType, boolean allowAlways);

  io.reactivex.Completable clear();

  /**
   * Unlike the other methods, this one takes mainMsisdn as well as msisdn.
   */
  io.reactivex.Completable removeDuplicate(String key, String mainMsisdn, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType numberType, boolean allowAlways);

  /*
   * The operations as the repository implements them: the billing account, the msisdn, its card
   * type and whether the tariff is Go3 (which skips the request).
   */

  io.reactivex.Observable<Option<NumberDuplicateEntity>> getNumberDuplicate(String billingAccount, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType cardType, boolean isTariffTypeGo3);

  io.reactivex.Completable fetchNumberDuplicate(String billingAccount, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType cardType, boolean isTariffTypeGo3);

  io.reactivex.Completable deleteNumberDuplicate(String billingAccount, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType cardType, boolean isTariffTypeGo3);

  /**
   * The only method in its group with a linkedMsisdn, which sits between msisdn and cardType.
   */
  io.reactivex.Completable postNumberDuplicate(String billingAccount, String msisdn, String linkedMsisdn, BillingAccounts.AccountItem.Msisdn.CardType cardType, boolean isTariffTypeGo3);

  /*
   * The names the eSIM interactors call them by.
   */

  default io.reactivex.Observable<Option<NumberDuplicateEntity>> getNumberDuplicateData(String billingAccount, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType cardType, boolean isTariffTypeGo3) {
    return getNumberDuplicate(billingAccount, msisdn, cardType, isTariffTypeGo3);
  }

  /**
   * Forwards to fetchNumberDuplicate, not to postNumberDuplicate; linking goes through
   * linkEsimNumber instead.
   */
  default io.reactivex.Completable updateNumberDuplicateData(String billingAccount, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType cardType, boolean isTariffTypeGo3) {
    return fetchNumberDuplicate(billingAccount, msisdn, cardType, isTariffTypeGo3);
  }

  default io.reactivex.Completable unlinkEsimNumber(String billingAccount, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType cardType, boolean isTariffTypeGo3) {
    return deleteNumberDuplicate(billingAccount, msisdn, cardType, isTariffTypeGo3);
  }

  /**
   * Arguments pass through in the same order, linkedMsisdn included, so overriding
   * postNumberDuplicate changes this method too.
   */
  default io.reactivex.Completable linkEsimNumber(String billingAccount, String msisdn, String linkedMsisdn, BillingAccounts.AccountItem.Msisdn.CardType cardType, boolean isTariffTypeGo3) {
    return postNumberDuplicate(billingAccount, msisdn, linkedMsisdn, cardType, isTariffTypeGo3);
  }

}
