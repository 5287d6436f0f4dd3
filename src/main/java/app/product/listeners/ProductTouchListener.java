/*
 * Forwards the start of a touch on a product list item to the item's drag-handle callback, if one
 * is set; move, up and all other actions are ignored.
 */
package app.product.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ecwid.android.features.products.common.view.ProductListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductTouchListener implements View.OnTouchListener {

    public ProductTouchListener(ProductListItem item) {
        this.item = item;
    }

    public final ProductListItem item;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
            Function0<Unit> touchListener = null;

            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchListener = item.getOnDragHandleTouchListener();
                if (touchListener != null) {
                    touchListener.invoke();
                }
            }

            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after the callback.
            return false;
    }
}
