/*
 * Mutable state for the retail store list screen, with every field defaulting to empty, false or
 * null.
 */
package app.providers2

import distancematrix.DistanceMatrix
import app.feature.module.TranslationsMap
import app.quadalia.CustomerSupportRetailStore
import app.wiring2.StatusMessage

data class QuadaLiaListViewData(
  var searchText: String = "",
  var quadaLia: ArrayList<CustomerSupportRetailStore> = arrayListOf(),
  var distanceMatrix: DistanceMatrix? = null,
  var isRegularPhoneNumberVisible: Boolean = false,
  var generalMessage: StatusMessage = StatusMessage(),
  var texts: TranslationsMap = TranslationsMap()
)
