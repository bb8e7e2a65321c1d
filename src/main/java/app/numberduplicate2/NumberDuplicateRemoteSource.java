package app.numberduplicate2;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;

/**
 * Remote operations on number duplicates. Each method gets a key and the number's card type, plus
 * the allowAlways flag.
 */
public interface NumberDuplicateRemoteSource {

  /**
   * The Option can be empty, which lets a result report no duplicate without using null.
   */
  io.reactivex.Observable<Option<NumberDuplicateEntity>> observeDuplicates(String key, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType numberType, boolean allowAlways);

  io.reactivex.Completable addDuplicate(String key, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType numberType, boolean allowAlways);

  io.reactivex.Completable updateDuplicate(String key, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType numberType, boolean allowAlways);

  io.reactivex.Completable clear();

  /**
   * Unlike the other methods, removal also needs the main msisdn along with the duplicate msisdn.
   */
  io.reactivex.Completable removeDuplicate(String key, String mainMsisdn, String msisdn, BillingAccounts.AccountItem.Msisdn.CardType numberType, boolean allowAlways);

}
