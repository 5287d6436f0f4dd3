/*
 * Forwards a gain of focus to the editor presenter's view through onEditorFocused and skips it
 * when no view is attached; losing focus makes no view call.
 */
package app.descriptioneditor;

import android.view.View;

import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment;

public final class EditorFocusListener implements View.OnFocusChangeListener {

    public final DescriptionEditorFragment editor;

    public EditorFocusListener(DescriptionEditorFragment editor) {
        this.editor = editor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The presenter and view fields are read on every focus change, so the call reaches
            // whichever view is attached at that moment.
            DescriptionEditorView editorView = editor.presenter.view;
            if (editorView != null) {
                editorView.onEditorFocused();
            }
        } else {
            DescriptionEditorFragment.Companion companion = DescriptionEditorFragment.Companion;
        }
    }
}
