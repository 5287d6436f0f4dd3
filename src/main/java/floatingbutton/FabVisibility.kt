package floatingbutton

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Hides a floating action button. Written from its caller, the coupon pager, which hides its edit
 * button for outstanding coupons.
 */
object FabVisibility {
    @JvmStatic
    fun hide(fab: FloatingActionButton) = fab.hide()
}
