/*
 * Declares three operations: refresh and observe, each taking billingAccount, msisdn and force,
 * plus clear.
 */
package app.fenrofen;

import io.reactivex.Completable;
import io.reactivex.Observable;
import option.Option;

public interface DevicesOnLeaseRepository {
    Completable refreshDevices(String billingAccount, String msisdn, boolean force);

    Observable<Option<DevicesOnLeaseEntity>> observeDevices(String billingAccount, String msisdn, boolean force);

    Completable clear();

}
