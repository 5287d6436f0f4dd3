/*
 * Reacts to a product-creation switch by updating the presenter's view, and the plan decides which
 * controls change. Each step re-reads getView and is skipped when it returns null.
 */
package products.creation.callbacks;

import android.widget.CompoundButton;

import app.account2.FeatureFlags;
import app.productcreation.ProductCreationPresenter;

import com.ecwid.android.products.creation.view.ProductCreatingFragment;

public final class ProductCreatingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductCreatingFragment fragment;

    public ProductCreatingCheckedListener(ProductCreatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProductCreationPresenter presenter = fragment.getPresenter();
        boolean isActive = isChecked;

        // On a free or trial plan, the fields are cleared and the section is hidden when checked.
        // Example: true clears and hides; false clears and shows.
        if (FeatureFlags.INSTANCE.isFreeOrTrialPlan()) {
            if (presenter.getView() != null) {
                presenter.getView().clearFields();
            }
            if (presenter.getView() != null) {
                presenter.getView().setVisible(!isActive);
            }
        } else {
            // On a paid plan, checked true gives setEnabled2(false), setVisible(true) and
            // setSaveEnabled(true); unchecked reverses all three.
            if (presenter.getView() != null) {
                presenter.getView().setEnabled2(!isActive);
            }
            if (presenter.getView() != null) {
                presenter.getView().setVisible(isActive);
            }
            if (presenter.getView() != null) {
                presenter.getView().setSaveEnabled(isActive);
            }
        }
    }
}
