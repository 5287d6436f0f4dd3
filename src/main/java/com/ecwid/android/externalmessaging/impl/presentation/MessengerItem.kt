/*
 * Pairs a messenger with its display title. The class is Parcelable so a list of items can travel
 * in fragment arguments.
 */
package com.ecwid.android.externalmessaging.impl.presentation

import android.os.Parcelable
import com.ecwid.android.externalmessaging.impl.Messenger
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessengerItem(
    val messenger: Messenger,
    val title: String,
) : Parcelable
