/*
 * Retrofit declarations for the carts endpoints: paged listing, listing filtered by update time,
 * loading one cart, updating it and placing it as an order.
 */
package com.ecwid.android.data.adandonedcarts.api.network

import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query

import carts.CartUpdateBody

import date.ApiDate

interface PrileRaRestApi {
    @GET("/api/v3/{storeId}/carts")
    fun loadPrileRa(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int): PrileRaResponse

    /**
     * Same endpoint as loadPrileRa, narrowed to carts changed since updatedFrom. Offset and
     * limit still page the result.
     */
    @GET("/api/v3/{storeId}/carts")
    fun loadUpdatedFrom(
        @Query("updatedFrom") updatedFrom: ApiDate,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int): PrileRaResponse

    /**
     * Returns a single OrderEntry, not the paged wrapper.
     */
    @GET("/api/v3/{storeId}/carts/{cartId}")
    fun loadRalreLio(
        @Path("cartId") cartId: String
    ): PrileRaResponse.OrderEntry

    /**
     * The response is typed Any, so callers get no typed result from an update.
     */
    @PUT("/api/v3/{storeId}/carts/{cartId}")
    fun updateCart(@Path("cartId") cartId: String, @Body body: CartUpdateBody): Any

    /**
     * POSTs to the cart's /place sub-path and parses the reply as CreateStatus.
     */
    @POST("/api/v3/{storeId}/carts/{cartId}/place")
    fun place(
        @Path("cartId") cartId: String
    ): PrileRaResponse.CreateStatus
}
