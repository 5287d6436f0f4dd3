package com.ecwid.android.upgrade

import android.os.Parcel
import android.os.Parcelable

class StringOrRes(val resId: Int? = null, val text: String? = null) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a missing resource id; otherwise 1 is followed by the id
        if (resId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resId)
        }
        dest.writeString(text)
    }

    /** The text: read from the resource when an id is set, else the plain text (empty when none). */
    fun <T> resolve(fromRes: (Int) -> T, fromText: (String) -> T): T =
        if (resId != null) fromRes(resId) else fromText(text.orEmpty())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringOrRes> = StringOrResCreator()
    }

    class StringOrResCreator : Parcelable.Creator<StringOrRes> {
        override fun createFromParcel(source: Parcel): StringOrRes {
            // Kotlin evaluates arguments left to right, so the flag and the optional id are read
            // before the text string, in the same order writeToParcel wrote them.
            return StringOrRes(if (source.readInt() == 0) null else source.readInt(), source.readString())
        }

        override fun newArray(size: Int): Array<StringOrRes?> {
            return arrayOfNulls(size)
        }
    }
}
