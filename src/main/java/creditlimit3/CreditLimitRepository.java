/*
 * Callers read settings and the limit as Observables and start writes, fetches and clearing as
 * Completables, which signal only completion or an error.
 */
package creditlimit3;

import app.creditlimit3.CreditLimitSettings;
import io.reactivex.Completable;
import io.reactivex.Observable;
import option.Option;

/**
 * The credit limit (the amount the user may still buy on lease) and the user's settings for it.
 */
public interface CreditLimitRepository {

    Observable<Option<CreditLimitSettings>> getCreditLimitSettings();

    Completable saveCreditLimitSettings(CreditLimitSettings creditLimitSettingsEntity);

    /** Fetches the limit from the backend into the store; a call while a fetch runs completes at once. */
    Completable fetchCreditLimit();

    /** The name the dashboard's update asks for a fetch by. */
    default Completable updateCreditLimit() {
        // Only forwards, so an implementation that overrides fetchCreditLimit changes this too
        // unless it overrides this as well.
        return fetchCreditLimit();
    }

    /** The stored limit, fetched first when nothing is stored or it is from an earlier day. */
    Observable<CreditLimitEntity> getCreditLimit();

    Completable clear();
}
