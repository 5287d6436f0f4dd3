package script

import android.view.View
import app.navigation2.CurrencySelectScreen
import app.navigation4.NavigationHelper
import app.product.model.ProductOptionType
import app.product.options.ProductOptionInputType
import app.productoption2.ProductOptionPresenter
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment
import com.myeshop.android.R

/**
 * A click group the shrinker merged (one class, a case per caller). The regional settings' case (5)
 * and the option creating screen's case (10) are written: its color row creates a drop-down option prefilled with the color
 * values array, as its style row does with the style values. The cases of other callers are not
 * written yet.
 */
class IndexedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The currency row of the regional settings opens the currency list.
            5 -> NavigationHelper.getModalNavigator().navigateTo(CurrencySelectScreen())
            10 -> (target as ProductOptionCreatingFragment).presenter.createOptionFromKind(
                ProductOptionInputType.COLOR,
                ProductOptionType.SELECT,
                ProductOptionPresenter.createOptionValues(R.array.option_color_values)
            )
        }
    }
}
