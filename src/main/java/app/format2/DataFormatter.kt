/*
 * Formats a size given in megabytes as text, and splits a count of seconds into two-digit hour,
 * minute and second pieces. formatSize switches to gigabytes from 1024 MB upward.
 * formatSizeWithSummary adds a translated unit label, chosen by the same 1024 threshold. Hours and
 * minutes come back with a trailing colon, so joining the three time pieces in order gives
 * "HH:MM:SS".
 */
package app.format2

import app.feature.module.TranslationsMap
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class DataFormatter {

    private fun getSizeSummary(sizeMb: Float?, translations: TranslationsMap?): String {
        // A null size counts as 0 and takes the megabyte label. A missing map or key gives an
        // empty label.
        return if ((sizeMb ?: 0f) >= 1024f) {
            translations?.get("summary_gb")
        } else {
            translations?.get("summary_mb")
        } ?: ""
    }

    companion object {
        private fun padTwoDigits(value: Int): String {
            return when {
                // Negative values also become "00", and values above 99 keep all their digits.
                value <= 0 -> "00"
                value <= 9 -> "0$value"
                else -> value.toString()
            }
        }
    }

    fun formatSize(sizeMb: Float?): String {
        val valueInMb: Float = sizeMb ?: 0f
        val formattedSize: String

        // For example, 1536 MB becomes "1.5" and 2048 MB becomes "2". The pattern allows up to two
        // decimals, and the English locale keeps a dot as the separator.
        if (valueInMb >= 1024f) {
            val numberInstance = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
            numberInstance.applyPattern("0.##")
            val sizeInGb = valueInMb / 1024
            formattedSize = numberInstance.format(sizeInGb)
        } else {
            // Below 1024 the fraction is cut off, so 512.9 gives "512".
            formattedSize = valueInMb.toInt().toString()
        }

        return formattedSize
    }

    fun formatHours(timeInSeconds: Int): String {
        return "${padTwoDigits(timeInSeconds / 3600)}:"
    }

    fun formatMinutes(timeInSeconds: Int): String {
        val hours = timeInSeconds / 3600
        // For example, 3725 s leaves 125 s after the hour, which gives "02:".
        return "${padTwoDigits((timeInSeconds - (hours * 3600)) / 60)}:"
    }

    fun formatSeconds(timeInSeconds: Int): String {
        val totalMinutes = timeInSeconds / 3600
        val totalInSeconds = timeInSeconds - (totalMinutes * 3600)
        // For example, 3725 s leaves 125 s after the hour, and 125 - 120 = 5, which gives "05".
        val seconds = totalInSeconds - (totalInSeconds / 60 * 60)
        return "${padTwoDigits(seconds)}"
    }

    fun formatSizeWithSummary(sizeMb: Float?, translations: TranslationsMap?): String {
        val sizeString = formatSize(sizeMb)
        val sizeSummary = getSizeSummary(sizeMb, translations)

        // When no label is found, the result still ends with the separating space.
        return "$sizeString $sizeSummary"
    }
}
