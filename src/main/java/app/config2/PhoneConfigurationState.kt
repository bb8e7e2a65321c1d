/*
 * Holds orientation, dimensions and SDK version, defaulting to portrait, none and the device's
 * SDK.
 */
package app.config2

import android.os.Build
import app.window.dimensions.Dimensions

data class PhoneConfigurationState(
    val orientation: Orientation = Orientation.PORTRAIT,
    val dimensions: Dimensions? = null,
    val androidSdkVersion: Int = Build.VERSION.SDK_INT,
)
