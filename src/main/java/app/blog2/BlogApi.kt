/*
 * Retrofit request for the mobile RSS feed, taking an item count and an optional after value.
 */
package app.blog2

import com.ecwid.android.data.blog.api.network.objects.PostsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BlogApi {

    @GET("feed/mobile-rss")
    fun getFeed(@Query("items") count: Int, @Query("after") after: String?): Call<PostsResponse>
}
