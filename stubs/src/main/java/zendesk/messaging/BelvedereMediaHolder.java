// Stand-in for Zendesk Messaging (zendesk.messaging.BelvedereMediaHolder, not served): the attachments the user
// picked for the next message.
package zendesk.messaging;

import java.util.ArrayList;
import java.util.List;

import zendesk.belvedere.MediaResult;

public class BelvedereMediaHolder {
    private final List<MediaResult> selectedMedia = new ArrayList<>();

    public synchronized void setSelectedMedia(List<MediaResult> media) {
        selectedMedia.clear();
        selectedMedia.addAll(media);
    }

    public synchronized List<MediaResult> getSelectedMedia() {
        return new ArrayList<>(selectedMedia);
    }
}
