// Stand-in for Zendesk Chat (zendesk.chat.ProfileProvider, not served): the visitor's details and tags.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProfileProvider {
    private volatile VisitorInfo visitorInfo = VisitorInfo.builder().build();
    private final Set<String> tags = new LinkedHashSet<>();

    /**
     * Keeps the info in memory only and answers the callback at once on the calling thread, where
     * the SDK updates the visitor on the chat service.
     */
    public void setVisitorInfo(VisitorInfo info, ZendeskCallback<Void> callback) {
        visitorInfo = info;
        if (callback != null) callback.onSuccess(null);
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public void addVisitorTags(List<String> newTags, ZendeskCallback<Void> callback) {
        synchronized (tags) {
            tags.addAll(newTags);
        }
        if (callback != null) callback.onSuccess(null);
    }

    public List<String> getVisitorTags() {
        synchronized (tags) {
            return Collections.unmodifiableList(new ArrayList<>(tags));
        }
    }
}
