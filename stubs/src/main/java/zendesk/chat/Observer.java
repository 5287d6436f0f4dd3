// Stand-in for Zendesk Chat (zendesk.chat.Observer, not served): receives provider updates.
package zendesk.chat;

public interface Observer<T> {
    void update(T value);
}
