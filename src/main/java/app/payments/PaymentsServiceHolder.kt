/*
 * Wraps a ShareLauncher so it can be injected as one value.
 */
package app.payments

import app.contracts.ShareLauncher

class PaymentsServiceHolder(
    val service: ShareLauncher
)
