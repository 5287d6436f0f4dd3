/*
 * Base for bottom sheet dialogs that picks a theme by the scrollable flag, can attach a show
 * listener to the created dialog, and makes the navigation bar light on each start. In the
 * scrollable case, onCreate sets the style that getTheme later returns through super.
 */
package com.ecwid.android.ui.common

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import android.view.WindowInsetsController
import bottomsheet.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources2.ColorResources
import app.resources2.Style
import app.account2.ResourceStrings
import systembars.applyNavigationBarFlags

abstract class BottomSheetFragment(
    protected val isShowListenerEnabled: Boolean = false,
    private val scrollable: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * super.getTheme returns the theme set by setStyle, so the scrollable branch yields
     * ScrollableDialogStyle only because onCreate ran setStyle first.
     */
    final override fun getTheme(): Int =
        if (scrollable) super.getTheme() else Style.AppBottomSheetDialogTheme

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (scrollable) setStyle(STYLE_NO_TITLE, Style.ScrollableDialogStyle)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With the flag off, the dialog keeps whatever show behaviour super gives it.
        if (isShowListenerEnabled) dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then no bar styling is
        // applied.
        dialog?.window?.run {
            if (Build.VERSION.SDK_INT >= 26) {
                applyNavigationBarFlags(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            } else {
                // Below SDK 26 the bar only gets a light colour from resources instead of
                // appearance flags.
                navigationBarColor = ResourceStrings.getColor(ColorResources.color_bar_light)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
