// Stand-in for Zendesk Chat (zendesk.chat.ChatEngine, not served): the engine that answers in the messaging
// screen, backed by Chat's ChatProvider.
package zendesk.chat;

import zendesk.messaging.Engine;

public class ChatEngine implements Engine {
    public static final String ID = "zendesk.chat";

    public static Engine engine() {
        return new ChatEngine();
    }

    @Override
    public String getId() {
        return ID;
    }
}
