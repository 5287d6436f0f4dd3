package ordereditor

import android.view.View
import app.ui.listeners2.ProductOptionValuesAdapter
import com.ecwid.android.data.products.objects.ProductOptionValue

/**
 * The set-default button of an option value row: passes the value bound at construction to the
 * holder's set-default callback, read at click time. [kind] tags the call site only.
 */
class OptionActionClickListener(
    private val kind: Int,
    private val owner: ProductOptionValuesAdapter.ProductOptionValueViewHolder,
    private val value: ProductOptionValue,
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onSetDefaultListener?.invoke(value)
    }
}
