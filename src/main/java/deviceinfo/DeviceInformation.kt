/*
 * Holds the SDK's app, device and location facts as one immutable value. Every field has a
 * default, so an instance can be built empty and then filled field by field with copy(...).
 */
package deviceinfo

/**
 * What the SDK knows about this app and device, and the device's last location. A value left
 * at its default has not been read yet (a zero [lastUpdated] means no location).
 */
data class DeviceInformation(
    val appName: AppName = AppName(""),
    val appVersion: AppVersion = AppVersion(""),
    val osVersion: OsVersion = OsVersion(""),
    val osName: OsName = OsName(""),
    val deviceType: DeviceType = DeviceType(""),
    val manufacturer: Manufacturer = Manufacturer(""),
    val model: Model = Model(""),
    val locale: DeviceLocale = DeviceLocale(""),
    val ipAddress: IpAddress = IpAddress(null),
    val latitude: Latitude = Latitude(0.0),
    val longitude: Longitude = Longitude(0.0),
    val horizontalAccuracy: HorizontalAccuracy = HorizontalAccuracy(0.0),
    val lastUpdated: LastUpdated = LastUpdated(0L)
)

/**
 * Each fact has its own wrapper type, so passing, say, a Longitude where a Latitude is expected
 * fails to compile; as data classes, the wrappers compare by value.
 */
data class AppName(val value: String)

data class AppVersion(val value: String)

data class OsVersion(val value: String)

data class OsName(val value: String)

data class DeviceType(val value: String)

data class Manufacturer(val value: String)

data class Model(val value: String)

data class DeviceLocale(val value: String)

/**
 * The only nullable wrapper; its default holds null rather than an empty string.
 */
data class IpAddress(val value: String?)

data class Latitude(val value: Double)

data class Longitude(val value: Double)

data class HorizontalAccuracy(val value: Double)

data class LastUpdated(val value: Long)
