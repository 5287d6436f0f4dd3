package back

/**
 * A screen of the chat flow that handles the back press itself; true means it consumed the press.
 * Written from its callers (ChatFlowActivity, PreChatFragment).
 */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
