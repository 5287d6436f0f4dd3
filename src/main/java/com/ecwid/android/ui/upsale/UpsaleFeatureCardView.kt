/*
 * Builds a card that shows a feature image, a title, a description and an info icon. On
 * construction it inflates its layout, looks up every child by ID and stops at once if any is
 * missing, then fills the title, description and image from XML attributes. Callers can later
 * replace those values from resource IDs through the setters.
 */
package com.ecwid.android.ui.upsale

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.account2.ResourceStrings
import views.ViewUtils
import app.resources2.StyleableIds
import com.myeshop.android.R

class UpsaleFeatureCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    lateinit var featureImage: ImageView

    lateinit var title: TextView

    lateinit var description: TextView

    lateinit var infoIcon: ImageView

    init {
        // The layout is inflated with this card as parent but not attached, so its layout params
        // fit a CardView; addView then attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_upsale_feature_card, this, false)
        addView(view)

        // A layout that lacks one of these IDs throws at construction, naming the missing
        // resource, rather than failing later on a lateinit access.
        fun requireChild(id: Int): View =
            ViewUtils.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val descriptionView = requireChild(R.id.view_upsale_feature_card_description) as TextView
        // The two guidelines are only checked for presence; no reference to them is kept.
        requireChild(R.id.view_upsale_feature_card_guideline_end)
        requireChild(R.id.view_upsale_feature_card_guideline_start)
        val imageView = requireChild(R.id.view_upsale_feature_card_image) as ImageView
        val infoView = requireChild(R.id.view_upsale_feature_card_image_info) as ImageView
        val titleView = requireChild(R.id.view_upsale_feature_card_title) as TextView
        // The properties are assigned only after every lookup has succeeded.
        featureImage = imageView
        title = titleView
        description = descriptionView
        infoIcon = infoView

        context.obtainStyledAttributes(
            attrs,
            StyleableIds.UpsaleFeatureCardView,
            defStyleAttr,
            0
        ).apply {
            // Styleable indices: 0 = description, 1 = image, 2 = title
            val titleRes = getString(2)
            // This local shadows the description property, so the property is reached through
            // this@UpsaleFeatureCardView below.
            val description = getString(0)
            // When the attribute is not set, getString and getDrawable return null, which leaves
            // the text empty and clears the image.
            val featureImageRes = getDrawable(1)

            title.text = titleRes
            this@UpsaleFeatureCardView.description.text = description

            featureImage.setImageDrawable(featureImageRes)

            // Recycling hands the TypedArray back to the system, so it must not be read after this
            // call.
            recycle()
        }
    }

    fun setTitle(titleResId: Int) {
        title.text = ResourceStrings.getStringRes(titleResId)
    }

    fun setDescription(descriptionResId: Int) {
        description.text = ResourceStrings.getStringRes(descriptionResId)
    }

    fun setFeatureImage(featureImageResId: Int) {
        val featureImageDrawable = ResourceStrings.getDrawable(featureImageResId)
        featureImage.setImageDrawable(featureImageDrawable)
    }

    fun setInfoIconVisibility(visible: Boolean) {
        ViewUtils.setVisible(infoIcon, visible)
    }
}
