/*
 * Contract for anything that can supply an ArrayList of bank types.
 */
package app.banks;

import java.util.ArrayList;

import app.bank.BankType;

public interface BankList {
    ArrayList<BankType> getBanks();
}
