/*
 * Calls onBackPressed on the receiver cast to MultipleAccountListFragment; any other receiver type
 * throws ClassCastException.
 */
package app.dialog

import com.ecwid.android.multiaccount.list.MultipleAccountListFragment

class BackPressedReference(
    @JvmField
    val receiver: Any
) : Function0<Unit> {
    override fun invoke() {
        (receiver as MultipleAccountListFragment).onBackPressed()
    }
}
