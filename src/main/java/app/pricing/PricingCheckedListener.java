package app.pricing;

import android.widget.CompoundButton;

import com.ecwid.android.ui.product.pricing.ProductPricingFragment;


public final class PricingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductPricingFragment fragment;

    public PricingCheckedListener(ProductPricingFragment productPricingFragment) {
        this.fragment = productPricingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProductPricePresenter productPricePresenter = this.fragment.getPresenter();
        // Submits an edit in which only the one-time purchase flag of SubscriptionSettings is set
        // to the new checked state. It is sent on every toggle, including programmatic setChecked
        // calls.
        productPricePresenter.onOneTimePurchaseChanged(isChecked);
    }
}
