/*
 * Orders category paths by joining their names with ", ", normalizing the result through
 * Transliterator and comparing with compareValues.
 */
package app.comparison

import category.CategoryPath
import transliteration.Transliterator

class PathComparator<T> : Comparator<CategoryPath> {
    override fun compare(p1: CategoryPath, p2: CategoryPath): Int =
        compareValues(
            Transliterator.normalize(p1.joinNames(", ")),
            Transliterator.normalize(p2.joinNames(", "))
        )
}
