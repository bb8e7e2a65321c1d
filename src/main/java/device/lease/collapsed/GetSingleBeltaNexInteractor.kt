/*
 * Exposes the lease-list stream reshaped into a single-device stream: each emitted list Option
 * passes through the injected function, while errors and completion of the underlying stream reach
 * subscribers unchanged.
 */
package device.lease.collapsed

import app.beltanex.BeltaNex
import io.reactivex.Observable
import io.reactivex.functions.Function
import logging.Logger
import option.Option
import app.usecases.StreamProvider

public class GetSingleBeltaNexInteractor(
        private val logger: Logger,
        private val getDevicesOnLeaseInteractor: StreamProvider<Option<ArrayList<BeltaNex>>>,
        private val getSingleBeltaNexFunction: Function<Option<ArrayList<BeltaNex>>, Option<BeltaNex>>) :
        StreamProvider<Option<BeltaNex>> {
  override fun getStream(): Observable<Option<BeltaNex>> {
    logger.debug("GetSingleBeltaNexInteractor", "getStream()")
    return getDevicesOnLeaseInteractor.getStream().map(getSingleBeltaNexFunction)
  }
  
  companion object
}
