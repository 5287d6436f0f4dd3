/*
 * Holds the views of a scanner screen for a view binding: a ConstraintLayout root, the overlay, an
 * unknown-product-code view and a nested ToolbarBinding; it has no inflate or bind factory, so
 * callers build it directly.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ecwid.android.ui.scanner.finder.UnknownProductCodeView;
import com.ecwid.android.ui.scanner.views.ScannerOverlay;

public final class ScannerBinding implements androidx.viewbinding.ViewBinding {
    public final ToolbarBinding infoBinding;
    public final ScannerOverlay overlay;
    public final ConstraintLayout root;
    public final UnknownProductCodeView unknownProductCode;

    public ScannerBinding(ConstraintLayout root, ScannerOverlay overlay, ToolbarBinding infoBinding, UnknownProductCodeView unknownProductCode) {
        this.root = root;
        this.overlay = overlay;
        this.infoBinding = infoBinding;
        this.unknownProductCode = unknownProductCode;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
