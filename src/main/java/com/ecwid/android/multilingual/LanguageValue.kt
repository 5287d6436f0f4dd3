/*
 * Carries one text value tagged with a language code, and lets it travel through Android Parcels
 * and work as a map key. Equality and the hash both use the code and the value together. The
 * Parcel writer and the CREATOR reader must handle the two strings in the same order, code first,
 * or the fields come back swapped.
 */
package com.ecwid.android.multilingual

import android.os.Parcel
import android.os.Parcelable

class LanguageValue(
  val languageCode: String,
  val languageValue: String,
) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LanguageValue) return false

    if (languageCode != other.languageCode) return false
    if (languageValue != other.languageValue) return false

    return true
  }

  override fun hashCode(): Int {
    var result = languageCode.hashCode()
    result = 31 * result + languageValue.hashCode()
    return result
  }

  override fun toString(): String {
    return "LanguageValue(languageCode=$languageCode, languageValue=$languageValue)"
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(languageCode)
    out.writeString(languageValue)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LanguageValue> {
      // Reads the strings in the order writeToParcel wrote them. If the parcel holds a null string
      // here, the !! throws instead of building an instance.
      override fun createFromParcel(source: Parcel): LanguageValue = LanguageValue(
        languageCode = source.readString()!!,
        languageValue = source.readString()!!,
      )

      override fun newArray(size: Int): Array<LanguageValue?> = arrayOfNulls(size)
    }
  }

}
