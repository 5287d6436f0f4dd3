/*
 * Wraps ContentData in a state whose equality and hash depend only on that data, starting from an
 * empty loaded state.
 */
package ui.animation

sealed class ContentState {
    abstract val state: ContentData
    final override fun equals(other: Any?) = other is ContentState && other.state == state
    final override fun hashCode() = state.hashCode()
    companion object {
        val INITIAL = LoadedContentState(
            ContentData()
        )
    }
}
