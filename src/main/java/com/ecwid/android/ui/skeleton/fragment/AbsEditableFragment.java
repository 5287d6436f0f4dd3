/*
 * Extends AbsFragment for editing screens: after the base view lookup it also finds the editor
 * toolbar, and on restoring state it hides that toolbar when the layout contains one.
 */
package com.ecwid.android.ui.skeleton.fragment;

import views.ViewUtils;

import android.os.Bundle;
import android.view.View;

import com.ecwid.android.component.toolbar.EditorToolbar;

public abstract class AbsEditableFragment extends AbsFragment {

    public EditorToolbar editorToolbar;

    @Override
    public void initViews(View view) {
        super.initViews(view);

        editorToolbar = (EditorToolbar) view.findViewById(com.myeshop.android.R.id.toolbar_edit_mode);
    }

    @Override
    public void restoreState(Bundle state) {
        if (editorToolbar != null) {
            ViewUtils.hide(editorToolbar);
        }
    }

}
