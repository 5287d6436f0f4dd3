package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.passcode.view.components.PassCodeKeyboard;
import com.ecwid.android.passcode.view.components.PassCodeView;

/**
 * After construction, only the root and the keyboard are reachable through this binding.
 */
public final class PassCodeBinding implements ViewBinding {

    public final PassCodeKeyboard keyboard;

    public final ConstraintLayout root;

    public PassCodeBinding(ConstraintLayout root, View image, PassCodeKeyboard keyboard,
                    PassCodeView view) {
        this.root = root;
        this.keyboard = keyboard;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
