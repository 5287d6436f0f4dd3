/*
 * Branch load states: loading, loaded with an optional error, empty, or failed.
 */
package app.branch

import app.branch2.BranchError

sealed class BranchState {
    object Loading:BranchState()
    data class BranchLoaded(val errorType: BranchError?) :BranchState()
    object Empty:BranchState()
    object Failed:BranchState()
}
