/*
 * Supplies the credit limit subject. It has no dependencies and gets the subject from
 * CreditLimitDatabaseModule.provideCreditLimitSubject.
 */
package creditlimit;

import creditlimit3.CreditLimitDatabaseModule;
import creditlimit3.CreditLimitEntity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import option.Option;

/**
 * The stream of the stored credit limit.
 */
public final class CreditLimitModule_ProvideSubjectFactory implements Factory<Subject<Option<CreditLimitEntity>>> {

    /**
     * Has no fields to set, because the subject needs no inputs.
     */
    public CreditLimitModule_ProvideSubjectFactory() {
    }

    public static CreditLimitModule_ProvideSubjectFactory create() {
        return new CreditLimitModule_ProvideSubjectFactory();
    }

    /**
     * A null result throws a NullPointerException; otherwise the subject is passed on unchanged.
     */
    public static Subject<Option<CreditLimitEntity>> provide() {
        return Preconditions.checkNotNullFromProvides(CreditLimitDatabaseModule.provideCreditLimitSubject());
    }

    /**
     * Delegates to the static provide, so both paths behave the same.
     */
    @Override
    public Subject<Option<CreditLimitEntity>> get() {
        return provide();
    }
}
