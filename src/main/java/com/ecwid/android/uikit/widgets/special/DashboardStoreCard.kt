/*
 * A card view that inflates its store layout into itself during construction and keeps references
 * to the name, URL, cover image and custom-name views, which the public methods then fill or
 * restyle. The lateinit fields are assigned in init, so every method relies on the layout
 * containing all four ids. Cover images load through Glide with the shared requestOptions.
 * setCustomStoreName and resetStyle switch between two states: the custom name shown with the URL
 * in the bluish color, or the custom name hidden with the URL in the high-emphasis label color.
 */
package com.ecwid.android.uikit.widgets.special

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import views.hideView
import views.setVisible
import views.showView
import com.bumptech.glide.Glide
import com.myeshop.android.R
import com.myeshop.android.R.id as ViewIds
import uiresources.rTheme
import imageloading.loadCoverUrl
import imageloading.loadInto
import imageloading.requestOptions

class DashboardStoreCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewLayout: Int
        get() = R.layout.view_store_wide_card

    private lateinit var storeNameTextView: TextView
    private lateinit var storeUrlTextView: TextView
    private lateinit var storeCoverImageView: ImageView
    private lateinit var customStoreName: TextView

    /**
     * Inflation must come before binding, because bindViews searches the views that inflation adds
     * to this card.
     */
    init {
        val view = inflateLayout(context)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        view.findViewById<CardView>(ViewIds.view_dashboard_store_view_card_widget_card)
        storeCoverImageView = view.findViewById(ViewIds.view_dashboard_store_view_card_widget_image_cover)
        storeUrlTextView = view.findViewById(ViewIds.view_dashboard_store_view_card_widget_text_view_store_url)
        storeNameTextView = view.findViewById(ViewIds.view_dashboard_store_view_card_widget_text_view_store_name)
        customStoreName = view.findViewById(ViewIds.view_dashboard_store_view_card_widget_text_view_custom_store_name)
    }

    private fun inflateLayout(context: Context): View {
        // Passing this as root attaches the inflated layout to the card, so the returned view is
        // the card itself and lookups search its new children.
        return inflate(context, viewLayout, this)
    }

    /**
     * Undoes setCustomStoreName by hiding the custom name and restoring the URL's default label
     * color.
     */
    fun resetStyle() {
        hideView(customStoreName)
        storeUrlTextView.setTextColor(rTheme.getColor(R.color.color_system_label_high_emphasis))
    }

    fun loadDefaultCover() {

        Glide.with(context)
                .load(R.drawable.default_store_cover_image)
                .k().c()
                .a(requestOptions())
                .loadInto(storeCoverImageView)
    }

    /**
     * The URL and custom-name views are not affected, so the URL stays visible when the store is
     * hidden.
     */
    fun setStoreVisible(isVisible: Boolean) {
        storeNameTextView.setVisible(isVisible)
        storeCoverImageView.setVisible(isVisible)
    }

    /**
     * A null name still shows the view, now with empty text, and the URL is recolored in either
     * case.
     */
    fun setCustomStoreName(customName: String?) {
        customStoreName.showView()
        customStoreName.text = customName
        storeUrlTextView.setTextColor(rTheme.getColor(R.color.bluish))
    }

    /**
     * Unlike loadDefaultCover, this loads a remote URL and also passes the default drawable into
     * the request chain before the shared options are applied.
     */
    fun setCoverImage(imageUrl: String) {
        val defaultImage = R.drawable.default_store_cover_image
        Glide.with(context)
                .load(imageUrl)
                .i(defaultImage)
                .k().c()
                .a(requestOptions())
                .loadCoverUrl(storeCoverImageView, imageUrl)
    }

    fun setStoreName(storeName: String?) {
        storeNameTextView.text = storeName
    }

    fun setStoreUrl(storeUrl: String) {
        storeUrlTextView.text = storeUrl
    }
}
