/*
 * Titled-toolbar subclass whose two navigation-icon overrides pass straight through to the base
 * Toolbar. Each option setter ends in throw null, so calling any of them raises a
 * NullPointerException.
 */
package com.ecwid.android.component.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class EditorToolbar extends CustomTitledToolbar {

    public EditorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNavigationIcon(int resId) {
        super.setNavigationIcon(resId);
    }

    public void setOptionClickListener(View.OnClickListener click) {
        throw null;
    }

    public void setOptionPadding(int padding) {
        throw null;
    }

    public void setOptionTextColor(int color) {
        throw null;
    }

    public void setOptionTitle(CharSequence title) {
        throw null;
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        super.setNavigationIcon(icon);
    }

    public void setOptionTitle(int resId) {
        // The string lookup runs before the throw, so an invalid id fails with
        // Resources.NotFoundException rather than NullPointerException.
        getResources().getString(resId);
        throw null;
    }
}
