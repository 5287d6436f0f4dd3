package currencies

import app.account.settings2.Currency

/** Posted (sticky) on the bus when a store currency is picked (written from its callers). */
class CurrencyEvent(val currency: Currency)
