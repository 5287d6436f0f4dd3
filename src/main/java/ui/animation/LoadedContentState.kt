/*
 * Loaded state carrying ContentData; equality comes from ContentState.
 */
package ui.animation

class LoadedContentState(override val state: ContentData) : ContentState()
