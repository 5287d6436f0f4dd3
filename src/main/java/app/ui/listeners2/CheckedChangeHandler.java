/*
 * Routes a checkbox or switch toggle to one of two screens' presenters, chosen by kind. For option
 * details it sets whether the edited option is required; otherwise it shows or hides save, then
 * rechecks for changes.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment;
import com.ecwid.android.ui.product.relatedcategory.RelatedCategoryFragment;
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate;

import app.product.options2.OptionPresenter;
import app.products.options.ProductOptionDetailsPresenterImpl;
import belvetra.BelveTraPresenter;
import belvetra.BelveTraView;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
  /**
   * 0 expects a ProductOptionDetailsFragment, any other value a RelatedCategoryFragment; a
   * mismatch throws ClassCastException on the first toggle.
   */
  public final int kind;

  public final BaseViewBindingFragmentTemplate fragment;

  public CheckedChangeHandler(BaseViewBindingFragmentTemplate fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (this.kind) {
      case 0:
        ProductOptionDetailsPresenterImpl presenter = ((ProductOptionDetailsFragment) this.fragment)
            .getPresenter();
        // The flag is written only when handleBack returns false and an editor exists; otherwise
        // the toggle changes nothing.
        if (!presenter.handleBack()) {
          OptionPresenter optionPresenter = presenter.getEditor();
          if (optionPresenter != null) {
            optionPresenter.setRequired(isChecked);
          }
        }
        return;
      default:
        BelveTraPresenter belveTraPresenter = ((RelatedCategoryFragment) this.fragment)
            .getPresenter();
        BelveTraView belveTraView = belveTraPresenter.getView();
        if (belveTraView != null) {
          belveTraView.setSaveVisible(isChecked);
        }
        // Runs even when no view is attached.
        belveTraPresenter.checkForChanges();
    }
  }
}
