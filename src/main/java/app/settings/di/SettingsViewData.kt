package app.settings.di

import app.di.BuildFlavor
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class SettingsViewData(

    var showLoading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()

){

    /**
     * Compares the literal "lvProd" with the LV flavor name.
     */
    fun isLvProd(): Boolean {

        return "lvProd".startsWith(BuildFlavor.LV.flavorName)
    }

    /**
     * Performs the same comparison as isLvProd.
     */
    fun isLvProdFlavor(): Boolean {

        return "lvProd".startsWith(BuildFlavor.LV.flavorName)
    }

    companion object

}
