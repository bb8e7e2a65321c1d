/*
 * Builds a request bundle that sends device info and a timestamp to the domain's one-appInstall
 * path, and reports the outcome as an app-install action. On error or response, the callback first
 * runs the base handling and then dispatches an action. A failure carries the network error's
 * exception, and a success carries the site key and screen name. Any exception thrown while
 * building is logged and yields null, including the one from a missing connection manager.
 */
package app.interaction3

import app.appinstall.AppInstallAction
import app.interaction2.BaseErrorHandler
import app.interaction2.IntercomCredentialsProvider
import app.network.RequestCallback
import com.quatato.Services
import com.quatato.android.infrastructure.server.entitys.DeviceInfo
import com.quatato.android.infrastructure.server.requests.BaseRequest
import com.quatato.android.infrastructure.server.responses.BaseResponse
import com.quatato.connectivity.NetworkOperationError
import java.net.URI

/**
 * Create the app-install request for [siteKey], or null if it can't be created.
 */
fun createAppInstallRequest(
  siteKey: String?,
  domainName: URI?,
  currentScreenName: String?,
  deviceInfo: DeviceInfo?,
  timestamp: Long?
): IntercomCredentialsProvider.Request? {
  try {
    val appInstallRequest = BaseRequest("$domainName/one-appInstall").apply {
      this.deviceInfo = deviceInfo
      this.timestamp = timestamp
    }
    val connectionManager = Services.getConnectionManager()

    val callback = object :
        RequestCallback(
          "/one-appInstall",
          connectionManager!!,
          BaseErrorHandler()
        ) {
      // A null error still dispatches a failure, with a null exception and a null site key.
      override fun onError(networkOperationError: NetworkOperationError?) {
        super.onError(networkOperationError)
        Services.getInteractionSource().dispatch(
          AppInstallAction.SendAppInstallFailure(
            null,
            networkOperationError?.exception
          )
        )
      }

      override fun onResponse(response: BaseResponse) {
        super.onResponse(response)
        Services.getInteractionSource().dispatch(
          AppInstallAction.SendAppInstallSuccess(
            siteKey,
            currentScreenName
          )
        )
      }
    }
    return IntercomCredentialsProvider.Request(
      siteKey,
      appInstallRequest,
      callback,
      14
    )
  } catch (exception: Exception) {
    Services.getLogger().error(exception)
  }
  // Reached only when the try block threw.
  return null
}
