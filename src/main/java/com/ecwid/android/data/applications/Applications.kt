/*
 * Holds a parsed apps list, each app carrying a namespace and a clientid string.
 */
package com.ecwid.android.data.applications

import androidx.annotation.Keep

class Applications {

    @Keep
    data class Response(
        val apps: List<App>
    ) {
        @Keep
        data class App(
            val namespace: String,
            val clientid: String
        )
    }

}
