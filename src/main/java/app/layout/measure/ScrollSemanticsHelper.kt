/*
 * Fills a DataRecord's collection-item info from semantics nodes. A node with range info gets an
 * item whose indices and spans are all zero. If the node's parent carries collection-item info and
 * the node has the selected key, a second item is set from the node's position among the siblings
 * that also have that key. The position goes to the column index when isUniformSpacing finds the
 * siblings spread mostly horizontally, and to the row index otherwise. Heading comes from the
 * selected value and is false when that value is missing.
 */
package app.layout.measure

import accessibility.DataRecord
import app.language.convert.AppUtils
import geometry.Offset
import semantics.ReloadCallback
import semantics.SemanticsKeys.collectionInfoKey
import semantics.SemanticsKeys.collectionItemInfoKey
import semantics.SemanticsKeys.rangeInfoKey
import semantics.SemanticsKeys.selectedKey
import semantics.getOrNull
import kotlin.math.abs

internal object ScrollSemanticsHelper {

    private object DefaultFalseForSibling : () -> Boolean {
        override fun invoke(): Boolean = false
    }

    /**
     * True when the node's config holds collection info or collection-item info.
     */
    fun isScrollable(r: ReloadCallback): Boolean =
        getOrNull(r.getConfig(), collectionInfoKey) != null ||
            getOrNull(r.getConfig(), collectionItemInfoKey) != null

    /**
     * Sums the absolute x and y gaps between consecutive centres. Centres (0,0), (10,2), (20,3)
     * give gaps (10,2) and (10,1), a sum of (20,3), and since 3 < 20 the result is true.
     */
    fun isUniformSpacing(list: ArrayList<ReloadCallback>): Boolean {
        if (list.size < 2) return true

        // calculate the distance between each item and the one before
        val items: MutableList<Offset> = mutableListOf<Offset>()
        var previous = list[0]
        list.drop(1).forEach { current ->
            val one = previous.getBounds().getCenter()
            val two = current.getBounds().getCenter()

            items.add(
                AppUtils.packFloatPair(
                    first = abs(one.getX() - two.getX()),
                    last = abs(one.getY() - two.getY())
                ).let(::Offset)
            )
            previous = current
        }

        // Reaching this point means there are at least two items, so there is at least one gap and
        // reduce has something to work on.
        val accumulation = items.reduce { one, two ->
            one + two
        }

        // Ties count as not uniform, including all centres at one point, which gives a sum of
        // (0,0).
        return accumulation.getY() < accumulation.getX()
    }

    fun applyScrollSemantics(r: ReloadCallback, f: DataRecord) {
        // This item can be replaced below when the parent check also matches, because the later
        // call sets the info again.
        if (getOrNull(r.getConfig(), rangeInfoKey) != null) {
            f.setCollectionItemInfo(
                DataRecord.CollectionItemInfo.of(
                    rowIndex = 0,
                    rowSpan = 0,
                    columnIndex = 0,
                    columnSpan = 0,
                    heading = (r.getConfig().props[selectedKey] ?: DefaultFalseLambda.invoke()) as Boolean
                )
            )
        }

        // A node with no parent keeps only the range-based item, if it got one.
        val parent = r.getParent()
            ?: return
        if (getOrNull(parent.getConfig(), collectionItemInfoKey) != null) {
            val collectionInfo = getOrNull(parent.getConfig(), collectionInfoKey)

            if (!r.getConfig().contains(selectedKey)) {
                return
            }

            // Only siblings with the selected key take part, so a node's index counts those
            // siblings alone.
            val siblings = arrayListOf<ReloadCallback>().also { insert ->
                parent.getChildren(false).onEach { sibling ->
                    if (sibling.getConfig().contains(selectedKey)) {
                        insert.add(sibling)
                    }
                }
            }

            if (siblings.isEmpty()) {
                return
            }

            val itemSpacingUniform = isUniformSpacing(siblings)

            siblings.forEachIndexed { i, sibling ->
                if (sibling.id == r.id) {
                    // the sibling's position goes to the column index when spacing is uniform, else to the row index
                    val rowIndex = if (itemSpacingUniform) 0 else i
                    val columnIndex = if (itemSpacingUniform) i else 0

                    // With uniform spacing, the node at index 2 gets row 0 and column 2; otherwise
                    // it gets row 2 and column 0.
                    f.setCollectionItemInfo(
                        DataRecord.CollectionItemInfo.of(
                            rowIndex = rowIndex,
                            rowSpan = 1,
                            columnIndex = columnIndex,
                            columnSpan = 1,
                            heading = (sibling.getConfig().props[selectedKey]
                                ?: DefaultFalseForSibling.invoke()) as Boolean
                        )
                    )
                }
            }
        }
    }
}
