/*
 * Shows currencies as a single-choice list on the shared single-item selection fragment, with
 * items from CurrencyItemsPresenter and currency-specific title and empty-result texts.
 */
package com.ecwid.android.ui.selection2.view.accountsettings.currency

import com.ecwid.android.ui.selection2.view.accountsettings.SingleItemSelectFragment
import app.account2.ResourceStrings
import app.account.settings2.Currency
import presenters.CurrencyItemsPresenter
import app.resources.StringIds

/**
 * Страничка со списком валют.
 */
internal class CurrencySelectFragment : SingleItemSelectFragment<Unit, Currency>() {
    private val titleResId = StringIds.account_settings_currency

    override val presenter = CurrencyItemsPresenter()

    override fun getItemCaption(item: Currency): String {
        // The caption is the localized string behind keyResId, resolved through ResourceStrings
        // each time a caption is requested.
        return ResourceStrings.getStringRes(item.keyResId)
    }

    override fun getTitleResId() = this.titleResId

    override fun showEmptyPlaceholder() {
        placeholderWidget.apply {
            setTitleText(StringIds.search_empty_list_title_currency)
            setDescriptionText(StringIds.search_empty_list_currency)
        }
    }
}
