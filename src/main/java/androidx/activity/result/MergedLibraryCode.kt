package androidx.activity.result

import collection.NodeVector
import com.google.android.gms.internal.measurement.fa_2
import layout.NodeWrapper
import layout.TreeNode
import nodes.NodeWrappers
import ordering.NodePair
import ordering.TargetWrapper
import shared.DefaultFlags
import timing.TimestampStore

// Library code the shrinker merged into i_2 (ProductUtils.kt) that nothing in the app calls, moved
// here unchanged so the app's helpers in i_2 can compile: Compose UI's semantics-tree walks (its
// internal LayoutNode, MutableVector, NodeLocationHolder and SemanticsWrapper), a Firebase
// measurement flag supplier and a static timestamp reset. They are internal APIs of those
// libraries with no public equivalent, so this file stays out of the build (build-excludes.txt).
object MergedLibraryCode {

    fun get(): Any? {
        DefaultFlags.values
        return fa_2.c.zza().c()
    }

        @JvmStatic
        fun findNode(node: TreeNode, predicate: (TreeNode) -> Boolean): TreeNode? {
            // Pre-order depth-first search visits the node itself, then each child's whole subtree
            // in order. The first match wins.
            if (predicate(node)) {
                return node
            }
            val children = node.children() as NodeVector.ListView<*>
            val count = children.vector.size
            for (i in 0 until count) {
                val found = findNode(children[i] as TreeNode, predicate)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun collectTargetWrappers(node: TreeNode, list: MutableList<TargetWrapper>) {
            // A detached node contributes nothing, and neither does its subtree.
            if (!node.isAttached()) {
                return
            }
            val holders = ArrayList<NodePair>()
            val children = node.children() as NodeVector.ListView<*>
            val count = children.vector.size
            for (i in 0 until count) {
                val child = children[i] as TreeNode
                if (child.isAttached()) {
                    holders.add(NodePair(node, child))
                }
            }
            // Stripe ordering may reject inconsistent layouts; location ordering is the fallback
            val sorted: MutableList<NodePair> = try {
                // The strategy is set on NodePair itself. It stays in force for later sorts until
                // the next call sets it back to Stripe.
                NodePair.comparisonStrategy = NodePair.Strategy.Stripe
                holders.toMutableList().apply { sort() }
            } catch (e: IllegalArgumentException) {
                NodePair.comparisonStrategy = NodePair.Strategy.Location
                holders.toMutableList().apply { sort() }
            }
            val sortedNodes = ArrayList<TreeNode>(sorted.size)
            for (i in 0 until sorted.size) {
                sortedNodes.add(sorted[i].child)
            }
            for (i in 0 until sortedNodes.size) {
                val child = sortedNodes[i]
                val wrapper = NodeWrappers.findTargetWrapper(child)
                // A child with its own target wrapper is added without descending into it.
                // Otherwise its children are searched in turn, so the result keeps the sorted
                // order depth first.
                if (wrapper != null) {
                    list.add(wrapper)
                } else {
                    collectTargetWrappers(child, list)
                }
            }
        }

        @JvmStatic
        fun resolveWrapper(node: TreeNode): NodeWrapper {
            // The outer wrapper takes precedence over the target wrapper, and the root wrapper is
            // the last resort.
            return NodeWrappers.findOuterWrapper(node)
                ?: NodeWrappers.findTargetWrapper(node)
                ?: node.rootWrapper
        }

        @JvmStatic
        fun resetTimestamp() {
            TimestampStore.set(0L)
        }

}
