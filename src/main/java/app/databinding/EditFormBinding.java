/*
 * Holds the root LinearLayout of an edit form and nine child references: a title text, a
 * RegistrationAnswersProxy, two EditTextWidgets, a dropdown, a title editor, a section, a button
 * and a spacer. It only stores what its constructor receives. CategoryContainerBinding carries one
 * of these as its content.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.TextWidget;
import com.ecwid.android.uikit.widgets.ButtonWidget;
import com.ecwid.android.uikit.widgets.HorizontalSpace;
import com.ecwid.android.uikit.widgets.TextViewSectionWidget;
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget;
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget;
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget;

public final class EditFormBinding implements ViewBinding {

    public final ButtonWidget actionButton;

    public final DropdownWidget dropdown;

    public final EditTextWidget firstInput;

    public final RegistrationAnswersProxy headerBinding;

    public final LinearLayout root;

    public final TextViewSectionWidget sectionView;

    public final EditTextWidget secondInput;

    public final HorizontalSpace spaceView;

    public final EditTitleWidget titleInput;

    public final TextWidget titleText;

    /**
     * The two EditTextWidget arguments are told apart only by position. The first becomes
     * firstInput and the one after editTitleWidget becomes secondInput, and swapping them still
     * compiles.
     */
    public EditFormBinding(LinearLayout root, View view, TextWidget textWidget,
                    RegistrationAnswersProxy registrationAnswersProxy,
                    EditTextWidget editTextWidget,
                    DropdownWidget dropdownWidget, EditTitleWidget editTitleWidget,
                    EditTextWidget secondEditTextWidget,
                    TextViewSectionWidget textViewSectionWidget, ButtonWidget buttonWidget,
                    HorizontalSpace horizontalSpace) {
        // Each field is final and assigned once, so none of the references can be repointed after
        // construction.
        this.root = root;
        this.titleText = textWidget;
        this.headerBinding = registrationAnswersProxy;
        this.firstInput = editTextWidget;
        this.dropdown = dropdownWidget;
        this.titleInput = editTitleWidget;
        this.secondInput = secondEditTextWidget;
        this.sectionView = textViewSectionWidget;
        this.actionButton = buttonWidget;
        this.spaceView = horizontalSpace;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
