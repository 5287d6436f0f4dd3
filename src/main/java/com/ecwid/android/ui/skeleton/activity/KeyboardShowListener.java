/*
 * Listener for the keyboard show animation: the keyboard becomes visible as the animation starts,
 * so its growing height can be seen, while keyboardShown is set only once the animation ends.
 */
package com.ecwid.android.ui.skeleton.activity;

import android.view.View;
import android.view.animation.Animation;

import app.ui.animation.EmptyAnimationListener;

public final class KeyboardShowListener extends EmptyAnimationListener {

    public final AbsKeyboardManageableActivity activity;

    public KeyboardShowListener(AbsKeyboardManageableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        activity.keyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.keyboardShown = true;
    }

}
