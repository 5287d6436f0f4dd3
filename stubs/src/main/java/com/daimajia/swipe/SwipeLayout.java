// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served): a row whose top child (the surface)
// is dragged sideways by touch, or opened/closed in code, to show the panel registered for that edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A FrameLayout whose last child is shifted by offset in placeChildren(); touches and
 * open()/close() change offset through moveTo(), which fires listener events by comparing the open
 * status before and after the move.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Only the side edges exist; the library's DragEdge also has Top and Bottom.
     */
    public enum DragEdge { Left, Right }

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> panels = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> listeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private boolean swipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    /** Horizontal offset of the surface: negative when the right panel shows. */
    private int offset;
    private float downX;
    private int downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) { listeners.add(listener); }

    /** A child laid out at the left or right edge (its layout_gravity) is that edge's panel, as the library reads a layout. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        int gravity = params instanceof LayoutParams && ((LayoutParams) params).gravity > 0
                ? Gravity.getAbsoluteGravity(((LayoutParams) params).gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK : 0;
        if (gravity == Gravity.LEFT) panels.put(DragEdge.Left, child);
        if (gravity == Gravity.RIGHT) panels.put(DragEdge.Right, child);
        super.addView(child, index, params);
    }

    public void addDrag(DragEdge edge, View child) {
        panels.put(edge, child);
        requestLayout();
    }

    public ShowMode getShowMode() { return showMode; }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    /** The edge whose panel shows, or was shown last. */
    public DragEdge getDragEdge() { return dragEdge; }

    public boolean isSwipeEnabled() { return swipeEnabled; }

    public void setSwipeEnabled(boolean enabled) { swipeEnabled = enabled; }

    /** Whether the right panel may be pulled out (by a swipe to the left). */
    public void setRightSwipeEnabled(boolean enabled) { rightSwipeEnabled = enabled; }

    public View getSurfaceView() { return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1); }

    private int panelWidth(DragEdge edge) {
        View panel = panels.get(edge);
        return panel == null ? 0 : panel.getWidth() > 0 ? panel.getWidth() : panel.getMeasuredWidth();
    }

    public Status getOpenStatus() {
        if (offset == 0) return Status.Close;
        return Math.abs(offset) == panelWidth(dragEdge) ? Status.Open : Status.Middle;
    }

    public void open() { open(true, true); }

    /**
     * smooth is ignored and the surface jumps at once, where the library animates the move when it
     * is set.
     */
    public void open(boolean smooth, boolean notify) { open(dragEdge, notify); }

    /** Shows the edge's panel at once. */
    public void open(DragEdge edge, boolean notify) {
        Status before = getOpenStatus();
        dragEdge = edge;
        int target = edge == DragEdge.Right ? -panelWidth(edge) : panelWidth(edge);
        if (notify && before == Status.Close && target != 0) for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        moveTo(target, notify);
    }

    public void close() { close(true, true); }

    /** Hides the panel at once; listeners hear of it when callListener is set. */
    public void close(boolean smooth, boolean callListener) {
        if (callListener && getOpenStatus() == Status.Open) for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
        moveTo(0, callListener);
    }

    private void moveTo(int newOffset, boolean notify) {
        Status before = getOpenStatus();
        offset = newOffset;
        placeChildren();
        if (!notify) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, offset, 0);
        Status after = getOpenStatus();
        if (after != before) {
            if (after == Status.Open) for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
            else if (after == Status.Close) for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downOffset = offset;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        return dragging;
    }

    /** Drags the surface with the finger and, on release, opens the panel if more than half of it shows. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int wanted = downOffset + Math.round(ev.getX() - downX);
                int min = rightSwipeEnabled ? -panelWidth(DragEdge.Right) : 0;
                int max = leftSwipeEnabled ? panelWidth(DragEdge.Left) : 0;
                wanted = Math.max(min, Math.min(max, wanted));
                if (wanted != 0) {
                    DragEdge edge = wanted < 0 ? DragEdge.Right : DragEdge.Left;
                    if (offset == 0) {
                        dragEdge = edge;
                        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
                    }
                }
                moveTo(wanted, true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Velocities are always passed as zero, unlike the library, which reports the
                // finger's release speed.
                for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, 0f, 0f);
                int width = panelWidth(dragEdge);
                // Half the panel width decides here; the library also weighs the release velocity.
                if (offset != 0 && Math.abs(offset) * 2 >= width) open(dragEdge, true);
                else if (offset != 0) close(true, true);
                else if (Math.abs(ev.getX() - downX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) performClick();
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeChildren();
    }

    private void placeChildren() {
        View surface = getSurfaceView();
        if (surface == null) return;
        int w = getWidth();
        int h = getHeight();
        surface.layout(offset, 0, offset + w, h);
        for (Map.Entry<DragEdge, View> e : panels.entrySet()) {
            View panel = e.getValue();
            if (panel == surface) continue;
            int pw = panel.getMeasuredWidth();
            boolean shown = offset != 0 && e.getKey() == dragEdge;
            panel.setVisibility(shown ? VISIBLE : INVISIBLE);
            if (e.getKey() == DragEdge.Right) {
                int l = showMode == ShowMode.PullOut ? offset + w : w - pw;
                panel.layout(l, 0, l + pw, h);
            } else {
                int l = showMode == ShowMode.PullOut ? offset - pw : 0;
                panel.layout(l, 0, l + pw, h);
            }
        }
    }
}
