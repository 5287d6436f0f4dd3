/*
 * Applies a slot's content to its composition when invoked. It flags the host's layout owner as
 * applying while it wraps the content in a composable lambda and reuses the slot's composition
 * unless that is missing or disposed. It then sets the content and stores the composition back in
 * the slot.
 */
package ui.measure

import androidx.compose.ui.platform.d4_2
import composable.ComposableLambdas
import node.LayoutNodeWrapper
import node.LayoutOwner
import runtime.CompositionImpl
import runtime.CompositionStatics

class SetContentAction(
    val host: ContentHost,
    val state: ContentHost.Slot,
    val layoutOwner: LayoutOwner
) : () -> Unit {

    override fun invoke() {
        val owner = host.layoutOwner
        owner.isApplying = true
        val content = state.content
        val composition = state.composition
        val parent = host.parent
        // A host without a parent composition reference fails here with IllegalStateException.
        check(parent != null) { "parent composition reference not set" }
        val wrappedContent = ComposableLambdas.lambdaInstance(-985539783, WrappedContent(content), true)
        // A new composition gets the host's parent and a fresh LayoutNodeWrapper over the
        // constructor's layoutOwner, not over host.layoutOwner.
        val composition1 = if (composition == null || composition.isDisposed) {
            val layoutParams = d4_2.a
            val root = LayoutNodeWrapper(layoutOwner)
            val statics = CompositionStatics.token
            CompositionImpl(parent, root)
        } else composition
        composition1.setContent(wrappedContent)
        state.composition = composition1
        owner.isApplying = false
    }
}
