/*
 * Display states for a list screen: content, loading, search or empty.
 */
package app.liststate

enum class ContentState {
    CONTENT,
    LOADING,
    SEARCH,
    EMPTY
}
