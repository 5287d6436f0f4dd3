/*
 * Handles the result of a product lookup for a scanned code in the order editor. When the product
 * is absent, it reports the code as not found. When it is present, it records the scan, derives a
 * new editor state from the current editor input, finishes the scan tracker and posts an update
 * event, all through the shared presenter.
 */
package app.orders.bridge;

import com.google.common.base.Optional;

import app.analytics4.ScanScreen;
import app.analytics4.ScanTracker;
import app.barcode.Barcode;
import app.navigation4.NavigationHelper;
import app.product.model.Product;

public final class OrderEditorCallback implements c20.b_2 {
    public final String code;
    public final ShoppingCartScannerPresenter presenter;
    public final Barcode order;

    public OrderEditorCallback(ShoppingCartScannerPresenter shoppingCartScannerPresenter, String str, Barcode barcode) {
        this.presenter = shoppingCartScannerPresenter;
        this.code = str;
        this.order = barcode;
    }

    @Override // c20.b_2
    public final void accept(Object obj) {
        // obj must be a Guava Optional; an absent value becomes null here.
        Product product = (Product) ((Optional) obj).orNull();
        ShoppingCartScannerPresenter shoppingCartScannerPresenter = this.presenter;
        if (product == null) {
            ScannerResult scannerResult = shoppingCartScannerPresenter.scannerResult;
            // With no ScannerResult attached, a missing product is dropped silently.
            if (scannerResult != null) {
                scannerResult.onProductNotFound(this.code);
                return;
            }
            return;
        }
        ScanTracker.recordScanWithDefaults(shoppingCartScannerPresenter.scanTracker, this.order, ScanScreen.ORDER_EDITOR, null, 4);
        OrderEditorScanAction orderEditorScanAction = new OrderEditorScanAction(this.order);
        ScannerResult scannerResult2 = shoppingCartScannerPresenter.scannerResult;
        // editorState is replaced outright; the action gets null input when no ScannerResult is
        // attached.
        shoppingCartScannerPresenter.editorState = orderEditorScanAction.invoke(scannerResult2 != null ? scannerResult2.getEditorInput() : null);
        shoppingCartScannerPresenter.scanTracker.finish();
        NavigationHelper.EventBusHolder.notifyUpdated();
    }
}
