/*
 * Walks a focus tree of FocusNode values in two directions. deepestFocus goes down toward the
 * focused leaf and, when that branch yields nothing, steps back to earlier siblings.
 * firstFocusable goes forward to the first Inactive node. Both branch on focusState, and a node in
 * a parent state must have a focusedChild or the call throws.
 */
package app.focus

import app.modifier.FocusNode

/**
 * Returns the deepest 'active' focused node in the focus tree.
 */
fun FocusNode.deepestFocus(): FocusNode? {
    // Non-parent states descend through the last entry of children(true). Active, Captured and
    // Inactive fall back to the node itself when that yields null, while Deactivated never returns
    // itself.
    return when (focusState) {
        FocusState.Active, FocusState.Captured, FocusState.Inactive ->
            children(true).lastOrNull()?.deepestFocus() ?: this
        FocusState.Deactivated ->
            children(true).lastOrNull()?.deepestFocus()
        FocusState.ActiveParent -> {
            val focusedChild = checkNotNull(focusedChild) { "ActiveParent must have a focusedChild" }
            when (focusedChild.focusState) {
                FocusState.ActiveParent -> focusedChild.deepestFocus() ?: focusedChild
                // When the focused child's subtree yields nothing, earlier siblings are tried
                // before this node, and the root returns null instead of itself.
                FocusState.DeactivatedParent -> focusedChild.deepestFocus()
                    ?: children(false).deepestFocusBefore(focusedChild)
                    ?: this.takeUnless { parent == null }
                FocusState.Active,
                FocusState.Captured ->
                    // A node without a parent reports nothing when no earlier child has focus.
                    children(false).deepestFocusBefore(focusedChild)
                        ?: this.takeUnless { parent == null }
                FocusState.Inactive,
                FocusState.Deactivated -> error("ActiveParent must have a focusedChild")
            }
        }
        // Works like ActiveParent, except that this node is never returned as a fallback.
        FocusState.DeactivatedParent -> {
            val focusedChild = focusedChild.let {
                checkNotNull(it) { "ActiveParent must have a focusedChild" }
            }
            when (focusedChild.focusState) {
                FocusState.ActiveParent -> focusedChild.deepestFocus() ?: focusedChild
                FocusState.DeactivatedParent -> focusedChild.deepestFocus()
                    ?: children(false).deepestFocusBefore(focusedChild)
                FocusState.Active,
                FocusState.Captured -> children(false).deepestFocusBefore(focusedChild)
                FocusState.Inactive,
                FocusState.Deactivated -> error("ActiveParent must have a focusedChild")
            }
        }
    }
}

/**
 * Finds the first node that can be focused, in the event that nothing is focused currently.
 */
fun FocusNode.firstFocusable(): FocusNode? = when (focusState) {
    // These states return the first result found below any child of children(false), in list
    // order; a childless node gives null.
    FocusState.Active, FocusState.Captured, FocusState.Deactivated -> {
        children(false).firstNotNullOfOrNull { it.firstFocusable() }
    }
    FocusState.Inactive -> {
        this
    }
    // Parents search the focused child's subtree first, then the siblings that follow it.
    FocusState.ActiveParent, FocusState.DeactivatedParent -> {
        val focusedChild = when (val child = focusedChild) {
            null -> error("ActiveParent must have a focusedChild")
            else -> child
        }
        focusedChild.firstFocusable()
            ?: children(false).firstFocusableAfter(focusedChild)
    }
}

// Visits the children placed before the focused child, nearest one first.
private fun List<FocusNode>.deepestFocusBefore(focusedChild: FocusNode): FocusNode? {
    var passedFocusedChild = false
    // Walking backward sets the flag at the focused child, so only children placed before it are
    // searched. For [A, B, C] with C focused, B is tried and then A. If focusedChild is not in the
    // list, the result is null.
    for (index in lastIndex downTo 0) {
        val child = this[index]
        if (passedFocusedChild) {
            child.deepestFocus()?.let { return it }
        }
        if (child == focusedChild) {
            passedFocusedChild = true
        }
    }
    return null
}

// Visits the children placed after the focused child, in list order.
private fun List<FocusNode>.firstFocusableAfter(focusedChild: FocusNode): FocusNode? {
    var passedFocusedChild = false
    for (child in this) {
        if (passedFocusedChild) {
            child.firstFocusable()?.let { return it }
        }
        if (child == focusedChild) {
            passedFocusedChild = true
        }
    }
    return null
}
