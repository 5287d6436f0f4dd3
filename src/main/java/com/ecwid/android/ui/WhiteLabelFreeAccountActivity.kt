/*
 * Shows the free-account screen. It inflates the layout, looks up the close button and the logo,
 * and sets up both only if both exist. If either is missing, it throws with the resource name of
 * the absent view.
 */
package com.ecwid.android.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import views.ViewUtils
import com.ecwid.android.EcwidApplication
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R

open class WhiteLabelFreeAccountActivity : BaseActivity() {

    private lateinit var closeButton: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = layoutInflater.inflate(R.layout.a_wl_free_account, null, false)
        // id of the view reported when a required child view is missing
        var missingId = R.id.activity_wl_free_account_close_button
        val button = ViewUtils.findChildViewById(R.id.activity_wl_free_account_close_button, content) as AppCompatButton?
        if (button != null) {
            // The button exists, so the logo becomes the view to report if the next lookup fails.
            missingId = R.id.activity_wl_free_account_logo_image_view
            val logoImage = ViewUtils.findChildViewById(R.id.activity_wl_free_account_logo_image_view, content) as ImageView?
            if (logoImage != null) {
                // The layout root is assumed to be a LinearLayout, and any other type fails this
                // cast.
                setContentView(content as LinearLayout)
                closeButton = button
                logoImage.setImageResource(R.drawable.ic_wl)
                // Adds padding for the system insets so the button stays clear of the system bars.
                ViewUtils.applyInsets(closeButton)
                closeButton.setOnClickListener { finish() }
                // Tells the application that the screen was shown, and only after setup succeeds.
                EcwidApplication.instance.onFreeAccountShown()
                // Returns early, so the throw below runs only when a lookup fails.
                return
            }
        }
        val resourceName = content.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
