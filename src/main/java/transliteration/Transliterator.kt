/*
 * Normalizes text for matching. It lowercases with the US locale, then replaces each character
 * found in one merged lookup table with a plain counterpart. The table covers two Cyrillic
 * letters, ñ, accented Latin letters, ç and ÿ, and typographic quotes and apostrophes, which
 * become '"' and '\''. Characters not in the table pass through unchanged.
 */
package transliteration

import java.util.Locale

object Transliterator {

    val cyrillicMap =
        mapOf(
            '\u0451' to '\u0435',
            '\u0439' to '\u0438'
        )

    val tildeMap =
        mapOf(
            'ñ' to 'n'
        )

    val accentMap =
        mapOf(
            'à' to 'a',
            'è' to 'e',
            'é' to 'e',
            'ì' to 'i',
            'í' to 'i',
            'î' to 'i',
            'ò' to 'o',
            'ó' to 'o',
            'ù' to 'u',
            'ú' to 'u'
        )

    val latinAccentMap =
        mapOf(
            'â' to 'a',
            'à' to 'a',
            'ç' to 'c',
            'é' to 'e',
            'ê' to 'e',
            'è' to 'e',
            'ë' to 'e',
            'î' to 'i',
            'ï' to 'i',
            'ô' to 'o',
            'û' to 'u',
            'ù' to 'u',
            'ü' to 'u',
            'ÿ' to 'y'
        )

    val quotesMap =
        mapOf(
            '\u201c' to '"',
            '\u201e' to '"',
            '\u201d' to '"',
            '\u00ab' to '"',
            '\u00bb' to '"'
        )

    val apostrophesMap =
        mapOf(
            '\u201a' to '\'',
            '\u2018' to '\'',
            '\u2019' to '\'',
            '\u2039' to '\'',
            '\u203a' to '\''
        )

    /**
     * Later putAll calls overwrite earlier keys. accentMap and latinAccentMap share keys such as
     * 'à' and 'é', but both map them to the same letters, so the order has no effect.
     */
    val normalizationMap =
        HashMap<Char, Char>()
            .apply {
                putAll(cyrillicMap)
                putAll(tildeMap)
                putAll(accentMap)
                putAll(latinAccentMap)
                putAll(quotesMap)
                putAll(apostrophesMap)
            }

    @JvmStatic
    fun normalize(s: String): String {
        // Lowercasing comes first because the table holds only lowercase keys. Locale.US avoids
        // locale-specific rules, such as the Turkish dotless i.
        var lowerCase = s.lowercase(Locale.US)
        // Each char is looked up on its own, so the length is kept. For example, "«Çà»" lowercases
        // to "«çà»" and then becomes "\"ca\"".
        lowerCase =
            lowerCase.map { c ->
                normalizationMap[c] ?: c
            }.joinToString("")
        return lowerCase
    }
}

/** [Transliterator.normalize] of this string. */
fun String.normalize(): String = Transliterator.normalize(this)
