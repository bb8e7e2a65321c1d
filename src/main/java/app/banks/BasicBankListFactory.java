/*
 * Dagger factory that returns a new BasicBankList on every get, while the factory itself is one
 * shared instance.
 */
package app.banks;

import dagger.internal.Factory;

public final class BasicBankListFactory implements Factory<BasicBankList> {
    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first getInstance
     * call.
     */
    private static final class BasicBankListHolder {
        private static final BasicBankListFactory INSTANCE = new BasicBankListFactory();
    }

    public static BasicBankListFactory getInstance() {
        return BasicBankListHolder.INSTANCE;
    }

    public static BasicBankList create() {
        return new BasicBankList();
    }

    @Override public BasicBankList get() {
        return create();
    }
}
