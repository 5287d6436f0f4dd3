// Stand-in for Belvedere (zendesk.belvedere.ImageStream, not served): the attachment picker attached to an
// activity. While shown it offers the media intents it was given; picking one starts that intent.
package zendesk.belvedere;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageStream extends Fragment {
    private final List<MediaIntent> mediaIntents = new ArrayList<>();
    private final List<MediaResult> selectedItems = new ArrayList<>();
    private final List<Integer> touchableItems = new ArrayList<>();
    private boolean popupVisible;

    void show(List<MediaIntent> intents, List<MediaResult> selected, List<Integer> touchable) {
        mediaIntents.clear();
        mediaIntents.addAll(intents);
        selectedItems.clear();
        selectedItems.addAll(selected);
        touchableItems.clear();
        touchableItems.addAll(touchable);
        popupVisible = true;
    }

    public boolean isAttachmentsPopupVisible() {
        return popupVisible;
    }

    public void dismiss() {
        popupVisible = false;
    }

    public List<MediaIntent> getMediaIntents() {
        return Collections.unmodifiableList(mediaIntents);
    }

    public List<MediaResult> getSelectedItems() {
        return Collections.unmodifiableList(selectedItems);
    }

    /** Starts the offered intent for the given target (MediaIntent.TARGET_*); false when none is offered. */
    public boolean pick(int target) {
        for (MediaIntent mediaIntent : mediaIntents) {
            if (mediaIntent.getTarget() == target) {
                startActivityForResult(mediaIntent.getIntent(), target);
                return true;
            }
        }
        return false;
    }
}
