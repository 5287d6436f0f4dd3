package com.ecwid.android.accountsettings.model

import androidx.annotation.Keep

/**
 * A state or province of the locations asset, keyed in [States] by country code, then by its
 * [code].
 */
@Keep
data class State(
    val code: String = "",
    val name: String = ""
)
