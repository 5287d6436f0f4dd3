/*
 * Binds a suffixed edit-text layout by searching the given view for its edit text and suffix text
 * view. Each missing view raises a NullPointerException that names the missing ID's resource name.
 */
package product.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import views.ViewUtils;
import app.resources2.ViewIds;

public final class EditTextBinding implements ViewBinding {
    public final View root;

    public final EditText editText;

    public final TextView suffixText;

    public EditTextBinding(View view, EditText editText, TextView textView) {
        this.root = view;
        this.editText = editText;
        this.suffixText = textView;
    }

    public static EditTextBinding bind(View view) {
        // The edit text is checked first, so if both views are absent, the exception names the
        // edit text ID.
        EditText editText = (EditText) ViewUtils.findChildViewById(ViewIds.view_suffixed_edit_text_edit_text, view);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.view_suffixed_edit_text_edit_text)));
        }
        TextView suffixText = (TextView) ViewUtils.findChildViewById(ViewIds.view_suffixed_edit_text_suffix_text_view, view);
        // A binding is created only when both lookups succeed; the passed view itself becomes the
        // root.
        if (suffixText != null) {
            return new EditTextBinding(view, editText, suffixText);
        }
        // Reached only when the suffix view is missing, because the edit text has already been
        // confirmed present.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.view_suffixed_edit_text_suffix_text_view)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
