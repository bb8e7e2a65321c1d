package app.interaction3

import android.content.Context
import android.os.Build
import deviceinfo.AppName
import deviceinfo.AppVersion
import deviceinfo.DeviceInformation
import deviceinfo.DeviceLocale
import deviceinfo.DeviceType
import deviceinfo.Manufacturer
import deviceinfo.Model
import deviceinfo.OsName
import deviceinfo.OsVersion
import app.state.QuatatoState
import lv.bite.manabite.R
import com.quatato.Services
import com.quatato.android.infrastructure.server.entitys.DeviceInfo
import optout.cityCountryDetectionDisabledSelector as cityCountryDetectionOptOut
import java.util.Locale

/** Read the app's version name from the package manager, or null if it can't be read. */
fun Context.getAppVersion(): String? =
    try {
      // Flag 0 requests no extra package data; versionName can itself be null.
      packageManager.getPackageInfo(packageName, 0).versionName
    } catch (exception: Exception) {
      // Any failure is logged and turned into null, so callers fall back to an empty version
      // string.
      Services.getLogger().error(exception)
      null
    }

/** Produce a [DeviceInfo] gateway model, or null if there is no context. */
fun getDeviceInfo(context: Context?, state: QuatatoState): DeviceInfo? {
  // Null context yields null rather than a partial gateway model.
  return context?.let { it.getDeviceInformation() }?.toDeviceInfo(state)
}

/** Produce a [DeviceInformation] describing this app and device. */
fun Context.getDeviceInformation(): DeviceInformation =
    DeviceInformation(
        AppName(packageName ?: ""),
        AppVersion(getAppVersion() ?: ""),
        OsVersion(Build.VERSION.RELEASE ?: ""),
        OsName("ANDROID"),
        DeviceType(getDeviceType() ?: ""),
        Manufacturer(Build.MANUFACTURER ?: ""),
        Model(Build.MODEL ?: ""),
        DeviceLocale(Locale.getDefault().toString()))

/** Return "TABLET" or "SMARTPHONE" based on the device's resources, or null if it can't be read. */
fun Context.getDeviceType(): String? =
    try {
      // Resource-driven: the tablet_device flag can differ per resource qualifier, so the same
      // build reports differently on different screens.
      if (resources.getBoolean(R.bool.tablet_device)) "TABLET"
      else "SMARTPHONE"
    } catch (exception: Exception) {
      // A missing or unreadable resource is logged and reported as null, which becomes an empty
      // device type.
      Services.getLogger().error(exception)
      null
    }

/** Convert the [DeviceInformation] model to the server API [DeviceInfo]. */
private fun DeviceInformation.toDeviceInfo(state: QuatatoState) =
    DeviceInfo().apply {
      appName = this@toDeviceInfo.appName.value
      appVersion = this@toDeviceInfo.appVersion.value
      deviceType = this@toDeviceInfo.deviceType.value
      model = this@toDeviceInfo.model.value
      manufacturer = this@toDeviceInfo.manufacturer.value
      locLastUpdated = this@toDeviceInfo.lastUpdated.value
      locHorzAccuracy = this@toDeviceInfo.horizontalAccuracy.value
      locLongitude = this@toDeviceInfo.longitude.value
      locLatitude = this@toDeviceInfo.latitude.value
      locale = this@toDeviceInfo.locale.value
      osVersion = this@toDeviceInfo.osVersion.value
      // When the city/country detection opt-out applies, the IP address is cleared; otherwise
      // whatever DeviceInfo already holds is left as is.
      if (cityCountryDetectionOptOut(state)) {
        ipAddress = null
      }
      osName = this@toDeviceInfo.osName.value
    }

/** [Context.getDeviceInformation] for callers that pass the context. */
@JvmName("getDeviceInformationOf")
fun getDeviceInformation(context: Context): DeviceInformation = context.getDeviceInformation()
