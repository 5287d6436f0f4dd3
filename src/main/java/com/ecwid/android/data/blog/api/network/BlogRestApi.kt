/*
 * Fetches blog posts from the mobile RSS feed path, with items limiting the count and after passed
 * through as given.
 */
package com.ecwid.android.data.blog.api.network

import com.ecwid.android.data.blog.api.network.objects.PostsResponse

import retrofit.http.GET
import retrofit.http.Query

interface BlogRestApi {

    @GET("/feed/mobile-rss")
    fun loadArticles(
        @Query("items") count: Int,
        @Query("after") after: String
    ): PostsResponse
}
