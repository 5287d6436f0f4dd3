package com.ecwid.android.features.order.pelnero.orderitem.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.account2.ResourceStrings
import app.dialog2.ImageLoader
import app.orderformat.AppFormatters
import app.resources.StringIds
import com.daimajia.swipe.SwipeLayout
import com.myeshop.android.R
import views.ViewUtils

/**
 * The product row at the top of the order item screen: image, name, SKU and price, with a forward
 * arrow and a bottom divider. The row sits in a SwipeLayout the screen can lock.
 */
class OrderItemProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val imageLoader = ImageLoader()

    val swipeLayout = SwipeLayout(context)
    /** Run by the row's remove action before the swipe layout closes; null does nothing. */
    var onRemoveClick: (() -> Unit)? = null
    private val imageView = ImageView(context)
    private val nameView = TextView(context)
    private val skuView = TextView(context)
    private val priceView = TextView(context)
    val arrowView = ImageView(context)
    private val divider = View(context)

    init {
        val size = resources.getDimensionPixelSize(R.dimen.large_space) * 2
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameView)
            addView(skuView)
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(imageView, LinearLayout.LayoutParams(size, size))
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(priceView)
            addView(arrowView)
        }
        arrowView.setImageResource(R.drawable.vec_chevron_right)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(row)
            addView(divider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
        swipeLayout.addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(swipeLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setName(name: String?) {
        nameView.text = name
    }

    /**
     * A null or blank SKU hides the line.
     */
    fun setSku(sku: String?) {
        skuView.text = if (sku.isNullOrBlank()) null else ResourceStrings.formatString(StringIds.order_product_sku_pattern, sku)
        ViewUtils.setVisibleOrGone(skuView, !sku.isNullOrBlank())
    }

    /**
     * A null or blank URL shows the loader's error drawable, with no load started.
     */
    fun setImage(url: String?) {
        if (url.isNullOrBlank()) {
            imageView.setImageResource(imageLoader.errorRes)
        } else {
            imageLoader.loadImage(url, imageView, context)
        }
    }

    fun setPrice(price: Double?) {
        priceView.text = AppFormatters.euroFormatter.apply(price)
    }

    fun setDividerVisibility(isVisible: Boolean) {
        ViewUtils.setVisible(divider, isVisible)
    }
}
