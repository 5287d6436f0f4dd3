package app.option.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.myeshop.android.R

/**
 * One choice of an option in the product's options list, written from its caller
 * (ProductOptionsAdapter): the choice's name, its price line (hidden until the adapter shows a
 * price modifier) and the default-choice label (shown by the adapter for the default choice).
 */
class ProductOptionValueView(context: Context) : LinearLayout(context) {

    val nameView = TextView(context)

    val priceDescriptionView = TextView(context)

    val priceView = LinearLayout(context).apply {
        visibility = GONE
        addView(priceDescriptionView)
    }

    val defaultView = TextView(context).apply {
        setText(R.string.product_option_default_choice)
        visibility = GONE
    }

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(priceView)
        addView(defaultView)
    }
}
