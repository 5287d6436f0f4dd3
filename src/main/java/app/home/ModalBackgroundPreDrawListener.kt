package app.home

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.myeshop.android.R
import app.account2.ResourceStrings

/**
 * Holds window drawing until a child of the modal navigation fragment is resumed or the activity
 * finishes, then sets the background once.
 */
class ModalBackgroundPreDrawListener(val activity: EcwidActivity, val view: View) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val fragment = activity.supportFragmentManager.findFragmentByTag("modal_navigation_fragment")

        // A finishing activity (another screen, such as the free-account one, takes over) shows no
        // child, so it holds no frames either.
        val finishedDrawing = activity.isFinishing || (fragment as? ModalNavigationFragment)?.run {
            // A missing fragment, or one with no resumed child, counts as not finished.
            childFragmentManager.fragments.any { fragment -> fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        }?:false

        if (finishedDrawing){
           // Removed first, so the background is set on one frame only.
           view.viewTreeObserver.removeOnPreDrawListener(this)
            // Set modal background
            activity.window.setBackgroundDrawable(ColorDrawable(ResourceStrings.getColor(R.color.color_system_background)))
        }

        // Returning false cancels this frame, so nothing draws until a child is resumed.
        return finishedDrawing
    }
}
