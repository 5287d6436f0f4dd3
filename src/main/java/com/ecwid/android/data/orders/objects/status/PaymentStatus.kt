/*
 * Models an order's payment status as a closed set of singleton states plus an open Custom case
 * that carries any raw id. Each status can render itself in three naming schemes and can be
 * written to and read from an Android Parcel. Every name method delegates to PaymentStatusNames,
 * which returns a Custom's raw id or looks the singleton up in one of three maps held by the
 * companion. Parsing goes the other way through findStatus, which scans whichever map the caller
 * passes, so the caller chooses the naming scheme. The three maps share the same seven keys, and
 * the snake-case map's insertion order also serves as the ordinal order used by getText.
 */
package com.ecwid.android.data.orders.objects.status

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed status type. [PaymentStatus.Undefined] is used as a fallback value when the status
 * is missing or blank.
 *
 * Status ids are snake_case strings, JSON names are UPPER_CASE strings and realm names are
 * display strings.
 */
sealed interface PaymentStatus : Parcelable {
    /**
     * The three name methods differ only in which companion map they read, and a Custom returns
     * the same raw id from all three.
     */
    fun statusId(): String
    fun jsonName(): String
    fun realmName(): String

    /**
     * Payment has not been received yet.
     */
    object AwaitingPayment : PaymentStatus {

        /**
         * Delegates instead of storing strings, so the companion maps stay the single source for
         * every name; here the results are "awaiting_payment", "AWAITING_PAYMENT" and "Awaiting
         * payment".
         */
        override fun statusId() = PaymentStatusNames.statusIdOf(this)
        override fun jsonName() = PaymentStatusNames.jsonNameOf(this)
        override fun realmName() = PaymentStatusNames.realmNameOf(this)

        @JvmField
        val CREATOR: Parcelable.Creator<AwaitingPayment> = ParcelCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A singleton has no state to save, so one placeholder int is written;
            // createFromParcel must read exactly this one int back to keep the parcel position in
            // step for any values written after it.
            parcel.writeInt(1)
        }

        class ParcelCreator: Parcelable.Creator<AwaitingPayment> {
            override fun createFromParcel(parcel: Parcel): AwaitingPayment {
                parcel.readInt()
                // Returning the object itself rather than a new instance keeps identity, so an
                // unparcelled status still matches the map keys and the when branches.
                return AwaitingPayment
            }

            override fun newArray(size: Int): Array<AwaitingPayment?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Payment was received.
     */
    object Paid : PaymentStatus {

        /**
         * Resolves to "paid", "PAID" and "Paid".
         */
        override fun statusId() = PaymentStatusNames.statusIdOf(this)
        override fun jsonName() = PaymentStatusNames.jsonNameOf(this)
        override fun realmName() = PaymentStatusNames.realmNameOf(this)

