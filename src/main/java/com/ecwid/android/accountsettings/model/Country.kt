package com.ecwid.android.accountsettings.model

import androidx.annotation.Keep

/**
 * A country of the locations asset, keyed in [Countries] by its two-letter [code].
 */
@Keep
data class Country(
    val code: String = "",
    val name: String = ""
)
