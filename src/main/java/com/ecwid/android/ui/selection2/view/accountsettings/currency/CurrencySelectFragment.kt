package com.ecwid.android.ui.selection2.view.accountsettings.currency

import com.ecwid.android.ui.selection2.view.accountsettings.SingleItemSelectFragment
import app.account2.ResourceStrings
import app.account.settings2.Currency
import presenters.CurrencyItemsPresenter
import app.resources.StringIds

/**
 * Страничка со списком валют.
 */
class CurrencySelectFragment : SingleItemSelectFragment() {
    private val titleResId = StringIds.account_settings_currency

    private val presenter = CurrencyItemsPresenter(this)

    override fun getItemsSource() = presenter

    override fun getItemTitle(item: Any): String {
        // Throws ClassCastException for non-Currency items; after this line item is smart-cast to
        // Currency.
        item as Currency
        // The title is the localized string behind keyResId rather than a stored name.
        return ResourceStrings.getStringRes(item.keyResId)
    }

    override fun getItemsFilter() = presenter

    override fun getListTitleResId() = this.titleResId

    override fun setupEmptyPlaceholder() {
        listPlaceholder().apply {
            setTitleText(StringIds.search_empty_list_title_currency)
            setDescriptionText(StringIds.search_empty_list_currency)
        }
    }
}
