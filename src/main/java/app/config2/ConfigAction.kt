/*
 * Actions the config reducer accepts to replace the orientation or the stored dimensions.
 */
package app.config2

import app.window.dimensions.Dimensions

sealed class ConfigAction {
    data class UpdateOrientation(val orientation: Orientation) : ConfigAction()
    data class UpdateDimensions(val dimensions: Dimensions?) : ConfigAction()
}
