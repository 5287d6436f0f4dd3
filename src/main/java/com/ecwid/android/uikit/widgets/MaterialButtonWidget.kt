/*
 * A compound button built from a MaterialButton and an ImageView, configured from the
 * MaterialButtonWidget styleable at construction and adjustable later through public setters. Init
 * reads the attributes, inflates the layout into this view, and binds both children. It then
 * applies the title, text color, background tint and an optional icon. The setters use the bound
 * views, so they depend on init having inflated and bound them. Click listeners go to both this
 * frame and the inner button.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import app.account2.ResourceStrings
import com.myeshop.android.R.styleable as StyleableAttributes
import com.myeshop.android.R.id as ViewIds
import androidx.core.content.ContextCompat

class MaterialButtonWidget(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private lateinit var button: MaterialButton
    private lateinit var imageView: ImageView

    init {
        init(
            context = context,
            attrs = attrs
        )
    }

    // region [Init]
    private fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) {
        run {
            val a = StyleableAttributes.MaterialButtonWidget

            // With no attributes, init returns here, before the layout is inflated and the
            // children are bound.
            attrs ?: return
            val ta = context.obtainStyledAttributes(
                attrs,
                a,
                defStyleAttr,
                defStyleRes
            )

            // Inflate
            inflate(context, R.layout.view_material_button_widget, this)

            // Content
            val title = ta.getString(1)
            // Both colors are resource ids that the setters resolve later. A missing attribute
            // falls back to the white text and bluish background resources.
            val textColor = ta.getResourceId(0, R.color.white)
            val buttonColor = ta.getResourceId(2, R.color.bluish)

            // Icon
            val imageId = readIconResId(ta)

            // Bindings
            bindViews()

            // Values assignment
            setText(title)
            setTextColor(textColor)
            setButtonColor(buttonColor)

            if (imageId != null) {
                setButtonIcon(imageId)
            }

            ta.recycle()
        }
    }
    // endregion

    // region [Bindings]
    private fun bindViews() {
        button = findViewById(ViewIds.view_material_button_widget_material_button)
        imageView = findViewById(ViewIds.view_material_button_widget_image_view)
    }
    // endregion

    // region [Resources]
    private fun readIconResId(a: TypedArray): Int? {
        return when {
            a.hasValue(3) -> a.getResourceId(3, 0)
            else -> null
        }
    }
    // endregion

    // region [Users controls]
    fun setText(text: String?) {
        button.text = text
    }

    fun setTextColor(textColor: Int) {
        // Takes a color resource id rather than a color value, and resolves it through
        // ResourceStrings.resources instead of this view's context.
        button.setTextColor(ResourceStrings.resources.getColor(textColor))
    }

    fun setButtonColor(buttonColor: Int) {
        button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, buttonColor))
    }

    fun setButtonIcon(iconResId: Int) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // The listener is set on both because the clickable inner button handles its own taps,
        // which would otherwise not reach this frame's listener.
        super.setOnClickListener(onClickListener)
        button.setOnClickListener(onClickListener)
    }

    fun setRippleColor(color: ColorStateList) {
        button.setRippleColor(color)
    }

    // endregion
}
