/*
 * Identifies the entity whose text is being edited, by an id and a type name, and copies it
 * through a Parcel as two strings. The secondary constructors take the type name from the name of
 * a ProductFieldType or DescriptionType, so both kinds share one string field.
 */
package com.ecwid.android.features.multilingual.text.view

import android.os.Parcel
import android.os.Parcelable
import app.entity.ProductFieldType
import app.ui.click2.DescriptionType

data class MultilingualEntityInfo(val entityId: String, val entityTypeName: String) : Parcelable {

    constructor(entityId: String, productFieldType: ProductFieldType) : this(entityId, productFieldType.name)

    constructor(entityId: String, descriptionType: DescriptionType) : this(entityId, descriptionType.name)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel: the id first, then the type name.
        dest.writeString(entityId)
        dest.writeString(entityTypeName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultilingualEntityInfo> = EntityInfoCreator()
    }


    class EntityInfoCreator : Parcelable.Creator<MultilingualEntityInfo> {

        /**
         * The !! throws if the parcel holds a null string for either field.
         */
        override fun createFromParcel(source: Parcel): MultilingualEntityInfo = MultilingualEntityInfo(
            entityId = source.readString()!!,
            entityTypeName = source.readString()!!
        )

        override fun newArray(size: Int): Array<MultilingualEntityInfo?> = arrayOfNulls(size)
    }
}
