/*
 * Declares the bank-link calls. There are five init and five verification calls, one of each per
 * bank, and each emits a single BanklinkAuthorization. authorizeBanklink also emits one, and
 * authorize completes without a value.
 */
package app.bank;

import io.reactivex.Single;

public interface BanklinkServices {
    Single<BanklinkAuthorization> swedbankInit();
    Single<BanklinkAuthorization> sebInit();
    Single<BanklinkAuthorization> dnbInit();
    Single<BanklinkAuthorization> citadeleInit();
    Single<BanklinkAuthorization> fakeInit();
    Single<BanklinkAuthorization> swedbankVerification();
    Single<BanklinkAuthorization> sebVerification();
    /**
     * Unlike the other four verification calls, this one takes a BankType argument.
     */
    Single<BanklinkAuthorization> dnbVerification(final BankType bankType);
    Single<BanklinkAuthorization> citadeleVerification();
    Single<BanklinkAuthorization> fakeVerification();
    Single<BanklinkAuthorization> authorizeBanklink();
    /**
     * Confirms a bank authorization; unlike the other calls it returns a Completable.
     */
    io.reactivex.Completable authorize(final BanklinkLoginParams params);
}
