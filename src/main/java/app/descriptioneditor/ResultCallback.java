/*
 * Handles a value from a WebView JavaScript evaluation according to the mode. Mode 0 opens a link
 * dialog for the editor, prefilled with the unquoted result. Any other mode passes the result,
 * cast to String, to a Kotlin function. Each handler casts the target, so the target must match
 * the mode.
 */
package app.descriptioneditor;

import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentManager;

import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment;
import com.ecwid.android.descriptioneditor.view.CreateLinkCall;
import com.ecwid.android.descriptioneditor.view.LinkDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements ValueCallback {

    public final Object target;
    public final int mode;

    /**
     * @param target - DescriptionEditorFragment for mode 0, Function1 receiving the string otherwise
     */
    public ResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (mode) {
            case 0: onReceiveValue0(value); break;
            default: onReceiveValue1(value); break;
        }
    }

    private void onReceiveValue0(Object value) {
        DescriptionEditorFragment editor = (DescriptionEditorFragment) target;
        String result = (String) value;
        // drop the quotes around the JavaScript string result
        String text = result.substring(1, result.length() - 1);
        LinkDialogFragment dialog = new LinkDialogFragment(text);
        // Confirming the dialog is routed to a CreateLinkCall bound to this editor.
        dialog.onLinkConfirmed = new CreateLinkCall(editor);
        FragmentManager fragmentManager = editor.getFragmentManager();
        // If the editor has no fragment manager, the dialog is built but never shown.
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "LINK");
        }
    }

    private void onReceiveValue1(Object value) {
        //noinspection unchecked
        Function1<Object, Unit> callback =
            (Function1<Object, Unit>) target;
        // A value that is not a String throws ClassCastException before the callback runs.
        callback.invoke((String) value);
    }

}
