/*
 * Dagger factory with no inputs. create always returns the one shared factory, while get builds a
 * new CreditLimitMapper on every call, so two callers never receive the same mapper through it.
 */
package mapping;

import app.creditlimit.CreditLimitMapper;
import dagger.internal.Factory;

/** Stateless factory of the credit limit entity-to-model mapper; a new mapper on each get(). */
public final class CreditLimitMapper_Factory implements Factory<CreditLimitMapper> {
    private static final CreditLimitMapper_Factory INSTANCE = new CreditLimitMapper_Factory();

    public static CreditLimitMapper_Factory create() {
        return INSTANCE;
    }

    @Override
    public CreditLimitMapper get() {
        return new CreditLimitMapper();
    }
}
