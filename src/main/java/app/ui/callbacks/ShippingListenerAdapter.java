package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.coupon3.CouponModel;
import functions.ResultConsumer;
import functions.ResultMapper;
import app.shipping.ShippingRateType;

import com.ecwid.android.ui.product.shipping.ProductShippingFragment;
import com.ecwid.android.ui.product.shipping.shippingoption.ProductShippingOptionActivity;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * One target object cast differently per interface method. Each method assumes its own type:
 * fragment, Date, Collection or listener.
 */
// (Its members attachCompleter and onBundle were library code the shrinker merged in: MergedLibraryCode.java.)
public final class ShippingListenerAdapter implements ResultMapper, androidx.activity.result.ActivityResultCallback<ActivityResult>, ResultConsumer {
    public final Object target;

    public ShippingListenerAdapter(Object target) {
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        ProductShippingFragment productShippingFragment = (ProductShippingFragment) this.target;
        // Only RESULT_OK is handled. The "product_shipping_option" extra holds a
        // ShippingRateType constant name.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            String stringExtra;
            ShippingRateType shippingRateType;
            if (data != null && (stringExtra = data.getStringExtra("product_shipping_option")) != null) {
                // valueOf throws IllegalArgumentException for an unknown name. A missing intent or
                // extra leaves the selection unchanged.
                shippingRateType = ShippingRateType.valueOf(stringExtra);
            } else {
                shippingRateType = null;
            }
            if (shippingRateType != null) {
                // The presenter takes the option's position, not the enum itself.
                int optionPosition = shippingRateType.getOptionPosition();
                productShippingFragment.presenter.selectOption(optionPosition);
            }
        }
    }

    /**
     * Sets the given calendar to the held Date, so target must be a Date here.
     */
    @Override
    public final void accept(Object obj) {
        ((Calendar) obj).setTime((Date) this.target);
    }

    @Override
    public final Object apply(Object obj) {
        // Mutates and returns the same builder, which lets it sit inside a map step.
        CouponModel.Builder builder = (CouponModel.Builder) obj;
        builder.setProductLimits(kotlin.collections.CollectionsKt.toList((Collection<Long>) this.target));
        return builder;
    }

}
