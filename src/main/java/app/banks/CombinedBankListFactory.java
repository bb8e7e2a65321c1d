/*
 * Dagger factory whose get pulls one BankList from each of two providers and hands both to
 * BankLinksSelector.selectProvider, whose return value becomes the result.
 */
package app.banks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CombinedBankListFactory implements Factory<BankList> {
    private final Provider<BankList> firstProvider;
    private final Provider<BankList> secondProvider;

    public CombinedBankListFactory(Provider<BankList> firstProvider, Provider<BankList> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CombinedBankListFactory create(Provider<BankList> firstProvider, Provider<BankList> secondProvider) {
        return new CombinedBankListFactory(firstProvider, secondProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the selector returns null, so this
     * method and get never hand out null.
     */
    public static BankList combine(BankList first, BankList second) {
        return Preconditions.checkNotNullFromProvides(BankLinksSelector.selectProvider(first, second));
    }

    /**
     * Both providers are queried on each get, the first before the second.
     */
    @Override public BankList get() {
        return combine(firstProvider.get(), secondProvider.get());
    }
}
