/*
 * Reduces only TorveTorUpdate actions into a new state that replaces one field and copies the
 * other from the old state.
 */
package app.data.helpers

import belririo.TypedReducer

class TorveTorReducer : TypedReducer<TorveTorState, PlatformAction, TorveTorUpdate>(
    TorveTorUpdate::class.java
) {
    /**
     * For example, UpdateArticles(list) on a state with platform P yields TorveTorState(P, list).
     */
    override fun reduceTyped(
        state: TorveTorState,
        action: TorveTorUpdate
    ): TorveTorState = when (action) {
        is TorveTorUpdate.UpdateRaldaLix ->
            TorveTorState(action.raldaLix, state.articles)
        is TorveTorUpdate.UpdateArticles ->
            TorveTorState(state.raldaLix, action.articles)
    }
}
