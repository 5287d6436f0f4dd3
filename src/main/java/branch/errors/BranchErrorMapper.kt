/*
 * Maps each BranchError to a string resource id. The when expression lists every value with no
 * else branch, so any new BranchError must be mapped here before it compiles.
 */
package branch.errors

import app.branch2.BranchError
import app.resources.StringIds

object BranchErrorMapper {
    @JvmStatic
    fun toErrorMessageRes(error: BranchError): Int {
        return when (error) {
            BranchError.EXPIRED_BRANCH_CODE -> StringIds.branch_expired_branch_code
            BranchError.EXPIRED_BRANCH_LINK -> StringIds.branch_expired_branch_link
            BranchError.WRONG_BRANCH_CODE -> StringIds.branch_wrong_branch_code
            BranchError.CONNECTION_ERROR -> StringIds.branch_connection_error
        }
    }
}
