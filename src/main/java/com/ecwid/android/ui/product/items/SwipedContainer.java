/*
 * A ScrollView that can refuse drag scrolling and records an upward swipe. The touch's start Y is
 * saved on ACTION_DOWN both when intercepting and when handling. ACTION_MOVE scrolls only when
 * scrollable is true. On ACTION_UP, a rise of more than 75 pixels sets swipeTriggered, which stays
 * set until setVisible clears it.
 */
package com.ecwid.android.ui.product.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public abstract class SwipedContainer extends ScrollView {
    /**
     * Starts as false, so moves are not scrolled until setScrollable(true) is called.
     */
    public boolean scrollable = false;
    public boolean swipeTriggered = false;
    public float touchStartY;

    public SwipedContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean handled;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchStartY = ev.getY();
                handled = super.onTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (scrollable) {
                    handled = super.onTouchEvent(ev);
                } else {
                    // Returning false leaves the move unhandled, so the content does not scroll.
                    handled = false;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                // The swipe counts only upward. For example, a start Y of 400 and an end Y of 300
                // gives 100, which is more than 75, so it triggers.
                if (!swipeTriggered && touchStartY - ev.getY() > 75) {
                    swipeTriggered = true;
                }

                handled = super.onTouchEvent(ev);
                break;
            }
            default: {
                handled = super.onTouchEvent(ev);
            }
        }
        return handled;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Despite its name, this sets the swipe flag. Passing false lets ACTION_UP trigger again.
     */
    public void setVisible(boolean swipeTriggered) {
        this.swipeTriggered = swipeTriggered;
    }
}
