/*
 * Builds and applies comparators. compareBy needs at least one selector and runs them in order,
 * returning the first nonzero compareValues result, so later selectors only break ties.
 * compareValues treats identical references as equal and puts null before any non-null value.
 */
package kotlin.comparisons

import java.util.Comparator
import kotlin.SinceKotlin

public fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {

    @Suppress("UNCHECKED_CAST")
    fun compareBy(a: T?, b: T?, selector: (T) -> Comparable<*>?): Int = compareValues(selector(a as T), selector(b as T))

    require(selectors.size > 0)

    return Comparator { a, b ->
        for (fn in selectors) {
            val result = compareBy(a, b, fn)
            // With selectors by length then by text, "ab" and "cd" tie on length, so their text
            // decides and gives a negative result.
            if (result != 0) return@Comparator result
        }
        0
    }
}

@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return (a as Comparable<Any>).compareTo(b)
}

@SinceKotlin("1.1")
public fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b

@SinceKotlin("1.1")
public fun <T : Comparable<T>> minOf(a: T, b: T): T = if (a <= b) a else b

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = Comparator { a, b -> a.compareTo(b) }

public fun <T : Comparable<T>> reverseOrder(): Comparator<T> = Comparator { a, b -> b.compareTo(a) }
