/*
 * Mutable coupon being created in the app, passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same types, or every later field reads back misaligned.
 */
package com.ecwid.android.data.discountcoupons.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class NewDiscountCoupon implements Parcelable {
    public boolean isEnabled;
    public boolean isShared;
    public boolean isSingleUse = false;
    public Date launchDate;
    public double discount;
    public String name;
    /** Set when the coupon is created: the generated code and the expiry date sent with it. */
    public String code;
    public Date expiryDate;
    /** The created coupon's id, from the created event; -1 (the details screen's "no coupon") before. */
    public long id = -1L;

    public NewDiscountCoupon() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Booleans are written as single bytes, and any nonzero byte reads back as true.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeByte((byte) (isShared ? 1 : 0));
        dest.writeByte((byte) (isSingleUse ? 1 : 0));
        // Dates go through writeSerializable, which accepts null, so an unset launch or expiry
        // date survives the round trip as null.
        dest.writeSerializable(launchDate);
        dest.writeDouble(discount);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeSerializable(expiryDate);
        dest.writeLong(id);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public NewDiscountCoupon(final Parcel in) {
        this.isEnabled = in.readByte() != 0;
        this.isShared = in.readByte() != 0;
        this.isSingleUse = in.readByte() != 0;
        this.launchDate = (Date) in.readSerializable();
        this.discount = in.readDouble();
        this.name = in.readString();
        this.code = in.readString();
        this.expiryDate = (Date) in.readSerializable();
        this.id = in.readLong();
    }

    /**
     * Parcelable requires this field; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<NewDiscountCoupon> CREATOR = new Creator<>() {

        @Override
        public NewDiscountCoupon createFromParcel(final Parcel source) {
            return new NewDiscountCoupon(source);
        }

        @Override
        public NewDiscountCoupon[] newArray(final int size) {
            return new NewDiscountCoupon[size];
        }
    };
}
