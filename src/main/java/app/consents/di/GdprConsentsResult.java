/*
 * Immutable value holding four consent switches, each as a pair of flags: whether the switch is
 * visible and whether it is on. The constructor takes the pairs in first-to-fourth order, with the
 * visible flag before the state. The fields and getters are declared in a different order, so
 * passing arguments by position needs care. equals, hashCode and toString all walk the eight flags
 * in constructor order, which keeps equal objects hashing alike. It is the result type of the
 * single use case that ConsentsStoreFactory provides.
 */
package app.consents.di;

public final class GdprConsentsResult {
    private final boolean firstConsentSwitch;
    private final boolean firstConsentSwitchVisible;
    private final boolean fourthConsentSwitch;
    private final boolean fourthConsentSwitchVisible;
    private final boolean secondConsentSwitch;
    private final boolean secondConsentSwitchVisible;
    private final boolean thirdConsentSwitch;
    private final boolean thirdConsentSwitchVisible;

    /**
     * Example: new GdprConsentsResult(true, false, ...) makes the first switch visible but off.
     * Two adjacent booleans can be swapped without any compile error.
     */
    public GdprConsentsResult(boolean firstConsentSwitchVisible, boolean firstConsentSwitch, boolean secondConsentSwitchVisible, boolean secondConsentSwitch, boolean thirdConsentSwitchVisible, boolean thirdConsentSwitch, boolean fourthConsentSwitchVisible, boolean fourthConsentSwitch) {
        this.firstConsentSwitchVisible = firstConsentSwitchVisible;
        this.firstConsentSwitch = firstConsentSwitch;
        this.secondConsentSwitchVisible = secondConsentSwitchVisible;
        this.secondConsentSwitch = secondConsentSwitch;
        this.thirdConsentSwitchVisible = thirdConsentSwitchVisible;
        this.thirdConsentSwitch = thirdConsentSwitch;
        this.fourthConsentSwitchVisible = fourthConsentSwitchVisible;
        this.fourthConsentSwitch = fourthConsentSwitch;
    }

    public final boolean getFirstConsentSwitch() {
        return this.firstConsentSwitch;
    }

    public final boolean getFirstConsentSwitchVisible() {
        return this.firstConsentSwitchVisible;
    }

    public final boolean getFourthConsentSwitch() {
        return this.fourthConsentSwitch;
    }

    public final boolean getFourthConsentSwitchVisible() {
        return this.fourthConsentSwitchVisible;
    }

    public final boolean getSecondConsentSwitch() {
        return this.secondConsentSwitch;
    }

    public final boolean getSecondConsentSwitchVisible() {
        return this.secondConsentSwitchVisible;
    }

    public final boolean getThirdConsentSwitch() {
        return this.thirdConsentSwitch;
    }

    public final boolean getThirdConsentSwitchVisible() {
        return this.thirdConsentSwitchVisible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof GdprConsentsResult)) {
            return false;
        }
        GdprConsentsResult gdprConsentsResult = (GdprConsentsResult) obj;
        // Compares the flags one by one in constructor order and returns false at the first
        // difference.
        if (this.firstConsentSwitchVisible != gdprConsentsResult.firstConsentSwitchVisible) {
            return false;
        }
        if (this.firstConsentSwitch != gdprConsentsResult.firstConsentSwitch) {
            return false;
        }
        if (this.secondConsentSwitchVisible != gdprConsentsResult.secondConsentSwitchVisible) {
            return false;
        }
        if (this.secondConsentSwitch != gdprConsentsResult.secondConsentSwitch) {
            return false;
        }
        if (this.thirdConsentSwitchVisible != gdprConsentsResult.thirdConsentSwitchVisible) {
            return false;
        }
        if (this.thirdConsentSwitch != gdprConsentsResult.thirdConsentSwitch) {
            return false;
        }
        if (this.fourthConsentSwitchVisible != gdprConsentsResult.fourthConsentSwitchVisible) {
            return false;
        }
        return this.fourthConsentSwitch == gdprConsentsResult.fourthConsentSwitch;
    }

    @Override
    public int hashCode() {
        // Each flag becomes 1 or 0 before it is folded into the hash.
        int firstVisibleHash = this.firstConsentSwitchVisible ? 1 : 0;
        int firstHash = this.firstConsentSwitch ? 1 : 0;
        int secondVisibleHash = this.secondConsentSwitchVisible ? 1 : 0;
        int secondHash = this.secondConsentSwitch ? 1 : 0;
        int thirdVisibleHash = this.thirdConsentSwitchVisible ? 1 : 0;
        int thirdHash = this.thirdConsentSwitch ? 1 : 0;
        int fourthVisibleHash = this.fourthConsentSwitchVisible ? 1 : 0;
        int fourthHash = this.fourthConsentSwitch ? 1 : 0;
        // A base-31 polynomial over the eight flags in constructor order. For example, only
        // thirdConsentSwitch true gives 31*31 = 961, and only both fourth flags true gives 31 + 1
        // = 32. The first visible flag carries weight 31^7, which is beyond int range, so the sum
        // wraps silently.
        return (((((((((((((firstVisibleHash * 31) + firstHash) * 31) + secondVisibleHash) * 31) + secondHash) * 31) + thirdVisibleHash) * 31) + thirdHash) * 31) + fourthVisibleHash) * 31) + fourthHash;
    }

    @Override
    public String toString() {
        // Lists all eight flags in constructor order inside a parenthesised name prefix.
        return "GetGdprConsentsForSelectedAccountAndMsisdnInteractorResult(firstConsentSwitchVisible=" + this.firstConsentSwitchVisible + ", firstConsentSwitch=" + this.firstConsentSwitch + ", secondConsentSwitchVisible=" + this.secondConsentSwitchVisible + ", secondConsentSwitch=" + this.secondConsentSwitch + ", thirdConsentSwitchVisible=" + this.thirdConsentSwitchVisible + ", thirdConsentSwitch=" + this.thirdConsentSwitch + ", fourthConsentSwitchVisible=" + this.fourthConsentSwitchVisible + ", fourthConsentSwitch=" + this.fourthConsentSwitch + ')';
    }
}
