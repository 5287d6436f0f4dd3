/*
 * Retrofit interface for the store's discount-coupon endpoints under api/v3. It covers paged
 * listing by update date, paged deleted ids, lookup by numeric id or by code, search by code,
 * create, update with a typed or a raw body, and delete. Each method returns an unexecuted Call,
 * so nothing is sent until the caller executes or enqueues it.
 */
package com.ecwid.android.data.discountcoupons.api.network;

import com.ecwid.android.data.common.network.DeletedIdsResponse;
import com.ecwid.android.data.discountcoupons.api.network.create.CreatedCouponResponse;
import com.ecwid.android.data.discountcoupons.api.network.create.NewDiscountCouponDto;
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import date.ApiDate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;

interface DiscountCouponsService {

    /**
     * The date bounds go out as updatedFrom and updatedTo, while the deleted-ids endpoint below
     * names them from_date and to_date. Retrofit omits a query parameter whose value is null.
     */
    @GET("api/v3/{storeId}/discount_coupons")
    Call<DiscountCouponsResponse> getDiscountCoupons(
            @Query("updatedFrom") ApiDate fromDate,
            @Query("updatedTo") ApiDate toDate,
            @Query("offset") int offset,
            @Query("limit") int limit
    );


    @GET("api/v3/{storeId}/discount_coupons/deleted")
    Call<DeletedIdsResponse> getDeletedIds(
            @Query("from_date") ApiDate fromDate,
            @Query("to_date") ApiDate toDate,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    /**
     * getCouponById and getCouponByCode use the same path template. The only difference is whether
     * the last segment is a long id or a code string.
     */
    @GET("api/v3/{storeId}/discount_coupons/{couponIdentifier}")
    Call<DiscountCouponsResponse.Item> getCouponById(@Path("couponIdentifier") long couponIdentifier);

    /**
     * Same URL as getDiscountCoupons, filtered by code instead of by update dates.
     */
    @GET("api/v3/{storeId}/discount_coupons")
    Call<DiscountCouponsResponse> findCouponsByCode(
            @Query("code") String code,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    /**
     * Sends the OkHttp RequestBody as-is, so the caller supplies the exact bytes and content type.
     * updateCoupon below lets the converter serialize an UpdateCouponBody instead.
     */
    @PUT("api/v3/{storeId}/discount_coupons/{couponIdentifier}")
    Call<Object> updateCouponRaw(
            @Path("couponIdentifier") long couponIdentifier,
            @Body RequestBody body
    );

    @GET("api/v3/{storeId}/discount_coupons/{code}")
    Call<DiscountCouponsResponse.Item> getCouponByCode(@Path("code") String code);

    @PUT("api/v3/{storeId}/discount_coupons/{couponIdentifier}")
    Call<Object> updateCoupon(
            @Path("couponIdentifier") long couponIdentifier,
            @Body UpdateCouponBody params);

    @POST("api/v3/{storeId}/discount_coupons")
    Call<CreatedCouponResponse> createCoupon(@Body NewDiscountCouponDto params);

    @DELETE("api/v3/{storeId}/discount_coupons/{couponIdentifier}")
    Call<Object> deleteCoupon(@Path("couponIdentifier") long couponIdentifier);
}
