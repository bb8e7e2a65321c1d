/*
 * BankList returning a fresh mutable list of three bank types: BanksWithCitadele's list without
 * CITADELE.
 */
package banklink;

import java.util.ArrayList;

import app.bank.BankType;
import app.banks.BankList;
import kotlin.collections.CollectionsKt;

public final class BanksWithoutCitadele implements BankList {

    @Override
    public ArrayList<BankType> getBanks() {
        return CollectionsKt.arrayListOf(new BankType[]{BankType.SWEDBANK,
                BankType.SEB,
                BankType.LUMINOR_DNB});
    }

}
