/*
 * Pairs each bank constant with a short lowercase identifier string, which getBank returns
 * unchanged.
 */
package app.bank;

public enum BankType {
    NONE(""),
    SWEDBANK("swedbank"),
    SEB("seb"),
    LUMINOR_DNB("dnb"),
    CITADELE("citadele"),
    FAKE_BANK("fake-bank");

    private final String bank;

    BankType(String bank) {
        this.bank = bank;
    }

    public final String getBank() {
        return bank;
    }
}
