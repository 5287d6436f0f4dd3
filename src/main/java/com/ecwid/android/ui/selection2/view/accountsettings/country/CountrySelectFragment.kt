/*
 * Shows countries as a single-choice list captioned by country name, built on the shared
 * single-item selection fragment with CountryItemsPresenter as the item source. When the
 * "display_currency" argument is true, each row also gets a description naming the country's
 * currency, which is looked up through a LocationData instance.
 */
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
internal class CountrySelectFragment : SingleItemSelectFragment<Unit, Country>() {
    private val titleResId = StringIds.account_settings_country

    override val presenter: CountryItemsPresenter = CountryItemsPresenter()
    private val currencyLookup = LocationData()

    /**
     * Read once, on first use; if the argument is missing it defaults to false and every
     * description stays null.
     */
    private val displayCurrency by lazy {
        requireArguments().getBoolean("display_currency", false)
    }

    override fun getItemCaption(item: Country): String {
        return item.name
    }

    override fun getItemDescription(item: Country): String? {
        val country = item
        return if (displayCurrency) {
            val currency = currencyLookup.currencyOf(country.code)
            // Joins the currency's localized key string and its name with a comma and a space.
            ResourceStrings.getStringRes(currency.keyResId) + ", " + currency.name
        } else null
    }

    override fun getTitleResId() = titleResId

    override fun showEmptyPlaceholder() {
        placeholderWidget.apply {
            setTitleText(StringIds.search_empty_list_title_country)
            setDescriptionText(StringIds.search_empty_list_country)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
