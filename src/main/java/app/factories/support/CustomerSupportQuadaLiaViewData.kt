/*
 * Holds the support screen's state: its language, its tabs (by default a map tab then a list tab),
 * a status message and a translations map that the view model updates in place.
 */
package app.factories.support

import app.feature.module.TranslationsMap
import app.user.AppUser
import app.wiring2.StatusMessage

data class CustomerSupportQuadaLiaViewData(val userLanguage: AppUser.UserLanguage = AppUser.UserLanguage.NONE,
                                               val tabs: ArrayList<Tab> = arrayListOf(
                                                   Tab(Tab.TabType.MAP),
                                                   Tab(Tab.TabType.LIST)
                                               ),
                                               var generalMessage: StatusMessage = StatusMessage(),
                                               val texts: TranslationsMap = TranslationsMap()) {
    companion object {}
}
