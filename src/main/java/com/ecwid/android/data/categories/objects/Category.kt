/*
 * Category holds one category's data and implements Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. A nullable field is written with an int flag first, and each map or list is
 * written with its size first. Any field added, removed or reordered must change both methods the
 * same way, or every later read is misaligned.
 */
package com.ecwid.android.data.categories.objects

import android.os.Parcel
import android.os.Parcelable
import com.ecwid.android.data.products.objects.images.ImageReference

data class Category(
    val categoryId: Long,
    val parentId: Long?,
    val name: String,
    val nameTranslated: Map<String, String?>,
    val description: String,
    val descriptionTranslated: Map<String, String?>,
    val productIds: List<Long>,
    val productCount: Long,
    val enabledProductCount: Long,
    val enabled: Boolean,
    val subcategorySortOrder: Int,
    val categoryPageUrl: String?,
    val categoryImage: ImageReference,
    val originalImage: CategoryImage?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        // A zero flag marks a missing parent id
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt().let {
            val map = mutableMapOf<String, String?>()
            for(i in 0 until it){
                map[parcel.readString()!!] = parcel.readString()
            }
            map
        },
        parcel.readString()!!,
            parcel.readInt().let {
            val map = mutableMapOf<String, String?>()
            for(i in 0 until it){
                map[parcel.readString()!!] = parcel.readString()
            }
            map
        },
        parcel.readInt().let {
            val list = mutableListOf<Long>()
            for(i in 0 until it){
                list.add(parcel.readLong())
            }
            list
        },
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        ImageReference.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else CategoryImage.CREATOR.createFromParcel(parcel)
    )

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(categoryId)
        // A 0 flag alone means null; otherwise a 1 is written followed by the id, matching the
        // constructor's check.
        if(parentId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(parentId)
        }
        parcel.writeString(name)
        // For example, a one-entry map is written as 1, then its key, then its value.
        parcel.writeInt(nameTranslated.size)
        nameTranslated.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeString(description)
        parcel.writeInt(descriptionTranslated.size)
        descriptionTranslated.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(productIds.size)
        productIds.forEach { item ->
            parcel.writeLong(item)
        }
        parcel.writeLong(productCount)
        parcel.writeLong(enabledProductCount)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if(enabled) 1 else 0)
        parcel.writeInt(subcategorySortOrder)
        parcel.writeString(categoryPageUrl)
        categoryImage.writeToParcel(parcel, flags)
        // The flag here pairs with the final readInt in the constructor, which skips CategoryImage
        // parsing on 0.
        if(originalImage == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            originalImage.writeToParcel(parcel, flags)
        }
    }
}
