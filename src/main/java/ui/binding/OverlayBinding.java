/*
 * Binds the scanner overlay screen: inflate creates the layout and passes it to bind, which
 * fetches the overlay, hint text and toolbar children and builds the nested ToolbarBinding from
 * the toolbar child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ecwid.android.ui.scanner.views.ScannerOverlay;
import com.myeshop.android.R;

public final class OverlayBinding implements androidx.viewbinding.ViewBinding {
    public final TextView hintView;
    public final ScannerOverlay overlay;
    public final RelativeLayout root;
    public final ToolbarBinding toolbarBinding;

    public OverlayBinding(RelativeLayout root, ScannerOverlay overlay, TextView textView, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.overlay = overlay;
        this.hintView = textView;
        this.toolbarBinding = toolbarBinding;
    }

    /** Binds layout/fragment_qr_code_scanner. */
    public static OverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout parameters; because
        // attaching happens separately below, a null parent works only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static OverlayBinding bind(View root) {
        ScannerOverlay overlay = databinding.RequireChildKt.requireChild(root, R.id.fragment_qr_code_scanner_overlay);
        TextView hint = databinding.RequireChildKt.requireChild(root, R.id.fragment_qr_code_scanner_hint);
        // ToolbarBinding.bind throws NullPointerException naming the first of its own required
        // children it cannot find.
        ToolbarBinding toolbar = ToolbarBinding.bind(databinding.RequireChildKt.requireChild(root, R.id.fragment_qr_code_scanner_toolbar_layout));
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new OverlayBinding((RelativeLayout) root, overlay, hint, toolbar);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
