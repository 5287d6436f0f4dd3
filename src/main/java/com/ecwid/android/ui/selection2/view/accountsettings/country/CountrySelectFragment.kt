package com.ecwid.android.ui.selection2.view.accountsettings.country

import com.ecwid.android.accountsettings.model.Country
import com.ecwid.android.ui.selection2.view.accountsettings.SingleItemSelectFragment
import app.account2.ResourceStrings
import app.account.settings2.LocationData
import presenters.CountryItemsPresenter
import app.resources.StringIds

/**
 * Страничка, содержащая в себе список стран.
 */
class CountrySelectFragment : SingleItemSelectFragment() {
    private val titleResId = StringIds.account_settings_country

    private val presenter: CountryItemsPresenter = CountryItemsPresenter(this)
    private val currencyLookup = LocationData()

    /**
     * Read lazily on the first subtitle request, once arguments are attached. A missing flag means
     * no currency is shown.
     */
    private val displayCurrency by lazy {
        requireArguments().getBoolean("display_currency", false)
    }

    override fun getItemsSource() = presenter

    override fun getItemTitle(item: Any): String {
        // Throws ClassCastException if the presenter supplies anything other than a Country.
        return (item as Country).name
    }

    override fun getItemSubtitle(item: Any): String? {
        val country = item as Country
        // Null drops the subtitle. Otherwise it reads as the localized currency key, a comma, then
        // the currency name.
        return if (displayCurrency) {
            val currency = currencyLookup.currencyOf(country.code)
            ResourceStrings.getStringRes(currency.keyResId) + ", " + currency.name
        } else null
    }

    override fun getItemsFilter() = presenter

    override fun getListTitleResId() = titleResId

    override fun setupEmptyPlaceholder() {
        listPlaceholder().apply {
            setTitleText(StringIds.search_empty_list_title_country)
            setDescriptionText(StringIds.search_empty_list_country)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
