package app.bank;

import io.reactivex.x_2;

/**
 * One init and one verification call per bank; only the dnb verification takes a BankType.
 */
public interface BanklinkServices {
    x_2<BanklinkAuthorization> swedbankInit();
    x_2<BanklinkAuthorization> sebInit();
    x_2<BanklinkAuthorization> dnbInit();
    x_2<BanklinkAuthorization> citadeleInit();
    x_2<BanklinkAuthorization> fakeInit();
    x_2<BanklinkAuthorization> swedbankVerification();
    x_2<BanklinkAuthorization> sebVerification();
    x_2<BanklinkAuthorization> dnbVerification(final BankType bankType);
    x_2<BanklinkAuthorization> citadeleVerification();
    x_2<BanklinkAuthorization> fakeVerification();
    x_2<BanklinkAuthorization> authorizeBanklink();
    /**
     * Returns the b_2 type, unlike the other calls, and takes a holder.
     */
    io.reactivex.b_2 initBanklink(final AspectJoinPointHolder2 holder);
}
