/*
 * When a dialog button is clicked, reads the link text and the URL from the link dialog's two
 * inputs and passes them, text first, to the dialog's confirm callback.
 */
package app.descriptioneditor;

import android.content.DialogInterface;

import com.ecwid.android.descriptioneditor.view.LinkDialogFragment;
import com.ecwid.android.uikit.widgets.editwidgets.EditWidget;

import kotlin.jvm.functions.Function2;

public final class LinkDialogClickListener implements DialogInterface.OnClickListener {

    public final LinkDialogFragment dialog;

    public LinkDialogClickListener(LinkDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LinkDialogFragment dialog = this.dialog;
        Function2 onConfirm = dialog.onLinkConfirmed;
        // With no callback set, no input is read and the click has no effect; which button was
        // clicked is never checked.
        if (onConfirm != null) {
            EditWidget textInput = dialog.linkTextWidget;
            String text = textInput.getText();
            EditWidget linkInput = dialog.urlWidget;
            onConfirm.invoke(text, linkInput.getText());
        }
    }

}
