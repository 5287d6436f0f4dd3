/*
 * Models optional feedback as a parcelable sealed type: Empty always has empty text, while
 * WithContent carries the text it was given.
 */
package com.ecwid.android.satisfactionmeasure.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Feedback : Parcelable {

    abstract val text: String

    @Parcelize
    object Empty : Feedback() {
        override val text: String
            get() = ""
    }

    @Parcelize
    data class WithContent(override val text: String) : Feedback()
}
