/*
 * Copies the nearest bring-into-view parent from modifier locals into the shared data, or
 * noOpParent when none is provided.
 */
package app.ui.bringintoview

import modifier.ModifierLocalConsumer
import node.ModifierLocalScope

internal class BringIntoViewParentNode(private val data: BringIntoViewData) : ModifierLocalConsumer {
    override fun onModifierLocalsUpdated(scope: ModifierLocalScope) {
        data.parent = scope.getCurrent(BringIntoViewParent.parentCache)
    }
}
