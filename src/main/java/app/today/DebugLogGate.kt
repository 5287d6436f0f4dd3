package app.today

import koin.ServiceLocator
import app.navigation4.NavigationHelper
import app.payments.PaymentsServiceHolder
import features.paywall.PaywallFragmentProvider

class DebugLogGate(private val source: Any) {

    constructor() : this(ServiceLocator.inject(PaymentsServiceHolder::class.java))
    // (A library's debug-logging check the shrinker merged in here: MergedLibraryCode.kt.)

    /** The payments service the no-argument form was built on. */
    @Suppress("UNCHECKED_CAST")
    val paymentsServiceHolder: PaymentsServiceHolder
        get() = (source as Lazy<PaymentsServiceHolder>).value

    fun openPaywall() {
        NavigationHelper.navigate(PaywallFragmentProvider)
    }
}
