/*
 * Builds the composed modifier for one node that takes part in bring-into-view. It remembers a
 * BringIntoViewData, keeps it registered with the responder while the effect stays in composition,
 * records the node's coordinates whenever it is positioned, and attaches a node that picks up the
 * nearest parent.
 */
package app.ui.bringintoview

import androidx.compose.ui.platform.NoInspectorInfo
import layoututils.LayoutFunctions
import runtime.Composer
import runtime.Effects
import computervision.ComposedModifier
import computervision.Modifier

internal class BringIntoViewModifierFactory(
    private val responder: BringIntoViewResponder
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceableGroup(-1614341944)
        composer.startReplaceableGroup(-3687241)
        // Created on first composition only and reused afterwards, so registration, coordinates
        // callback and parent node all share one data object.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = BringIntoViewData(AtomicFlag())
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val data = remembered as BringIntoViewData
        composer.startReplaceableGroup(-1614341844)
        // Only the concrete responder keeps a request list; other responders get no registration.
        if (responder is BringIntoViewResponderImpl) {
            Effects.disposableEffect(responder, RegisterResponderLambda(responder, data), composer)
        }
        composer.endReplaceableGroup()
        val positioned = LayoutFunctions.onPositioned(
            ComposedModifier(NoInspectorInfo, RequesterModifierFactory(data.bringRectangleOnScreenRequester)),
            UpdateCoordinatesLambda(data)
        )
        composer.startReplaceableGroup(-3687241)
        var node = composer.rememberedValue()
        if (node === Composer.Empty) {
            node = BringIntoViewParentNode(data)
            composer.updateRememberedValue(node)
        }
        composer.endReplaceableGroup()
        val result = positioned.then(node as Modifier)
        composer.endReplaceableGroup()
        return result
    }
}
