/*
 * Toolbar that paints itself with the system background colour and the high-emphasis label colour
 * when constructed. Its two setTitle_ overloads both end in the platform setTitle: one passes text
 * through, and the other looks up a string resource first.
 */
package com.ecwid.android.component.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.account2.ResourceStrings;

import app.click.DrawerState;

import com.myeshop.android.R;

public class CustomTitledToolbar extends Toolbar {

    public CustomTitledToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        DrawerState initialState = DrawerState.CLOSED;

        // Both colours are read once, here, through the shared ResourceStrings instance. Nothing
        // else in this class sets them again.
        setBackgroundColor(ResourceStrings.INSTANCE.getColor(R.color.color_system_background));
        setTitleTextColor(ResourceStrings.INSTANCE.getColor(R.color.color_system_label_high_emphasis));

        getResources().getInteger(R.integer.visibility_animation_duration);
    }

    public void setOnTitleClickListener(View.OnClickListener click) {
    }

    public void setTitle_(CharSequence title) {
        setTitle(title);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        DrawerState state;
        if (visibility == VISIBLE) {
            state = DrawerState.CLOSED;
        } else {
            state = DrawerState.CLOSED;
        }
    }

    /**
     * The id is resolved to a string before setTitle is called. An unknown id makes getString
     * throw Resources.NotFoundException, so the title stays as it was.
     */
    public void setTitle_(int resId) {
        setTitle(getResources().getString(resId));
    }
}
