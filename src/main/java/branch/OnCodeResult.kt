package branch

/**
 * The result of an auth-code exchange handed back to the deep-link handler: null when the code
 * was accepted, otherwise the HTTP error code. Written from its callers.
 */
class OnCodeResult(private val handler: BranchHandler) : (Int?) -> Unit {
    override fun invoke(code: Int?) {
        handler.onAuthCodeResult(code)
    }
}
