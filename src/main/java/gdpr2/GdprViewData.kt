/*
 * Mutable GDPR screen state; @get:JvmName gives the loading getter the Java name isLoading.
 */
package gdpr2

import app.gdpr2.GdprQuestion
import app.wiring2.StatusMessage
import app.feature.module.TranslationsMap

data class GdprViewData(
	var generalMessage: StatusMessage = StatusMessage(),
	@get:JvmName("isLoading")
	var loading: Boolean = false,
	val texts: TranslationsMap = TranslationsMap(),
	var gdprQuestions: List<GdprQuestion> = emptyList()
) {
	companion object
}
