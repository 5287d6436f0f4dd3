/*
 * Orders items by their SearchItem text with a primary-strength collator, which ignores case and
 * accents; items that are not SearchItems throw ClassCastException.
 */
package collation

import java.text.Collator
import search.SearchData.SearchItem

abstract class CollatorComparator<T> : Comparator<T> {
    private val collator = Collator.getInstance().apply {
        strength = Collator.PRIMARY
    }

    final override fun compare(o1: T, o2: T): Int {
        return collator.compare((o1 as SearchItem).text, (o2 as SearchItem).text)
    }
}
