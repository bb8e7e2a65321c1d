/*
 * Holds the settings screen state: a loading flag, one status message and a translations map.
 * Callers change these fields in place instead of copying the object.
 */
package app.settings.di

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class SettingsViewData(

    var showLoading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()

){

    /**
     * Compares the build flavor with the LV flavor name.
     */
    fun isLvProd(): Boolean {

        // This uses startsWith, so any flavor whose name begins with the LV flavor name matches,
        // not only an exact one.
        return BuildConfig.FLAVOR.startsWith(BuildFlavor.LV.flavorName)
    }

    fun isLvProdFlavor(): Boolean {

        return BuildConfig.FLAVOR.startsWith(BuildFlavor.LV.flavorName)
    }

    companion object

}
