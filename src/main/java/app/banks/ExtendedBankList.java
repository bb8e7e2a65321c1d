/*
 * Supplies the same three banks as the basic list plus CITADELE, as a new four-entry ArrayList on
 * each call.
 */
package app.banks;

import java.util.ArrayList;

import app.bank.BankType;
import kotlin.collections.CollectionsKt;

public final class ExtendedBankList implements BankList {

    @Override
    public ArrayList<BankType> getBanks() {
        return CollectionsKt.arrayListOf(
                BankType.SWEDBANK, BankType.SEB, BankType.LUMINOR_DNB, BankType.CITADELE);
    }
}
