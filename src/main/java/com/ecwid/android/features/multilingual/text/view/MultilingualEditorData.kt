/*
 * Holds the settings for a multilingual text editor screen and copies them into and out of a
 * Parcel by hand. writeToParcel and EditorDataCreator.createFromParcel must handle the fields in
 * the same order. Each nullable Int is preceded by a 0/1 presence flag, the Boolean is stored as
 * an Int and the constraint by its enum name. The primary value comes next, then a count followed
 * by the secondary values.
 */
package com.ecwid.android.features.multilingual.text.view

import android.os.Parcel
import android.os.Parcelable
import com.ecwid.android.multilingual.LanguageValue

data class MultilingualEditorData(
    val screenTitleResId: Int? = null,
    val screenTitle: String? = null,
    val maxValueLengthResId: Int? = null,
    val isMultilineInputAllowed: Boolean = false,
    val primaryLanguageValueConstraint: ValueConstraint,
    val primaryLanguageValue: LanguageValue,
    val secondaryLanguageValues: List<LanguageValue>,
) : Parcelable {

    /**
     * Stored in a parcel by constant name, so renaming a constant makes valueOf throw when reading
     * a parcel that holds the old name.
     */
    enum class ValueConstraint {
        ALWAYS_REQUIRED,
        REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY,
        MAY_BE_EMPTY
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag first: null writes only 0, while 42 writes 1 then 42, which is how the
        // reader tells the two apart.
        if (screenTitleResId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(screenTitleResId)
        }

        dest.writeString(screenTitle)

        if (maxValueLengthResId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(maxValueLengthResId)
        }

        dest.writeInt(if (isMultilineInputAllowed) 1 else 0)

        dest.writeString(primaryLanguageValueConstraint.name)
        dest.writeParcelable(primaryLanguageValue, flags)
        // The count tells the reader how many parcelables to read back; an empty list writes 0 and
        // is restored as an empty list.
        dest.writeInt(secondaryLanguageValues.size)
        secondaryLanguageValues.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultilingualEditorData> = EditorDataCreator()
    }

    class EditorDataCreator : Parcelable.Creator<MultilingualEditorData> {

        /**
         * Named arguments are evaluated in the order written, so the flag reads happen before
         * their values and the read order matches writeToParcel.
         */
        override fun createFromParcel(source: Parcel): MultilingualEditorData = MultilingualEditorData(
            screenTitleResId = if (source.readInt() == 0) null else source.readInt(),
            screenTitle = source.readString(),
            maxValueLengthResId = if (source.readInt() == 0) null else source.readInt(),
            isMultilineInputAllowed = source.readInt() != 0,
            primaryLanguageValueConstraint = ValueConstraint.valueOf(source.readString()!!),
            primaryLanguageValue = source.readParcelable(MultilingualEditorData::class.java.classLoader)!!,
            secondaryLanguageValues = mutableListOf<LanguageValue>().also { list ->
                repeat(source.readInt()) {
                    // The !! throws if a null entry comes out of the parcel.
                    list.add(source.readParcelable(MultilingualEditorData::class.java.classLoader)!!)
                }
            }
        )

        override fun newArray(size: Int): Array<MultilingualEditorData?> = arrayOfNulls(size)
    }
}
