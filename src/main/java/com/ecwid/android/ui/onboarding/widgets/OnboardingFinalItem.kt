/*
 * Shows a single onboarding summary row built from one inflated layout: a title with an optional
 * hint, a chevron and a divider. The constructor requires all three child views, then takes the
 * hint, title text and divider visibility from XML attributes. After that, text replaces the title
 * and setVisibleDivider toggles the divider.
 */
package com.ecwid.android.ui.onboarding.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ecwid.android.general.base.views.HorizontalDivider
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import app.resources2.StyleableIds
import views.ViewUtils

class OnboardingFinalItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val divider: HorizontalDivider

    /**
     * Every assignment is pushed straight to the title view.
     */
    var text: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    init {
        // inflate attaches the layout directly to this RelativeLayout, so the lookups below search
        // this view itself.
        inflate(context, OnboardingLayouts.view_onboarding_final_item, this)
        val divider = ViewUtils.findChildViewById(OnboardingIds.view_onboarding_final_item_divider, this) as HorizontalDivider?
            ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(OnboardingIds.view_onboarding_final_item_divider)}"
            )
        ViewUtils.findChildViewById(OnboardingIds.view_onboarding_final_item_image_view_chevron, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(OnboardingIds.view_onboarding_final_item_image_view_chevron)}"
            )
        val title = ViewUtils.findChildViewById(OnboardingIds.view_onboarding_final_item_text_view_title, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(OnboardingIds.view_onboarding_final_item_text_view_title)}"
            )
        titleView = title
        this.divider = divider

        val attrTypedArray = context.obtainStyledAttributes(attrs, StyleableIds.OnboardingFinalItem, defStyleAttr, 0)

        val hintText = attrTypedArray.getString(StyleableIds.OnboardingFinalItem_android_hint)
        // Absent hint or text attributes become empty strings instead of null.
        titleView.hint = hintText ?: ""

        val titleText = attrTypedArray.getString(StyleableIds.OnboardingFinalItem_android_text)
        titleView.text = titleText ?: ""
        // The divider is shown unless the layout sets hasDivider to false.
        val needsToShowDivider = attrTypedArray.getBoolean(StyleableIds.OnboardingFinalItem_hasDivider, true)
        ViewUtils.setVisible(divider, needsToShowDivider)

        // Recycled once all three attributes have been read.
        attrTypedArray.recycle()
    }

    fun setVisibleDivider(isShow: Boolean) {
        ViewUtils.setVisible(divider, isShow)
    }
}
