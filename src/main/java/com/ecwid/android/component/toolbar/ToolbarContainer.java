/*
 * ScrollView that builds one FrameLayout in its constructor and routes every add or remove of
 * another view into that frame. Children from XML or code therefore stack inside the frame, and
 * the ScrollView keeps that frame as its only direct child.
 */
package com.ecwid.android.component.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class ToolbarContainer extends ScrollView {

    public FrameLayout contentFrame;

    public ToolbarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        contentFrame = new FrameLayout(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the frame fills the width
        // and grows vertically for scrolling. Calling super bypasses the redirecting overrides
        // below.
        super.addView(contentFrame, new FrameLayout.LayoutParams(-1, -2));
    }

    @Override
    public final void addView(View child) {
        // The frame itself must reach the ScrollView. ViewGroup's addView overloads call one
        // another, so the frame re-enters these overrides and would otherwise be added into
        // itself.
        if (child != contentFrame) {
            contentFrame.addView(child);
        } else {
            super.addView(child);
        }
    }

    @Override
    public final void removeView(View child) {
        if (child != contentFrame) {
            contentFrame.removeView(child);
        } else {
            super.removeView(child);
        }
    }

    @Override
    public final void removeViewInLayout(View child) {
        if (child != contentFrame) {
            contentFrame.removeViewInLayout(child);
        } else {
            super.removeViewInLayout(child);
        }
    }

    @Override
    public final void addView(View child, int index) {
        if (child != contentFrame) {
            contentFrame.addView(child, index);
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        if (child != contentFrame) {
            contentFrame.addView(child, params);
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child != contentFrame) {
            contentFrame.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
