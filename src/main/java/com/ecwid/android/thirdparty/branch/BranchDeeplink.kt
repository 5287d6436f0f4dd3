/*
 * Models deeplink destinations as a sealed hierarchy that can be written to and read from a
 * Parcel. Order and Product carry an id and write only that value. The seven object cases carry no
 * data but still write and read a single int, so each reader consumes exactly what its writer
 * produced. Every case exposes a static CREATOR: the data classes use a companion object named
 * CREATOR, and the objects use a @JvmField. The objects' creators return the existing singleton
 * rather than a new instance, so identity comparisons still hold after unparcelling.
 */
package com.ecwid.android.thirdparty.branch

import android.os.Parcel
import android.os.Parcelable

/**
 * No subclass marker is written here, so the reader must choose the right CREATOR, as
 * Parcel.writeParcelable does by recording the class name.
 */
sealed class BranchDeeplink : Parcelable {
    data class Order(val orderId: String) : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Only the id is written, so the parcel holds a single string for this case.
            dest.writeString(orderId)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
         * looks up on Order.
         */
        companion object CREATOR : Parcelable.Creator<Order> {
            /**
             * readString can return null; null becomes "" so orderId stays non-null.
             */
            override fun createFromParcel(parcel: Parcel): Order = Order(parcel.readString() ?: "")

            /**
             * The array starts with all nulls; Parcel array reading fills in the slots.
             */
            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }

    data class Product(val productId: Long) : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Written as a 64-bit long, so createFromParcel must read it back with readLong at the
            // same position.
            dest.writeLong(productId)
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            /**
             * Reads exactly the one long that writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel): Product = Product(parcel.readLong())

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }

    object Dashboard : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The int has no meaning of its own; it only gives the object a payload that
            // createFromParcel reads back.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = DashboardCreator()

        class DashboardCreator : Parcelable.Creator<Dashboard> {
            override fun createFromParcel(parcel: Parcel): Dashboard {
                // Read and discarded so the parcel position moves past what writeToParcel wrote;
                // without it, every later read from the same parcel would be shifted.
                parcel.readInt()
                // Returns the singleton, so both == and === hold after a round trip.
                return Dashboard
            }

            override fun newArray(size: Int): Array<Dashboard?> = arrayOfNulls(size)
        }
    }

    object Orders : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Same single-int payload as Dashboard; the value is never checked on read.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = OrdersCreator()

        class OrdersCreator : Parcelable.Creator<Orders> {
            override fun createFromParcel(parcel: Parcel): Orders {
                // Consumed only to keep read and write positions aligned.
                parcel.readInt()
                return Orders
            }

            override fun newArray(size: Int): Array<Orders?> = arrayOfNulls(size)
        }
    }

    object Products : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Same single-int payload as the other object cases.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = ProductsCreator()

        class ProductsCreator : Parcelable.Creator<Products> {
            override fun createFromParcel(parcel: Parcel): Products {
                // Discarded after reading; the singleton below is returned whatever value was
                // read.
                parcel.readInt()
                return Products
            }

            override fun newArray(size: Int): Array<Products?> = arrayOfNulls(size)
        }
    }

    object Customers : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Same single-int payload as the other object cases.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = CustomersCreator()

        class CustomersCreator : Parcelable.Creator<Customers> {
            override fun createFromParcel(parcel: Parcel): Customers {
                // Consumed to keep read and write positions aligned; the value is not used.
                parcel.readInt()
                return Customers
            }

            override fun newArray(size: Int): Array<Customers?> = arrayOfNulls(size)
        }
    }

    object Subscriptions : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Same single-int payload as the other object cases.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = SubscriptionsCreator()

        class SubscriptionsCreator : Parcelable.Creator<Subscriptions> {
            override fun createFromParcel(parcel: Parcel): Subscriptions {
                // Consumed to keep read and write positions aligned; the value is not used.
                parcel.readInt()
                return Subscriptions
            }

            override fun newArray(size: Int): Array<Subscriptions?> = arrayOfNulls(size)
        }
    }

    object DiscountCoupons : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Same single-int payload as the other object cases.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = DiscountCouponsCreator()

        class DiscountCouponsCreator : Parcelable.Creator<DiscountCoupons> {
            override fun createFromParcel(parcel: Parcel): DiscountCoupons {
                // Consumed to keep read and write positions aligned; the value is not used.
                parcel.readInt()
                return DiscountCoupons
            }

            override fun newArray(size: Int): Array<DiscountCoupons?> = arrayOfNulls(size)
        }
    }

    object PrileRa : BranchDeeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Same single-int payload as the other object cases.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = PrileRaCreator()

        class PrileRaCreator : Parcelable.Creator<PrileRa> {
            override fun createFromParcel(parcel: Parcel): PrileRa {
                // Consumed to keep read and write positions aligned before the singleton is
                // returned.
                parcel.readInt()
                return PrileRa
            }

            override fun newArray(size: Int): Array<PrileRa?> = arrayOfNulls(size)
        }
    }
}
