/*
 * Handles the optional lookup result for a scanned barcode and acts on the presenter according to
 * what was found: an order, a product, a product variation, or nothing. Orders always navigate.
 * Products and variations go through the presenter's shared handled flag, so only the first such
 * result acts. Each acted-on result records a scan event for the barcode, and an absent or
 * unrecognized value reports not-found to the presenter's destination if one is set.
 */
package app.order3;

import com.google.common.base.Optional;

import app.analytics4.ScanScreen;
import app.analytics4.ScanTracker;
import app.barcode.Barcode;
import callbacks.ValueConsumer;
import app.order4.Order;
import app.product.model.Product;
import model.VariationDetails;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultConsumer implements ValueConsumer {

    public final FinderScannerPresenter handler;
    public final Barcode context;

    public ResultConsumer(FinderScannerPresenter handler, Barcode context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void accept(Object o) {
        Object obj;

        // An empty Optional becomes null, which falls through to the not-found branch.
        Optional optional = (Optional) o;

        if (optional.isPresent()) {
            obj = optional.get();
        }
        else {
            obj = null;
        }

        FinderScannerPresenter handler = this.handler;
        Barcode context = this.context;

        if (obj instanceof Order) {
            // Order results neither check nor set the handled flag, so repeated order scans each
            // navigate.
            handler.orderListener.onOrderScanned(((Order) obj).id);

            ScanTracker.trackScan(handler.scanTracker, context, ScanScreen.ORDER, null, 4);

            handler.scanTracker.finish();
            handler.router.navigator.openOrder(((Order) obj).id);

        }
        else if (obj instanceof Product) {
            AtomicBoolean atomicBoolean = handler.handled;

            // compareAndSet lets only the first product or variation result for this presenter
            // proceed; later ones, including those from other threads, are dropped.
            if (atomicBoolean.compareAndSet(false, true)) {
                ScanTracker.trackScan(handler.scanTracker, context, ScanScreen.PRODUCT, null, 4);

                Product product = (Product) obj;

                handler.scanTracker.finish();
                handler.router.navigator.openProduct(product.id);
            }
        }
        else if (obj instanceof VariationDetails) {
            Product product = ((VariationDetails) obj).product;

            // A variation without a product is ignored and leaves the handled flag unset.
            if (product != null) {
                AtomicBoolean atomicBoolean2 = handler.handled;

                if (atomicBoolean2.compareAndSet(false, true)) {
                    // Unlike products, variations emit the parent product id and store the details
                    // instead of opening a screen here.
                    AsynchronousSubject asynchronousSubject = handler.variationSubject;
                    asynchronousSubject.emit(product.id);

                    handler.variationDetails = (VariationDetails) obj;

                    ScanTracker.trackScan(handler.scanTracker, context, ScanScreen.VARIATION, null, 4);
                }
            }

        }
        else {
            // Also reached by non-null values of any other type.
            BillingDestination billingDestination = handler.destination;

            if (billingDestination != null) {
                billingDestination.onNotFound(context);
            }
        }
    }
}
