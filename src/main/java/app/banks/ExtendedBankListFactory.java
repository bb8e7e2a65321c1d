/*
 * Dagger factory returning a new ExtendedBankList on each get; the factory itself is a singleton
 * created lazily through the nested holder class on first getInstance.
 */
package app.banks;

import dagger.internal.Factory;

public final class ExtendedBankListFactory implements Factory<ExtendedBankList> {
    private static final class ExtendedBankListHolder {
        private static final ExtendedBankListFactory INSTANCE = new ExtendedBankListFactory();
    }

    public static ExtendedBankListFactory getInstance() {
        return ExtendedBankListHolder.INSTANCE;
    }

    public static ExtendedBankList create() {
        return new ExtendedBankList();
    }

    @Override public ExtendedBankList get() {
        return create();
    }
}
