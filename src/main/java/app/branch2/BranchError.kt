package app.branch2

/**
 * Reasons why a Branch link/code could not be resolved.
 */
enum class BranchError {
    EXPIRED_BRANCH_CODE,
    EXPIRED_BRANCH_LINK,
    /**
     * BranchClient reports every non-successful HTTP status as this value.
     */
    WRONG_BRANCH_CODE,
    CONNECTION_ERROR
}
