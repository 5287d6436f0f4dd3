/*
 * Declares the Retrofit endpoints for discount coupons under the store-scoped
 * `/api/v3/{storeId}/discount_coupons` path. They cover a paged listing, listings filtered by
 * creation date or update range, one coupon fetched by numeric id or by string code, and create,
 * update and delete. Every listing pages with `offset` and `limit` query parameters. Deletions are
 * read from a separate `deleted` endpoint. Its date window uses different query names from the
 * other filters.
 */
package com.ecwid.android.data.discountcoupons.api.network;

import com.ecwid.android.data.common.network.DeletedIdsResponse;
import com.ecwid.android.data.discountcoupons.api.network.create.CreatedCouponResponse;
import com.ecwid.android.data.discountcoupons.api.network.create.NewDiscountCouponDto;

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import date.ApiDate;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCoupon;

interface DiscountCouponsRestApi {

	@GET("/api/v3/{storeId}/discount_coupons")
	DiscountCouponsResponse loadCoupons(@Query("offset") int offset, @Query("limit") int limit);

	@POST("/api/v3/{storeId}/discount_coupons")
	CreatedCouponResponse createDiscountCoupon(@Body NewDiscountCouponDto newCoupon);

	@DELETE("/api/v3/{storeId}/discount_coupons/{couponIdentifier}")
	Object deleteCoupon(@Path("couponIdentifier") long couponId);

	@PUT("/api/v3/{storeId}/discount_coupons/{couponIdentifier}")
	Object updateCoupon(@Path("couponIdentifier") long couponId, @Body UpdateCoupon couponRequest);

	@PUT("/api/v3/{storeId}/discount_coupons/{couponIdentifier}")
	Object updateCoupon(@Path("couponIdentifier") long couponId, @Body UpdateCouponBody couponRequest);

	@GET("/api/v3/{storeId}/discount_coupons/{couponIdentifier}")
	DiscountCouponsResponse.Item loadCoupon(@Path("couponIdentifier") long couponId);


	@GET("/api/v3/{storeId}/discount_coupons/{code}")
	DiscountCouponsResponse.Item loadCoupon(@Path("code") String code);

	@GET("/api/v3/{storeId}/discount_coupons")
	DiscountCouponsResponse loadCreatedFrom(
			@Query("createdFrom") ApiDate createdFrom,
			@Query("offset") int offset,
			@Query("limit") int limit
	);

	@GET("/api/v3/{storeId}/discount_coupons")
	DiscountCouponsResponse loadUpdatedInRange(
			@Query("updatedFrom") ApiDate createdFrom,
			@Query("updatedTo") ApiDate updatedTo,
			@Query("offset") int offset,
			@Query("limit") int limit
	);

	@GET("/api/v3/{storeId}/discount_coupons/deleted")
	DeletedIdsResponse loadDeletedIdsInRange(
			@Query("from_date") ApiDate createdFrom,
			@Query("to_date") ApiDate updatedTo,
			@Query("offset") int offset,
			@Query("limit") int limit
	);
}
