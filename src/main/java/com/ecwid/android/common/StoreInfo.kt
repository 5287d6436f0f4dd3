/*
 * Parcelable value pairing a numeric store id with the store's name.
 */
package com.ecwid.android.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreInfo(val storeId: Long, val storeName: String) : Parcelable
