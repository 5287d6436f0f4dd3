package com.ecwid.android.data.shippingmethods.api.network.objects

import androidx.annotation.Keep

/** What the back end answers to a changed shipping option; the callers read nothing from it. */
@Keep
class ShippingMethodUpdateResponse
