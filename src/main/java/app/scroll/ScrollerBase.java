/*
 * Creates one OverScroller per instance from the given context; @TargetApi(9) marks the API level
 * that OverScroller needs.
 */
package app.scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(9)
public class ScrollerBase {
    public ScrollerBase(Context context) {
        scroller = new OverScroller(context);
    }

    public final OverScroller scroller;
}
