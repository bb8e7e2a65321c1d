/*
 * Mutable screen state for the store map; the view model edits these fields in place and re-posts
 * the same instance.
 */
package app.di.viewmodel

import app.feature.module.TranslationsMap
import app.quadalia.CustomerSupportRetailStore
import app.wiring2.StatusMessage

data class CustomerSupportQuadaLiaMapViewData (
    var loading: Boolean = false,
    var quadaLia: MutableList<CustomerSupportRetailStore> = mutableListOf(),
    var generalMessage: StatusMessage = StatusMessage(),
    var texts: TranslationsMap = TranslationsMap()
)
