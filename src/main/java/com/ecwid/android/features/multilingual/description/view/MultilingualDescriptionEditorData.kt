/*
 * Carries one primary LanguageValue and a list of secondary ones through a Parcel, so the pair can
 * travel as a fragment argument. writeToParcel and DataCreator.createFromParcel must keep the same
 * order: the primary value, then a count, then that many secondary values.
 */
package com.ecwid.android.features.multilingual.description.view

import android.os.Parcel
import android.os.Parcelable
import com.ecwid.android.multilingual.LanguageValue

data class MultilingualDescriptionEditorData(
    val primaryLanguageValue: LanguageValue,
    val secondaryLanguageValues: List<LanguageValue>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(primaryLanguageValue, flags)
        // The count tells the reader how many values follow, so an empty list writes 0 and reads
        // back as an empty list.
        dest.writeInt(secondaryLanguageValues.size)
        secondaryLanguageValues.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    class DataCreator : Parcelable.Creator<MultilingualDescriptionEditorData> {
        override fun createFromParcel(source: Parcel): MultilingualDescriptionEditorData {
            // The !! makes reading a null primary value throw instead of building the object, and
            // the same holds for each secondary value below.
            val primaryLanguageValue = source.readParcelable<LanguageValue>(MultilingualDescriptionEditorData::class.java.classLoader)!!
            val secondaryLanguageValuesSize = source.readInt()
            val secondaryLanguageValues = (0 until secondaryLanguageValuesSize).map { source.readParcelable<LanguageValue>(MultilingualDescriptionEditorData::class.java.classLoader)!! }

            return MultilingualDescriptionEditorData(primaryLanguageValue, secondaryLanguageValues)
        }

        override fun newArray(size: Int): Array<MultilingualDescriptionEditorData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultilingualDescriptionEditorData> = DataCreator()
    }
}
