// Stand-in for Belvedere (zendesk.belvedere.MediaIntent, not served): an intent the image stream can start to
// capture or pick media.
package zendesk.belvedere;

import android.content.Intent;

public class MediaIntent {
    public static final int TARGET_DOCUMENT = 1;
    public static final int TARGET_CAMERA = 2;

    private final Intent intent;
    private final int target;

    MediaIntent(Intent intent, int target) {
        this.intent = intent;
        this.target = target;
    }

    public Intent getIntent() { return intent; }

    public int getTarget() { return target; }
}
