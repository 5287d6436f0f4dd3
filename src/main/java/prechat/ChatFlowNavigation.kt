package prechat

import app.async2.Router
import app.navigation2.ResultStore

/**
 * The router of the chat flow's screens; ChatFlowActivity attaches its navigator to it under
 * [ROUTER_KEY] while resumed. Written from its callers (ChatFlowActivity, PreChatFragment).
 */
class ChatFlowNavigation(val router: Router = ResultStore.getState(ROUTER_KEY)) {
    companion object {
        const val ROUTER_KEY = "chat_flow_router"
    }
}
