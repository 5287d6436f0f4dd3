/*
 * Adds nothing to ScrollerBase; @TargetApi(14) only informs lint checks.
 */
package app.scroll;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public final class ScrollerApi14 extends ScrollerBase {
    public ScrollerApi14(Context context) {
        super(context);
    }
}
