/*
 * Click handler for a product row that passes the holder's current product to a callback fetched
 * on demand, then animates the row's swipe layout closed. The supplier is invoked on every click,
 * so it may return a different function, or null, each time.
 */
package app.click3;

import android.view.View;

import app.product.model.Product;

import com.daimajia.swipe.SwipeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeCloseClickListener implements View.OnClickListener {

    public final ProductViewHolder holder;
    public final Function0<Function1<Product, Unit>> callback;
    /**
     * Set to true by the only constructor and final, so the swipe layout is always looked up.
     */
    public final boolean swipeEnabled;

    public SwipeCloseClickListener(ProductViewHolder holder, Function0<Function1<Product, Unit>> callback) {
        this.holder = holder;
        this.callback = callback;
        this.swipeEnabled = true;
    }

    @Override
    public void onClick(View view) {
        ProductViewHolder holder = this.holder;

        Product product = holder.getProduct();

        // With no bound product the callback is skipped, but the layout is still closed.
        if (product != null) {
            Function1<Product, Unit> function = callback.invoke();

            if (function != null) {
                function.invoke(product);
            }
        }

        SwipeLayout swipeLayout;

        if (this.swipeEnabled) {
            swipeLayout = holder.getSwipeLayout();
        }
        else {
            swipeLayout = null;
        }

        if (swipeLayout != null) {
            swipeLayout.close(true, true);
        }
    }
}
