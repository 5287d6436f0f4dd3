/*
 * Shows two dropdown rows, one for categories and one for products, each labelled from a count:
 * zero shows a fixed text and any other number shows a quantity-plural string. The first init
 * block builds the binding, the field initializers run next, and the second init block then reads
 * the label texts from XML attributes and applies both counts, so labels exist before any caller
 * sets them. Disabling the view clears both counts.
 */
package com.ecwid.android.discountcoupons.details.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import app.databinding.ContentSwitcherBinding
import views.ViewUtils
import app.resources2.StyleableIds

import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.myeshop.android.R

class CatalogLimitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: ContentSwitcherBinding

    init {
        // Inflated with attachToRoot false and added by hand, so the returned view is the layout's
        // own root and can be cast to LinearLayout for the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.v_catalog_limits, this, false)
        addView(view)
        val categoriesTextView = ViewUtils.findChildViewById(R.id.categories_text_view, view) as DropdownWidget?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.categories_text_view))
        val productsTextView = ViewUtils.findChildViewById(R.id.products_text_view, view) as DropdownWidget?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.products_text_view))
        binding = ContentSwitcherBinding(view as LinearLayout, categoriesTextView, productsTextView, 0)
    }

    var productTemplateTextResource = 0
    var productsZeroText: String? = null
    var categoriesTemplateTextResource = 0
    var categoriesZeroText: String? = null

    /**
     * The setter relabels binding.secondaryGroup. For a count of 3, getQuantityString picks the
     * plural form for 3 and formats 3 into it, while 0 shows productsZeroText, which may be null.
     */
    var productsCount: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                (binding.secondaryGroup as DropdownWidget).setText(productsZeroText)
            } else {
                (binding.secondaryGroup as DropdownWidget).setText(resources.getQuantityString(productTemplateTextResource, value, value))
            }
        }

    var categoriesCount: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                (binding.group as DropdownWidget).setText(categoriesZeroText)
            } else {
                (binding.group as DropdownWidget).setText(resources.getQuantityString(categoriesTemplateTextResource, value, value))
            }
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.group.isEnabled = enabled
        binding.secondaryGroup.isEnabled = enabled
        // Enabling the view again does not restore the earlier counts, so callers must set them
        // anew.
        if (!enabled) {
            productsCount = 0
            categoriesCount = 0
        }
    }

    /**
     * Reading always gives null; only the setter has an effect, passing the listener on to
     * binding.group.
     */
    var categoriesClickListener: View.OnClickListener?
        get() = null
        set(value) = binding.group.setOnClickListener(value)

    var productsClickListener: View.OnClickListener?
        get() = null
        set(value) = binding.secondaryGroup.setOnClickListener(value)


    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, StyleableIds.CatalogLimitsView, 0, 0)
                    .apply {
                        // When an attribute is absent, this gives resource id 0 and a null zero
                        // text.
                        categoriesTemplateTextResource = getResourceId(2, 0)
                        categoriesZeroText = getString(0)
                        productTemplateTextResource = getResourceId(3, 0)
                        productsZeroText = getString(1)
                        // The TypedArray must be recycled once reading is done.
                        recycle()
                    }
        }
        // The field initializers stored 0 without running the setters, so these calls are what
        // first write both labels.
        productsCount = 0
        categoriesCount = 0
    }
}
