/*
 * Placeholder state carrying ContentData; equality comes from PlaceholderState.
 */
package ui.animation

class EmptyContentState(override val state: ContentData) : PlaceholderState()
