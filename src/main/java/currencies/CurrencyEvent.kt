package currencies

import app.account.settings2.Currency

/** Posted sticky when a currency is picked. Written from its callers (CurrencyItemsPresenter, StoreSettingsPresenter). */
data class CurrencyEvent(val currency: Currency)
