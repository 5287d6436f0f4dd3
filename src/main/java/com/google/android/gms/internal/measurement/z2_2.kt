package com.google.android.gms.internal.measurement

import android.content.ContentProviderOperation
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import app.session.RequestScope
import com.ecwid.android.EcwidApplication

/**
 * App code the shrinker merged into this package, written from its callers: a list hash built
 * from a hash function per item, and the saving of a contact to the device's address book.
 */
class z2_2 {
    companion object {
        /** The hash of [items] in order, each item hashed by [hash]; 0 for no list. */
        @JvmStatic
        fun <T> i(items: List<T>?, hash: (T) -> Int): Int {
            if (items == null) return 0
            var result = 1
            for (item in items) {
                result = 31 * result + hash(item)
            }
            return result
        }

        /**
         * Saves [contact] as a new device contact: its session is the name, its client the phone
         * number and its settings the email. False when the contacts provider refuses it.
         */
        @JvmStatic
        fun j(contact: RequestScope): Boolean {
            fun data(mimeType: String, column: String, value: Any?) =
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, mimeType)
                    .withValue(column, value?.toString())
                    .build()
            val operations = arrayListOf(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build(),
                data(StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME, contact.session),
                data(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, contact.client),
                data(Email.CONTENT_ITEM_TYPE, Email.ADDRESS, contact.settings),
            )
            return try {
                EcwidApplication.instance.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
