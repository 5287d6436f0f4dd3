/*
 * Hands the product option value bound to a row to its holder's delete callback when the row is
 * clicked.
 */
package app.ui.listeners2;

import android.view.View;

import com.ecwid.android.data.products.objects.ProductOptionValue;

import kotlin.jvm.functions.Function1;

public final class OptionValueClickListener implements View.OnClickListener {
  public final ProductOptionValuesAdapter.ProductOptionValueViewHolder owner;
  public final ProductOptionValue value;

  public OptionValueClickListener(
      ProductOptionValuesAdapter.ProductOptionValueViewHolder owner,
      ProductOptionValue value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void onClick(View view) {
    // The callback is read from the holder on every click, so one set after binding is still the
    // one invoked.
    Function1 onDeleteListener = this.owner.getOnDeleteListener();
    if (onDeleteListener == null) {
      onDeleteListener = null;
    }
    onDeleteListener.invoke(this.value);
  }
}
