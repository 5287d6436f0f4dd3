package app.branch2

import com.ecwid.android.thirdparty.branch.BranchObject

/**
 * Models the result of getting data from the Branch API or fetching data from a Branch link/code.
 */
internal sealed class BranchResult {
    /**
     * Holds data converted with toBranchObject from the response.
     */
    class Success(val branchObject: BranchObject) : BranchResult()

    class Failure(val error: BranchError) : BranchResult()
}
