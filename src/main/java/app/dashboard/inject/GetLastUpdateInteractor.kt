/*
 * Formats how long ago a given timestamp was as a translated "up to date", minutes or hours text.
 * observe hands the timestamp to getStream, which maps every translations map the provider emits
 * through getFormattedLastUpdateTime. The elapsed time is therefore measured against the clock
 * again on each emission, and the text follows language changes.
 */
package app.dashboard.inject

import io.reactivex.Observable
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.usecases.StreamUseCase
import logging.Logger

class GetLastUpdateInteractor(
    private val logger: Logger,
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider
) : StreamUseCase<Long, String> {

    override fun observe(params: Long) = getStream(params)

    private fun getStream(lastUpdateTime: Long): Observable<String> {
        logger.debug(TAG, "getStream()")
        return translationsProvider.translations.map { translationsMap ->
            getFormattedLastUpdateTime(translationsMap, lastUpdateTime)
        }
    }

    private fun getFormattedLastUpdateTime(translationsMap: TranslationsMap, lastUpdateTime: Long): String {
        logger.debug(TAG, "getFormattedLastUpdateTime(), translationsMap=$translationsMap, lastUpdateTime=$lastUpdateTime")
        val timeAgo = (System.currentTimeMillis() - lastUpdateTime).toFloat() / 1000
        // Elapsed milliseconds become seconds, then rounded minutes: 90 000 ms is 90 s, 1.5 min,
        // rounded to 2. Anything under 30 s rounds to 0 and takes the up-to-date branch.
        val minutesAgo = Math.round(timeAgo / 60f)
        if (minutesAgo == 0) {
            return translationsMap["dashboard_refresh_up_to_date_text"] ?: ""
        } else {
            val timeText: String
            val time: Int
            if (minutesAgo < 60) {
                timeText = translationsMap["dashboard_refresh_time_minutes_text"] ?: ""
                time = minutesAgo
            } else {
                timeText = translationsMap["dashboard_refresh_time_hours_text"] ?: ""
                // From 60 minutes up the count is shown in rounded hours: 150 minutes is 2.5,
                // rounded to 3. A missing translation key yields an empty template.
                time = Math.round(minutesAgo / 60f)
            }
            // The translated text marks the place of the number with <var></var>
            return stringFormatUtils.textBefore(timeText, "<var>") + time + stringFormatUtils.textAfter(timeText, "</var>")
        }
    }

    companion object {
        private const val TAG = "GetLastUpdateInteractor"
    }
}
