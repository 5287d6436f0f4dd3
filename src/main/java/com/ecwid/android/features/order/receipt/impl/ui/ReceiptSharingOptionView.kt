/*
 * Builds one row of the sharing sheet: it inflates an icon, a label and a circular progress
 * indicator into itself. The icon and text come from the android:icon and android:text attributes
 * set on the element in XML. The init block must find all three children, or it throws with the
 * resource name. setLoading then switches the row between its icon and its spinner.
 */
package com.ecwid.android.features.order.receipt.impl.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.receipt.sharing.ReceiptSharingLayoutIds
import app.receipt.sharing.ReceiptSharingOptionViewStyleable
import app.receipt.sharing.ReceiptSharingResourceIds
import app.account2.ResourceStrings as ResourceHelper
import app.resources2.DimenResources
import app.resources2.DrawableIds
import views.findChildViewById
import views.setShown
import views.setVisible

/**
 * attrs cannot be null, so this view has to be built with an attribute set, as it is when inflated
 * from XML.
 */
class ReceiptSharingOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0, 0) {
    private val iconView: ImageView
    private val progressIndicator: CircularProgressIndicator

    /**
     * Holds the flag from the last setLoading call and starts as false. Only setLoading uses it.
     */
    private var isLoading: Boolean = false

    init {
        // The layout is inflated with this view as its parent, so the children exist before the
        // lookups below.
        LayoutInflater.from(context).inflate(
            ReceiptSharingLayoutIds.view_receipt_sharing_option, this
        )

        // A missing child view fails with its resource name
        iconView = findChildViewById(ReceiptSharingResourceIds.view_receipt_sharing_option_icon, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(ReceiptSharingResourceIds.view_receipt_sharing_option_icon)
            )
        progressIndicator =
            findChildViewById(ReceiptSharingResourceIds.view_receipt_sharing_option_progress, this) as CircularProgressIndicator?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(ReceiptSharingResourceIds.view_receipt_sharing_option_progress)
                )

        val textView: TextView =
            findChildViewById(ReceiptSharingResourceIds.view_receipt_sharing_option_text, this) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(ReceiptSharingResourceIds.view_receipt_sharing_option_text)
                )

        // Large padding on the left and right and medium padding on the top and bottom. The ripple
        // background gives feedback when the row is touched.
        setPadding(
            ResourceHelper.getDimensionPixelSize(DimenResources.large_space),
            ResourceHelper.getDimensionPixelSize(DimenResources.medium_space),
            ResourceHelper.getDimensionPixelSize(DimenResources.large_space),
            ResourceHelper.getDimensionPixelSize(DimenResources.medium_space)
        )
        setBackgroundResource(DrawableIds.uikit_ripple)
        // If no icon attribute is given, the layout's icon is kept. If no text attribute is given,
        // text is null and the label is left empty. recycle releases the TypedArray once both
        // values have been read.
        context.obtainStyledAttributes(
            attrs,
            ReceiptSharingOptionViewStyleable.ReceiptSharingOptionView,
            0,
            0
        ).also {
            val drawable =
                it.getDrawable(ReceiptSharingOptionViewStyleable.ReceiptSharingOptionView_android_icon)
            val text =
                it.getString(ReceiptSharingOptionViewStyleable.ReceiptSharingOptionView_android_text)

            drawable?.let { d -> iconView.setImageDrawable(d) }
            textView.text = text

            it.recycle()
        }
    }

    /**
     * The icon gets the opposite flag and the spinner gets the same flag. So true moves the row's
     * slot from the icon to the spinner, and false moves it back.
     */
    fun setLoading(state: Boolean) {
        isLoading = state

        iconView.setShown(!state)
        progressIndicator.setVisible(isLoading)
    }
}
