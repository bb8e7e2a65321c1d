/*
 * Supplies a fixed three-entry bank list, built as a new mutable ArrayList on each getBanks call.
 */
package app.banks;

import java.util.ArrayList;

import app.bank.BankType;
import kotlin.collections.CollectionsKt;

public final class BasicBankList implements BankList {

    @Override
    public ArrayList<BankType> getBanks() {
        return CollectionsKt.arrayListOf(BankType.SWEDBANK, BankType.SEB, BankType.LUMINOR_DNB);
    }
}
