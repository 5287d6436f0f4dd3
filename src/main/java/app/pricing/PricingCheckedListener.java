package app.pricing;

import android.widget.CompoundButton;

import com.ecwid.android.ui.product.pricing.ProductPricingFragment;

import app.product.model.ProductEditedData;
import app.product.model.SubscriptionSettings;

public final class PricingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductPricingFragment fragment;

    public PricingCheckedListener(ProductPricingFragment productPricingFragment) {
        this.fragment = productPricingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ProductPricePresenter productPricePresenter = this.fragment.presenter;
        productPricePresenter.getClass();
        // Submits an edit in which only SubscriptionSettings is set, with its second argument
        // carrying the new checked state. It is sent on every toggle, including programmatic
        // setChecked calls.
        productPricePresenter.submitProductUpdate(new ProductEditedData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new SubscriptionSettings(null, Boolean.valueOf(z), null, 5), null, null, null, null, null, null, null, null, null, null, null, null, -2097153, 7));
    }
}
