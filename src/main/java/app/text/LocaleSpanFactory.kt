/*
 * Builds an Android LocaleList from a LocaleTagSource and either wraps it in a LocaleSpan or sets
 * it on a text paint. Both methods cast each tag to JavaLocaleSource, so any other tag type fails
 * with ClassCastException.
 */
package app.text

import android.os.LocaleList
import android.text.style.LocaleSpan
import locale.tags.JavaLocaleSource
import locale.tags.LocaleTagSource
import ui.text.platform.AndroidTextPaint

internal object LocaleSpanFactory {

    fun toLocaleSpan(tags: LocaleTagSource): Any {
        // The tags are mapped in order, so the LocaleList keeps the source's order of preference.
        val locales = tags.map { (it.tag as JavaLocaleSource).locale }.toTypedArray()
        return LocaleSpan(LocaleList(*locales))
    }

    fun applyLocales(paint: AndroidTextPaint, tags: LocaleTagSource) {
        val locales = tags.map { (it.tag as JavaLocaleSource).locale }.toTypedArray()
        paint.textLocales = LocaleList(*locales)
    }
}
