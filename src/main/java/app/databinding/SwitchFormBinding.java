/*
 * Pairs a LinearLayout root with a title TextView, two EditTexts and a Switch. The constructor
 * only stores them, and ToolbarContentBinding nests one of these as its content.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.component.Switch;

public final class SwitchFormBinding implements ViewBinding {

    public final EditText descriptionInput;

    public final Switch enabledSwitch;

    public final EditText nameInput;

    public final LinearLayout root;

    public final TextView titleView;

    /**
     * The two EditText arguments are ordered name first, then description. Swapping them compiles
     * without any error.
     */
    public SwitchFormBinding(LinearLayout root, TextView titleView, EditText nameInput,
            EditText descriptionInput, Switch enabledSwitch) {
        this.root = root;
        this.titleView = titleView;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.enabledSwitch = enabledSwitch;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
