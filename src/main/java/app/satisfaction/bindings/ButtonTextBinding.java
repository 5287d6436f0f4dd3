/*
 * View binding that holds a root ConstraintLayout, a button and a text view, all supplied through
 * the constructor; getRoot returns the layout root as a plain View.
 */
package app.satisfaction.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final Button button;

    public final TextView textView;

    public ButtonTextBinding(
            ConstraintLayout root,
            Button button,
            TextView textView
    ) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
