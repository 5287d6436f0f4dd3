/*
 * Shows an empty-list placeholder built from a layout chosen by an attribute, with an optional
 * progress bar, title, emoji, image and description. The constructor reads the attributes,
 * inflates the layout into this view and looks up five children by ID. It then applies only the
 * attributes that were given and leaves the layout's own content for the rest. After construction
 * the setters change text or image directly and never touch visibility.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.account2.ResourceStrings
import app.bottomsheet.ViewTinter
import drawables.DrawableLoader
import views.ViewUtils
import app.resources2.ColorResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds

class ListPlaceholder(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    private lateinit var progressBar: ProgressBar
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var emojiView: TextView
    private lateinit var imageView: ImageView

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.ListPlaceholder,
            0,
            0
        )
        // A custom layout replaces the default one and is expected to contain views with all five
        // IDs looked up below.
        val placeholderLayout = typedArray.getResourceId(
            StyleableIds.ListPlaceholder_layout,
            Layout.v_list_placeholder
        )

        inflate(context, placeholderLayout, this)

        val title = typedArray.getString(StyleableIds.ListPlaceholder_android_title)
        val text = typedArray.getString(StyleableIds.ListPlaceholder_android_text)
        // -1 marks that no image was given; it becomes null below, so the layout's own image
        // stays.
        val image = typedArray.getResourceId(StyleableIds.ListPlaceholder_android_src, -1)
        val emoji = typedArray.getString(StyleableIds.ListPlaceholder_emoji)
        val progressBarEnabled =
            typedArray.getBoolean(StyleableIds.ListPlaceholder_progressBarEnabled, false)
        val textColor = typedArray.getColor(
            StyleableIds.ListPlaceholder_android_textColor,
            ResourceStrings.getColor(ColorResources.color_system_label_high_emphasis)
        )

        progressBar = findViewById(ViewIds.placeholder_progress)
        titleView = findViewById(ViewIds.placeholder_title)
        descriptionView = findViewById(ViewIds.placeholder_text)
        emojiView = findViewById(ViewIds.placeholder_emoji)
        imageView = findViewById(ViewIds.placeholder_image)

        val imageToApply = if(image != -1) image else null
        // Because the default is a resolved colour, textColor is -1 only when it is opaque white;
        // then it is applied only if the attribute was actually set, so an explicit white
        // description is still coloured.
        val colorToApply = if(textColor != -1 || typedArray.hasValue(StyleableIds.ListPlaceholder_android_textColor)) textColor else null

        ViewUtils.setVisible(progressBar, progressBarEnabled)

        // The bar is tinted whether or not it is shown.
        ViewTinter.tint(progressBar, ColorResources.color_system_label_low_emphasis)


        emoji?.let { emojiView.text = it }
        imageToApply?.let { imageView.setImageDrawable(DrawableLoader.load(resources, it, context.theme)) }

        // The title view is made visible only here, when a title attribute exists; setTitleText
        // later changes its text but not its visibility.
        title?.let {
            ViewUtils.setVisibility(View.VISIBLE, titleView)
            titleView.text = it
        }

        // Unlike the title, the description is always assigned, so a missing attribute leaves it
        // empty.
        descriptionView.text = text
        colorToApply?.let {
            descriptionView.setTextColor(it)
        }

        typedArray.recycle()
    }

    /**
     * Replaces the image in the placeholder's ImageView rather than the view background; null
     * keeps the current image.
     */
    fun setBackground(@DrawableRes backgroundRes: Int?) {
       backgroundRes?.let { imageView.setImageResource(it) }
    }

    fun setDescriptionText(value: String?) {
        descriptionView.text = value
    }

    fun getDescriptionText(): CharSequence? {
        return descriptionView.text
    }

    fun setDescriptionText(@StringRes stringRes: Int) {
        descriptionView.setText(stringRes)
    }

    fun setTitleText(value: String?) {
        titleView.text = value
    }

    fun getTitleText(): CharSequence? {
        return titleView.text
    }

    fun setTitleText(@StringRes stringRes: Int) {
        titleView.setText(stringRes)
    }

    fun setEmoji(value: String?) {
        emojiView.text = value
    }
}
