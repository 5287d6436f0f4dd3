/*
 * Request body for creating a coupon, built from the UI model: the discount type is stored by its
 * JSON name, and the coupon name also serves as its code.
 */
package com.ecwid.android.data.discountcoupons.api.network.create;

import androidx.annotation.Keep;

import app.coupon3.CouponModel;

import java.util.Date;

@Keep
public class NewDiscountCouponDto {

    public final String code;
    public final String name;
    public final String discountType;
    public final Date launchDate;
    public final double discount;

    public NewDiscountCouponDto(
            final CouponModel.CouponDiscountType type,
            final Date startDate, final double discount, final String name) {
        this.discountType = type.jsonName;
        this.launchDate = startDate;
        this.discount = discount;
        this.name = name;
        this.code = name;
    }
}
