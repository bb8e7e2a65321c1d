/*
 * An InputFilter that builds the full text an edit would produce and checks it against a regex.
 */
package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field hold digits with at most [decimalDigits] digits after one decimal separator
 * ('.' or ','); an edit that would break that is dropped.
 */
class DecimalDigitsInputFilter(decimalDigits: Int) : InputFilter {

    /**
     * With decimalDigits 2 the pattern is \d*([.,]\d{0,2})?, so "12,5", "3." and "" match, while
     * "1.234" and "1.2.3" do not.
     */
    private val pattern = Regex("\\d*([.,]\\d{0,$decimalDigits})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // For example, dest "1.2" with the cursor at the end and "34" typed gives "1.234", which
        // fails the pattern.
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // Null keeps the edit as typed. "" replaces the inserted text with nothing, which rejects
        // the edit.
        return if (pattern.matches(result)) null else ""
    }
}
