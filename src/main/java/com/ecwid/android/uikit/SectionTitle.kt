/*
 * A frame layout that inflates a title template directly into itself. It sets the title text from
 * the first attribute of its SectionTitle styleable.
 */
package com.ecwid.android.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.myeshop.android.R
import com.myeshop.android.R.styleable as StyleableAttributes
import com.myeshop.android.R.id as ViewIds

class SectionTitle(
      context: Context,
      attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private lateinit var sectionTitleView: TextView

    init {
        init(context = context, attrs = attrs)
    }

    // region [Init]
    private fun init(context: Context, attrs: AttributeSet?,
                     defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // Passing this as the parent attaches the template at once, so the returned view is this
        // layout and the lookup searches its new children.
        val inflated = inflate(context, R.layout.uikit_section_title, this)
        bindView(view = inflated)

        run {
            val a = StyleableAttributes.SectionTitle

            // Without XML attributes, init returns here and the title keeps whatever text the
            // template layout defines.
            attrs ?: return
            val ta =  context.obtainStyledAttributes(attrs, a, defStyleAttr, defStyleRes)

            // Title
            sectionTitleView.text = ta.getString(0)
            ta.recycle()
        }
    }
    // endregion

    // region [Binding]
    private fun bindView(view: View) {
        sectionTitleView = view.findViewById(ViewIds.section_title_view)
    }
    // endregion
}
