package flow

import prechat.ChatFlowNavigation

/**
 * State of the chat flow activity: the navigation of its screens. [kind] is the value the activity
 * passes. Written from its caller (ChatFlowActivity).
 */
class ChatFlowController(val kind: Int) {
    val navigation: Any = ChatFlowNavigation()
}
