/*
 * Supplies link settings as KeyedItem strings read from Android resources through ResourceStrings.
 * Each value is loaded lazily on first access and then cached for the life of the instance.
 */
package app.di18

import app.account2.ResourceStrings
import com.myeshop.android.R
import dependencies.KeyedItem

class BranchConfig : KeyedItem{
    private val apiKey by lazy {
        ResourceStrings.getStringRes(R.string.branch_api_key)
    }

    private val appLinkScheme by lazy {
        ResourceStrings.getStringRes(R.string.branch_app_link_scheme)
    }

    private val testMode by lazy {
        ResourceStrings.wrapper.resources.getBoolean(R.bool.branch_test_mode)
    }

    private val appLinkHost by lazy {
        ResourceStrings.getStringRes(R.string.branch_app_link_host)
    }

    /**
     * The interface names don't match the values: getTitle returns the app-link scheme,
     * getDescription the app-link host and getKey the API key.
     */
    override fun getTitle(): String {
        return appLinkScheme
    }

    override fun getDescription(): String {
        return appLinkHost
    }

    override fun getKey(): String {
        return apiKey
    }
}
