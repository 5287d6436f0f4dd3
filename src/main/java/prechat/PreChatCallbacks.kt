package prechat

/** What the pre-chat presenter asks of its screen. Written from its caller (PreChatFragment). */
interface PreChatCallbacks {
    fun onNetworkLost()
    fun onSendMessage()
    /** The typed message, or null when nothing was typed. */
    fun getMessage(): String?
}
