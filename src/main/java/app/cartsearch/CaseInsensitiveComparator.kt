/*
 * Orders strings by their lowercase forms in the default locale, so letter case never decides the
 * order.
 */
package app.cartsearch

import java.util.Locale

class CaseInsensitiveComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return compareValues(o1.lowercase(Locale.getDefault()), o2.lowercase(Locale.getDefault()))
    }
}
