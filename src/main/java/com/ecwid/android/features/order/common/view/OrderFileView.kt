/*
 * Displays a single file's name in a one-row layout that the property initializer inflates and
 * attaches during construction, after the FrameLayout constructor has run. If that layout has no
 * name TextView, construction throws with the resource name in the message. setFile only replaces
 * the shown text.
 */
package com.ecwid.android.features.order.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import views.ViewUtils
import app.sharing.FileData
import order.LayoutIds
import com.myeshop.android.R.id as ViewIds

class OrderFileView(context: Context) : FrameLayout(context, null, 0, 0) {

    private val fileNameView: TextView = inflateView(context)

    private fun inflateView(context: Context): TextView {

        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(LayoutIds.view_order_product_item_file, this, false)

        addView(view)

        val fileNameId = ViewIds.view_order_product_item_file_textview_file_name

        return ViewUtils.findChildViewById(fileNameId, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(fileNameId)
            )
    }

    fun setFile(file: FileData) {
        fileNameView.text = file.name
    }
}
