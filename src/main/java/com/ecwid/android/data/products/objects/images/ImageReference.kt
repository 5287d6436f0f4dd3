/*
 * Describes one image by up to five optional URLs, an optional gallery image id and a cover flag,
 * and lets it pass through Android Parcels. allUrls collects the non-null URLs in field order,
 * from smallThumbnailUrl to originalImageUrl, and firstUrl and lastUrl pick the two ends of that
 * list. writeToParcel and the Parcel constructor must use the same field order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.ecwid.android.data.products.objects.images

import android.os.Parcel
import android.os.Parcelable

data class ImageReference(
        val smallThumbnailUrl: String?,
        val thumbnailUrl: String?,
        val hdThumbnailUrl: String?,
        val imageUrl: String?,
        val originalImageUrl: String?,
        val galleryImageId: Long?,
        val isCoverImage: Boolean
) : Parcelable {
        /**
         * Returns the last non-null URL in allUrls order, so originalImageUrl whenever it is set,
         * and null when all five URLs are null.
         */
        fun lastUrl(): String? {
                return allUrls().lastOrNull()
        }

        /**
         * Example: with only thumbnailUrl and imageUrl set, allUrls is [thumbnailUrl, imageUrl],
         * so this returns thumbnailUrl.
         */
        fun firstUrl(): String? {
                return allUrls().firstOrNull()
        }

        /**
         * Nulls are dropped, so the list holds 0 to 5 entries and keeps field order.
         */
        fun allUrls(): List<String> {
                return arrayOf(
                        smallThumbnailUrl,
                        thumbnailUrl,
                        hdThumbnailUrl,
                        imageUrl,
                        originalImageUrl
                ).filterNotNull()
        }

        /**
         * Reads the values in exactly the order writeToParcel writes them; any mismatch would
         * shift every later field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { isNull ->
                        if (isNull == 0) {
                                // A marker of 0 means writeToParcel stored no long, so nothing
                                // more is read for the id.
                                null
                        } else {
                                parcel.readLong()
                        }
                },
                parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(smallThumbnailUrl)
                parcel.writeString(thumbnailUrl)
                parcel.writeString(hdThumbnailUrl)
                parcel.writeString(imageUrl)
                parcel.writeString(originalImageUrl)
                // A 0/1 int marker comes before the id so that null can be told apart; for id 42
                // the parcel gets 1 and then 42.
                if (galleryImageId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(galleryImageId)
                }
                // The Boolean is written as an int, and the constructor reads any nonzero value as
                // true.
                parcel.writeInt(if (isCoverImage) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up the Parcelable creator under the name CREATOR; newArray returns arrays
         * filled with nulls.
         */
        companion object CREATOR : Parcelable.Creator<ImageReference> {
                override fun createFromParcel(parcel: Parcel): ImageReference {
                        return ImageReference(parcel)
                }

                override fun newArray(size: Int): Array<ImageReference?> {
                        return arrayOfNulls(size)
                }
        }
}
