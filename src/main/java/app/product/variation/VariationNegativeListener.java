package app.product.variation;

import android.content.DialogInterface;

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;

/**
 * "Keep" button of the variation keep/discard dialog. It saves the edits through the view model
 * (as the editor's done action does) and ignores the dialog and button index.
 */
public final class VariationNegativeListener implements DialogInterface.OnClickListener {
  public final ProductVariationDetailsFragment fragment;

  public VariationNegativeListener(final ProductVariationDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.getViewModel().refresh();
  }
}
