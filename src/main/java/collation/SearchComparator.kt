/*
 * Ranks items for a search query by the most relevant name each one has among its primary name and
 * aliases; matches keeps only items where one of those names contains the query.
 */
package collation

import com.google.common.collect.ComparisonChain
import java.text.Collator

abstract class SearchComparator<T> internal constructor(
    private val query: String
) : Comparator<T> {

    private val collator = Collator.getInstance().apply {
        strength = Collator.PRIMARY
    }

    /**
     * Tiers are checked in order: the name starts with the query, then has it after a space, then
     * contains it anywhere, and ties fall to collator order; for query "ab", "abc" < "x ab" <
     * "xab". These checks are case-sensitive, unlike the collator.
     */
    private fun compareRelevance(
        thisName: String,
        otherName: String
    ): Int = ComparisonChain.start()
        .compareTrueFirst(thisName.startsWith(query), otherName.startsWith(query))
        .compareTrueFirst(thisName.contains(" $query"), otherName.contains(" $query"))
        .compareTrueFirst(thisName.contains(query), otherName.contains(query))
        .compare(thisName, otherName, collator)
        .result()

    private fun bestMatch(
        primary: String,
        secondary: List<String>?
    ): String {
        if (secondary.isNullOrEmpty()) {
            return primary
        }

        // Keeps the more relevant name at each step, and on a tie the later name wins.
        return (listOf(primary) + secondary)
            .reduce { acc, s -> if (compareRelevance(acc, s) < 0) acc else s }
    }

    final override fun compare(
        o1: T,
        o2: T
    ): Int = compareRelevance(
        bestMatch(getPrimaryName(o1), getAliases(o1)),
        bestMatch(getPrimaryName(o2), getAliases(o2))
    )

    internal fun matches(item: T): Boolean {
        if (getPrimaryName(item).contains(query)) {
            return true
        }

        val aliases = getAliases(item) ?: return false
        return aliases.any { it.contains(query) }
    }

    internal abstract fun getPrimaryName(item: T): String

    internal abstract fun getAliases(item: T): List<String>?
}
