/*
 * Click handler that reads its untyped target and payload according to kind. Kind 0 treats them as
 * a product list item and a one-argument callback. The callback gets the item's product, then the
 * item's after-click action runs. Any other kind treats them as a wizard product bottom sheet and
 * a string. It copies the string and logs a product-view event only when the sheet has a
 * presenter.
 */
package app.product.listeners;

import android.view.View;

import app.animation.WizardHolder;
import clipboard.ClipboardHelper;
import app.product.model.Product;
import app.dalsadex.DalsaDexStep;
import com.ecwid.android.features.products.common.view.ProductListItem;
import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.WizardProductBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductClickDispatchListener implements View.OnClickListener {

    public final Object target;

    public final Object payload;

    /**
     * 0 selects the product-list branch and every other value the bottom-sheet branch; the casts
     * of target and payload follow it.
     */
    public final int kind;

    public ProductClickDispatchListener(
            int kind,
            Object target,
            Object payload
    ) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                ProductListItem productListItem = (ProductListItem) target;
                Product product = productListItem.getProduct();
                Function1 listener = (Function1) payload;
                // The callback is skipped when either the product or the callback is null, but the
                // after-click action below still runs.
                if (product != null && listener != null) {
                    listener.invoke(product);
                }

                Function0<Unit> afterClickAction = productListItem.getAfterClickAction();
                if (afterClickAction != null) {
                    afterClickAction.invoke();
                }
                return;

            default:
                WizardProductBottomSheetDialog bottomSheetDialog = (WizardProductBottomSheetDialog) target;
                String valueText = (String) payload;

                DalsaDexStep presenter = bottomSheetDialog.getPresenter();
                if (presenter != null) {
                    // The same string is passed as both arguments.
                    ClipboardHelper.copyText(valueText, valueText);
                    // The result is discarded; the call throws NullPointerException if
                    // getAnalytics() returns null.
                    presenter.getAnalytics().getClass();
                    WizardHolder.INSTANCE.getWizardTitle().log("Product view");
                }

                return;
        }
    }
}
