package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewUtils
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds

/**
 * A clickable row with a title and a check image. Tapping it reports this view's id through
 * onItemClicked, and selection fades the check image in or out over 200 ms. Construction throws if
 * the inflated layout lacks either child view.
 */
class ChoiceWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = DEFAULT_STYLE) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var titleView: TextView
    private lateinit var checkImageView: ImageView

    var onItemClicked: ((Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(Layout.view_choice_widget, this)
        // Holds the id of the lookup that ran last, so the error names the first absent view; if
        // the check image is found but the title is not, the title's resource name is reported.
        var missingViewId = ViewIds.view_choice_widget_check_image_view
        val checkImage = ViewUtils.findChildViewById(missingViewId, this) as ImageView?
        val titleText = if (checkImage != null) {
            missingViewId = ViewIds.view_choice_widget_title_text_view
            ViewUtils.findChildViewById(missingViewId, this) as TextView?
        } else null
        if (checkImage != null && titleText != null) {
            titleView = titleText
            checkImageView = checkImage
            ViewUtils.makeClickable(this)
            // Passing this widget's own id lets one callback serve several choices and tell them
            // apart.
            setOnClickListener { onItemClicked?.invoke(id) }
            val arr = context.obtainStyledAttributes(attrs, StyleableIds.ChoiceWidget, defStyle, 0)
            // A missing android:text gives an empty title.
            titleView.text = arr.getString(StyleableIds.ChoiceWidget_android_text) ?: ""

            arr.recycle()
        } else {
            val resName = resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $resName")
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // The fade starts from the current alpha, so selecting an already selected row leaves
            // it fully shown.
            checkImageView.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start()
        } else {
            checkImageView.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .start()
        }
    }


    var title: CharSequence?
        get() = titleView.text
        set(text) {
            // The setter quietly does nothing before titleView is assigned, while the getter has
            // no such guard.
            if (::titleView.isInitialized) {
                titleView.text = text
            }
        }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
