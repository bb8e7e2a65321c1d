package app.bank;

import io.reactivex.Single;

/**
 * One init and one verification call per bank; only the dnb verification takes a BankType.
 */
public interface BanklinkServices {
    Single<BanklinkAuthorization> swedbankInit();
    Single<BanklinkAuthorization> sebInit();
    Single<BanklinkAuthorization> dnbInit();
    Single<BanklinkAuthorization> citadeleInit();
    Single<BanklinkAuthorization> fakeInit();
    Single<BanklinkAuthorization> swedbankVerification();
    Single<BanklinkAuthorization> sebVerification();
    Single<BanklinkAuthorization> dnbVerification(final BankType bankType);
    Single<BanklinkAuthorization> citadeleVerification();
    Single<BanklinkAuthorization> fakeVerification();
    Single<BanklinkAuthorization> authorizeBanklink();
    /**
     * Returns the b_2 type, unlike the other calls, and takes a holder.
     */
    io.reactivex.Completable initBanklink(final AspectJoinPointHolder2 holder);
}
