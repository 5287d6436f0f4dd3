/*
 * Listener for the keyboard hide animation of AbsKeyboardManageableActivity: when the animation
 * ends it clears keyboardShown and makes the keyboard invisible, so a later back press reaches the
 * default handling again.
 */
package com.ecwid.android.ui.skeleton.activity;

import android.view.View;
import android.view.animation.Animation;

import app.ui.animation.EmptyAnimationListener;

public final class KeyboardHideListener extends EmptyAnimationListener {

    public final AbsKeyboardManageableActivity activity;

    public KeyboardHideListener(AbsKeyboardManageableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        activity.getClass();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.keyboardShown = false;
        activity.keyboard.setVisibility(View.INVISIBLE);
    }

}
