/*
 * Lists the supported messengers, each with its drawable icon. The enum is Parcelable so its
 * values can be stored in bundles and fragment arguments.
 */
package com.ecwid.android.externalmessaging.impl

import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.res.ids.DrawableIds
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Messenger(
    @DrawableRes val iconRes: Int,
) : Parcelable {
    SMS(iconRes = DrawableIds.ic_messages),

    WHATSAPP(iconRes = DrawableIds.ic_whatsapp),

    TELEGRAM(iconRes = DrawableIds.ic_telegram)
}
