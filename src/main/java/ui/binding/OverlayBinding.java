package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ecwid.android.ui.scanner.views.ScannerOverlay;

/**
 * Holds the overlay and the nested toolbar binding. getRoot returns the RelativeLayout passed as
 * root.
 */
public final class OverlayBinding implements androidx.viewbinding.ViewBinding {
    public final ScannerOverlay overlay;
    public final RelativeLayout root;
    public final ToolbarBinding toolbarBinding;

    public OverlayBinding(RelativeLayout root, ScannerOverlay overlay, TextView textView, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.overlay = overlay;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
