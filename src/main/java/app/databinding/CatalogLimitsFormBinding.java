/*
 * Groups typed references to a LinearLayout root and the four widgets inside it, so callers reach
 * each widget through a field instead of a lookup. Nothing here finds or inflates views, so
 * whoever builds the binding must already hold every widget.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.discountcoupons.details.view.components.CatalogLimitsView;
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget;
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget;

public final class CatalogLimitsFormBinding implements ViewBinding {

    public final CatalogLimitsView catalogLimits;

    public final DropdownWidget limitsCustomers;

    public final DecimalEditTextWidget limitsMinSubtotal;

    public final DropdownWidget limitsNumberOfUses;

    public final LinearLayout root;

    /**
     * Stores each argument in its matching field as given. limitsCustomers and limitsNumberOfUses
     * share a type, so swapping them at a call site still compiles.
     */
    public CatalogLimitsFormBinding(LinearLayout root, CatalogLimitsView catalogLimits,
                       DropdownWidget limitsCustomers,
                       DecimalEditTextWidget limitsMinSubtotal,
                       DropdownWidget limitsNumberOfUses) {
        this.root = root;
        this.catalogLimits = catalogLimits;
        this.limitsCustomers = limitsCustomers;
        this.limitsMinSubtotal = limitsMinSubtotal;
        this.limitsNumberOfUses = limitsNumberOfUses;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
