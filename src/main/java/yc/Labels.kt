/*
 * Builds a spannable label: the main text at normalSizeSp, then two spaces and the right text at
 * smallSizeSp in color, but only when right is non-empty. Each part is ellipsized only when a
 * paint and a positive width are both given; otherwise it is kept whole.
 */
package yc

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * A label with a smaller second part after it: the label is cut to [labelWidth] and the whole to
 * [totalWidth] (pixels, when the paint and widths are known), the second part in [color].
 */
fun formatLabel(
    context: Context,
    label: String,
    right: String?,
    normalSizeSp: Int,
    smallSizeSp: Int,
    color: Int,
    truncateAt: TextUtils.TruncateAt,
    paint: TextPaint?,
    labelWidth: Float?,
    totalWidth: Float?
): CharSequence {
    // Leaving a part uncut when paint or width is missing lets callers format the label before the
    // view has been measured.
    fun cut(text: String, width: Float?): CharSequence =
        if (paint != null && width != null && width > 0) TextUtils.ellipsize(text, paint, width, truncateAt) else text
    val builder = SpannableStringBuilder()
    builder.append(cut(label, labelWidth))
    // The true flag reads the size in dip. EXCLUSIVE_EXCLUSIVE keeps this span from growing over
    // the text appended after it, so the normal size covers only the label.
    builder.setSpan(AbsoluteSizeSpan(normalSizeSp, true), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (!right.isNullOrEmpty()) {
        val start = builder.length
        // The right part gets the width that is left after labelWidth. For example, a total of 300
        // and a label of 200 leave 100 px. With no totalWidth the result is null and right stays
        // whole, as it also does when the result is zero or below. The two spaces are not counted
        // in this width.
        val rest = totalWidth?.let { it - (labelWidth ?: 0f) }
        builder.append("  ").append(cut(right, rest))
        // Both spans start at the end of the label, so the two spaces take the small size and the
        // color as well.
        builder.setSpan(AbsoluteSizeSpan(smallSizeSp, true), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
