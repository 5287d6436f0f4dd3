package com.ecwid.android.ui.skeleton.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;

import com.ecwid.android.keyboard.NumericKeyboard;
import com.myeshop.android.R;

import app.account2.ResourceStrings;
import app.account2.UiModule;

import app.resources2.DimenResources;
import app.resources2.IntegerIds;

/**
 * Base activity that slides a custom numeric keyboard in and out by animating its height,
 * alongside the system soft keyboard.
 */
public abstract class AbsKeyboardManageableActivity extends BaseActivity {

    public NumericKeyboard keyboard;
    public boolean keyboardShown;

    public final InputMethodManager inputMethodManager;
    public final float keyboardHeight;
    public final int openingTime;

    public final Animation hideAnimation, showAnimation;

    {
        // Runs in the instance initializer, before onCreate, so the service is fetched through
        // UiModule rather than through this not yet attached activity.
        inputMethodManager = (InputMethodManager) UiModule.INSTANCE.getContext().getSystemService(INPUT_METHOD_SERVICE);

        keyboardHeight = ResourceStrings.INSTANCE.getInt(DimenResources.numeric_keyboard_height);
        openingTime = ResourceStrings.INSTANCE.getInteger(IntegerIds.keyboard_opening_time);

        // Shrinks the keyboard from its full height to zero
        hideAnimation = new Animation() {

            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                // Both animations use keyboard, which is assigned only in onCreate; starting
                // either earlier would throw.
                ViewGroup.LayoutParams params = keyboard.getLayoutParams();
                // With a 200px keyboard height and interpolatedTime 0.25, the height becomes
                // 150px; it reaches 0 at the end.
                params.height = (int) ((1 - interpolatedTime) * keyboardHeight);
                keyboard.requestLayout();
            }

            @Override
            public final boolean willChangeBounds() {
                return true;
            }
        };

        // Grows the keyboard from zero to its full height
        showAnimation = new Animation() {

            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.LayoutParams params = keyboard.getLayoutParams();
                params.height = (int) (interpolatedTime * keyboardHeight);
                keyboard.requestLayout();
            }

            @Override
            public final boolean willChangeBounds() {
                return true;
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open numeric keyboard; the activity handles back only when the
        // keyboard is hidden.
        if (keyboardShown) {
            if (keyboardShown) {
                if (keyboardShown) {
                    keyboard.clearAnimation();
                    keyboard.startAnimation(hideAnimation);

                    // Detaching the key listener stops key presses from reaching the fragment
                    // while the keyboard collapses.
                    keyboard.setOnKeyClickListener(null);
                }
            } else {
                hideSoftKeyboard(this);
            }
        } else {
            super.onBackPressed();
        }
    }

    public abstract int getLayoutId();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        beforeSetContentView();
        setContentView(getLayoutId());
        // Every subclass layout that manages the keyboard must contain R.id.numeric_keyboard.
        if (isKeyboardManaged()) {
            keyboard = (NumericKeyboard) findViewById(R.id.numeric_keyboard);
        }

        // Durations and listeners are set here, because the listeners reach the keyboard view,
        // which exists only after setContentView.
        hideAnimation.setDuration(openingTime);
        showAnimation.setDuration(openingTime);

        hideAnimation.setAnimationListener(new KeyboardHideListener(this));
        showAnimation.setAnimationListener(new KeyboardShowListener(this));

        bindViews();
        setupListeners();
        onViewsReady(savedInstanceState);
        getWindow().setStatusBarColor(getStatusBarColor());
    }

    /** Runs before the layout is set, for window features that must be requested first. */
    protected void beforeSetContentView() {
    }

    /** Whether the layout holds the numeric keyboard this activity slides in and out. */
    protected boolean isKeyboardManaged() {
        return true;
    }

    /** Looks up the views of the layout, once it is set. */
    protected void bindViews() {
    }

    /** Sets the listeners of the views bound in bindViews. */
    protected void setupListeners() {
    }

    /** Runs once the views are bound and their listeners set. */
    protected void onViewsReady(Bundle savedInstanceState) {
    }

    /** The status bar colour of this screen; by default the window's own. */
    public int getStatusBarColor() {
        return getWindow().getStatusBarColor();
    }

    public void showSoftKeyboard(View view) {
        getWindow().setSoftInputMode(256);

        // An open numeric keyboard is closed at once, without animation, so it does not sit under
        // the system keyboard.
        if (keyboardShown) {
            keyboardShown = false;
            keyboard.setVisibility(View.INVISIBLE);

            ViewGroup.LayoutParams params = keyboard.getLayoutParams();
            params.height = 0;
            keyboard.requestLayout();
        }

        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public final void hideSoftKeyboard(Activity activity) {
        // Hides only when some view has focus, because the window token comes from that view.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0, new ResultReceiverStub(null));
        }
    }

}
