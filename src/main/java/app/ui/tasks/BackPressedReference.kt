/*
 * Callback with no arguments that forwards to the fulfillment statuses list fragment's
 * onBackPressed.
 */
package app.ui.tasks

import com.ecwid.android.fulfillmentstatuses.list.view.FulfillmentStatusesListFragment

internal class BackPressedReference(private val fragment: FulfillmentStatusesListFragment) : () -> Unit {
	override fun invoke() {
		fragment.onBackPressed()
	}
}
