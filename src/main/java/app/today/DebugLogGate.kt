package app.today

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.converters.ConfigLogger
import app.converters.ConfigProvider
import koin.ServiceLocator
import app.navigation4.NavigationHelper
import app.payments.PaymentsServiceHolder
import features.paywall.PaywallFragmentProvider

class DebugLogGate(private val source: Any) {

    constructor() : this(ServiceLocator.inject(PaymentsServiceHolder::class.java))
    constructor(context: Context) : this(context as Any)
    constructor(config: ConfigProvider) : this(config as Any)

    /**
     * True only when the config tag is empty and the logger tag is loggable at DEBUG; a source
     * that is not a ConfigProvider makes the cast throw.
     */
    fun isDebugLoggable(): Boolean {
        val config = this.source as ConfigProvider
        if (TextUtils.isEmpty(config.tag)) {
            val logger: ConfigLogger = config.logger
            ConfigProvider.checkInitialized(logger)
            if (Log.isLoggable(logger.logTag(), Log.DEBUG)) {
                return true
            }
        }
        return false
    }

    /** The payments service the no-argument form was built on. */
    @Suppress("UNCHECKED_CAST")
    val paymentsServiceHolder: PaymentsServiceHolder
        get() = (source as Lazy<PaymentsServiceHolder>).value

    fun openPaywall() {
        NavigationHelper.navigate(PaywallFragmentProvider)
    }
}
