/*
 * Routes a checkbox or switch toggle to one of two handlers, picked by the variant given at
 * construction. Variant 0 passes the new checked state to the selection callback held by an order
 * item option view. Any other variant compares it with the taxable flag in the variation view
 * model's current state and saves an edit only when they differ. The target must be of the type
 * its variant expects, or the cast throws.
 */
package app.orderitem.ui;

import android.widget.CompoundButton;

import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemOptionSelectionView;
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;

import app.variations.edit.ProductVariationDetailsState;
import app.variations.edit.VariationEditViewModel;

import kotlin.jvm.functions.Function1;

import model.VariationEditedData;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final Object target;

    public CheckedChangeListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                Function1 selectionListener = ((OrderItemOptionSelectionView) target).selectionCheckedListener;
                // A view with no selection callback attached drops the toggle.
                if (selectionListener != null) {
                    selectionListener.invoke(Boolean.valueOf(isChecked));
                    return;
                }
                return;
            default:
                ProductVariationDetailsFragment productVariationDetailsFragment = (ProductVariationDetailsFragment) target;
                ProductVariationDetailsFragment.Companion companion = ProductVariationDetailsFragment.Companion;
                VariationEditViewModel viewModel = productVariationDetailsFragment.getViewModel();
                // Save only when the taxable flag actually changes.
                if (isChecked != ((ProductVariationDetailsState) viewModel.getState().getValue()).isTaxable()) {
                    // Only the seventh argument, the new checked state, is set; every other field
                    // of the edit is passed as null.
                    viewModel.saveVariation(new VariationEditedData(null, null, null, null, null, null, Boolean.valueOf(isChecked), null, null, null));
                    return;
                }
                return;
        }
    }
}
