/*
 * A click listener shared by two different views, where the action code picks the behavior and the
 * two Object fields are cast to match it. Action 0 expects a ProductGalleryItem and a Function0:
 * it copies the checkbox's checked state into the image view's selected state, then invokes the
 * callback. Any other code expects a FeatureCardAdapter2 and a PlanFeature, and passes the feature
 * to the adapter's click callback.
 */
package product.gallery;

import android.view.View;

import app.elledex.FeatureCardAdapter2;
import app.elledex.PlanFeature;

import com.ecwid.android.ui.product.gallery.ProductGalleryItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductGalleryClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    /**
     * The objects are cast only in onClick, so a pair that does not match the action throws
     * ClassCastException at click time, not when the listener is built.
     */
    public ProductGalleryClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final Object second = this.second;
        final Object first = this.first;
        switch (action) {
            case 0:
                ProductGalleryItem productGalleryItem = (ProductGalleryItem) first;
                Function0 function0 = (Function0) second;
                productGalleryItem.imageView.setSelected(productGalleryItem.checkBox.isChecked());
                function0.invoke();
                return;

            default:
                FeatureCardAdapter2 featureCardAdapter2 = (FeatureCardAdapter2) first;
                PlanFeature planFeature = (PlanFeature) second;
                Function1 function1 = featureCardAdapter2.getOnFeatureClick();
                // With no callback set, this branch does nothing.
                if (function1 != null) {
                    function1.invoke(planFeature);
                }
                return;
        }
    }
}
