// Stand-in for Zendesk Messaging (zendesk.messaging.Engine, not served): a conversation back end of the messaging screen.
package zendesk.messaging;

public interface Engine {
    String getId();
}
