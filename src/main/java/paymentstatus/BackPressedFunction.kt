/*
 * Zero-argument callback that forwards to the list fragment's onBackPressed each time it is
 * invoked.
 */
package paymentstatus

import com.ecwid.android.paymentstatuses.list.view.PaymentStatusesListFragment

class BackPressedFunction(val listFragment: PaymentStatusesListFragment) : Function0<Unit> {

    override fun invoke() {
        listFragment.onBackPressed()
    }
}
