/*
 * Room row holding one billing account's leased devices, keyed by billingAccount, with
 * lastUpdateTime in epoch milliseconds; Item keeps every field nullable, mirroring the service
 * response one-to-one.
 */
package app.fenrofen

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DevicesOnLeaseEntity(
  @PrimaryKey var billingAccount: String = "",
  val items: ArrayList<Item> = arrayListOf(),
  val lastUpdateTime: Long = 0
) {

  data class Item(
    val name: String?,
    val msisdn: String?,
    val totalMonths: Int?,
    val leftMonths: Int?,
    val monthlyPayment: Float?,
    val totalPrice: Float?,
    val leftAmount: Float?,
    val screenInsured: Boolean?,
    val deviceInsured: Boolean?,
    val imageUrl: String?,
    val leasingType: String?
  )
}
