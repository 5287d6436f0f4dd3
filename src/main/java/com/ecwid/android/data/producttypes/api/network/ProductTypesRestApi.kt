/*
 * Declares a blocking GET of the store's product classes, returned as a list of
 * ProductTypeResponse.
 */
package com.ecwid.android.data.producttypes.api.network

import com.ecwid.android.data.producttypes.api.network.objects.ProductTypeResponse
import java.util.ArrayList
import retrofit.http.GET

interface ProductTypesRestApi {
    @GET("/api/v3/{storeId}/classes")
    fun loadProductClasses(): ArrayList<ProductTypeResponse>
}
