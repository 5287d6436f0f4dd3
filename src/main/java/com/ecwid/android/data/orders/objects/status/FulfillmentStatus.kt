/*
 * Models an order's fulfilment status as a closed set: nine singleton objects for the known
 * states, plus Custom, which wraps any other status id. Each status renders itself in three naming
 * schemes (API value, JSON name, realm name) through FulfillmentStatusNames, which reads the three
 * lookup maps in the companion or, for Custom, returns the id itself. findByValue goes the other
 * way, turning a string back into a status against a chosen map. Every status is Parcelable:
 * singletons write only a filler int and come back as the same instance, while Custom writes its
 * id.
 */
package com.ecwid.android.data.orders.objects.status

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes current Order fulfilment status
 *
 * Known values:
 *
 * - [AwaitingProcessing]
 * - [Processing]
 * - [ReadyForPickup]
 * - [Shipped]
 * - [Delivered]
 * - [WillNotDeliver]
 * - [Returned]
 * - [OutForDelivery]
 * - [Undefined]
 * - [Custom]
 */
sealed interface FulfillmentStatus : Parcelable {

    /**
     * Each of these three methods returns the status in one naming scheme. Passing the result back
     * to findByValue with the matching map returns an equal status, with two exceptions: a Custom
     * whose id equals a known name comes back as that known object, and a Custom with a blank id
     * comes back as Undefined.
     */
    fun apiValue(): String
    fun jsonName(): String
    fun realmName(): String

    object AwaitingProcessing : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        /**
         * Only a filler int is written, since the singleton has no state. The matching
         * createFromParcel must read it so the parcel position stays aligned for whatever is read
         * next.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AwaitingProcessing> =
            object : Parcelable.Creator<AwaitingProcessing> {
                override fun createFromParcel(parcel: Parcel): AwaitingProcessing {
                    parcel.readInt()
                    return AwaitingProcessing
                }

                override fun newArray(size: Int): Array<AwaitingProcessing?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Same parcel layout as AwaitingProcessing: one int that is read and discarded, with the
     * shared singleton returned on read.
     */
    object Processing : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Processing> = object : Parcelable.Creator<Processing> {
            override fun createFromParcel(parcel: Parcel): Processing {
                parcel.readInt()
                return Processing
            }

            override fun newArray(size: Int): Array<Processing?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its three names are "ready_for_pickup", "READY_FOR_PICKUP" and "Ready for pickup". Parcel
     * handling matches AwaitingProcessing.
     */
    object ReadyForPickup : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReadyForPickup> =
            object : Parcelable.Creator<ReadyForPickup> {
                override fun createFromParcel(parcel: Parcel): ReadyForPickup {
                    parcel.readInt()
                    return ReadyForPickup
                }

                override fun newArray(size: Int): Array<ReadyForPickup?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object Shipped : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Shipped> = object : Parcelable.Creator<Shipped> {
            override fun createFromParcel(parcel: Parcel): Shipped {
                parcel.readInt()
                return Shipped
            }

            override fun newArray(size: Int): Array<Shipped?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Delivered : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Delivered> = object : Parcelable.Creator<Delivered> {
            override fun createFromParcel(parcel: Parcel): Delivered {
                parcel.readInt()
                return Delivered
            }

            override fun newArray(size: Int): Array<Delivered?> {
                return arrayOfNulls(size)
            }
        }
    }

    object WillNotDeliver : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WillNotDeliver> =
            object : Parcelable.Creator<WillNotDeliver> {
                override fun createFromParcel(parcel: Parcel): WillNotDeliver {
                    parcel.readInt()
                    return WillNotDeliver
                }

