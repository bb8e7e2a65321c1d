/*
 * Turns a devices service response into a cache entity: apply delegates to toEntity, which maps
 * each response item through toItem and stamps the current time as lastUpdateTime.
 */
package app.fenrofen

import app.devices.GetDevicesResponse
import mapper.Mapper

class DevicesOnLeaseMapper : Mapper<GetDevicesResponse, DevicesOnLeaseEntity> {

  override fun apply(response: GetDevicesResponse): DevicesOnLeaseEntity {
    return toEntity(response)
  }

  private fun toEntity(response: GetDevicesResponse) = DevicesOnLeaseEntity(
      items = arrayListOf<DevicesOnLeaseEntity.Item>().apply {
        // A null or empty item list gives an entity with no items rather than failing;
        // billingAccount keeps its default here and is set by the repository before saving.
        response.items.takeIf { !it.isNullOrEmpty() }?.let {
          it.forEach {
            add(toItem(it))
          }
        }
      },
      lastUpdateTime = System.currentTimeMillis()
  )

  private fun toItem(item: GetDevicesResponse.Item) = DevicesOnLeaseEntity.Item(
      name = item.itemName,
      msisdn = item.msisdn,
      totalMonths = item.totalMonths,
      leftMonths = item.leftMonths,
      monthlyPayment = item.monthlyPayment,
      totalPrice = item.totalPrice,
      leftAmount = item.leftAmount,
      screenInsured = item.screenInsured,
      deviceInsured = item.deviceInsured,
      imageUrl = item.imageUrl,
      leasingType = item.leasingType
  )
}
