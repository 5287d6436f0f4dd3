/*
 * Pure state step: UpdateInitialState replaces the whole state with the given list and discards
 * the previous one.
 */
package app.raldalix

import belririo.TypedReducer

class RaldaLixReducer : TypedReducer<ElleLiaState, RaldaLixIntent, PlatformUpdate>(PlatformUpdate::class.java) {
    override fun reduceTyped(state: ElleLiaState, action: PlatformUpdate): ElleLiaState {
        return when (action) {
            is PlatformUpdate.UpdateInitialState -> ElleLiaState(action.platformTypes)
        }
    }
}
