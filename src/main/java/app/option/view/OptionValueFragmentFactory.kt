/*
 * Builds the fragment for the option value screen from the launch intent of the hosting activity.
 * The is_gift_card extra chooses between a GiftCardValueFragment and a ProductOptionValueFragment.
 * Both branches read the same three extras (product id, product option and value position) and
 * pass them on under the same argument keys. The gift card branch builds its arguments with
 * AppUtils.toBundle, and the other branch fills a Bundle directly.
 */
package app.option.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.language.convert.AppUtils
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.ui.product.options.optionvalue.giftcard.GiftCardValueFragment
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueActivity
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueFragment

class OptionValueFragmentFactory(private val intent: ProductOptionValueActivity) : Function0<Fragment> {

    override fun invoke(): Fragment {
        var fragment: Fragment
        // A missing is_gift_card extra counts as false, so the plain option value fragment is the
        // default.
        if (intent.intent.getBooleanExtra("is_gift_card", false)) {
            // A missing product id becomes 0 and a missing position becomes -1. A missing option
            // becomes null, and the cast throws if the extra holds another type.
            val productId = intent.intent.getLongExtra("product_id", 0L)
            val productOption = intent.intent
                .getSerializableExtra("product_option") as ProductOption?
            val optionValuePosition = intent.intent.getIntExtra("product_value_position", -1)
            fragment = GiftCardValueFragment()
            val bundle = AppUtils.toBundle(
                "argument_product_id" to productId,
                "argument_option_value_position" to optionValuePosition,
                "argument_product_option" to productOption
            )
            fragment.setArguments(bundle)
        } else {
            val longExtra = intent.intent.getLongExtra("product_id", 0L)
            val serializableExtra = intent.intent
                .getSerializableExtra("product_option") as ProductOption?
            val intExtra = intent.intent.getIntExtra("product_value_position", -1)
            fragment = ProductOptionValueFragment()
            // These are the same keys as in the gift card branch, so both fragments read their
            // arguments under identical names.
            val bundle = Bundle()
            bundle.putLong("argument_product_id", longExtra)
            bundle.putInt("argument_option_value_position", intExtra)
            bundle.putSerializable("argument_product_option", serializableExtra)
            fragment.setArguments(bundle)
        }
        return fragment
    }
}
