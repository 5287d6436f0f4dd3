/*
 * Holds the views of an in-app plans layout: two plan options, a purchase button and the
 * ConstraintLayout root returned by getRoot. No lookup happens here, so the caller must pass each
 * view in constructor order: root, first option, button, second option.
 */
package inapps;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.features.inapps.impl.view.InAppsPlanOptionView;
import com.google.android.material.button.MaterialButton;

public final class InAppsPlansBinding implements ViewBinding {
    public final InAppsPlanOptionView firstPlanOption;
    public final MaterialButton purchaseButton;
    public final ConstraintLayout rootView;
    public final InAppsPlanOptionView secondPlanOption;

    public InAppsPlansBinding(ConstraintLayout rootView, InAppsPlanOptionView firstPlanOption, MaterialButton purchaseButton, InAppsPlanOptionView secondPlanOption) {
        this.rootView = rootView;
        this.firstPlanOption = firstPlanOption;
        this.purchaseButton = purchaseButton;
        this.secondPlanOption = secondPlanOption;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
