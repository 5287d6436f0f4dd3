/*
 * A frame layout that rearranges its XML children into a section template. The template is
 * inflated detached at construction. Once inflation finishes, the first child moves into the title
 * frame and the second into the content frame. The template then becomes the only child.
 */
package com.ecwid.android.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.myeshop.android.R
import com.myeshop.android.R.id as ViewIds

class SectionLayout(
      context: Context,
      attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private lateinit var root: View

    private lateinit var titleFrame: FrameLayout
    private lateinit var contentFrame: FrameLayout

    init {
        init(context = context, attrs = attrs)
    }

    // region [Init]
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val inflated = inflate(context, R.layout.uikit_section, null)
        bindViews(root = inflated)
    }
    // endregion

    // region [Binding]
    private fun bindViews(root: View) {
        this.root = root
        titleFrame = root.findViewById(ViewIds.title_frame)
        contentFrame = root.findViewById(ViewIds.content_frame)
    }
    // endregion

    // region [Children management]
    override fun onFinishInflate() {
        super.onFinishInflate()

        // A missing child leaves its frame empty. Any children after the second are dropped by
        // removeAllViews.
        val titleView: View? = getChildAt(0)
        val contentView: View? = getChildAt(1)

        // Removing first detaches both children from this layout, which addView needs, since a
        // view can have only one parent.
        removeAllViews()

        if (titleView != null) {
            titleFrame.addView(titleView)
        }
        if (contentView != null) {
            contentFrame.addView(contentView)
        }

        this.addView(root)
    }
    // endregion
}
