/*
 * Reply to a coupon creation: code, id and status type; the two-argument constructor leaves id at
 * its default 0.
 */
package com.ecwid.android.data.discountcoupons.api.network.create;

import androidx.annotation.Keep;

import app.status.ResponseStatus;

@Keep
public class CreatedCouponResponse {
    public String code;
    public long id;
    public ResponseStatus type;

    public CreatedCouponResponse() {
    }

    public CreatedCouponResponse(final String code, final ResponseStatus type) {
        this.code = code;
        this.type = type;
    }
}
