/*
 * Wraps a single view as a ViewBinding. getRoot returns the view passed first to the constructor,
 * and that is the only reference this class stores.
 */
package product.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {
    public final View root;

    public SimpleViewBinding(View view, TextView textView, EditText editText, ImageView imageView) {
        this.root = view;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
