/*
 * Turns the lease-list Option into a single-device Option by taking the list's first element; an
 * empty list becomes an empty-flagged BeltaNex rather than a missing value.
 */
package device.lease.collapsed

import app.beltanex.BeltaNex
import io.reactivex.functions.Function
import mapper.Mapper
import option.Option

class FirstBeltaNexMapper : Mapper<Option<ArrayList<BeltaNex>>, Option<BeltaNex>> {
    override fun apply(devicesOnLeaseOption: Option<ArrayList<BeltaNex>>):
            Option<BeltaNex> {
        return devicesOnLeaseOption.map { devicesOnLease ->
            fun firstBeltaNexOrEmpty(): BeltaNex {
                return if (devicesOnLease.isNotEmpty()) devicesOnLease[0]
                else BeltaNex(isEmpty = true)
            }

            firstBeltaNexOrEmpty()
        }
    }
}
