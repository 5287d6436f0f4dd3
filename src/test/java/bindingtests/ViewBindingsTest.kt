/*
 * Checks that the generated binding for the contact-customer bottom sheet inflates its layout
 * without attaching it to the parent, and that it exposes the very call, email and message button
 * views that a lookup by id finds in the inflated tree.
 */
package bindingtests

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import databinding.ContactCustomerBottomSheetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A view binding inflates its layout and hands out the views the fragment reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflateFindsEveryViewTheSheetUses() {
        // The parent lets the inflater build the root's layout params from it; with attachToParent
        // false, the parent must still have no children afterwards.
        val parent = FrameLayout(context)
        val binding = ContactCustomerBottomSheetBinding.inflate(LayoutInflater.from(context), parent, false)

        assertTrue(binding.root is LinearLayout)
        assertEquals(0, parent.childCount)
        // assertSame, not assertEquals: each binding field must be the same view instance found in
        // the inflated tree, so a field taken from another inflation would fail.
        assertSame(binding.callButton, binding.root.findViewById<View>(com.myeshop.android.R.id.fragment_contact_customer_menu_button_call))
        assertSame(binding.emailButton, binding.root.findViewById<View>(com.myeshop.android.R.id.fragment_contact_customer_menu_button_send_email))
        assertSame(binding.messageButton, binding.root.findViewById<View>(com.myeshop.android.R.id.fragment_contact_customer_menu_button_send_message))
    }
}