                override fun newArray(size: Int): Array<WillNotDeliver?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object Returned : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Returned> = object : Parcelable.Creator<Returned> {
            override fun createFromParcel(parcel: Parcel): Returned {
                parcel.readInt()
                return Returned
            }

            override fun newArray(size: Int): Array<Returned?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the eighth entry in values(), after Returned, so getText(7) returns "Out for
     * delivery".
     */
    object OutForDelivery : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OutForDelivery> =
            object : Parcelable.Creator<OutForDelivery> {
                override fun createFromParcel(parcel: Parcel): OutForDelivery {
                    parcel.readInt()
                    return OutForDelivery
                }

                override fun newArray(size: Int): Array<OutForDelivery?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * findByValue returns this for null or blank input. Its three names are "undefined",
     * "Undefined" and "Undefined"; its JSON name does not follow the upper-case pattern of the
     * other objects.
     */
    object Undefined : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Undefined> = object : Parcelable.Creator<Undefined> {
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
     * Holds any status id that is not in the lookup maps. As a data class, two Custom values with
     * the same statusId are equal, and all three naming methods return the id unchanged.
     */
    data class Custom(val statusId: String) : FulfillmentStatus {

        override fun apiValue(): String = FulfillmentStatusNames.apiValueOf(this)

        override fun jsonName(): String = FulfillmentStatusNames.jsonNameOf(this)

        override fun realmName(): String = FulfillmentStatusNames.realmNameOf(this)

        /**
         * Unlike the singletons, the id itself is the whole payload, and the creator below reads
         * it back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(statusId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A data class needs a companion object for CREATOR to become a static field of Custom. A
         * null string read from the parcel becomes an empty id rather than failing.
         */
        companion object CustomCreatorHolder {

            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = object : Parcelable.Creator<Custom> {
                override fun createFromParcel(parcel: Parcel): Custom {
                    return Custom(parcel.readString() ?: "")
                }

                override fun newArray(size: Int): Array<Custom?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object FulfillmentStatusLookup {

        /**
         * Lists the known statuses in a fixed order that getText indexes into; Custom is not
         * included, and each call builds a new array. For example, getText(3) gives "Shipped",
         * while an int outside 0..8 throws ArrayIndexOutOfBoundsException. Moving or inserting
         * entries changes which status an already stored int resolves to.
         */
        fun values(): Array<FulfillmentStatus> = arrayOf(
            AwaitingProcessing,
            Processing,
            ReadyForPickup,
            Shipped,
            Delivered,
            WillNotDeliver,
            Returned,
            OutForDelivery,
            Undefined
        )

        /**
         * Realm name of the status stored as [ordinal], its place in [values] (the settings realm
         * kept ints before it kept names).
         */
        fun getText(ordinal: Int): String = values()[ordinal].realmName()

        /** Values returned by [FulfillmentStatus.apiValue] */
        val apiValues: Map<FulfillmentStatus, String> = mapOf(
            AwaitingProcessing to "awaiting_processing",
            Processing to "processing",
            ReadyForPickup to "ready_for_pickup",
            Shipped to "shipped",
            Delivered to "delivered",
            WillNotDeliver to "will_not_deliver",
            Returned to "returned",
            OutForDelivery to "out_for_delivery",
            Undefined to "undefined",
        )

        /** Values returned by [FulfillmentStatus.realmName] */
        val displayNames: Map<FulfillmentStatus, String> = mapOf(
            AwaitingProcessing to "Awaiting processing",
            Processing to "Processing",
            ReadyForPickup to "Ready for pickup",
            Shipped to "Shipped",
            Delivered to "Delivered",
            WillNotDeliver to "Will not deliver",
            Returned to "Returned",
            OutForDelivery to "Out for delivery",
            Undefined to "Undefined",
        )

        /** Values returned by [FulfillmentStatus.jsonName] */
        val jsonNames: Map<FulfillmentStatus, String> = mapOf(
            AwaitingProcessing to "AWAITING_PROCESSING",
            Processing to "PROCESSING",
            ReadyForPickup to "READY_FOR_PICKUP",
            Shipped to "SHIPPED",
            Delivered to "DELIVERED",
            WillNotDeliver to "WILL_NOT_DELIVER",
            Returned to "RETURNED",
            OutForDelivery to "OUT_FOR_DELIVERY",
            Undefined to "Undefined",
        )

        /**
         * Reverse lookup: finds the entry in the given map whose value equals the input,
         * case-sensitively, and returns its key. For example, "shipped" against apiValues gives
         * Shipped. "Shipped" against apiValues gives Custom("Shipped"), because only displayNames
         * holds that spelling.
         */
        fun findByValue(
            value: String?,
            nameMap: Map<FulfillmentStatus, String>
        ): FulfillmentStatus {
            // Null, empty or whitespace-only input gives Undefined, never a Custom. The smart cast
            // after this check lets value be passed below as a non-null String.
            if (value.isNullOrBlank()) {
                return Undefined
            }
            // Searches linearly in the map's insertion order, so if two entries shared a value,
            // the first one would win.
            val key =
                nameMap.entries.find { it.value == value }?.key
            // Any non-blank string not found in the map becomes Custom, so this method never
            // throws and never returns null.
            return when (key) {
                null -> Custom(value)
                else -> key
            }
        }
    }

    object FulfillmentStatusNames {

        /**
         * Custom returns its id directly. Every singleton must have an entry in apiValues, because
         * getValue throws NoSuchElementException for a missing key.
         */
        fun apiValueOf(status: FulfillmentStatus): String {
            return when (status) {
                is Custom -> status.statusId
                else -> FulfillmentStatusLookup.apiValues.getValue(status)
            }
        }

        /**
         * Follows the same pattern over jsonNames. Because Undefined maps to "Undefined" there,
         * findByValue("UNDEFINED", jsonNames) gives Custom("UNDEFINED").
         */
        fun jsonNameOf(status: FulfillmentStatus): String {
            return when (status) {
                is Custom -> status.statusId
                else -> FulfillmentStatusLookup.jsonNames.getValue(status)
            }
        }

        /**
         * The realm name comes from displayNames, which holds the human-readable spellings, for
         * example "Will not deliver" for WillNotDeliver. getText in the lookup relies on this
         * method.
         */
        fun realmNameOf(status: FulfillmentStatus): String {
            return when (status) {
                is Custom -> status.statusId
                else -> FulfillmentStatusLookup.displayNames.getValue(status)
            }
        }
    }
}
