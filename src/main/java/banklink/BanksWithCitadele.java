/*
 * BankList whose getBanks returns a new mutable list of four bank types, ending with CITADELE.
 */
package banklink;

import java.util.ArrayList;

import app.bank.BankType;
import app.banks.BankList;
import kotlin.collections.CollectionsKt;

public final class BanksWithCitadele implements BankList {

    @Override
    public ArrayList<BankType> getBanks() {
        // The array's order fixes the order of the returned list.
        return CollectionsKt.arrayListOf(new BankType[]{BankType.SWEDBANK,
                BankType.SEB,
                BankType.LUMINOR_DNB,
                BankType.CITADELE});
    }

}
