package product.options.list

import android.view.View
import com.ecwid.android.data.products.objects.ProductOption

/**
 * Written from its caller (ProductOptionsAdapter): a tap on an option row hands the row's option to
 * the holder's click handler.
 */
class OptionClickListener(
    private val holder: ProductOptionsAdapter.OptionViewHolder,
    private val option: ProductOption
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.clickHandler(option)
    }
}
