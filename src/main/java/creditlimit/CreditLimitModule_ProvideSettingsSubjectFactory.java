/*
 * Supplies the subject for the stored credit limit settings. It has no dependencies and gets the
 * subject from CreditLimitDatabaseModule.provideCreditLimitSettingsSubject.
 */
package creditlimit;

import app.creditlimit3.CreditLimitSettings;
import creditlimit3.CreditLimitDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import option.Option;

/**
 * The stream of the stored credit limit settings.
 */
public final class CreditLimitModule_ProvideSettingsSubjectFactory implements Factory<Subject<Option<CreditLimitSettings>>> {

    /**
     * Has no fields to set, because the subject needs no inputs.
     */
    public CreditLimitModule_ProvideSettingsSubjectFactory() {
    }

    public static CreditLimitModule_ProvideSettingsSubjectFactory create() {
        return new CreditLimitModule_ProvideSettingsSubjectFactory();
    }

    /**
     * A null result throws a NullPointerException; otherwise the subject CreditLimitDatabaseModule
     * returns is passed on unchanged.
     */
    public static Subject<Option<CreditLimitSettings>> provide() {
        return Preconditions.checkNotNullFromProvides(CreditLimitDatabaseModule.provideCreditLimitSettingsSubject());
    }

    /**
     * Delegates to the static provide, so both paths return the same kind of subject.
     */
    @Override
    public Subject<Option<CreditLimitSettings>> get() {
        return provide();
    }
}
