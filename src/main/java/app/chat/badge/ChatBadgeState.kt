/*
 * Four chat badge states; every state except NONE has a badge, and two flags each match one state.
 */
package app.chat.badge

enum class ChatBadgeState {
    ACTIVE_CHAT,
    FIRST_OPENED,
    NEW_MESSAGE,
    NONE;

    @get:JvmName("hasBadge")
    val hasBadge
        get() = (this != NONE)

    val isNewMessage
        get() = (this == NEW_MESSAGE)

    val isFirstOpened
        get() = (this == FIRST_OPENED)
}
