package app.product.variation;

import android.content.DialogInterface;

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;

/**
 * Negative button of the variation dialog. It forwards to the view model and ignores the dialog
 * and button index.
 */
public final class VariationNegativeListener implements DialogInterface.OnClickListener {
  public final ProductVariationDetailsFragment fragment;

  public VariationNegativeListener(final ProductVariationDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.getViewModel().onNegativeButtonClick();
  }
}
