/*
 * Turns a chosen font-size menu item into a fontSize JavaScript call on the editor's script
 * runner.
 */
package app.descriptioneditor;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment;
import app.web.js.WebViewScriptRunner;

import kotlin.text.StringsKt;

public final class FontSizeMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final DescriptionEditorFragment editor;

    public FontSizeMenuListener(DescriptionEditorFragment editor) {
        this.editor = editor;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // the menu title ends with a two-character unit suffix
        double size = Double.parseDouble(StringsKt.dropLast(item.toString(), 2));
        WebViewScriptRunner scriptRunner = editor.getJsBridge();
        if (scriptRunner != null) {
            scriptRunner.evaluateScript("javascript:fontSize(" + size + ")");
        }
        // True is returned even when no script runner exists, so the menu treats the click as
        // handled in both cases.
        return true;
    }

}
