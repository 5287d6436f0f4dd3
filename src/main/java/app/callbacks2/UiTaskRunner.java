package app.callbacks2;

import com.ecwid.android.general.base.views.OneLineEditView;
import com.ecwid.android.products.creation.view.ProductCreatingFragment;

import app.keyboard.KeyboardHelper;

/**
 * Type selects the branch; target must match that branch's expected class or the cast fails at run
 * time. (Types 0 and 2 and up were library code the shrinker merged in: MergedLibraryCode.java.)
 */
public final class UiTaskRunner implements Runnable {
    public final int type;
    public final Object target;

    public UiTaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        OneLineEditView oneLineEditView = null;
        switch (this.type) {
            case 1:
                ProductCreatingFragment productCreatingFragment = (ProductCreatingFragment) this.target;
                OneLineEditView nameEdit = productCreatingFragment.nameEdit;
                if (nameEdit != null) {
                    oneLineEditView = nameEdit;
                }
                // Focus is requested before the keyboard is shown so that the keyboard targets the
                // name field.
                oneLineEditView.requestFocus();
                KeyboardHelper.showKeyboardForOneLineEdit(oneLineEditView);
                break;
        }
    }
}
