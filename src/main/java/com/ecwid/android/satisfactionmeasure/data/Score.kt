/*
 * Pairs a numeric score with its label and a negative, neutral or positive reaction, and is
 * parcelable so it can be passed between components.
 */
package com.ecwid.android.satisfactionmeasure.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Score(val value: Int, val label: String, val reaction: Reaction) : Parcelable {

    enum class Reaction { NEGATIVE, NEUTRAL, POSITIVE }
}
