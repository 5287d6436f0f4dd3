/*
 * Immutable bundle of a coupons service and the date range, offset and limit for one listing
 * request. It is typed as DiscountCouponsApi.ListCouponsArgs and exposes these values as public
 * final fields.
 */
package com.ecwid.android.data.discountcoupons.api.network;

import date.ApiDate;

public final class DiscountCouponsDataSource implements DiscountCouponsApi.ListCouponsArgs{

    public final DiscountCouponsApi service;
    public final ApiDate fromDate;
    public final ApiDate toDate;
    public final int offset;
    public final int limit;

    public DiscountCouponsDataSource(DiscountCouponsApi service, ApiDate fromDate, ApiDate toDate, int offset, int limit){

        this.service = service;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.offset = offset;
        this.limit = limit;
    }

}
