/*
 * Applies a SpanStyle's font settings to one range of a SpannableString. It resolves the family,
 * weight, style and synthesis into a typeface and attaches that typeface as a TypefaceSpan. As a
 * function of style, start and end, one instance can be called once per styled range of the same
 * spannable.
 */
package app.text

import android.text.SpannableString
import android.text.Spanned
import ui.text.SpanStyle
import ui.text.font.FontWeight
import ui.text.platform.TypefaceResolver
import ui.text.style.TypefaceSpan

private class TypefaceSpanSetter(val spannable: SpannableString, val typefaceResolver: TypefaceResolver) :
    Function3<SpanStyle, Int, Int, Unit> {

    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        val fontFamily = spanStyle.fontFamily
        // Missing settings fall back to defaults: weight to FontWeight.Normal, style to 0 and
        // synthesis to 1. A style that sets only a family still resolves this way.
        val resolvedFontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val resolvedFontStyle = spanStyle.fontStyle?.value ?: 0
        val resolvedFontSynthesis = spanStyle.fontSynthesis?.value ?: 1
        val typeface = typefaceResolver.resolve(
            fontFamily = fontFamily,
            fontWeight = resolvedFontWeight,
            fontStyle = resolvedFontStyle,
            fontSynthesis = resolvedFontSynthesis,
        )
        val typefaceSpan = TypefaceSpan(typeface)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge of the range
        // outside the span.
        spannable.setSpan(typefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
