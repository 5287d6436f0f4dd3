/*
 * Dialog button listener that tells the product attributes fragment's view model to save.
 */
package app.attributes;

import android.content.DialogInterface;

import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment;

public final class AttributesDialogClickListener implements DialogInterface.OnClickListener {
    public final ProductAttributesFragment fragment;

    public AttributesDialogClickListener(ProductAttributesFragment productAttributesFragment) {
        this.fragment = productAttributesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProductAttributesFragment productAttributesFragment = this.fragment;
        ProductAttributesFragment.Companion companion = ProductAttributesFragment.Companion;
        // The Save intent is dispatched for any button index i, so any button this listener is
        // attached to triggers a save.
        productAttributesFragment.getViewModel().dispatchIntent(viewmodel.ProductAttributesIntent.Save.INSTANCE);
    }
}
