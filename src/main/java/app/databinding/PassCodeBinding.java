/*
 * Inflates or binds the pass code layout, finding four required children under the root and
 * keeping the root as a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.passcode.view.components.PassCodeKeyboard;
import com.ecwid.android.passcode.view.components.PassCodeView;
import com.myeshop.android.R;

/**
 * View binding for layout/pass_code: the lock screen.
 */
public final class PassCodeBinding implements ViewBinding {

    public final PassCodeKeyboard keyboard;

    /**
     * Holds the same instance as keyboard, because both fields are set from one constructor
     * argument.
     */
    public final PassCodeKeyboard passCodeKeyboard;

    public final PassCodeView passCodeView;

    /**
     * Declared as View, though bind only ever passes the ImageView it found.
     */
    public final View image;

    public final View backspaceTouch;

    public final ConstraintLayout root;

    public PassCodeBinding(ConstraintLayout root, View image, PassCodeKeyboard keyboard,
                    PassCodeView view, View backspaceTouch) {
        this.root = root;
        this.image = image;
        this.keyboard = keyboard;
        this.passCodeKeyboard = keyboard;
        this.passCodeView = view;
        this.backspaceTouch = backspaceTouch;
    }

    public static PassCodeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.pass_code, null, false));
    }

    public static PassCodeBinding bind(View rootView) {
        // findViewById searches rootView and all of its descendants for each id.
        ImageView image = rootView.findViewById(R.id.image);
        PassCodeKeyboard keyboard = rootView.findViewById(R.id.passCodeKeyboard);
        PassCodeView view = rootView.findViewById(R.id.passCodeView);
        View backspaceTouch = rootView.findViewById(R.id.backspaceTouch);
        // All four lookups run before this single check, and the message does not say which view
        // was missing.
        if (image == null || keyboard == null || view == null || backspaceTouch == null) {
            throw new NullPointerException("Missing required view in layout pass_code");
        }
        // The root cast comes last, so a missing child is reported before a wrong root type can
        // fail.
        return new PassCodeBinding((ConstraintLayout) rootView, image, keyboard, view, backspaceTouch);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