        @JvmField
        val CREATOR: Parcelable.Creator<Paid> = ParcelCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator: Parcelable.Creator<Paid> {
            override fun createFromParcel(parcel: Parcel): Paid {
                parcel.readInt()
                return Paid
            }

            override fun newArray(size: Int): Array<Paid?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Payment was cancelled.
     */
    object Cancelled : PaymentStatus {

        /**
         * Resolves to "cancelled", "CANCELLED" and "Cancelled".
         */
        override fun statusId() = PaymentStatusNames.statusIdOf(this)
        override fun jsonName() = PaymentStatusNames.jsonNameOf(this)
        override fun realmName() = PaymentStatusNames.realmNameOf(this)

        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = ParcelCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator: Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel): Cancelled {
                parcel.readInt()
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Payment was completely refunded.
     */
    object Refunded : PaymentStatus {

        /**
         * Resolves to "refunded", "REFUNDED" and "Refunded".
         */
        override fun statusId() = PaymentStatusNames.statusIdOf(this)
        override fun jsonName() = PaymentStatusNames.jsonNameOf(this)
        override fun realmName() = PaymentStatusNames.realmNameOf(this)

        @JvmField
        val CREATOR: Parcelable.Creator<Refunded> = ParcelCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator: Parcelable.Creator<Refunded> {
            override fun createFromParcel(parcel: Parcel): Refunded {
                parcel.readInt()
                return Refunded
            }

            override fun newArray(size: Int): Array<Refunded?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Payment was partially refunded.
     */
    object PartiallyRefunded : PaymentStatus {

        /**
         * Resolves to "partially_refunded", "PARTIALLY_REFUNDED" and "Partially refunded".
         */
        override fun statusId() = PaymentStatusNames.statusIdOf(this)
        override fun jsonName() = PaymentStatusNames.jsonNameOf(this)
        override fun realmName() = PaymentStatusNames.realmNameOf(this)

        @JvmField
        val CREATOR: Parcelable.Creator<PartiallyRefunded> = ParcelCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator: Parcelable.Creator<PartiallyRefunded> {
            override fun createFromParcel(parcel: Parcel): PartiallyRefunded {
                parcel.readInt()
                return PartiallyRefunded
            }

            override fun newArray(size: Int): Array<PartiallyRefunded?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Payment is incomplete.
     */
    object Incomplete : PaymentStatus {

        /**
         * Resolves to "incomplete", "INCOMPLETE" and "Incomplete".
         */
        override fun statusId() = PaymentStatusNames.statusIdOf(this)
        override fun jsonName() = PaymentStatusNames.jsonNameOf(this)
        override fun realmName() = PaymentStatusNames.realmNameOf(this)

        @JvmField
        val CREATOR: Parcelable.Creator<Incomplete> = ParcelCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator: Parcelable.Creator<Incomplete> {
            override fun createFromParcel(parcel: Parcel): Incomplete {
                parcel.readInt()
                return Incomplete
            }

            override fun newArray(size: Int): Array<Incomplete?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Fallback for payment status values that are null or blank.
     */
    object Undefined : PaymentStatus {

        /**
         * The status id is "undefined", while the JSON name and the realm name are both
         * "Undefined".
         */
        override fun statusId() = PaymentStatusNames.statusIdOf(this)
        override fun jsonName() = PaymentStatusNames.jsonNameOf(this)
        override fun realmName() = PaymentStatusNames.realmNameOf(this)

        @JvmField
        val CREATOR: Parcelable.Creator<Undefined> = ParcelCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator: Parcelable.Creator<Undefined> {
            override fun createFromParcel(parcel: Parcel): Undefined {
                parcel.readInt()
                return Undefined
            }

            override fun newArray(size: Int): Array<Undefined?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Status that is not one of the known ones. Its raw id is used for every kind of name.
     *
     * The [CREATOR] field is required for the Parcelable implementation.
     */
    data class Custom(val statusId: String): PaymentStatus {

        /**
         * For Custom("on_hold"), all three methods return "on_hold". As a data class, two Custom
         * values with the same id are equal, but Custom("paid") is a different value from Paid.
         */
        override fun statusId() = PaymentStatusNames.statusIdOf(this)
        override fun jsonName() = PaymentStatusNames.jsonNameOf(this)
        override fun realmName() = PaymentStatusNames.realmNameOf(this)

        companion object {
            // Placed in a companion so that @JvmField exposes it as a static field of Custom, as
            // Parcelable requires.
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = ParcelCreator()
        }

        class ParcelCreator: Parcelable.Creator<Custom> {
            override fun createFromParcel(parcel: Parcel): Custom {
                // Reads back the single string that writeToParcel wrote; a null string in the
                // parcel makes the !! throw NullPointerException.
                return Custom(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Custom?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // statusId is a non-null String, so a non-null value is always written here, which
            // matches the !! on read.
            parcel.writeString(statusId)
        }

    }

    /**
     * The map literals keep insertion order, so iterating their keys yields AwaitingPayment, Paid,
     * Cancelled, Refunded, PartiallyRefunded, Incomplete, Undefined. getText indexes the
     * snake-case map's keys, so getText(1) gives Paid's realm name "Paid". An ordinal outside 0 to
     * 6 makes elementAt throw IndexOutOfBoundsException, and reordering the snake-case map changes
     * what stored ordinals mean.
     */
    companion object PaymentStatusLookup {

        /**
         * Maps from sealed class statuses to snake case strings
         */
        val snakeCaseNames = mapOf(
            AwaitingPayment to "awaiting_payment",
            Paid to "paid",
            Cancelled to "cancelled",
            Refunded to "refunded",
            PartiallyRefunded to "partially_refunded",
            Incomplete to "incomplete",
            Undefined to "undefined",
        )

        /**
         * Upper-case names used as JSON names
         */
        val upperCaseNames = mapOf(
            Paid to "PAID",
            Cancelled to "CANCELLED",
            AwaitingPayment to "AWAITING_PAYMENT",
            Refunded to "REFUNDED",
            PartiallyRefunded to "PARTIALLY_REFUNDED",
            Incomplete to "INCOMPLETE",
            Undefined to "Undefined",
        )

        /**
         * Display strings used as realm names
         */
        val displayNames = mapOf(
            Paid to "Paid",
            Cancelled to "Cancelled",
            AwaitingPayment to "Awaiting payment",
            Refunded to "Refunded",
            PartiallyRefunded to "Partially refunded",
            Incomplete to "Incomplete",
            Undefined to "Undefined",
        )

        /**
         * Finds the status whose name in [names] equals [statusId]. Null or blank ids give
         * [Undefined], unknown ids give [Custom].
         */
        fun findStatus(statusId: String?, names: Map<PaymentStatus, String>): PaymentStatus {
            // isNullOrBlank covers null, "" and whitespace-only ids such as "  ". Its contract
            // also lets the compiler treat statusId as a non-null String below.
            if (statusId.isNullOrBlank()) return Undefined

            // Scans the entries in order, matching values exactly and case-sensitively. For
            // example, findStatus("PAID", upperCaseNames) gives Paid, but findStatus("PAID",
            // snakeCaseNames) gives Custom("PAID"), so passing the wrong map yields a Custom
            // rather than an error.
            return names.entries.firstOrNull { it.value == statusId }?.key ?: Custom(statusId)
        }

        /**
         * Realm name of the status stored as [ordinal], its place in declaration order (the
         * settings realm kept ints before it kept names).
         */
        fun getText(ordinal: Int): String = snakeCaseNames.keys.elementAt(ordinal).realmName()

    }

    /**
     * Each when checks Custom first because Custom is never a map key. For the seven objects,
     * getValue throws NoSuchElementException on a missing key, so any new singleton must be added
     * to all three maps.
     */
    object PaymentStatusNames {
        fun statusIdOf(status: PaymentStatus) = when (status) {
            is Custom -> status.statusId
            else -> PaymentStatusLookup.snakeCaseNames.getValue(status)
        }

        fun jsonNameOf(status: PaymentStatus) = when (status) {
            is Custom -> status.statusId
            else -> PaymentStatusLookup.upperCaseNames.getValue(status)
        }

        /**
         * A display string produced here maps back to the same singleton through findStatus(name,
         * displayNames), because the seven display strings are distinct.
         */
        fun realmNameOf(status: PaymentStatus) = when (status) {
            is Custom -> status.statusId
            else -> PaymentStatusLookup.displayNames.getValue(status)
        }
    }
}
