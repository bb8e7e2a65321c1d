package app.format

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import font.FontUtils
import lv.bite.manabite.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Formats amounts, dates, phone numbers and tagged text into strings and spans, using translations
 * held from the provider for month names.
 */
class TextFormatter(
    private val context: Context,
    private val translationsProvider: TranslationsProvider,
) : formatting.Formatter {

    /**
     * Starts empty, so month names come back null until the first translations arrive.
     */
    private var translations: TranslationsMap = TranslationsMap()

    init {
        // Subscribes once per instance; the subscription is never disposed and lives as long as
        // the provider keeps emitting.
        subscribeTranslations()
    }

    @SuppressLint("CheckResult")
    private fun subscribeTranslations() {
        translationsProvider.observeTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(::storeTranslations, ::onTranslationsError)
    }

    private fun storeTranslations(newTranslations: TranslationsMap) {
        // Each emission replaces the whole map rather than merging into it.
        translations = newTranslations
    }

    private fun onTranslationsError(error: Throwable) {
        // Errors are ignored; the previous translations stay in use
    }

    /** The names some callers use for [replaceVariableContent] with the default tags. */
    fun replaceVariable(text: String?, replaceWith: String?): String = replaceVariableContent(text, replaceWith)

    fun replaceVariableDefaults(text: String?, replaceWith: String?): String = replaceVariableContent(text, replaceWith)

    /**
     * Replaces content between specified tags in the input text.
     *
     * @param text Original text with tagged content.
     * @param replaceWith Text to replace the tagged content.
     * @param variable1 Opening tag (defaults to `<var>`).
     * @param variable2 Closing tag (defaults to `</var>`).
     * @return Formatted text with replaced content.
     */
    fun replaceVariableContent(
        text: String?,
        replaceWith: String?,
        variable1: String = "<var>",
        variable2: String = "</var>",
    ): String {
        // Only the first tagged section is found, but replace below swaps every identical copy of
        // it, tags included.
        val extracted = extractBetween(text.orEmpty(), variable1, variable2)
        // A null text always yields an empty string, and a null replacement removes the tagged
        // section.
        return text?.replace("$variable1$extracted$variable2", replaceWith.orEmpty()).orEmpty()
    }

    /**
     * Extracts content between a start and end tag using regular expressions.
     *
     * @param text Input string containing tags.
     * @param startTag Start tag.
     * @param endTag End tag.
     * @return Content between tags.
     */
    private fun extractBetween(text: String, startTag: String, endTag: String): String {
        // Tags are quoted so that characters like '<' or '/' match literally; the lazy group stops
        // at the first closing tag.
        val pattern = "${Pattern.quote(startTag)}(.*?)${Pattern.quote(endTag)}"
        val matcher = Pattern.compile(pattern).matcher(text)
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    /**
     * Parses a date string in "yyyy-MM-dd" format to a Date object.
     */
    private fun parseIsoDate(input: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // Throws ParseException when the input does not start with a yyyy-MM-dd date.
        return sdf.parse(input)
    }

    /**
     * Extracts the day of month from a Date object.
     */
    private fun getDayOfMonth(date: Date): String {
        // Reads the day in the device time zone, so a UTC-midnight date can show the previous day
        // west of UTC.
        return Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH).toString()
    }

    /**
     * Formats an amount with a euro symbol and optional spacing.
     */
    fun formatAmount(amount: Float, addSpace: Boolean = false, showEuroSign: Boolean = true): String {
        // With showEuroSign and addSpace true, 3.5 formats as "3.50 €"; the sign is a literal
        // suffix in the pattern.
        val euroSign = if (showEuroSign) if (addSpace) " €" else "€" else ""
        val formattedAmount = DecimalFormat("0.00$euroSign").format(amount)
        // The decimal separator depends on the flavor name being contained in the build flavor,
        // not on the device locale.
        return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
            formattedAmount.replace(",", ".")
        } else {
            formattedAmount.replace(".", ",")
        }
    }

    /**
     * Applies clickable spans to substrings in the text.
     *
     * @param text Full input string.
     * @param clickableTexts Map of substring to action function.
     * @param isUnderlined Whether the spans are underlined.
     * @return A SpannableStringBuilder with clickable text.
     */
    fun buildClickableText(
        text: String,
        clickableTexts: Map<String, () -> Unit>,
        isUnderlined: Boolean = true,
    ): SpannableStringBuilder {
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        val builder = SpannableStringBuilder()
        val spannable = SpannableString(text)

        // Every occurrence of each key gets its own span; overlapping keys stack their spans on
        // the same characters.
        clickableTexts.forEach { (clickableText, onClick) ->
            var index = text.indexOf(clickableText)
            while (index >= 0) {
                val clickable = ClickableLinkSpan(onClick, isUnderlined)
                spannable.setSpan(
                    clickable, index, index + clickableText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    ForegroundColorSpan(color), index, index + clickableText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Searching from index + 1 lets overlapping matches be found, such as two hits of
                // "aa" in "aaa".
                index = text.indexOf(clickableText, index + 1)
            }
        }

        builder.append(spannable)
        return builder
    }

    /**
     * Formats a UNIX timestamp to month name and optional year.
     */
    fun formatDateWithOptionalYear(dateMillis: Long): String {
        // Years are compared in the device time zone; when they match, the result keeps a trailing
        // space after the month.
        val currentYear = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            .get(Calendar.YEAR)
        val dateYear = Calendar.getInstance().apply { timeInMillis = dateMillis }.get(Calendar.YEAR)
        val yearStr = if (currentYear != dateYear) formatYear(Date(dateMillis)) else ""
        return "${getMonthName(Date(dateMillis))} $yearStr"
    }

    /**
     * Highlights a variable in text using span formatting.
     */
    fun buildHighlightedText(text: String, highlightedVariable: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // When the text has no "<var>", the whole text is used as the part before the highlight.
        builder.append(SpannableString(textBefore(text, "<var>")))

        val highlighted = SpannableString(highlightedVariable).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                0, highlightedVariable.length, 0
            )
            val typeface: Typeface? = FontUtils.getTypeface(context, R.font.roboto_bold)
            // Only the typeface style flag is applied, not the font itself; with no typeface the
            // style falls back to 0 (normal).
            setSpan(StyleSpan(typeface?.style ?: 0), 0, highlightedVariable.length, 0)
        }

        builder.append(highlighted)
        // Yields an empty string when "</var>" is absent, so nothing follows the highlight.
        builder.append(SpannableString(textAfter(text, "</var>")))
        return builder
    }

    /**
     * Returns text after a given marker.
     */
    fun textAfter(text: String, variable: String): String {
        val matcher = Pattern.compile("${Pattern.quote(variable)}(.*?)$", Pattern.DOTALL).matcher(text)
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    /**
     * Returns text before a given marker.
     */
    fun textBefore(text: String, variable: String): String {
        val matcher = Pattern.compile("(.*?)${Pattern.quote(variable)}", Pattern.DOTALL).matcher(text)
        return if (matcher.find()) matcher.group(1) ?: text else text
    }

    /**
     * Extracts year from a Date object.
     */
    fun formatYear(date: Date): String {
        return Calendar.getInstance().apply { time = date }.get(Calendar.YEAR).toString()
    }

    /** The name some callers use for [formatCurrentDateTime]: this month and year. */
    fun formatTodayDate(): String = formatCurrentDateTime()

    /**
     * Formats the current month and year depending on the build flavor.
     */
    fun formatCurrentDateTime(): String {
        return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
            "${getMonthName(Date())} ${formatYear(Date())}"
        } else {
            "${formatYear(Date())} ${getMonthName(Date())}"
        }
    }

    /**
     * Parses a timestamp string to Date object.
     */
    fun parseTimestamp(time: String): Date {
        // The 'Z' pattern needs a numeric offset such as +0200; a literal "Z" suffix does not
        // parse.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(time)
    }

    /**
     * Formats a date string to dotted format (dd.MM.yyyy).
     */
    fun formatDotDate(time: String): String {
        // Any characters after the seconds are ignored, since parse(String) only needs a matching
        // prefix.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(time)

        // Formats in the device time zone, so the printed day can differ from the UTC day it was
        // parsed as.
        return SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(date)
    }

    /**
     * Parses a date string to a formatted string.
     */
    fun formatTimeString(time: String): String {
        // A colon marks a full timestamp with offset; otherwise the string is treated as a plain
        // date.
        val date = if (time.contains(":")) parseTimestamp(time) else parseIsoDate(time)
        return formatDate(date)
    }

    /**
     * Formats a Date depending on the build flavor and format needed.
     */
    fun formatDate(date: Date, isDotFormat: Boolean = false): String {
        return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
            if (isDotFormat) SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(date)
            else formatFullDate(date)
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
        }
    }

    /**
     * Formats a UNIX timestamp to localized date string.
     */
    fun formatTimestamp(timestamp: Long): String {
        return formatDate(Date(timestamp))
    }

    /**
     * Parses a date string to a formatted date string with time.
     */
    fun formatDateTimeString(time: String): String {
        val date = if (time.contains(":")) parseTimestamp(time) else parseIsoDate(time)
        return formatDateTime(date)
    }

    /**
     * Formats a Date object to include time
     */
    fun formatDateTime(date: Date): String {
        return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
            val sdfTime = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // This result is discarded; only the string on the next line is returned.
            sdfTime.format(date)
            "${formatFullDate(date)} ${sdfTime.format(date)}"
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            sdf.format(date)
        }
    }

    /**
     * Highlights clickable regions within a `<highlighted>` tag.
     */
    fun highlightClickableSpans(text: String?, onClick: (Int) -> Unit): SpannableStringBuilder {
        val primary = { _: Int -> ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)) }
        val bold = { _: Int ->
            StyleSpan(
                FontUtils.getTypeface(context, R.font.roboto_bold)?.style ?: 0
            )
        }

        // The index passed to each factory is the zero-based position of the tagged section, so
        // onClick reports which section was tapped.
        return applyHighlightSpans(text, listOf(IndexedSpanFactory(onClick), primary, bold))
    }

    /**
     * Bolds and colorizes substrings inside `<highlighted>` tags.
     */
    fun highlightBold(text: String?): SpannableStringBuilder {
        val primary = { _: Int -> ForegroundColorSpan((ContextCompat.getColor(context, R.color.colorPrimary))) }
        val bold = { _: Int ->
            StyleSpan(
                FontUtils.getTypeface(context, R.font.roboto_bold)?.style ?: 0
            )
        }
        return applyHighlightSpans(text, listOf(primary, bold))
    }

    /**
     * Highlights with default text color and bold.
     */
    fun highlightDefault(text: String?): SpannableStringBuilder {
        val default = { _: Int -> ForegroundColorSpan((ContextCompat.getColor(context, R.color.default_text_color_normal))) }
        val bold = { _: Int ->
            StyleSpan(
                FontUtils.getTypeface(context, R.font.roboto_bold)?.style ?: 0
            )
        }
        return applyHighlightSpans(text, listOf(default, bold))
    }

    /**
     * Parses date string into localized month name.
     */
    fun formatMonthFromApi(time: String): String {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(time)
        // Empty when no translation for the month has arrived yet.
        return getMonthName(date).orEmpty()
    }

    /**
     * Formats a phone number by inserting a space after country code.
     */
    fun formatPhoneNumber(number: String): String {
        // An 11-character number such as "37120000000" becomes "+371 20000000"; a 12-character one
        // gets a space after its first four characters.
        return when (number.length) {
            11 -> {
                val code = number.substring(0, 3)
                val rest = number.substring(3, 11)
                "+$code $rest"
            }
            12 -> {
                val code = number.substring(0, 4)
                // replace works on every copy of the four-character code, not only the leading
                // one.
                number.replace(code, "$code ")
            }
            else -> number
        }
    }

    /**
     * Returns localized month name from date.
     */
    fun getMonthName(date: Date = Date()): String? {
        val cal = Calendar.getInstance().apply { time = date }
        val key = when (cal.get(Calendar.MONTH)) {
            Calendar.JANUARY -> "month_name_january"
            Calendar.FEBRUARY -> "month_name_february"
            Calendar.MARCH -> "month_name_march"
            Calendar.APRIL -> "month_name_april"
            Calendar.MAY -> "month_name_may"
            Calendar.JUNE -> "month_name_june"
            Calendar.JULY -> "month_name_july"
            Calendar.AUGUST -> "month_name_august"
            Calendar.SEPTEMBER -> "month_name_september"
            Calendar.OCTOBER -> "month_name_october"
            Calendar.NOVEMBER -> "month_name_november"
            Calendar.DECEMBER -> "month_name_december"
            else -> return ""
        }
        // Null until translations arrive or when the key is missing from the map.
        return translations[key]
    }

    /**
     * Returns a full date string (dd month year)
     */
    private fun formatFullDate(date: Date): String {
        // A missing month name shows as the text "null" in the result.
        return "${getDayOfMonth(date)}. ${getMonthName(date)} ${formatYear(date)}"
    }

    /**
     * Applies spans from given factories to `<highlighted>` tagged content.
     */
    private fun applyHighlightSpans(text: String?, spanFactories: List<(Int) -> CharacterStyle>): SpannableStringBuilder {
        val sb = StringBuffer()
        val builder = SpannableStringBuilder()
        // The lazy match pairs each opening tag with its nearest closing tag; nested tags are not
        // supported.
        val pattern = Pattern.compile("<highlighted>.*?</highlighted>")
        val matcher = pattern.matcher(text.orEmpty())
        var index = 0

        while (matcher.find()) {
            sb.setLength(0)
            val match = matcher.group()
            // 13 and 14 are the lengths of "<highlighted>" and "</highlighted>", so this keeps
            // only the inner text.
            val cleaned = match.substring(13, match.length - 14)
            // The inner text is quoted so that '$' and '\' are appended literally.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(cleaned))
            builder.append(sb.toString())
            // The span covers just the inner text, which is always the last part appended.
            val start = builder.length - cleaned.length
            spanFactories.forEach {
                builder.setSpan(it(index), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            index++
        }
        // Clears the buffer so the tail is not appended after text that was already added.
        sb.setLength(0)

        matcher.appendTail(sb)
        builder.append(sb.toString())
        return builder
    }

    /**
     * Clickable span implementation.
     */
    private class ClickableLinkSpan(
        private val onClick: () -> Unit,
        private val underlined: Boolean,
    ) : ClickableSpan() {
        /**
         * Each span calls back into its own action, so different keys can run different handlers.
         */
        override fun onClick(widget: View) = onClick()
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underlined
        }
    }

    /**
     * Creates non-underlined clickable spans that report their index.
     */
    private class IndexedSpanFactory(
        private val onClick: (Int) -> Unit,
    ) : (Int) -> CharacterStyle {
        override fun invoke(index: Int): CharacterStyle = object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(index)
            override fun updateDrawState(ds: TextPaint) {
                // Skipping super leaves the link color unchanged, so the color comes only from the
                // color span added beside it.
                ds.isUnderlineText = false
            }
        }
    }
}
