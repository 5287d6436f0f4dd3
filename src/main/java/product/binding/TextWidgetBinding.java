/*
 * Pairs a LinearLayout root with one TextWidget, and returns the LinearLayout from getRoot.
 */
package product.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.TextWidget;

public final class TextWidgetBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextWidget textWidget;

    public TextWidgetBinding(LinearLayout linearLayout, TextWidget textWidget) {
        this.root = linearLayout;
        this.textWidget = textWidget;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
